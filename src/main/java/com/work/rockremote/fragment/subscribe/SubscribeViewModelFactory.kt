package com.work.rockremote.fragment.subscribe

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [SubscribeViewModel] with the application.
 */
class SubscribeViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
