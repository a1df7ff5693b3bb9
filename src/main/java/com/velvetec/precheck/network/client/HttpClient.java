package com.velvetec.precheck.network.client;

import java.util.Map;

/**
 * An HTTP client that sends a request object and turns the body it gets back into a response
 * object.
 */
public interface HttpClient<Request, Response> {
    /**
     * Returns nothing; results reach callers only through what the implementation does with
     * createResponse.
     */
    void execute(String httpUrl, Map<String, String> requestProperties, Map<String, String> httpParams,
                 Request data, String method, ExtraInfo extraInfo);

    /**
     * Builds the response object from the response body.
     */
    Response createResponse(String jsonString);
}
