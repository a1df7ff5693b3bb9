package com.meldabex.goldrush.core.view

import androidx.lifecycle.ViewModel

/**
 * Common base of the feature screens' view models.
 */
open class BaseViewCommonModel : ViewModel()
