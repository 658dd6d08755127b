/*
 * Forwards each auth toggle change, with the shared card reference, to
 * WelfarePointCardChangeAuthCardActivity.setSubmitEnabled; the Ref wrapper lets that card be
 * reassigned after construction.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlin.jvm.internal.Ref

class CardChangeAuthCallback2(
    val cardRef: Ref.ObjectRef<CorporationCard2>
) : ToggleListener2 {
    override fun onAuthChanged(value: Boolean) {
        WelfarePointCardChangeAuthCardActivity.setSubmitEnabled(
            cardRef,
            value
        )
    }
}
