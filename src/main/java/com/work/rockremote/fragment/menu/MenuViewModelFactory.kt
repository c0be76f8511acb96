package com.work.rockremote.fragment.menu

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [MenuViewModel] with the application.
 */
class MenuViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
