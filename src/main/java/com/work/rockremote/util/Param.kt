/*
 * Lists parameter keys, used as JSON property names on analytics events.
 */
package com.work.rockremote.util

enum class Param {
    reason, button, tv, type
}
