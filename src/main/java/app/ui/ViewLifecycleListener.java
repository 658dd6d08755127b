/*
 * A listener contract with ready and dismiss callbacks, plus the event dispatch inherited from
 * ManagedComponent.
 */
package app.ui;

public interface ViewLifecycleListener extends ManagedComponent {

    void onReady();

    void onDismiss();

    @Override
    Object dispatch(int event, Object... args);

}
