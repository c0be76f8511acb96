/*
 * Runs at process start: it registers the app with DIAL and starts device discovery before
 * super.onCreate, then sets up Amplitude and AppMetrica analytics and Mobile Ads. It then creates
 * the app-open ad manager and increments a launch counter that is kept in Preferences. The ad
 * manager reads that counter later to decide whether ads may appear, so the counter must be
 * updated here on every launch.
 */
package com.work.rockremote

import android.app.Application
import android.os.Build
import android.webkit.WebView

import com.amplitude.api.Amplitude
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.google.android.gms.ads.MobileAds
import com.work.rockremote.activity.base.admob.AppOpenManager
import com.work.rockremote.util.Event
import com.work.rockremote.util.Preferences
import com.work.rockremote.util.sendAmplitudeEvent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class RockRemoteApplication : Application() {
    /**
     * AppOpenManager registers its own activity and process lifecycle callbacks in its
     * constructor, so creating it here is enough to turn on app-open ads.
     */
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        DIALService.registerApp(getString(R.string.app_name_p1))
        DiscoveryManager.init(applicationContext)

        super.onCreate()

        val amplitude = Amplitude.getInstance()
            .initialize(applicationContext, getString(R.string.amplitude))
        amplitude.enableForegroundTracking(this)

        // Creating an extended library configuration.
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica)).build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // From Android P, every process that uses WebView needs its own data directory. A
            // secondary process, whose name differs from the package name, gets its process name
            // as a suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this) {}

        appOpenManager = AppOpenManager(this)


        // The counter is read before it is incremented. On the first launch it reads 0, stores 1
        // and sends the first-launch event. AppOpenManager only shows ads once the stored value is
        // above 1.
        val appLaunchCount =
            Preferences.getInt(this, Preferences.Key.LAUNCH_APP_COUNT.name, 0)
        Preferences.putInt(this, Preferences.Key.LAUNCH_APP_COUNT.name, appLaunchCount + 1)
        if (appLaunchCount == 0) {
            sendAmplitudeEvent(Event.launch_first_time)
        }
    }
}
