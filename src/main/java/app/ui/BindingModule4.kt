/*
 * Dagger module that supplies ShakeModeServiceApiImpl wherever a ContextActionHandler is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
internal abstract class BindingModule4 {

    @Binds
    abstract fun bindCommand(command: ShakeModeServiceApiImpl): ContextActionHandler
}
