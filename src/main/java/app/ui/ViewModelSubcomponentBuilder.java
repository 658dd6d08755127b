/*
 * Dagger builder for a Hilt view-model subcomponent that takes its methods from
 * ViewModelComponentBuilder.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Subcomponent.Builder
public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
}
