package com.work.rockremote

import com.android.billingclient.api.BillingClient
import com.work.rockremote.fragment.subscribe.SubscribeViewModel
import com.work.rockremote.host.Start
import com.work.rockremote.util.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 8 and 11: the subscribe screen and the purchase state. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @After
    fun answerUnpaid() = BillingClient.setTestAnswerPaid(false)

    private fun subscribed(activity: android.app.Activity) =
        Preferences.getBoolean(activity, Preferences.Key.IS_SUBSCRIBED.name, false)

    @Test
    fun offersShowStorePricesAndContinueEndsUnpaid() {
        val activity = launch()
        activity.navigate(R.id.action_menu)
        activity.tap("subscribe")
        waitFor { "Start free trial" in activity.texts() } // the Continue text from remote config
        assertTrue(
            activity.texts().containsAll(
                listOf("2.99 USD", "5.99 USD", "24.99 USD", "Save 40%", "Save 85%", "1.38 USD / week", "0.48 USD / week")
            )
        )
        val white = activity.color(android.R.color.white)
        assertEquals(white, activity.textColor("5.99 USD")) // month is chosen first
        activity.tap("yearly")
        assertEquals(white, activity.textColor("24.99 USD"))
        assertEquals(activity.color(R.color.title2), activity.textColor("5.99 USD"))

        activity.tap("Start free trial")
        waitFor { Events.named("purchase_fail").isNotEmpty() }
        assertTrue(Events.named("purchase_try").isNotEmpty())
        assertTrue(Events.properties("purchase_fail").single().getString("reason").contains("year_1"))
        assertFalse(subscribed(activity))

        activity.tap("Privacy policy")
        assertTrue(activity.opened()!!.endsWith("privacy.html"))
        activity.tap("Terms of use")
        assertTrue(activity.opened()!!.endsWith("terms.html"))
        activity.tap("close")
        assertEquals(R.id.MenuFragment, activity.destination())
    }

    @Test
    fun completedPurchaseMarksSubscribedAndSkipsInterstitials() = StandInTv("--name", "Den TV").use { tv ->
        val activity = connect(tv, "Den TV")
        BillingClient.setTestAnswerPaid(true)
        activity.tap("removeAds")
        waitFor { "5.99 USD" in activity.texts() }
        activity.tap("cont")
        waitFor { subscribed(activity) }
        assertEquals("month", Events.properties("purchase").single().getString("type"))
        assertEquals(true, (activity as com.work.rockremote.activity.main.MainActivity).billingViewModel.isSubscribed.value)

        activity.tap("close")
        repeat(3) { activity.tap("ok") }
        waitFor { tv.received().size == 3 }
        Start.advance(1.0)
        assertTrue(Events.named("ad_view").isEmpty())
    }

    @Test
    fun privacyAndTermsKeepTheSmallerOfTheirTextSizes() {
        val model = SubscribeViewModel(launch().application)
        model.setPrivacyTermsSize(42f, 3f)
        model.setPrivacyTermsSize(48f, 3f)
        assertEquals(14f, model.privacyTermsSize.value!!, 0f)
        model.setPrivacyTermsSize(36f, 3f)
        assertEquals(12f, model.privacyTermsSize.value!!, 0f)
    }
}
