/*
 * Click listener for the lifecycle test screen. Through its dispatcher, it empties the on-screen
 * log text and then clears the logs held by the view model.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.common.LifeCycleTestActivity

class LifeCycleTestClickListener2(public val activity: LifeCycleTestActivity) : View.OnClickListener {

    public override fun onClick(view: View) {
        dispatchClick(1014662, view)
    }

    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Only remainder 7872 does the clearing; every path returns null.
            7872 -> {
                val view = os[0] as View
                val lifeCycleTestActivity = this.activity
                lifeCycleTestActivity.binding.logTextView.setText("")
                lifeCycleTestActivity.viewModel.clearLogs()
            }
        }
        return null
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchClick(i, *os)
    }
}
