package com.velvetec.precheck.util;

/**
 * Fixed identifiers for the platform and its solution version.
 */
public class Constants {

    // Solution Name
    public static final String SOLUTION_NAME = "android";

    public static final String SOLUTION_VERSION = "1.0";
}
