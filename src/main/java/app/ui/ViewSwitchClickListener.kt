/*
 * On click, hides the holder's primary layout and shows its secondary content, then runs onDone
 * after the visibility change.
 */
package app.ui

import android.view.View

class ViewSwitchClickListener(
    private val holder: FlowSource,
    private val onDone: Function0<Unit>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.binding.primaryLayout.layoutRoot.visibility = View.GONE
        holder.binding.secondaryLayout.contentRoot.visibility = View.VISIBLE
        onDone.invoke()
    }
}
