/*
 * Shared constants for the HTTP layer: header names, content types, URL schemes, methods and
 * default limits.
 */
package com.velvetec.precheck.network;

public class NetConstants {
    public static final String REQ_PROP_CONNECTION = "connection";
    public static final String REQ_PROP_ACCEPT_CHARSET = "Accept-Charset";
    public static final String GC_ALIAS = "gc_alias";
    public static final String GCPC_SECRET_KEY = "gcpc-secret-key";
    public static final String QUERY_PARAM_SOLUTION = "solution";

    public static final String UTF_8 = "UTF-8";
    /**
     * Both content types append the UTF-8 charset, giving "application/json;charset=UTF-8" and
     * "text/xml;charset=UTF-8".
     */
    public static final String JSON_CONTENT = "application/json;charset=" + UTF_8;
    public static final String XML_CONTENT = "text/xml;charset=" + UTF_8;

    public static final String CONTENT_TYPE = "Content-Type";
    public static final String ACCEPT_TYPE = "Accept";

    public static final String SCHEME_HTTPS_NAME = "https";
    public static final String SCHEME_HTTP_NAME = "http";
    public static final int HTTPS_PORT = 443;

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    public static final int DEFAULT_MAX_SCANNING_DURATION_IN_MILLIS = 1000;
    public static final int DEFAULT_REQUEST_TIMEOUT_IN_MILLIS = 1000;
    /**
     * 36000 milliseconds is 36 seconds.
     */
    public static final int DEFAULT_MAX_LOCATION_AGE_IN_MILLIS = 36000;
    public static final int DEFAULT_MAX_RETRY_ATTEMPTS = 1;
    /**
     * The defaults are in the units their names give; the config timeout here is five times the
     * request timeout.
     */
    public static final int DEFAULT_GET_CONFIG_TIMEOUT_IN_MILLIS = 5000;

    public static final String VERSION = "v1";
}
