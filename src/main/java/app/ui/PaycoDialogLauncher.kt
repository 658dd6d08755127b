/*
 * Builds the Intent that opens PdsComposePaycoDialogActivity, which callers start themselves.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.test.pds.PdsComposePaycoDialogActivity

class PaycoDialogLauncher {
    companion object {
        /**
         * JvmStatic lets Java callers use the factory as a static method.
         */
        @JvmStatic
        fun paycoDialogIntent(context: Context): Intent = buildIntent(context)

        private fun buildIntent(context: Context): Intent =
            Intent(context, PdsComposePaycoDialogActivity::class.java)
    }
}
