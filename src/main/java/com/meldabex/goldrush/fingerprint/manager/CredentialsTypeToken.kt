/*
 * Gson type token that lets credentials JSON be parsed as Credentials.
 */
package com.meldabex.goldrush.fingerprint.manager

import com.google.gson.reflect.TypeToken

internal class CredentialsTypeToken : TypeToken<Credentials>() {}
