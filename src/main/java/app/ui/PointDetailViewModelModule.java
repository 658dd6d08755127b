/*
 * Dagger module that puts PointDetailViewModel into the multibound ViewModel map. The key is its
 * fully qualified class name.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.ixdatro.presentation.point.detail.PointDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PointDetailViewModelModule {
    /**
     * The StringKey must match the class name exactly, since the map is keyed by this string and a
     * mismatch stores it under a different key.
     */
    @Binds @IntoMap @StringKey("com.ixdatro.presentation.point.detail.PointDetailViewModel")
    public abstract ViewModel bindPointDetailViewModel(PointDetailViewModel pointDetailViewModel);

    public abstract Object invoke(int command, Object... args);
}
