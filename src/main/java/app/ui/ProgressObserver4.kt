/*
 * An observer that shows the fragment's activity progress dialog on true and dismisses it on
 * false, casting the activity to PaycoCompatActivity on every change.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.base.compat.PaycoCompatActivity

class ProgressObserver4(val owner: app.ui.BaseReceiverListFragment) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        if (visible) {
            (owner.activity as PaycoCompatActivity).showProgressDialog()
        } else {
            (owner.activity as PaycoCompatActivity).dismissProgressDialog()
        }
    }
}
