package com.work.rockremote.fragment.found

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [FoundViewModel] with the application.
 */
class FoundViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
