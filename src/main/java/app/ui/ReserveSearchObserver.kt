/*
 * Shows a confirmation bottom sheet whenever the observed value changes. The sheet embeds an
 * account-confirm input view filled with the view model's reserveText and has send and cancel
 * labels. Its button events go to ReserveSearchSheetListener under request code 249.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.Observer
import app.ui2.InputConfirmAccountDialogView
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * 예약 검색 관찰자.
 *
 * 값이 바뀌면 계좌 확인 입력 뷰를 담은 확인 다이얼로그를 띄운다.
 */
class ReserveSearchObserver(private val activity: SendmoneyReserveSearchActivity) : Observer<Boolean?> {


    /**
     * The value is never read, so every emission, including false or null, opens a new sheet.
     */
    override fun onChanged(value: Boolean?) {
        val inputDialogView = InputConfirmAccountDialogView(activity as Context)
        inputDialogView.setDialogAccountSendText(activity.getViewModel().reserveText)

        val d1 = DialogOptions(
            type = DialogType2.DIALOG_TYPE.CONFIRM,
            positiveText = (activity).getString(ResourceIds6.string.send_submit_word),
            negativeText = (activity).getString(ResourceIds6.string.cancel)
        )

        BottomSheetDialogFactory.createBottomSheetWithPeek(
            context = (activity) as Context,
            config = d1,
            listener = ReserveSearchSheetListener(activity) as BottomSheetListener,
            customContentView = inputDialogView,
            requestCode = 249
        )
    }
}
