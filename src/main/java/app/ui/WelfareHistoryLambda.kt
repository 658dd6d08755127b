/*
 * Handles a URL on the welfare point history screen when invoked; invoke sends a fixed id to
 * dispatch, and only remainder 6662 calls UrlHandler.handleUrl with the activity, a null argument
 * and a literal.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class WelfareHistoryLambda(val activity: WelfarePointHistoryHomeActivity) : () -> Unit {
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> {
            UrlHandler.handleUrl(activity as Activity, null, "")
            Unit
        }
        else -> null
    }
    override operator fun invoke() { dispatch(431212) }
}
