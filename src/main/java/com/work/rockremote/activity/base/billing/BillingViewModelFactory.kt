/*
 * Builds BillingViewModel through the stock AndroidViewModelFactory, handing it the application.
 */
package com.work.rockremote.activity.base.billing

import android.app.Application
import androidx.lifecycle.ViewModelProvider

class BillingViewModelFactory(application: Application) : ViewModelProvider.AndroidViewModelFactory(application)
