/*
 * Result-view callback for the invoice person-info activity. showProgress, showError and
 * setRefreshing each pass a fixed code and their argument to route, and dispatch exposes route to
 * outside callers. The route cases either move focus to the email input's title text or refresh
 * the activity through its static refresh method. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;

public class InvoiceRegistInputListener implements ResultView {
    public final InvoiceRegistInputPersonInfoActivity activity;

    public InvoiceRegistInputListener(InvoiceRegistInputPersonInfoActivity activity) {
        this.activity = activity;
    }

    // Runs the operation selected by the given code
    private Object route(int code, Object... args) {
        // The remainder of the code modulo 0x586c8949 XOR DispatchSeed.get() picks the case.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 532:
                {
                    // Focus goes to titleText inside the email input, not to the input view
                    // itself.
                    this.activity.emailEditText.titleText.requestFocus();
                    break;
                }
            case 1171:
                {
                    String message = (String) args[0];
                    // The activity is refreshed through its static method.
                    InvoiceRegistInputPersonInfoActivity.refresh(this.activity);
                    break;
                }
            case 1185:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void showProgress() {
        route(534252);
    }

    @Override
    public void showError(String message) {
        route(668321, message);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        route(255915, refreshing);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
