/*
 * Marker interface that adds no members to ManagedComponent.
 */
package app.ui;

public interface LifecycleComponent extends ManagedComponent {
}
