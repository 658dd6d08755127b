/*
 * Renders the invoice waiting-info block from two optional lists. bindData hides the whole view
 * when both lists are null or empty. Otherwise it shows the view, hides whichever child container
 * has no data, and adds one LabelValueView per label/value entry and one InvoiceWaitingGuideView
 * per guide text. The binding is inflated at construction, so both containers exist before any
 * bindData call.
 */
package com.milevo.payapp.menu.invoice.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.InvoiceWaitingExpectInfoViewBinding
import com.milevo.payapp.R
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase
import com.milevo.payapp.widget.common.LabelValueView

/**
 * 결제 대기 안내 정보(세금계산서 발행 예상일, 안내사항)를 표시하는 뷰
 * ViewBinding 적용
 */
class InvoiceWaitingExpectInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child immediately.
     */
    private val binding = InvoiceWaitingExpectInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindData(infoList: List<InvoiceLabelValueBase>?, guideTexts: List<String>?) {
        if ((infoList.isNullOrEmpty()) && guideTexts.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // Reset explicitly because an earlier call may have set this view to GONE.
        visibility = View.VISIBLE

        if (infoList.isNullOrEmpty()) binding.dateInfoView.visibility = View.GONE
        if (guideTexts.isNullOrEmpty()) binding.guideListView.visibility = View.GONE

        // 세금 신고 발행 예정일
        binding.dateInfoView.apply {
            // Clearing first keeps repeated bindData calls from stacking duplicate date rows.
            removeAllViews()
            infoList?.forEach {
                addView(LabelValueView(context, R.layout.invoice_waiting_label_value_layout, it.mLabel, it.mValue))
            }
        }
        // 정보 UI(안내사항)
        binding.guideListView.apply {
            // guideText is assigned before updateView so each guide view renders its own text.
            guideTexts?.forEach { guideText ->
                addView(InvoiceWaitingGuideView(context).apply {
                    this.guideText = guideText
                    updateView()
                })
            }
        }
    }
}
