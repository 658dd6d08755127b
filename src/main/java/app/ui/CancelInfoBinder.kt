/*
 * Binds optional terms data onto the point-card cancel screen. A null holder changes nothing, and
 * a holder without terms hides the cancel-info layout. Otherwise the layout is shown, its title is
 * set, the agree toggle gets a callback and is turned on, and the link gets a listener carrying
 * the terms URL. The binding is fetched from the activity on every access.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

/**
 * PointCardCancelActivity의 약관 정보 바인딩 처리 담당
 */
class CancelInfoBinder(
    private val activity: PointCardCancelActivity
) : (TermsInfoHolder?) -> Unit {

    // 매 접근마다 액티비티의 바인딩을 다시 조회
    private val binding
        get() = PointCardCancelActivity.getBinding(activity)

    override fun invoke(termsInfo: TermsInfoHolder?) {
        termsInfo?.let { holder ->
            bindCancelInfoContent(holder)
        }
    }

    private fun bindCancelInfoContent(holder: TermsInfoHolder) {
        val termsInfo = holder.termsInfo
        termsInfo?.let {
            setupCancelInfoVisibility(termsInfo)
            setupCancelInfoContent(termsInfo)
            setupCancelInfoInteractions(termsInfo)
        } ?: run {
            binding.cancelInfoLayout.visibility = View.GONE
        }
    }

    private fun setupCancelInfoVisibility(termsInfo: TermsInfo) {
        binding.cancelInfoLayout.visibility = View.VISIBLE
    }

    /**
     * 취소 정보 컨텐츠 설정
     */
    private fun setupCancelInfoContent(termsInfo: TermsInfo) {
        binding.cancelInfoTitle.run {
            text = termsInfo.title
        }
    }

    /**
     * 취소 정보 상호작용 설정
     */
    private fun setupCancelInfoInteractions(termsInfo: TermsInfo) {
        val linkUrl = termsInfo.url

        // 토글 버튼 설정
        binding.cancelAgreeToggle.setOnToggleListener(PointCardCancelButtonCallback(activity))

        // The listener is attached first, and the toggle flips only when it is off, so rebinding
        // leaves it on instead of switching it back.
        if (!binding.cancelAgreeToggle.isToggledOn) {
            binding.cancelAgreeToggle.toggle()
        }

        // 링크 클릭 리스너 설정
        binding.cancelInfoLink.setOnClickListener(PointCardCancelClickListener2(activity, linkUrl))
    }
}
