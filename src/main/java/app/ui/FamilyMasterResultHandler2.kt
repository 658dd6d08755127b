/*
 * One-argument callback for an activity result on the family master screen: result code 9999
 * refreshes the screen's view model, 9998 finishes the activity, and any other code is ignored.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FamilyMasterResultHandler2(
    @JvmField val activity: PointFamilyMasterActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(43053, p1)

    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        6663 -> {
            // The argument must be an ActivityResult, or the cast throws; its result code alone
            // selects the action.
            val result = os[0] as ActivityResult
            if (result.resultCode == 9999) {
                PointFamilyMasterActivity.getViewModel(activity).refresh()
            } else if (result.resultCode == 9998) {
                activity.finish()
            }
            Unit
        }
        else -> null
    }

    fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
