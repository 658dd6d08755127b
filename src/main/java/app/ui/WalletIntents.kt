/*
 * Builds the Intent that opens MyWalletMainV2Activity, optionally carrying the caller's extras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainV2Activity

class WalletIntents {
    companion object {
        @JvmStatic
        fun createWalletIntent(context: Context, extras: Bundle?): Intent {
            val intent = Intent(context, MyWalletMainV2Activity::class.java);
            // SINGLE_TOP reuses the activity when it is already on top of the task, delivering the
            // intent to it instead of creating a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // A null bundle adds no extras.
            extras?.let {
                intent.putExtras(it)
            }

            return intent;
        }
    }
}
