/*
 * Handles a select-all click on the activity's checkbox list. It walks each categorized group and
 * sets every selectable item to one checked value, then reports the new checked count to the
 * list's change listener.
 */
package app.ui

import android.view.View
import androidx.core.view.children
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import com.milevo.payapp.widget.common.checkbox.CategorizedCheckboxView
import com.milevo.payapp.widget.common.checkbox.CheckboxItemView

class SelectAllClickListener(private val activity: NationalSecretaryRegisterActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val checkbox = activity.binding!!.checkboxList
        // Toggles: checks every selectable item unless all are already checked
        val shouldCheck = !activity.binding!!.checkboxList.isAllChecked()
        val wrapper = checkbox.binding.container
        for (item in wrapper.children) {
            // Only CategorizedCheckboxView children are searched, so checkbox items placed
            // directly in the outer container are left unchanged.
            if (item is CategorizedCheckboxView) {
                val checkboxContainer = item.binding.container
                for (element in checkboxContainer.children) {
                    if (element is CheckboxItemView && element.isSelectable()) {
                        element.setChecked(shouldCheck, false)
                    }
                }
            }
        }

        // The listener is notified once, after every item has changed, with the number of checked
        // texts. If no listener is set, nothing is notified.
        val checkedTexts = checkbox.getCheckedTexts()
        checkbox.checkedChangeListener?.notifyChanged(checkedTexts.size)
    }
}
