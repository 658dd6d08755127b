/*
 * Dagger module that installs ServiceSubcomponent and binds its builder as Hilt's
 * ServiceComponentBuilder.
 */
package app.ui;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@dagger.Module(subcomponents = ServiceSubcomponent.class)
public interface ServiceBindingModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponentBuilder builder);

    Object dispatch(int opcode, Object... args);
}
