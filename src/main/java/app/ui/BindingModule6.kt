/*
 * Dagger module that supplies DependencyBinding wherever an IntentProvider is injected.
 */
package app.ui

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule6 {
    @Binds
    abstract fun bindDependency(service: DependencyBinding): IntentProvider
}
