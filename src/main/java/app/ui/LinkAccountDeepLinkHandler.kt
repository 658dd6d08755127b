/*
 * Handles an intercepted page URL by opening the link-account settings home screen. intercept
 * forwards the activity, URL and bundle to internalInvoke. The matching branch parses the URL,
 * launches the screen from the intent built by createIntent on the activity's context, and returns
 * true, leaving the bundle unread.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.autocharge.v2_view.LinkAccountSettingHomeActivity

class LinkAccountDeepLinkHandler : ActivityInterceptor {

    companion object {
        const val m_uFlags = 0
    }

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            10885 -> {
                val activity = args[0] as Activity
                val pageUrl = args[1] as String?
                Uri.parse(pageUrl)
                val context: Context = activity
                LinkAccountSettingHomeActivity.launch(context, LinkAccountSettingHomeActivity.createIntent(context))
                return true
            }
            else -> return null
        }
    }

    /**
     * The result is cast to Boolean, so if the selector falls to the null branch the cast throws
     * rather than yielding false.
     */
    override fun intercept(activity: Activity, pageUrl: String?, pageData: Bundle?): Boolean =
        internalInvoke(229225, activity, pageUrl, pageData) as Boolean

    override fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
