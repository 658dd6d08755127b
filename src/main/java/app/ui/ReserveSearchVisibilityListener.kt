/*
 * Flips the search layout of a SendmoneyReserveSearchActivity between shown and hidden on each
 * click.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

/**
 * 검색 영역의 표시 여부를 전환하는 클릭 리스너
 */
class ReserveSearchVisibilityListener(
    private val activity: SendmoneyReserveSearchActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        activity.binding.searchLayout.visibility = if (activity.binding.searchLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
