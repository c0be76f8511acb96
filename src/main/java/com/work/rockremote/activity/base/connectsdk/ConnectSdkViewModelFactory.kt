package com.work.rockremote.activity.base.connectsdk

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [ConnectSdkViewModel] with the application.
 */
class ConnectSdkViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
