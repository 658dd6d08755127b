/*
 * Dagger module that binds PointRefundHistoryViewModel into a multibound map of ViewModels, keyed
 * by its fully qualified class name as a string, so a map-based factory can look it up by that
 * name.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PointRefundViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.ixdatro.presentation.point.refund.history.PointRefundHistoryViewModel")
    public abstract ViewModel bindPointRefundHistoryViewModel(PointRefundHistoryViewModel viewModel);
}
