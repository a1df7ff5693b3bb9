package com.meldabex.goldrush.upgrade.dialog

import dagger.Module

/**
 * An empty module with no bindings; provisions added here become available wherever it is
 * installed.
 */
@Module
class UpdateDialogFragmentModule
