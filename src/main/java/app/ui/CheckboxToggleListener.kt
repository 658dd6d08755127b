/*
 * Flips the checkbox's checked state on each click, passing true as setChecked's second argument.
 */
package app.ui

import android.view.View
import com.milevo.payapp.widget.common.terms.CheckboxTermsView

class CheckboxToggleListener(val checkbox: CheckboxTermsView) : View.OnClickListener {
    override fun onClick(view: View) {
        checkbox.setChecked(!checkbox.checked, true)
    }
}
