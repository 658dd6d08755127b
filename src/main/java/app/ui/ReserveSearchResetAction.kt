/*
 * When invoked, marks the holder's model to skip the duplicate check, then asks the reserve search
 * activity to show its share options.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchResetAction(
    private val holder: SendCompleteState,
    private val activity: SendmoneyReserveSearchActivity
) : Function0<Unit> {

    override fun invoke() {
        this.holder.model.skipDuplicateCheckYn = true
        SendmoneyReserveSearchActivity.showShareOptions(this.activity)
    }
}
