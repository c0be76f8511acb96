/*
 * Holds the subscribe-button text from Remote Config as read-only LiveData, which changes only
 * through setButtonSubscribe. That method assigns value directly, so it must be called on the main
 * thread.
 */
package com.work.rockremote.activity.base.remoteconfig

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RemoteConfigViewModel(app: Application): AndroidViewModel(app) {

    private var _button_subscribe = MutableLiveData("")
    val button_subscribe: LiveData<String> = _button_subscribe

    fun setButtonSubscribe(value: String){
        _button_subscribe.value = value
    }

}
