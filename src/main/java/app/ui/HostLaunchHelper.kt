/*
 * Intercepts an activity launch by reading a host string resource. For a ComponentActivity, it
 * also builds a path string and starts a coroutine on the activity's lifecycle scope that
 * constructs a BridgeLoginTask with the host, path and activity. The interceptor reports that
 * login is required in every case.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class HostLaunchHelper : ActivityInterceptor {
    override fun requiresLogin(activity: Activity, url: String?, extras: Bundle?): Boolean =
        launchHost(activity, url, extras)

    private fun launchHost(activity: Activity, url: String?, extras: Bundle?): Boolean {
        val taxiHost = activity.getString(R.string.onda_taxi_host)
        if (activity is ComponentActivity) {
            val lifecycle = (activity as ComponentActivity).lifecycleScope
            // The second argument is decoded from an obfuscated literal at run time.
            val pathKey = (MixKey.value() xor 0xe55).inv().toShort()
            val pathCodes = IntArray("".length)
            val pathCursor = StringCursor("")
            var pathCount = 0
            while (pathCursor.hasMore()) {
                val point = pathCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Each output code point is the input shifted by twice pathKey plus its position,
                // so later characters get larger offsets.
                pathCodes[pathCount] = codec.fromCode(pathKey + pathKey + pathCount + codec.toCode(point))
                pathCount++
            }
            val path = String(pathCodes, 0, pathCount)
            lifecycle.launch {
                BridgeLoginTask(taxiHost, path, activity, null)
            }
        }
        // This is also returned for activities that are not ComponentActivity, where nothing is
        // launched.
        return true
    }
}
