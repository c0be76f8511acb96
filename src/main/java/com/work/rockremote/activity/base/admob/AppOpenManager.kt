/*
 * This class shows app-open ads when the app returns to the foreground. Activity lifecycle
 * callbacks track which activity is in front, and a process-level ON_START observer decides
 * whether to show an ad. The ad counts as usable only if it was loaded less than 4 hours ago. When
 * no usable ad is cached, showAfterLoad makes the next completed load show its ad at once. After
 * an ad is dismissed, it is dropped and a replacement is fetched.
 */
package com.work.rockremote.activity.base.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.work.rockremote.R
import com.work.rockremote.RockRemoteApplication
import com.work.rockremote.util.Event
import com.work.rockremote.util.Preferences
import com.work.rockremote.util.sendAmplitudeEvent

import java.util.Date

class AppOpenManager(private val application: RockRemoteApplication) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    /**
     * This flag is set when the ad appears and cleared when it is dismissed. It stops a second
     * show from starting over an ad already on screen.
     */
    private var isAdShowing = false
    /**
     * Holds the activity an ad is shown on. It is updated on start and on resume.
     */
    private var currentActivity: Activity? = null
    /**
     * Holds the time in epoch milliseconds when the cached ad was loaded, which the 4-hour
     * freshness check uses.
     */
    private var loadTime: Long = 0
    /**
     * When true, the next completed load shows its ad at once.
     */
    private var showAfterLoad = false

    init {
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd() {
        // The method returns early only when the cached ad is fresh, so a stale ad gets reloaded.
        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@AppOpenManager.appOpenAd = appOpenAd
                loadTime = Date().time
                if (showAfterLoad) {
                    // The flag is reset before showing, so a deferred request is carried out only
                    // once.
                    showAfterLoad = false
                    showAdIfAvailable()
                }
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Without a fresh ad this only fetches one. With no activity in front the ad is kept for the
     * next foregrounding. After the ad is dismissed it is dropped and the next one is prefetched.
     */
    fun showAdIfAvailable() {
        if (!isAdShowing && isAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isAdShowing = false
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                }

                override fun onAdShowedFullScreenContent() {
                    isAdShowing = true
                    sendAmplitudeEvent(Event.ad_view)
                }
            }
            // The !! operator cannot fail here, because isAdAvailable has just confirmed that
            // appOpenAd is non-null.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            currentActivity?.let { appOpenAd!!.show(it) }
        } else {
            fetchAd()
        }
    }

    fun isAdAvailable(): Boolean = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // For example, an ad loaded 3 hours ago gives 10,800,000 ms, which is less than
        // 14,400,000, so it is fresh. At 5 hours the value is 18,000,000, so the ad is stale.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // Updating on both start and resume keeps the reference on the most recently visible
        // activity.
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Only the tracked activity clears the reference; another one's destruction leaves it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Runs when the process comes to the foreground. Subscribers see no ad. Otherwise, from the
     * second launch on (that launch stores 2, and 2 > 1), a fresh cached ad is shown at once, or
     * else one is shown when the next load completes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (Preferences.getBoolean(
                application,
                Preferences.Key.IS_SUBSCRIBED.name,
                false
            )
        ) {
            return
        } // premium
        if (Preferences.getInt(
                application,
                Preferences.Key.LAUNCH_APP_COUNT.name,
                0
            ) > 1
        ) {
            // The flag is set only when no fresh ad exists, so the fetch started by
            // showAdIfAvailable shows its ad when it loads. If a fresh ad exists, it is shown now
            // and no deferred show is queued.
            showAfterLoad = !isAdAvailable()
            showAdIfAvailable()
        }
    }
}
