package com.meldabex.goldrush.info.dialog

import dagger.Module

/**
 * Empty Dagger module with no bindings.
 */
@Module
class PermissionDialogFragmentModule
