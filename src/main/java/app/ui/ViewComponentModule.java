/*
 * Dagger module that installs ViewSubcomponent and binds the concrete builder class as the
 * ViewComponentBuilder implementation.
 */
package app.ui;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@dagger.Module(subcomponents = {ViewSubcomponent.class})
public interface ViewComponentModule {
    @Binds
    ViewComponentBuilder bind(PaycoViewComponentBuilder paycoViewComponentBuilder);

    Object dispatch(int num, Object... args);
}
