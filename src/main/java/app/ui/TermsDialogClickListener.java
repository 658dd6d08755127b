/*
 * Dialog button listener for CommonTermsActivity. On any button it calls
 * CertiResults.TermsAgreeResultType.sendError() and then finishes the activity. The dialog and the
 * button index are read, but neither changes what happens.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.terms.CommonTermsActivity;

public class TermsDialogClickListener implements DialogInterface.OnClickListener {
    public final CommonTermsActivity activity;

    public TermsDialogClickListener(CommonTermsActivity commonTermsActivity) {
        this.activity = commonTermsActivity;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 7871:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // sendError runs first and finish() second, and the button pressed makes no
                // difference to either.
                CertiResults.TermsAgreeResultType.sendError();
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        handleCall(978271, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
