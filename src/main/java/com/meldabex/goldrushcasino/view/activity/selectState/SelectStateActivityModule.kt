/*
 * Declares an empty Dagger module for the state selection screen.
 */
package com.meldabex.goldrushcasino.view.activity.selectState

import dagger.Module

@Module
class SelectStateActivityModule
