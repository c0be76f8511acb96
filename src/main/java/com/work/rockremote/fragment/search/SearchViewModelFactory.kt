package com.work.rockremote.fragment.search

import android.app.Application
import androidx.lifecycle.ViewModelProvider

/**
 * Creates [SearchViewModel] with the application.
 */
class SearchViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
