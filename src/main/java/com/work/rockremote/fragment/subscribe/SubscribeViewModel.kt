/*
 * Holds the selected offer index for the subscription screen and one shared text size for its
 * privacy and terms labels.
 */
package com.work.rockremote.fragment.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SubscribeViewModel(app: Application) : AndroidViewModel(app) {
    private val _selectedOffer: MutableLiveData<Int> = MutableLiveData(1)
    val selectedOffer: LiveData<Int> = _selectedOffer

    private val _privacyTermsSize: MutableLiveData<Float> = MutableLiveData(-1f)
    val privacyTermsSize: LiveData<Float> = _privacyTermsSize

    fun selectOffer(offer: Int) {
        _selectedOffer.value = offer
    }

    fun setPrivacyTermsSize(size: Float, density: Float) {
        val newSize = size / density
        // Keeps the smallest size reported: at density 3, reports of 42px and then 39px give 14
        // and then 13, and a later 45px (15) is ignored.
        if (_privacyTermsSize.value != -1f && !(newSize < _privacyTermsSize.value!!)) return
        _privacyTermsSize.value = newSize
    }
}
