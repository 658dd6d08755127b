/*
 * Toggles a panel's visibility on each click and rotates an arrow to match, storing the toggle
 * flag on the activity.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

/**
 * 펼치기/접기 클릭 리스너
 * 화살표 애니메이션과 패널 가시성 토글
 */
class ExpandToggleClickListener(
    private val activity: PointChargeSelectActivity
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        toggleArrowAndPanel()
    }

    private fun toggleArrowAndPanel() {
        val isCurrentlyExpanded = activity.finishAnimated

        if (isCurrentlyExpanded) {
            activity.binding.arrowView.animate().rotation(360f).start()
            ViewVisibility.show(activity.binding.panelView)
        } else {
            activity.binding.arrowView.animate().rotation(180f).start()
            ViewVisibility.hide(activity.binding.panelView)
        }

        // Flipping the flag makes clicks alternate: true shows the panel with the arrow at 360,
        // false hides it at 180.
        activity.finishAnimated = !isCurrentlyExpanded
    }
}
