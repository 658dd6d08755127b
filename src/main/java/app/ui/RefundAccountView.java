/*
 * View contract for the refund account screen: showing an account, the register or change screens,
 * and moving to editing.
 */
package app.ui;

public interface RefundAccountView {
    void initViews();

    void showAccount(PointRefundAccount account);

    void showRegistScreen();

    void showChangeScreen();

    void moveToEditAccount();

    void requestPresenterAction();

    Object dispatch(int id, Object... args);
}
