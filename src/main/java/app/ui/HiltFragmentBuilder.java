/*
 * Dagger Hilt builder for the fragment subcomponent; it adds nothing to FragmentComponentBuilder.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
public interface HiltFragmentBuilder extends FragmentComponentBuilder {

}
