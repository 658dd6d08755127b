/*
 * Dagger module that declares no provider or binding methods of its own.
 */
package app.ui;

@dagger.Module
public final class RetainedBindingsModule {
}
