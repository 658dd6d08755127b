/*
 * Empty Dagger module that declares no bindings.
 */
package app.ui;

@dagger.Module
public final class AppModule {
}
