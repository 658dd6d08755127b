/*
 * Dagger module that puts PointOfferwallHistoryViewModel into a multibound Map of ViewModel under
 * its fully qualified class name, so a factory can look it up by that string.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PointOfferwallHistoryModule {

    @Binds
    @IntoMap
    @StringKey("com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel")
    public abstract ViewModel bindPointOfferwallHistoryViewModel(PointOfferwallHistoryViewModel model);

    public abstract Object dispatch(int i, Object... os);
}
