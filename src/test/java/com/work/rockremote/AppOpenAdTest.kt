package com.work.rockremote

import com.work.rockremote.host.Start
import com.work.rockremote.util.Preferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10's app-open ad. ProcessLifecycleOwner is process-wide, so this runs in a JVM of its own
 * (surefire forks per class), as a fresh process would.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun appOpenAdShowsOnForegroundFromTheSecondLaunch() {
        val activity = launch()
        Start.advance(1.0)
        assertTrue(Events.named("ad_view").isEmpty()) // the first launch shows none
        Preferences.putInt(activity, Preferences.Key.LAUNCH_APP_COUNT.name, 2) // as the second launch stores
        Start.controller.pause().stop()
        Start.advance(1.0)
        Start.controller.restart().start().resume()
        waitFor(3.0) { Events.named("ad_view").size == 1 }
    }
}
