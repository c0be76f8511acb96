/*
 * Recolors a marked span of a TextView's current text by rebuilding that text as HTML.
 */
package com.work.rockremote.util

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat

// Text between the "|1)" and "(1|" markers is shown in the given color; the markers are removed.
fun TextView.colorize(colorRes: Int) {
    var string = this.text.toString()
    if (string.contains("|1)") && string.contains("(1|")) {
        // Only the first marked span is taken.
        val selected = string.substringAfter("|1)").substringBefore("(1|")
        // Masking drops the alpha byte so the format always yields six hex digits; for example,
        // 0xFF3366CC becomes "#3366CC".
        val color = ContextCompat.getColor(context, colorRes) and 0x00ffffff
        val colorStr = String.format("#%06X", color)
        val html = "<font color=\"$colorStr\">$selected</font>"
        string = string.replace("|1)", "").replace("(1|", "")
        // Every occurrence of the selected text is wrapped, including copies outside the markers.
        string = string.replace(selected, html)
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(string)
        }
    } else {
        string = string.replace("|1)", "").replace("(1|", "")
        text = string
    }

}
