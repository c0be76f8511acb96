/*
 * Keeps the search screen's navigation flags as LiveData, each created with an initial value so
 * the !! reads never meet null.
 */
package com.work.rockremote.fragment.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SearchViewModel(app: Application) : AndroidViewModel(app) {

    private val _isGoNext = MutableLiveData<Boolean>(false)
    val isGoNext: LiveData<Boolean> get() = _isGoNext

    private val _isFirstGoNext = MutableLiveData<Boolean>(true)
    val isFirstGoNext: LiveData<Boolean> get() = _isFirstGoNext

    fun setGoNext(value: Boolean) {
        // Equal values are skipped so isGoNext observers, which navigate on true, are not
        // re-triggered by repeated updates.
        if (_isGoNext.value!! != value) {
            _isGoNext.value = value
        }
    }

    fun isFirstGoNextValue(): Boolean {
        return _isFirstGoNext.value!!
    }

    fun setNotFirstGoNext() {
        _isFirstGoNext.value = false
    }
}
