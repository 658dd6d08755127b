/*
 * A Dagger module that adds HiltTestViewModel to the multibound ViewModel map, keyed by its fully
 * qualified class-name string; dispatch is left abstract.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.presentation.test.HiltTestViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class HiltTestViewModelModule {

    @Binds
    @IntoMap
    @StringKey("com.ixdatro.presentation.test.HiltTestViewModel")
    public abstract ViewModel bindHiltTestViewModel(HiltTestViewModel viewModel);

    public abstract Object dispatch(int action, Object... args);
}
