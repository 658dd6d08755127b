/*
 * Observer that re-runs setupViews on the terms activity for every emitted value, null included,
 * ignoring the value itself.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.base.mvvm.terms.FinHubBottomSheetTermsBaseActivity

public class TermsActivityObserver(val activity: FinHubBottomSheetTermsBaseActivity) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.setupViews()
    }
}
