/*
 * Fetches Firebase Remote Config each time the activity is created and hands the
 * "button_subscribe" string to a view model that subclasses can observe. Default settings are
 * applied before fetching. A failed fetch leaves the view model's value as it was.
 */
package com.work.rockremote.activity.base.remoteconfig

import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.work.rockremote.activity.base.connectsdk.ConnectSdkActivity

open class RemoteConfigActivity : ConnectSdkActivity() {

    val remoteConfigViewModel: RemoteConfigViewModel by viewModels {
        RemoteConfigViewModelFactory(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firebaseRc = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        firebaseRc.setConfigSettingsAsync(configSettings)

        // Passing this activity scopes the listener to its lifecycle, so the listener is removed
        // once the activity stops.
        firebaseRc.fetchAndActivate().addOnCompleteListener(this)
        { task ->
            if (task.isSuccessful){
                remoteConfigViewModel.setButtonSubscribe(firebaseRc.getString("button_subscribe"))
            }
        }
    }

}
