package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    public final AuthCallback2 owner;

    public DialogCancelListener3(AuthCallback2 callback) {
        this.owner = callback;
    }

    private Object onDialogCancelled(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                this.owner.session.onCancel();
                return null;
        }
        return null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDialogCancelled(1087400, dialog);
    }

    public Object dispatch(int opcode, Object... args) {
        return onDialogCancelled(opcode, args);
    }
}
