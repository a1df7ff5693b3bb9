package com.meldabex.goldrush.core.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Simplifies the use of [viewBinding] in fragments and the pattern of creating them.
 *
 * To use this:
 * ```
 *  private val binding by viewBinding(FragmentYourBinding::bind)
 * ```
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)
