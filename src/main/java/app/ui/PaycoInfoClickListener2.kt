/*
 * Opens the Payco info screen on a click by passing the held activity to ContextLauncher, through
 * a private method whose branch depends on the code modulo a runtime key; other codes do nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

class PaycoInfoClickListener2(val activity: PaycoInfoActivity) : View.OnClickListener {
    // The branch is chosen by a key supplied at runtime
    private fun launchPaycoInfo(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            0x1ec0 -> {
                val view = os[0] as View
                // The launch uses the activity given at construction, not the clicked view.
                ContextLauncher.launch(activity)
                null
            }
            else -> null
        }
    }

    override fun onClick(view: View) {
        launchPaycoInfo(0x10390e, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = launchPaycoInfo(i, *os)
}
