/*
 * On click, marks the holder as not visible and sets the content layout and divider to GONE, so
 * neither takes layout space.
 */
package app.ui

import android.view.View

class HideViewsClickListener2(
    val holder: VisibilityItemHolder,
    val binding: HideableViewsBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        hideViews(view)
    }

    private fun hideViews(view: View) {
        holder.visible = false
        binding.contentLayout.visibility = View.GONE
        binding.divider.visibility = View.GONE
    }
}
