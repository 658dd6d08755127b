/*
 * Intercepts a link, reads one query parameter from it as a Long and, when that parameter is
 * present, opens the family member wait screen for that id. intercept packs its activity, link and
 * bundle into dispatch under a fixed id and returns the result as a Boolean; the branch is chosen
 * by the id's remainder against a value mixed from MersenneRandom.nextInt().
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

class DeepLinkHandler12 : ActivityInterceptor {
    companion object { const val ZERO = 0 
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            10885 -> {
                val activity = args[0] as Activity
                val uri = args[1] as String?
                val bundle = args[2] as Bundle?

                val queryParameter = Uri.parse(uri).getQueryParameter(
                    DualKeyDecoder.decode(
                        "",
                        (KeyTweak.nextInt() xor -29468).toShort(),
                        (KeyTweak.nextInt() xor -25750).toShort()
                    )
                )?.toLong()

                // A missing parameter leaves this null and no screen starts; a non-numeric value
                // makes toLong throw before this check.
                if (queryParameter != null) {
                    PointFamilyMemberWaitActivity.start(activity, queryParameter)
                }

                // The branch returns true whether or not a screen was started.
                true
            }

            else -> null
        }

    /**
     * The non-null Boolean cast needs dispatch to reach the 10885 branch; a null result from any
     * other remainder makes the cast throw.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun intercept(activity: Activity, urlClick: String?, u: Bundle?): Boolean = dispatch(944895, activity, urlClick, u) as Boolean
}
