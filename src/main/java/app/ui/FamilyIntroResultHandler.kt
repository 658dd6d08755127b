/*
 * Refreshes the family intro screen's view model when a launched activity returns RESULT_OK. Other
 * result codes change nothing.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity

class FamilyIntroResultHandler(val activity: PointFamilyIntroActivity) : Function1<ActivityResult, Unit> {
    override fun invoke(r: ActivityResult) {
        if (r.resultCode == Activity.RESULT_OK) {
            PointFamilyIntroActivity.getViewModel(activity).refresh()
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as ActivityResult)
            else -> null
        }
}
