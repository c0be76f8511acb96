package com.work.rockremote.fragment.rate

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [RateViewModel] with the application.
 */
class RateViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
