package app.ui;

/**
 * A meal-ticket card view (MealTicketBaseView and its cards). Each card overrides the lifecycle hooks it uses,
 * under its own names: one set sets up the views and listeners, the other fills them from the bound ticket.
 */
public interface ViewBase extends MealTicketViewBase {
    Object dispatch(int selector, Object... args);

    default void showEmpty() {
    }

    default void hideLoading() {
    }

    default void setup() {
    }

    default void setupTicketContent() {
    }

    default void initView() {
    }

    default void initViews() {
    }

    default void updateView() {
    }

    default void initCallbacks() {
    }

    default void applyMealTicket() {
    }

    default void apply() {
    }

    default void setBackground() {
    }

    default void adjustViewSize() {
    }
}
