/*
 * Declares a Dagger module that currently provides no bindings.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment

import dagger.Module

@Module
class SelectEnvironmentActivityModule {
}
