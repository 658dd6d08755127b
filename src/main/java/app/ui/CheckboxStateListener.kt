/*
 * Implements PanelHost so that each notifyChanged call with a new flag value refreshes the
 * register screen of NationalSecretaryRegisterActivity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * Updates the select-all checkbox, the register button label and its enabled state
 * when the selection count changes.
 */
class CheckboxStateListener(val activity: NationalSecretaryRegisterActivity) : PanelHost {

    override fun notifyChanged(flag: Int) {
        // binding is force-unwrapped, so this may run only while the activity's binding is set;
        // otherwise it throws NullPointerException.
        if (activity.binding!!.selectionAdapter.isAllChecked()) {
            activity.binding!!.checkAllIcon.setImageResource(R.drawable.checkbox_on_v5)
        } else {
            activity.binding!!.checkAllIcon.setImageResource(R.drawable.checkbox_off_v5)
        }
        val bar: BottomActionButtonBar = activity.binding!!.bottomButtonBar
        // flag is formatted into the label string resource. For example, a flag of 3 gives the
        // label with 3 filled in.
        val label = activity.getString(R.string.national_secretary_register_button_label, flag)
        bar.setPositiveButtonLabel(label)
        // A flag of zero disables registration; any other value, negatives included, enables it.
        NationalSecretaryRegisterActivity.setRegisterEnabled(activity, flag != 0)
    }

}
