package app.ui

import android.view.View

class ToggleClickListener(
    private val target: VisibilityItemHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        target.visible = !target.visible
        target.refreshVisibility()
    }
}
