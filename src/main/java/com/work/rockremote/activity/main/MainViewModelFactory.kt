package com.work.rockremote.activity.main

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [MainViewModel] with the application.
 */
class MainViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
