/*
 * Shows offline payment category tabs in a RecyclerView, inflating one OfflineCategoryViewHolder
 * per row. selectCategory updates each item's selected flag and rebinds all rows, and each bind
 * passes tabState to its holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory

/**
 * 오프라인 결제 탭 카테고리 목록을 표시하는 어댑터
 */
class OfflinePaymentTabAdapter(
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 카테고리 아이템 모델 */
    var tabs: List<OfflinePaymentCategoryItem> = ArrayList()
    /**
     * Position of the last matched category; left unchanged when selectCategory finds no match.
     */
    var selectedIndex: Int = 0
    var tabState: OfflineCategoryListener? = null

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * With duplicate categories every match is selected and selectedIndex ends on the last one.
     */
    fun selectCategory(category: OfflinePaymentCategory) {
        // 식권 카테고리는 탭 선택 상태를 바꾸지 않는다
        if (category == OfflinePaymentCategory.MEAL_TICKET) return
        val count = itemCount
        for (i in 0 until count) {
            if (category == tabs[i].category) {
                tabs[i].selected = true
                selectedIndex = i
            } else {
                tabs[i].selected = false
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfflineCategoryViewHolder).bind(tabs[position])
        // Set on every bind, so a new tabState reaches a holder only after that holder is rebound.
        holder.listener = tabState
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(app.ui.ResourceIds6.layout.offline_payment_tab_view, parent, false)
        return OfflineCategoryViewHolder(view)
    }

}
