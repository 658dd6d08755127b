/*
 * Builds an Intent that opens PaymentMethodCardRegistrationActivity, and attaches the given class
 * as an extra only when it is non-null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import app.ui.SeedProviderS
import app.ui.StringDecoderR

class CardRegistrationIntents {

    fun createCardRegistrationIntent(
        context: Context,
        serializableExtra: Class<*>?
    ): Intent {
        return Intent(context, PaymentMethodCardRegistrationActivity::class.java).apply {
            serializableExtra?.let {
                val seed = SeedProviderS.seed()
                // The extra's key is produced at runtime by StringDecoderR from a seed mixed with
                // a constant and narrowed to Short.
                putExtra(StringDecoderR.decode("", ((21014.inv() and seed) or (seed.inv() and 0x5216)).toShort()), it)
            }
        }
    }
}
