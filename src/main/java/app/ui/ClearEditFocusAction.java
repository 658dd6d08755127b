/*
 * Function0 that hides the keypad and then removes focus from the search field. Both are reached
 * through the owning NumberKeypadCallback's presenter view.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearEditFocusAction implements Function0 {

    public final NumberKeypadCallback owner;

    public ClearEditFocusAction(NumberKeypadCallback callback) {
        this.owner = callback;
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    NumberKeypadCallback callback = this.owner;
                    // Walks owner.presenter.view on each call. A null presenter or view at that
                    // moment throws a NullPointerException.
                    callback.presenter.view.hideKeypad();
                    callback.presenter.view.editSearch.setEditFocusOut();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // No arguments are passed, so args is empty, and case 6662 reads none. Both branches
        // return null, so invoke returns null.
        return handleCall(322042);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
