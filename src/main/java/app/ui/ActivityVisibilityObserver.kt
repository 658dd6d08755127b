/*
 * Shows a loading dialog on the activity when the observed Boolean turns true, and hides the
 * progress dialog when it turns false.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4

class ActivityVisibilityObserver(
    private val activity: KotlinTestMainActivity4
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            ProgressDialogs.showLoading(activity, true);
        } else {
            ProgressDialogs.hideProgress();
        }
    }
}
