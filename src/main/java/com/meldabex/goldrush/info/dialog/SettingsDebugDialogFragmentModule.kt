/*
 * Empty Hilt module installed into the fragment component; it declares no provider methods.
 */
package com.meldabex.goldrush.info.dialog

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class SettingsDebugDialogFragmentModule
