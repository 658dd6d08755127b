/*
 * Adds three UI callbacks to ManagedComponent: a toast, a message, and hiding of loading.
 */
package app.ui;

public interface MealTicketDeliveryContract extends ManagedComponent {
    void showToast(String message);
    void hideLoading();
    void showMessage(String message);
}
