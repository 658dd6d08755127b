/*
 * Click listener that opens a CertiNumberDialogFragment over the given activity. onClick and
 * dispatch both route through dispatchClick, which picks a branch from the code modulo (0x586c8949
 * ^ MersenneRandom.nextInt()). Only remainder 7872 shows the dialog; other remainders do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

public class CertiNumberClickListener implements View.OnClickListener {
    public final AtmNfcTouchActivity activity;

    public CertiNumberClickListener(AtmNfcTouchActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                AtmNfcTouchActivity atmNfcTouchActivity = activity;
                CertiNumberDialogFragment certiNumberDialogFragment = new CertiNumberDialogFragment();
                // The dialog receives the same extras the activity was started with.
                certiNumberDialogFragment.setArguments(atmNfcTouchActivity.getIntent().getExtras());
                certiNumberDialogFragment.show(atmNfcTouchActivity.getFragmentManager(), "");
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(456682, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
