/*
 * Request body for the location endpoint, written field by field under the same names. Null
 * strings are left out of the JSON. config_ver is always written, as 0 when unset, and coordinates
 * becomes a nested object with lng, lat, acc and age.
 */
package com.velvetec.precheck.network.object;

/**
 * Request class corresponds to "get-user-location" API
 */

public class GetUserLocationRequest extends BaseRequest {

    public String akey;
    public String skey;
    public String os;
    public String req_id;
    public String country_code;
    public String country_name;
    public String state_code;
    public String state_name;
    public String device_uuid;
    public String mac_address;
    public int config_ver;
    public LocationCoordinates coordinates;

    public GetUserLocationRequest() {

    }

    public GetUserLocationRequest(String jsonString) {
        super(jsonString);
    }

}
