/*
 * Builds an explicit intent that opens the compatibility test activity from a given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class CompatTestIntents {
    companion object {
        /**
         * Lets Java callers use this without going through Companion.
         */
        @JvmStatic
        fun intentFor(context: Context): Intent =
            Intent(context, PaycoCompatTestKotlinActivity::class.java)
    }
}
