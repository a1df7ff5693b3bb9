/*
 * Declares an empty Dagger module for the main activity, with no bindings.
 */
package com.meldabex.goldrushcasino.view.activity.main

import dagger.Module

@Module
class MainActivityModule
