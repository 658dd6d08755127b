/*
 * Opens a full-height confirm bottom sheet that lists recent gift receivers, built from a fresh
 * list view made by the activity. The sheet's button events go to a GiftReceiverSheetListener, and
 * the sheet object is stored on the activity as helper.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity

/**
 * 최근 선물 받는 사람 목록을 바텀시트로 보여주는 클릭 리스너
 */
class GiftReceiverClickListener(private val activity: SelectGiftReceiverActivity) : View.OnClickListener {
    /**
     * The old list view is detached from any parent first, because an Android view can have only
     * one parent.
     */
    override fun onClick(v: View) {
        // 기존 부모 제거
        if (activity.recentPersonListView.parent != null) {
            (activity.recentPersonListView.parent as ViewGroup).removeView(activity.recentPersonListView)
        }

        // 새로운 리스트 보여주기
        activity.recentPersonListView = activity.createRecentPersonListView()
        val viewData = DialogOptions(
            DialogType2.DIALOG_TYPE.CONFIRM,
            activity.getString(AppResources5.string.gift_shop_select)
        )

        // The factory result is nullable, so the safe calls below do nothing if no sheet was
        // created.
        val createBottomSheet = BottomSheetDialogFactory.createBottomSheetFull(
            activity = activity,
            dialogData = viewData,
            listener = GiftReceiverSheetListener(activity),
            view = activity.recentPersonListView,
            isRequirePosition = true,
            dialogId = 390
        )
        // Stored on the activity so the sheet can be reached after this click handler returns.
        activity.helper = createBottomSheet
        createBottomSheet?.cancelButton?.text = activity.getString(AppResources5.string.cancel)
        // The confirm button starts disabled each time the sheet opens.
        activity.helper?.confirmButton()?.isEnabled = false
    }
}
