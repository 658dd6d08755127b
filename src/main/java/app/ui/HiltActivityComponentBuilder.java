/*
 * Dagger subcomponent builder interface that adds no methods to Hilt's ActivityComponentBuilder.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent.Builder
public interface HiltActivityComponentBuilder extends ActivityComponentBuilder {
}
