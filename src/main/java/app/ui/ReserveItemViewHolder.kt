package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 클릭 핸들러를 보관하는 뷰 홀더.
 */
open class ReserveItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    @JvmField
    var clickHandler: (() -> Unit)? = null

    /**
     * 아이템 클릭 핸들러를 설정한다.
     *
     * @param function 클릭 처리 함수
     */
    fun setClickHandler(function: () -> Unit) {
        clickHandler = function
    }

}
