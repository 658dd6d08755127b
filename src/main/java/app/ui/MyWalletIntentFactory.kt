/*
 * Builds an explicit Intent that opens MyWalletSettingActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletIntentFactory {

    companion object {
        /**
         * With JvmStatic, Java callers can call createIntent on the class without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = buildMyWalletIntent(context)

        private fun buildMyWalletIntent(context: Context): Intent {
            val destinationClass =
                MyWalletSettingActivity::class.java

            return Intent(
                context,
                destinationClass
            )
        }
    }
}
