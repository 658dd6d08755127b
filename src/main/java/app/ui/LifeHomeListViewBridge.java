/*
 * Turns four callback entry points into updates of the InvoiceDetailPresenter's view. The three
 * text callbacks show their message as an error, and the menu callback shows the selected menu;
 * each of these branches clears the view state first. Every entry point sends a fixed code with
 * its arguments to handleCall, where the key-dependent reduction picks the branch.
 */
package app.ui;

public class LifeHomeListViewBridge implements MenuCallback {
    public final InvoiceDetailPresenter presenter;

    public LifeHomeListViewBridge(InvoiceDetailPresenter invoiceDetailPresenter) {
        this.presenter = invoiceDetailPresenter;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
            // Expects an Integer followed by a String; the String at index 1 is the message that
            // is shown.
            case 1007:
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                // presenter.view must be non-null; a null view throws before anything is shown.
                this.presenter.view.clearState();
                this.presenter.view.showError(message);
                return null;
            case 1069:
                String message2 = (String) args[0];
                this.presenter.view.clearState();
                this.presenter.view.showError(message2);
                return null;
            case 2345:
                String message3 = (String) args[0];
                this.presenter.view.clearState();
                this.presenter.view.showError(message3);
                return null;
            case 9645:
                // menuInfo must be non-null, because its menu field is read directly.
                MenuItemInfo menuInfo = (MenuItemInfo) args[0];
                this.presenter.view.clearState();
                this.presenter.view.showMenu(menuInfo.menu);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onActionWithCode(int code, String action) {
        handleCall(437687, Integer.valueOf(code), action);
    }

    @Override
    public void onActionOne(String message) {
        handleCall(874429, message);
    }

    @Override
    public void onActionTwo(String message) {
        handleCall(972745, message);
    }

    @Override
    public void onMenuSelected(MenuItemInfo menuInfo) {
        handleCall(191595, menuInfo);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
