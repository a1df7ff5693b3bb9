package com.meldabex.goldrush.info.dialog

import dagger.Module

/**
 * Dagger module that declares no bindings of its own.
 */
@Module
class CustomDialogFragmentModule
