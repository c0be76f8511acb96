/*
 * Holds the rate screen's two flags. rateFlowShowed can become true only after setRateFlowClicked,
 * and neither flag is ever reset.
 */
package com.work.rockremote.fragment.rate

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class RateViewModel(app: Application) : AndroidViewModel(app) {

    var rateFlowClicked = false
    var rateFlowShowed = false

    fun setRateFlowClicked() {
        rateFlowClicked = true
    }

    fun setRateFlowShowed() {
        if (rateFlowClicked) {
            rateFlowShowed = true
        }
    }
}
