/*
 * Declares a single callback that receives a clicked ConnectableDevice.
 */
package com.work.rockremote.fragment.found

import com.connectsdk.device.ConnectableDevice

interface TvListener {

    fun onTvClick(connectableDevice: ConnectableDevice)

}
