/*
 * Closure over the member-wait screen that opens the family bridge screen and then finishes the
 * wait screen. The wait screen therefore leaves the back stack, and Back does not return to it.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.point.family.bridge.PointFamilyBridgeActivity
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity

import kotlin.jvm.internal.Lambda

class NavigateToBridgeLambda(val activity: PointFamilyMemberWaitActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            // Runs only for a remainder of 6662; otherwise nothing navigates, and the Unit cast in
            // invoke receives null.
            6662 -> {
                activity.startActivity(Intent(activity as Context,
                    PointFamilyBridgeActivity::class.java))
                (activity as PointFamilyMemberWaitActivity).finish()
                return Unit
            }
        }
        return null
    }

    override fun invoke() = dispatch(0x60646) as Unit

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
