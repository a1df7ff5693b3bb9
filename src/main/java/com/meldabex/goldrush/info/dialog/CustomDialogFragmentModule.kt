/*
 * Empty Hilt module installed in the fragment component; it contributes no bindings.
 */
package com.meldabex.goldrush.info.dialog

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class CustomDialogFragmentModule
