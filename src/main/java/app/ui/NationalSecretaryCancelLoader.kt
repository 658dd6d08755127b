/*
 * Asks the cancel activity's view model to load data, passing a string extra read from the intent
 * that started the activity.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.cancel.NationalSecretaryCancelActivity

internal class NationalSecretaryCancelLoader(
    private val activity: NationalSecretaryCancelActivity
) : () -> Unit {
    override fun invoke() {
        // The extra's key is decoded from seed-derived values. A missing extra is passed on as an
        // empty string through orEmpty, and forceReload is always set.
        activity.viewModel.loadData(
            activity.intent.getStringExtra(
                PairedKeyDecoder.decode(
                    "",
                    (ExtraSeed.get() xor 0x1d56).inv().toShort(),
                    (ExtraSeed.get() xor 0xffff8f07.toInt()).toShort()
                )
            )
                .orEmpty(),
            forceReload = true
        )
    }
}
