/*
 * Handles a click on the resident-number field: it prepares the activity's number input, focuses
 * the number view and opens the keypad with the current raw number and hint. onClick passes the
 * view to runCase under a fixed id and discards the result.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberClickListener2(@JvmField val activity: ResidentNumberInputActivity) : View.OnClickListener {
    // The case number is the id reduced by a key known only at runtime
    private fun runCase(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View?
                ResidentNumberInputActivity.prepareNumberInput(activity)
                // binding must already be set or !! throws; a null rawNumber opens the keypad with
                // an empty string.
                activity.binding!!.residentNumberView.setResidentNumberFocused(true)
                activity.binding!!.keypad.showKeypad(activity.rawNumber ?: "", activity.hint, activity.binding!!.scrollView, activity.binding!!.residentNumberView, ResidentNumberCallback2(activity))
                return null
            }

        }
        return null
    }

    override fun onClick(view: View?) {
        runCase(420292, view)
    }

    fun callDispatch(id: Int, vararg args: Any?): Any? {
        return runCase(id, *args)
    }
}
