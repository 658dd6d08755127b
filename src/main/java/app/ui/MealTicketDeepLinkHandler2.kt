/*
 * Intercepts a deep link and opens the meal ticket merchant detail screen, using a value read from
 * the URL's query. intercept passes the activity, url and bundle to handleDeepLink, which acts
 * only on a remainder of 10885. intercept then casts that result to Boolean, and true means the
 * link was handled.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity

class MealTicketDeepLinkHandler2 : ActivityInterceptor {

    override fun intercept(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        return handleDeepLink(775075, activity, url, bundle) as Boolean
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handleDeepLink(key, *args)
    }

    private fun handleDeepLink(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            10885 -> {
                val activity = args[0] as Activity
                val url = args[1] as String?
                args[2] as Bundle?

                val uri: Uri
                try {
                    // If parsing fails, the link is reported as unhandled by returning false, and
                    // no exception reaches the caller.
                    uri = Uri.parse(url)
                } catch (e: Exception) {
                    return false
                }

                val keySeed = KeySeed.current()
                // The query parameter name is produced at run time by PayloadParser.decodeText.
                // The short it receives equals the bitwise complement of keySeed xor 0x132.
                val param = PayloadParser.decodeText("", ((0x132 and keySeed) or (keySeed.inv() and 0x132.inv())).toShort())

                return try {
                    // A missing parameter makes !! throw. The catch turns that into false, as it
                    // does for any failure while building the intent or starting the activity.
                    val targetDate = uri.getQueryParameter(param)!!
                    val telegramUri = MealTicketMerchantDetailActivity.Companion.createIntent(activity, targetDate)
                    MealTicketMerchantDetailActivity.Companion.start(activity, telegramUri)
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
        return null
    }
}
