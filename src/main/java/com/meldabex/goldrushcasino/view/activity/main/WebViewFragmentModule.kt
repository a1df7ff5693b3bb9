/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.meldabex.goldrushcasino.view.activity.main

import dagger.Module

@Module
abstract class WebViewFragmentModule
