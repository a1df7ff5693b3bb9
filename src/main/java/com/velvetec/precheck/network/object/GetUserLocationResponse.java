/*
 * Reply of the location endpoint. Besides the error fields it holds the request and transaction
 * ids and the user and operating country and state codes, all read as strings.
 */
package com.velvetec.precheck.network.object;

/**
 * Response class corresponds to "get-user-location" API
 */

public class GetUserLocationResponse extends BaseResponse {
    public String req_id;
    public String txn_id;
    public String user_country_code;
    public String operating_country_code;
    public String user_state_code;
    public String operating_state_code;

    public GetUserLocationResponse() {}

    public GetUserLocationResponse(String jsonString) {
        super(jsonString);
    }

}
