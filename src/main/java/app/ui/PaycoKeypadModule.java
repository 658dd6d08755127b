/*
 * Dagger module that adds PaycoNumberKeypadViewModel to the ViewModel map, keyed by its fully
 * qualified class name.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PaycoKeypadModule
{
    @Binds
    @IntoMap
    @StringKey("com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel")
    public abstract ViewModel bindKeypadViewModel(PaycoNumberKeypadViewModel viewModel);

    public abstract Object dispatch(int i, Object... objArr);
}
