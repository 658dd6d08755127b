package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

/** BottomSheetListener that records the selected receivers when the positive button is clicked. */
internal class GiftReceiverSheetListener(
    private val activity: SelectGiftReceiverActivity,
) : BottomSheetListener {

    override fun onBottomSheetDialogShow() {
        // no-op
    }

    override fun onBottomSheetDialogDismiss() {
        activity.helper = null
    }

    override fun onClickNegativeButton() {
        // no-op
    }

    override fun onClickPositiveButton() {
        val viewModel = SelectGiftReceiverActivity.getViewModel(activity)
        val list = activity.recentPersonListView
        viewModel.setReceivers(list.getItems())
    }
}
