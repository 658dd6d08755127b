/*
 * Flips the toggle image's checked state on each click. It then looks up the checked or unchecked
 * accessibility string for the new state, passes it to the accessibility helper's announce, and
 * attaches a delegate to the layout. Finally it expands or collapses the optional expandable
 * section to match.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.toggle.CheckBoxView

class CheckBoxClickListener(
    val checkBox: CheckBoxView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val toggle = checkBox.toggleImage
        val current = checkBox.toggleImage
        toggle.isChecked = !current.isChecked


        val updated = checkBox.toggleImage
        val checkedDescId = if (updated.isChecked) {
            PdsResources.string.pds_checkbox_checked_accessibility
        } else {
            PdsResources.string.pds_checkbox_unchecked_accessibility
        }

        val helper = AccessibilityHelper.DEFAULT
        val context = checkBox.context
        val description = context.resources.getString(checkedDescId)


        helper.announce(context, description)

        val layout = checkBox.layout
        val label = checkBox.label
        // The delegate text is the label text joined directly to the state string.
        AccessibilityHelper.DEFAULT.attachDelegate(layout, label.text.toString() + checkBox.resources.getString(checkedDescId))

        val listener = checkBox.expandable
        listener?.setExpanded(checkBox.toggleImage.isChecked)
    }
}
