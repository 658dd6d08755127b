/*
 * Click listener that ignores the clicked view and calls the activity class's reloadMenus with the
 * held activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeSelectorClickListener(@JvmField val activity: PaycoHomeSelectorActivity) : View.OnClickListener {
    override fun onClick(target: View?) {
        PaycoHomeSelectorActivity.reloadMenus(this.activity)
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 7872 passes args[0] on as the clicked view; every code ends with null, since
        // onClick returns nothing.
        when(code % (0x586c8949 xor DispatchKey.get())) {
            7872 -> {
                onClick(args[0] as View?)
            }

        }
        return null
    }
}
