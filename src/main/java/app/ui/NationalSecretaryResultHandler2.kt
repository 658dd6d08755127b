/*
 * Handles a result string by building a FinhubCommonTermsActivity intent from it, then either
 * launches that intent directly or first shows a non-cancelable alert whose confirm action is
 * NationalSecretaryLauncher2. The choice depends on whether a string extra of the activity's
 * intent equals a literal derived at run time.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity
import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity

class NationalSecretaryResultHandler2(
    private val activity: NationalSecretaryBridgeActivity
) : Function1<String?, Unit> {
    override fun invoke(allmask: String?) {
        var stringExtra = this.activity.intent.getStringExtra(
            SeedDecoder.decode("", (CipherSeed.value() xor 0x521a).toShort())
        )
        val createIntent = FinhubCommonTermsActivity.createIntent(this.activity, allmask, false)
        if (stringExtra == LiteralDecoder.decode("", (OffsetSeed.value() xor -18500).toShort())) {
            this.activity.onResultLauncher.launch(createIntent)
        } else {
            PaycoAlertDialog.showWithListener(
                this.activity,
                this.activity.getString(R.string.national_secretary_not_registered),
                cancelable = false,
                onConfirm = NationalSecretaryLauncher2(this.activity, createIntent)
            )
        }
    }
}
