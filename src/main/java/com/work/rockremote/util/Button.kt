/*
 * Names the remote keys: power, volume, arrows, OK, channel, mute, home, back and digits 0–9.
 */
package com.work.rockremote.util

enum class Button {
    powerOn, powerOff, volumeUp, volumeDown, left, right, up, down, ok, channelUp, channelDown,
    mute, home, back, num_0, num_1, num_2, num_3, num_4, num_5, num_6, num_7, num_8, num_9
}
