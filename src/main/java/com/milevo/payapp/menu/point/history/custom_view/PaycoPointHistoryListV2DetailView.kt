/*
 * Fills a point-history detail panel from a GiftTradeInfo: the title, the normalized amount and
 * the description go into fixed TextViews. One key/value container view is then added per
 * detailInfoList entry, and the action area is shown or hidden. The guide text goes only to the
 * first container and the box text only to the last, so with a single entry both land on the same
 * container. The init block inflates the layout, which the lazy view lookups need before first
 * use.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ClickActionListener6
import app.ui.GiftTradeInfo
import app.ui.GiftMileageResultListener
import app.ui.StringUtils2
import com.milevo.payapp.R

/**
 * 포인트 이력 상세정보 화면 뷰
 */
class PaycoPointHistoryListV2DetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    //타이틀
    private val titleText by lazy { findViewById<TextView>(R.id.titleText) }
    //가격
    private val amountText by lazy { findViewById<TextView>(R.id.amountText) }
    //상세 설명
    private val subtitleText by lazy { findViewById<TextView>(R.id.subtitleText) }

    //키/밸류가 들어갈 컨테이너
    private val itemContainer: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.itemContainer)
    }

    //액션 버튼 영역
    private val actionFrame by lazy { findViewById<FrameLayout>(R.id.actionFrame) }

    fun setViewWithData(giftInfo: GiftTradeInfo, listener: GiftMileageResultListener) {
        // The container is cleared first, so calling setViewWithData again on the same view
        // replaces the previous rows instead of appending to them.
        itemContainer.removeAllViews()

        titleText.text = giftInfo.title
        //전체 금액
        amountText.text = StringUtils2.normalize(giftInfo.tradeMileageText)
        //서브제목
        subtitleText.text = giftInfo.description
        //세부 정보 START =================================================
        for (i in 0 until giftInfo.detailInfoList.size) {
            val item = PaycoPointHistoryListV2DetailKeyValueContainerView(context)
            //0 이면 첫 번째 아이템이므로 caution
            val cautionText = if (i == 0) giftInfo.guideText else null
            //가장 마지막 줄에만 들어가는 boxText
            val boxText: String? =
                if (i == giftInfo.detailInfoList.size - 1) giftInfo.boxText else null

            val keyValueList = giftInfo.detailInfoList[i]

            /**
             * 키값 / 벨류값 설정
             */
            item.setViewWithData(cautionText, keyValueList, boxText)
            itemContainer.addView(item)
        }
        //세부 정보 END =================================================

        if (giftInfo.paycoGiftSummaryTradeInfo == null) {
            // With no summary trade info the action area is gone; otherwise it is shown, and a
            // click goes to a ClickActionListener6 built from listener and giftInfo.
            actionFrame.visibility = View.GONE
        } else {
            actionFrame.visibility = View.VISIBLE
            //액션 버튼 클릭 이벤트
            actionFrame.setOnClickListener(ClickActionListener6(listener, giftInfo))
        }
    }

    init {
        inflate(context, R.layout.point_history_list_v2_detail_bottom_view, this)
    }
}
