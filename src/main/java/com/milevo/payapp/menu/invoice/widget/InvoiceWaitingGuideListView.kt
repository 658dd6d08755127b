package com.milevo.payapp.menu.invoice.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 세금계산서 결제 대기 화면의 안내사항 리스트를 렌더링하는 컨테이너 뷰
 */
class InvoiceWaitingGuideListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL // 항상 수직 배치
    }
}
