/*
 * A Dagger subcomponent that combines Hilt's view-with-fragment component with the
 * generated-component marker and declares no members of its own.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
}
