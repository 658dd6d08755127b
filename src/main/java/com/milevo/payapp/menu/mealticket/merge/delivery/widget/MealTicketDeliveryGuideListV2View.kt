/*
 * Shows guide strings as a vertical stack of MealTicketDeliveryGuideV2ItemView rows, one per
 * string in list order. Both setGuides and attaching to a window rebuild the rows from the stored
 * list through the static renderGuides.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MealTicketDeliveryGuideListV2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null means no list was given, and renderGuides then returns early and leaves any existing
     * rows in place.
     */
    private var guides: List<String>? = null

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 데이터가 설정되어 있다면 다시 렌더
        if (guides != null) {
            renderGuides(this)
        }
    }

    fun setGuides(guides: List<String>?) {
        this.guides = guides
        renderGuides(this)
    }

    fun getGuides(): List<String>? = guides

    /**
     * 배달 안내 목록을 렌더합니다.
     */
    companion object {
        @JvmStatic
        fun renderGuides(view: MealTicketDeliveryGuideListV2View) {
            if (view.guides == null) {
                return;
            }

            // Clearing first keeps the second render on attach from doubling the rows, and an
            // empty list leaves the view with no rows.
            view.removeAllViews()

            for (guide in view.guides!!) {
                // 뷰 생성하여 내용 채우기
                val item =
                    MealTicketDeliveryGuideV2ItemView(view.context)

                // 안내 문구 설정
                item.setText(guide)

                // 생성 및 설정한 뷰를 추가하기
                view.addView(item)
            }
        }
    }
}
