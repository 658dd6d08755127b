/*
 * Dialog button listener that closes the NFC screen: any click finishes NFCActivity, whichever
 * button or dialog raised it.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.nfc.NFCActivity;

public class NfcDialogCloseListener implements DialogInterface.OnClickListener {
    public final NFCActivity activity;

    public NfcDialogCloseListener(NFCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleCancelEvent(104911, dialogInterface, i);
    }

    public Object dispatch(int key, Object... as) {
        return handleCancelEvent(key, as);
    }

    private Object handleCancelEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 7871:
                DialogInterface dialog = (DialogInterface) as[0];
                // The dialog and button index are unpacked but not used, so every button this
                // listener is attached to behaves the same.
                int which = (int) as[1];
                activity.finish();
                break;
        }
        return null;
    }
}
