/*
 * Tracks two show-once prompts: a saved review flag that showRate reads and sets, and a
 * subscription prompt gated by the saved subscription flag plus an in-memory flag.
 */
package com.work.rockremote.fragment.found

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.work.rockremote.util.Preferences

class FoundViewModel(
    app: Application,
) : AndroidViewModel(app) {

    /**
     * Kept only in memory, so it is true again for each new instance, unlike the saved flags.
     */
    private var isShowNeeded = true

    fun showSubscribe(): Boolean =
        Preferences.getBoolean(getApplication(), Preferences.Key.IS_SUBSCRIBED.name, false).not() && isShowNeeded

    fun setShowed() {
        isShowNeeded = false
    }

    fun showRate(): Boolean {
        // The read and the write happen in one call, so the first caller uses up the flag.
        if (Preferences.getBoolean(getApplication(), Preferences.Key.REVIEW_SHOWED.name, false).not()) {
            Preferences.putBoolean(getApplication(), Preferences.Key.REVIEW_SHOWED.name, true)
            return true
        }
        return false
    }

}
