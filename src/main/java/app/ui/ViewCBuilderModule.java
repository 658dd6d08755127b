/*
 * Dagger module that declares ViewSubcomponent and binds AppViewComponentBuilder as the
 * ViewComponentBuilder.
 */
package app.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Module(subcomponents = ViewSubcomponent.class)
public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(AppViewComponentBuilder builder);
}
