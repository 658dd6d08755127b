/*
 * Passes text from a TextReceiver2 source to the invoice record activity, which shows it as status
 * text. onTextReceived calls route with a fixed id, and dispatch, the interface's generic entry,
 * hands any id and arguments to route.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailRecordActivity;

public final class InvoiceRecordCallback implements TextReceiver2 {
    public final InvoiceMainDetailRecordActivity activity;

    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9700:
                String text = (String) args[0];
                // The activity is called directly on whichever thread delivered the text, with no
                // hop to another thread.
                activity.showStatusText(text);
                return null;
        }
        return null;
    }

    public InvoiceRecordCallback(InvoiceMainDetailRecordActivity invoiceMainDetailRecordActivity) {
        this.activity = invoiceMainDetailRecordActivity;
    }

    @Override
    public final void onTextReceived(String text) {
        route(907320, text);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
