/*
 * This base activity shows interstitial ads on request or on every third counted tap. A cached ad
 * is shown at once. Otherwise the showInterstitial flag records a pending request, and
 * loadInterstitialAd's onAdLoaded carries it out when the load finishes. The loadingInterstitial
 * flag keeps only one load running at a time. The listener field holds the caller waiting for the
 * flow to end, and subscribers get an immediate onClosed with no ad.
 */
package com.work.rockremote.activity.base.admob

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.work.rockremote.R
import com.work.rockremote.util.Event
import com.work.rockremote.util.Preferences
import com.work.rockremote.util.sendAmplitudeEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("Registered")
open class AdMobActivity : AppCompatActivity() {

    /**
     * Holds the loaded ad that is ready to show. It is cleared as soon as the ad is displayed, so
     * each loaded ad is shown at most once.
     */
    var interstitial: InterstitialAd? = null

    private var buttonTapCounter = 0

    var listener: AdListener? = null
    /**
     * This flag is true while a load is in flight or retrying. The next flag records a show
     * request that arrived when no ad was cached.
     */
    private var loadingInterstitial = false
    private var showInterstitial = false

    /**
     * Every third call tries to show an ad with no listener, so taps 3, 6, 9 and so on trigger it.
     */
    fun increaseTapCounter() {
        if (++buttonTapCounter % 3 == 0) showInterstitial(null)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    fun showInterstitial(listener: AdListener?) {

        // The listener is stored before the subscriber check. A new call therefore replaces the
        // listener of any earlier pending request.
        this.listener = listener

        if (Preferences.getBoolean(
                this,
                Preferences.Key.IS_SUBSCRIBED.name,
                false
            )
        ) {
            listener?.onClosed()
            return // premium
        }
        if (interstitial != null) {
            showInterstitial = false
            interstitial?.show(this)

        } else {
            showInterstitial = true
        }
        // If no load is in flight, another load starts here. After a cached ad is shown, this
        // prefetches the next one.
        if (!loadingInterstitial) {
            loadInterstitialAd()
        }
    }

    internal fun loadInterstitialAd() {
        loadingInterstitial = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, getString(R.string.admob_interstitial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The listener is called once on failure so the caller is not left waiting,
                    // then dropped so the retries do not call it again. loadingInterstitial stays
                    // true while retrying every 10000 ms (10 s), so showInterstitial never starts
                    // a parallel load.
                    listener?.onClosed()
                    listener = null
                    // Retry after a delay while the activity is at least created
                    lifecycleScope.launch {
                        whenCreated {
                            delay(10000)
                            loadInterstitialAd()
                        }
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The callback is attached to each newly loaded ad, so the events for that ad
                    // update the shared fields.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            sendAmplitudeEvent(Event.ad_view)
                            // The ad is cleared when it appears rather than when it is dismissed.
                            // This stops a second showInterstitial call from showing the same ad
                            // again.
                            interstitial = null
                        }

                        // The waiting listener is notified only after the user closes the ad, and
                        // it is then dropped so it fires once.
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            listener?.onClosed()
                            listener = null
                        }
                    }
                    interstitial = interstitialAd
                    // The load flag is cleared before the pending request is replayed, so the
                    // replayed showInterstitial can start prefetching the next ad.
                    loadingInterstitial = false
                    if (showInterstitial) {
                        // The deferred request is replayed with whatever listener was stored last.
                        showInterstitial(listener)
                    }
                }
            })
    }
}
