// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    /** Told which location services are off; true if the listener handles it itself. */
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> serviceTypes);
}
