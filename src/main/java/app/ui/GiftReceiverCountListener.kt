/*
 * Reacts to changes in the selected receiver count by updating the send-button label, the view's
 * visibility and the positive button.
 */
package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

class GiftReceiverCountListener(
    private val activity: SelectGiftReceiverActivity,
) : Function1<Int, Unit> {
    override fun invoke(receiverCount: Int) {
        SelectGiftReceiverActivity.updateSendButtonLabel(activity, receiverCount)

        // For example, with a limit of 5 and a count of 5, false is passed.
        if (receiverCount >= SelectGiftReceiverActivity.limitGiftReceiverCount) {
            ViewVisibility.setVisible(activity.binding!!.view, false)
        } else {
            ViewVisibility.setVisible(activity.binding!!.view, true)
        }

        // The positive button is enabled only when at least one receiver is selected.
        activity.actionButtonBar.setPositiveButtonEnable(receiverCount > 0)
    }
}
