/*
 * A Dagger module that installs AppViewModelComponent as a subcomponent and supplies
 * ViewModelSubcomponentBuilder wherever ViewModelComponentBuilder is requested.
 */
package app.ui;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Module(subcomponents = AppViewModelComponent.class)
public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponentBuilder builder);
}
