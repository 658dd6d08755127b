/*
 * Dagger module that binds the Hilt activity component builder and declares HiltActivityComponent
 * as its subcomponent.
 */
package app.ui;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@dagger.Module(subcomponents = HiltActivityComponent.class)
public interface ActivityBindingModule {

    @Binds
    ActivityComponentBuilder bind(HiltActivityComponentBuilder builder);

    Object dispatch(int index, Object... args);
}
