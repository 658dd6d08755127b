package app.ui;

public interface MealTicketPresenter2 extends ManagedComponent {
    void showToast(String message);
    void hideLoading();
    void showMessage(String message);
}
