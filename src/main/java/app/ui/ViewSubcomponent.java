/*
 * Declares a Hilt view-level Dagger subcomponent. Its body is empty because Dagger's code
 * generation supplies the implementation.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewSubcomponent implements ViewComponent, GeneratedComponent {
}
