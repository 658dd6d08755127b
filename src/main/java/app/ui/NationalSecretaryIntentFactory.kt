/*
 * Builds an Intent that opens NationalSecretaryReceivedDocumentActivity, attaching the received
 * documents as an extra only when they are non-null.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.model.v2.nationalsecretary.NationalSecretaryReceivedDocuments
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity

object NationalSecretaryIntentFactory {
    fun createIntent(
        context: Context,
        documents: NationalSecretaryReceivedDocuments?
    ): Intent {
        return Intent(context, NationalSecretaryReceivedDocumentActivity::class.java).apply {
            if (documents != null) {
                val keySeed = ShiftSeed.value()
                // The extra key is decoded at call time from two 16-bit values derived from
                // ShiftSeed. When documents is null, the Intent carries no such extra.
                putExtra(
                    KeyDecoder.decode("", (keySeed xor 0x11f7).toShort(), (ShiftSeed.value() xor 0x74af).toShort()),
                    documents
                )
            }
        }
    }
}
