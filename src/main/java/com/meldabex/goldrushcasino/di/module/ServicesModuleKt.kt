/*
 * Holds the 60-second limit ServicesModule uses for each OkHttp timeout.
 */
@file:JvmName("ServicesModuleKt")

package com.meldabex.goldrushcasino.di.module

const val TIMEOUT_SECONDS: Long = 60
