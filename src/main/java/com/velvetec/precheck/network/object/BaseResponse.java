/*
 * Gives every response error_code and error_message, which fromJson fills from keys of the same
 * names.
 */
package com.velvetec.precheck.network.object;

/**
 * For all response classes
 */

public class BaseResponse extends BaseJson {
    public int error_code;
    public String error_message;

    public BaseResponse() {}

    public BaseResponse(String jsonString) {
        super(jsonString);
    }
}
