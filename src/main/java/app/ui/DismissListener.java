/*
 * Single-method dismissal callback that also carries the ManagedComponent contract.
 */
package app.ui;

public interface DismissListener extends ManagedComponent {
    void onDismiss();
}
