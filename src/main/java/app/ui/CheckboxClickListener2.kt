/*
 * Each click, on whatever view it arrives, flips the held checkbox's checked state.
 */
package app.ui

import android.view.View
import com.milevo.payapp.widget.common.checkbox.CheckboxItemView

class CheckboxClickListener2(
    val checkbox: CheckboxItemView
) : View.OnClickListener {
    override fun onClick(v: View) {
        checkbox.setChecked(!checkbox.isChecked, true)
    }
}
