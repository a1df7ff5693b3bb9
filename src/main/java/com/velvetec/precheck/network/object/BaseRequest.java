/*
 * Common parent of request bodies, which BaseJson serializes field by field.
 */
package com.velvetec.precheck.network.object;

public class BaseRequest extends BaseJson {

    public BaseRequest(){}

    public BaseRequest(String jsonString) {
        super(jsonString);
    }
}
