/*
 * Adds PridabexPuidCheckViewModel to the injected Map<String, ViewModel> under its fully qualified
 * class name.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ViewModelModule4 {
    /**
     * The key literal equals the class's fully qualified name, the same string
     * ViewModelKeyE.create returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel")
    public abstract ViewModel bindPridabexPuidCheckViewModel(PridabexPuidCheckViewModel viewModel);
}
