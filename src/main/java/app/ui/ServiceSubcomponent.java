/*
 * Abstract Hilt service component type joining ServiceComponent and GeneratedComponent, with no
 * members of its own.
 */
package app.ui;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
}
