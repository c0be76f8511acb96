/*
 * Decides from the stored TV connection count whether the subscription screen should open, at most
 * once per instance.
 */
package com.work.rockremote.fragment.control

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.work.rockremote.util.Preferences

class ControlViewModel(
    app: Application
) : AndroidViewModel(app) {

    private var isSubShowed = false

    fun isShowSubNeeded(): Boolean {
        with(getApplication<Application>()) {
            val tvConnectCount =
                Preferences.getInt(this, Preferences.Key.TV_CONNECT_COUNT.name, 0)
            // A missing key reads as 0, so counts 0, 1, 3 and 6 qualify while 2, 4 and 5 don't,
            // until setSubShowed(true).
            return !isSubShowed && (tvConnectCount % 3 == 0 || tvConnectCount == 1)
        }
    }

    fun setSubShowed(isShowed: Boolean) {
        isSubShowed = isShowed
    }
}
