/*
 * When the main-screen floating popup is clicked, this asks the view model's listener to show it,
 * saves an exposure record under the saved token, and sends its content to GaTracker.trackError.
 * It then sets the clicked flag.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec

/** 메인 화면 팝업 컨텐츠 클릭 listener */
class FloatingPopupClickListener(
    val viewModel: PaycoMainFloatingPopupView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.floatingPopup?.let {
            viewModel.listener?.showPopup(it)

            // 노출주기 정보 저장
            val token: String = AuthFlowManager.getInstance().getSavedToken()
            val exposureSpec: PaycoDialogExposureSpec =
                it.dialogExposureSpec
            val popupSeq: String = it.getPopupSeq()
            // Popups with an empty sequence show and are tracked, but no exposure is saved.
            if (0 < popupSeq.length) {
                PopupExposureManager.saveExposure(
                    viewModel.context,
                    token,
                    popupSeq,
                    PopupExposureManager.daysToMillis(exposureSpec.mExposureDay),
                    exposureSpec.mButtonType
                )
            }
            GaTracker.trackError(it.floatingPopupContent)
        }
        // This runs even when floatingPopup is null, so a click with no popup still counts as
        // clicked.
        viewModel.hasClickedPopup = true
    }
}
