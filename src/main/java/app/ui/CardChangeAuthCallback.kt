/*
 * Passes each onResult flag, together with the held reference, to
 * PaycoPointCardChangeAuthCardActivity.setButtonEnabled.
 */
package app.ui

import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity
import kotlin.jvm.internal.Ref

class CardChangeAuthCallback(val resultRef: Ref.ObjectRef<EmptyMarkerInterface>) : ToggleListener2 {
    override fun onResult(success: Boolean) {
        PaycoPointCardChangeAuthCardActivity.setButtonEnabled(resultRef, success)
    }
}
