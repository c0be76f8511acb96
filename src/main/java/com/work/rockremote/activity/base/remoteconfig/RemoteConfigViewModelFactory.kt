package com.work.rockremote.activity.base.remoteconfig

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [RemoteConfigViewModel] with the application.
 */
class RemoteConfigViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
