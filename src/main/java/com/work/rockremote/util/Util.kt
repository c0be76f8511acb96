/*
 * Context helpers that open a URL, the store listing or an email composer, plus functions that log
 * Event names to Amplitude. Properties are attached as JSON when the parameters are complete.
 */
package com.work.rockremote.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amplitude.api.Amplitude
import org.json.JSONObject

/**
 * Throws ActivityNotFoundException when no app handles the URI; openAppInGooglePlay relies on
 * that.
 */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Tries the store app's market: scheme first, then falls back to the web listing.
 */
fun Context.openAppInGooglePlay() {
    try {
        openUrl("market://details?id=com.example.app&showAllReviews=true")
    } catch (anfe: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=com.example.app&showAllReviews=true")
    }
}

fun Context.mailTo(email: String) {
    // ACTION_SENDTO with a mailto: URI targets email apps; any failure is printed, not rethrown.
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$email")
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Properties are attached only when both param and value are non-null. For example, (purchase,
 * type, "week") logs purchase with {"type":"week"}; otherwise the bare event is logged.
 */
fun sendAmplitudeEvent(event: Event, param: Param? = null, value: Any? = null, context: Context? = null) {
    param?.let { p ->
        value?.let { v ->
            val json = JSONObject()
            json.put(p.name, v)
            Amplitude.getInstance().logEvent(event.name, json)
            // Returns early so the event is not logged a second time without properties.
            return
        }
    }
    Amplitude.getInstance().logEvent(event.name)
}

fun sendAmplitudeEventWithParams(event: Event, param: List<Param> = listOf(), value: List<Any?> = listOf(), context: Context? = null) {
    // Lists must be non-empty and equal in size; otherwise the event is logged with no properties
    // at all, never partially.
    if ((param.isNotEmpty() && value.isNotEmpty()) && (param.size == value.size)) {
        val json = JSONObject()
        for (i: Int in param.indices) {
            // Pairs are matched by index, and a repeated Param overwrites the earlier value. A
            // null value removes the key in org.json.
            json.put(param[i].name, value[i])
        }
        Amplitude.getInstance().logEvent(event.name, json)
        return
    }
    Amplitude.getInstance().logEvent(event.name)
}
