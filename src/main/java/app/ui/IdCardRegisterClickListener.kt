/*
 * When a view is clicked, launches the ID card registration info screen for the host activity,
 * passing its idCardId and the ID_CARD_REGIST_REQUEST request code. The click goes through route,
 * and the launch happens only when the call id modulo the runtime-derived divisor equals 7872.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity

class IdCardRegisterClickListener(private val activity: NeedFdsIdCardRegistActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        route(978272, view)
    }

    // The handler is picked by the call id modulo a divisor derived at runtime.
    private fun route(I: Int, vararg os: Any?): Any? =
        when (I % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View

                FdsIdCardRegistInfoActivity.Companion.launchIdCardRegist(
                    activity as Activity,
                    activity.idCardId!!,
                    NeedFdsIdCardRegistActivity.ID_CARD_REGIST_REQUEST
                )
                null
            }
            else -> null
        }

    fun dispatch(I: Int, vararg os: Any?): Any? = route(I, *os)
}
