/*
 * Names three outcome categories a result can have: success, error and logout.
 */
package com.meldabex.goldrush.servicepam.service

enum class ResultFunctionType  {
    OK,

    ERROR,

    LOGOUT
}
