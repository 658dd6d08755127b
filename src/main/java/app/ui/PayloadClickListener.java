/*
 * Dialog button listener that hands a fixed byte payload to the owner's authCallback.onSigned when
 * the dialog is clicked. The dialog and button index are read from the arguments, but the same
 * payload is passed whichever button reports here.
 */
package app.ui;

import android.content.DialogInterface;

public class PayloadClickListener implements DialogInterface.OnClickListener {

    public final FidoAuthFlow3 owner;
    public final byte[] payload;

    //region Constructor
    public PayloadClickListener(FidoAuthFlow3 owner, byte[] payload) {
        // Only the array reference is stored, so changes the caller makes to it before the click
        // reach onSigned.
        this.owner = owner;
        this.payload = payload;
    }
    //endregion

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId) {
            case 675021:// android.content.DialogInterface.OnClickListener method, onClick
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = ((Integer) args[1]).intValue();

                this.owner.authCallback.onSigned(this.payload);
                return null;

        }
        return null;
    }

    //region DialogInterface.OnClickListener
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.handleEvent(675021, dialogInterface, i);
    }
    //endregion
}
