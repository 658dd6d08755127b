/*
 * Routes link URLs to screens. Each handler parses the url, reads one query parameter whose name
 * is built at runtime, and returns true when that parameter is usable. handleLink passes the value
 * to QueryParameterHandler in the activity's lifecycleScope. handleBenefitLink opens
 * BenefitStandaloneCollectionActivity directly and then calls ActivityHelper.afterStart. The two
 * interceptor fields are exposed to Java as static fields.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity
import kotlinx.coroutines.launch

internal object DeepLinkHandler10 {
    @JvmField
    val activityLinkRouter: ActivityInterceptor = ActivityLinkRouter()

    @JvmField
    val deepLinkHandler: ActivityInterceptor = DeepLinkHandler32()

    @JvmStatic
    fun handleLink(activity: Activity, url: String?, extras: Bundle?): Boolean {
        // A null url, or one that Uri.parse rejects, returns false so the caller treats the link
        // as unhandled.
        if (url == null) return false
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }
        val parameterName = StringUnmasker.unmask("", (BaseKey.value() xor -23465).toShort())
        // getQueryParameter throws UnsupportedOperationException on a non-hierarchical URI; that
        // and any other exception return false.
        return try {
            val value = uri.getQueryParameter(parameterName)
            if (value != null) {
                // Only a ComponentActivity has a lifecycleScope. For other activities nothing is
                // launched, yet true is still returned because the parameter was present.
                if (activity is ComponentActivity) {
                    activity.lifecycleScope.launch { QueryParameterHandler(value, activity) }
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun handleBenefitLink(activity: Activity, url: String?, extras: Bundle?): Boolean {
        if (url == null) return false
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }
        // Query parameter name, decoded at runtime.
        val key = (MaskKey.value() xor -32549).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            // Adds the key and the index to each code point.
            out[i] = codec.write(key + i + codec.read(cp))
            i++
        }
        val parameterName = String(out, 0, i)
        return try {
            val value = uri.getQueryParameter(parameterName)
            // Unlike handleLink, an empty value also counts as absent here.
            if (!value.isNullOrEmpty()) {
                activity.startActivity(BenefitStandaloneCollectionActivity.createIntent(activity, value))
                ActivityHelper.afterStart(activity)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
