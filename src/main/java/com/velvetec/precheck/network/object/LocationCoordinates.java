package com.velvetec.precheck.network.object;

/**
 * Class Corresponds to coordinates object of "get-user-location"
 */

public class LocationCoordinates extends BaseJson {
    /**
     * acc is narrowed from the parsed Double to float on deserialization.
     */
    public double lng;
    public double lat;
    public float acc;
    public long age;

    public LocationCoordinates() {}

    public LocationCoordinates(String jsonString) {
        super(jsonString);
    }
}
