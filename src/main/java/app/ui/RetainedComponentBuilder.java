/*
 * Dagger Hilt subcomponent builder type for the activity-retained component, with no members of
 * its own.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Subcomponent.Builder
public interface RetainedComponentBuilder extends ActivityRetainedComponentBuilder {
}
