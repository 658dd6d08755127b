package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.model.mealticket.WelfarePhysicalCardInfo

/**
 * 카드 정보 항목을 표시하는 뷰홀더입니다.
 *
 * @property binding [CardInfoBinding] 객체
 * @see CardInfoBinding
 * @see WelfarePhysicalCardInfo
 */
class CardInfoViewHolder2(val adapter: MealTicketHomeAdapter, val binding: CardInfoBinding) :
    BaseViewHolder3(adapter, binding.getRoot()) {

    companion object {
        // 스킴 URL이 있으면 어댑터의 Activity에서 연다
        @JvmStatic
        fun openSchemeUrl(info: WelfarePhysicalCardInfo, adapter: MealTicketHomeAdapter, view: View) {
            val schemeUrl: CharSequence? = info.schemeUrl
            if (schemeUrl != null && schemeUrl.length != 0) {
                val context = adapter.context
                UrlHandler.handleUrl(context as Activity, null, info.schemeUrl)
            }
        }
    }
}
