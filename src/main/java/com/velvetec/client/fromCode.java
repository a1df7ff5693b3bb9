package com.velvetec.client;

/**
 * Sub-category of a carbon request's error; besides these, an HTTP status code can stand as the
 * sub-category.
 */
public enum fromCode {
    /**
     * 0 and 1 lie below every HTTP status (100 and up), so neither collides with one.
     */
    NONE(0),
    SERVER_NOT_RESPONDING(1);

    private final int code;

    fromCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
