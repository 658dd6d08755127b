/*
 * Click handler for the certificate-number dialog: it opens the NFC touch completion screen,
 * passes along the dialog's inputMode, and then finishes the current activity. dispatch reaches
 * onClick through a numeric selector.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchCompleteActivity;

public class AtmNfcCompleteClickListener implements View.OnClickListener {

    public final CertiNumberDialogFragment owner;

    public AtmNfcCompleteClickListener(CertiNumberDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CertiNumberDialogFragment reference = owner;
        Intent intent = new Intent(reference.getActivity(), AtmNfcTouchCompleteActivity.class);
        intent.putExtra(AtmNfcTouchActivity.inputModeKey, reference.inputMode);
        ActivityLauncher7.startIntent(reference.getActivity(), intent);
        // The activity is finished only after the start call, which removes it from the back
        // stack, so Back from the completion screen does not return to it.
        reference.getActivity().finish();
    }

    private Object handleClick(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleClick(switchingCounter, args);
    }
}
