/*
 * Opens the sendmoney reserve search screen for a result, passing the recognition id as an extra
 * and applying the activity transition afterwards.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * Sendmoney launch helper class
 */
class SendmoneyLauncher {
    companion object {
        @JvmStatic
        fun startSearch(activity: Activity, recognitionId: String, requestCode: Int) {
            startSearchImpl(388161, activity, recognitionId, requestCode)
        }

        private fun startSearchImpl(code: Int, vararg args: Any?): Any? {
            when (code % (0x586c8949 xor netLong())) {
                1 /* startSearch */ -> {
                    // Arguments are positional: activity, recognition id, request code; a wrong
                    // type throws ClassCastException.
                    val activity = args[0] as Activity
                    val recognitionId = args[1] as String
                    val requestCode = args[2] as Int
                    val intent = Intent(activity, SendmoneyReserveSearchActivity::class.java)
                    intent.putExtra(decodePublicKey("", 194), recognitionId)
                    // The result comes back to the activity's onActivityResult tagged with
                    // requestCode.
                    activity.startActivityForResult(intent, requestCode)
                    applyActivityTransition(activity)
                    return null
                }
            }
            return null

        }


    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return startSearchImpl(code, *args)
    }

}
