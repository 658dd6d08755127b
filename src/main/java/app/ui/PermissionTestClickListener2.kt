/*
 * Click listener on a permission test screen. A click builds a request for the primary and
 * secondary permissions on the activity and hands the results to a PermissionTestListener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.PermissionTestActivity
import com.ixdatro.payco.permission.Permission

class PermissionTestClickListener2(
    val activity: PermissionTestActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dispatchClick(602242, v)
    }

    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.computeIntHash())) {
            7872 -> {
                @Suppress("UNUSED_VARIABLE") val vDummy = os[0] as View?

                PermissionChecker2.createRequest(activity, Permission.PRIMARY, Permission.SECONDARY)
                    .requestPermissions(PermissionTestListener(activity))
                // Every branch returns null, so the click handler produces no value.
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchClick(i, *os)
}
