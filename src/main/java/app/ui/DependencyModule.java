/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package app.ui;

import dagger.Module;

@Module
public final class DependencyModule {
}
