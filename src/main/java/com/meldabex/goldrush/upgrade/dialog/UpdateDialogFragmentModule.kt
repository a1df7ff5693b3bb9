/*
 * Declares a Hilt module installed in the fragment component that contributes no bindings.
 */
package com.meldabex.goldrush.upgrade.dialog

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class UpdateDialogFragmentModule
