/*
 * A click listener that dismisses the held activity's progress dialog. onClick routes a fixed
 * opcode through handleClick, whose one case calls dismissProgressDialog; the clicked view is
 * never read.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.progress.ProgressDialogTestPaycoCompatActivity

class ProgressDialogDismissClickListener(@JvmField val activity: ProgressDialogTestPaycoCompatActivity) : View.OnClickListener {
    private fun handleClick(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                activity.dismissProgressDialog()
                null
            }
            else -> null
        }
    }
    override fun onClick(view: View) {
        handleClick(420292, view)
    }
    /**
     * Returns null whether or not the opcode matched.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleClick(opcode, *args)
    }
}
