/*
 * AlertDialog.Builder themed with a FidoResources alert-dialog style. Its create, show and message
 * setters all go through handleCall, which picks a branch by the id's remainder and calls the
 * matching super method. The static label is decoded once, when the class loads.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

public class MessageDialogBuilder extends AlertDialog.Builder {
    public Context context;
    public static final String label;

    static {
        int seed = RegisterBank.computeIntHash();
        label = ByteUtils.decodeText("", (short) (seed ^ 0x3820));
    }

    public MessageDialogBuilder(Context context) {
        super(context, FidoResources.style.com_pridalio_android_fidouaf_theme_alert_dialog_theme);
        this.context = context;
    }

    @Override
    public AlertDialog create() {
        return (AlertDialog) handleCall(388164);
    }

    @Override
    public AlertDialog show() {
        return (AlertDialog) handleCall(655026);
    }

    public MessageDialogBuilder setMessageText(String text) {
        return (MessageDialogBuilder) handleCall(60651, text);
    }

    @Override
    public AlertDialog.Builder setMessage(int text) {
        return (AlertDialog.Builder) handleCall(909755, text);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        // dx carries the branch result: the builder itself for the message setters, so calls can
        // chain, or the AlertDialog from super.create or super.show. An unmatched remainder yields
        // null, which setMessageText would then return.
        Object dx;

        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 1: {
                String text = (String) args[0];
                dx = this;
                super.setMessage(text);
                break;
            }

            case 4:
                dx = super.create();
                break;
            case 5: {
                // The cast unboxes the Integer that autoboxing placed in args. The call therefore
                // resolves to setMessage(int), which takes a resource id, and not to the
                // CharSequence overload.
                int resId = (int) args[0];
                dx = this;
                super.setMessage(resId);
                break;
            }
            case 6: {
                dx = super.show();
                break;
            }
            default:
                dx = null;
                break;
        }

        return dx;
    }
}
