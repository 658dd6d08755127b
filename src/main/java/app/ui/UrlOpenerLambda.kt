/*
 * Starts an activity for the given URL as intent data in a new task, then always finishes
 * SendMoneyInputAmountActivity.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class UrlOpenerLambda(@JvmField val activity: SendMoneyInputAmountActivity) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(url: String) {
        // The intent action comes from StringCipher with a key derived from the seed.
        val action = StringCipher.decode("", (NameKeySeed.value() xor 0xfbc).toShort())
        var intent: Intent? = null
        try {
            intent = Intent(action)
            intent!!.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.activity.startActivity(intent)
        } catch (e: Exception) {
            // Any launch failure, such as no activity to handle the intent, is logged rather than
            // thrown.
            Log2.e.printSend(this.activity.logTag, e.message)
        }

        // This runs whether or not the launch succeeded.
        this.activity.finish()
    }
}
