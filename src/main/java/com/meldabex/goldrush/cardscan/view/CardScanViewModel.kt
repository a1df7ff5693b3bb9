/*
 * Holds the card number and expiry date as observable values that start as null. The activity
 * fills them from its extras and observes them to update its fields.
 */
package com.meldabex.goldrush.cardscan.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.meldabex.goldrush.core.view.BaseViewCommonModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardScanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewCommonModel() {

    val expDate: MutableLiveData<String> = MutableLiveData()
    val cardNumber: MutableLiveData<String> = MutableLiveData()
}
