/*
 * LiveData observer that hands each changed value, unchanged and uncast, to a static handler on
 * the received-document activity; onChanged routes through handle with a fixed selector.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.received.NationalSecretaryReceivedDocumentActivity;

public final class ReceivedDocumentObserver implements Observer {
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7854:
                // A static call, so this observer holds no reference to any activity instance.
                NationalSecretaryReceivedDocumentActivity.onDocumentsChanged(args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        handle(1123814, obj);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
