/*
 * Dagger module that installs AppActivityRetainedComponent as a subcomponent and binds
 * RetainedComponentBuilder as its ActivityRetainedComponentBuilder.
 */
package app.ui;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@dagger.Module(
    subcomponents = {AppActivityRetainedComponent.class}
)
public interface ActivityRetainedModule {
    @Binds
    ActivityRetainedComponentBuilder bind(RetainedComponentBuilder builder);

    Object callMethod(int methodCode,Object... methodArgs);
}
