/*
 * Declares one method that receives a GeoLicenseService instance to inject into.
 */
package com.meldabex.goldrush.servicepam.service;

public interface GeoLicenseService_GeneratedInjector {
  void injectGeoLicenseService(GeoLicenseService geoLicenseService);
}
