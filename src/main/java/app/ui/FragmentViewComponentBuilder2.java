/*
 * A Dagger Hilt subcomponent builder for views created inside fragments.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
public interface FragmentViewComponentBuilder2
    extends ViewWithFragmentComponentBuilder {}
