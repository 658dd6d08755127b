package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainFloatingPopupView
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec

/** 메인 화면 팝업 컨텐츠 클릭 listener */
class FloatingPopupClickListener(
    val viewModel: PaycoMainFloatingPopupView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.mMainPopup?.let {
            viewModel.callback?.showPopup(it)

            // 노출주기 정보 저장
            val token: String = AuthManager.getInstance().getToken()
            val exposureSpec: PaycoDialogExposureSpec =
                viewModel.mMainPopup?.dialogExposureSpec as PaycoDialogExposureSpec
            val popupSeq: String = viewModel.mMainPopup?.popupSeq ?: ""
            if (0 < popupSeq.length) {
                FloatingPopupCacheManager.saveExposure(
                    viewModel.context,
                    token,
                    popupSeq,
                    DateUtil.daysToMillis(exposureSpec.mExposureDay),
                    exposureSpec.mButtonType
                )
            }
            GaTracker.onPaycoPayPopupClicked(exposureSpec)
        }
        viewModel.hasClickedPopup = true
    }
}
