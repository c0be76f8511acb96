package com.work.rockremote

import com.work.rockremote.activity.main.MainActivity
import com.work.rockremote.host.Start
import com.work.rockremote.util.Preferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 10's app-open ad. ProcessLifecycleOwner is process-wide, so each class here runs in a JVM
 * of its own (surefire forks per class), as a fresh process would.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Test
    fun appOpenAdShowsOnForegroundFromTheSecondLaunch() {
        launchAndLeaveAsTheSecondLaunch()
        assertTrue(Events.named("ad_view").isEmpty()) // the first launch shows none
        Start.controller.restart().resume()
        waitFor(3.0) { Events.named("ad_view").size == 1 }
        // The next ad is prefetched after the dismissal; the next foregrounding shows it at once.
        Start.controller.pause().stop()
        Start.advance(1.0)
        Start.controller.restart().resume()
        waitFor(3.0) { Events.named("ad_view").size == 2 }
    }
}

@RunWith(RobolectricTestRunner::class)
class AppOpenAdOverANewerActivityTest {

    @Test
    fun adShowsOverTheNewerActivityWhenAnOlderOneIsDestroyed() {
        launchAndLeaveAsTheSecondLaunch()
        Robolectric.buildActivity(MainActivity::class.java).create().start().resume() // a load starts
        Start.controller.destroy() // the older one, before the ad arrives
        waitFor(3.0) { Events.named("ad_view").size == 1 }
    }
}

@RunWith(RobolectricTestRunner::class)
class AppOpenAdAfterLeavingTest {

    @Test
    fun adLoadedAfterTheAppIsLeftWaitsForTheNextForeground() {
        launchAndLeaveAsTheSecondLaunch()
        Start.controller.restart() // it starts again: a load starts, and the user leaves before it answers
        Start.controller.pause().stop().destroy()
        Start.advance(1.0)
        assertTrue(Events.named("ad_view").isEmpty())
        Start.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(3.0) { Events.named("ad_view").size == 1 }
    }
}

/** Starts the app, stores the count the second launch stores, then sends the app to the background. */
private fun launchAndLeaveAsTheSecondLaunch() {
    Preferences.putInt(launch(), Preferences.Key.LAUNCH_APP_COUNT.name, 2)
    Start.controller.pause().stop()
    Start.advance(1.0)
}
