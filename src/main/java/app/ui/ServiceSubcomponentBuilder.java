/*
 * Dagger subcomponent builder that takes all of its methods from Hilt's ServiceComponentBuilder.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
}
