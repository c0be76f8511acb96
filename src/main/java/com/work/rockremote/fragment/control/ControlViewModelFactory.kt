package com.work.rockremote.fragment.control

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [ControlViewModel] with the application.
 */
class ControlViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
