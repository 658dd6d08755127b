/*
 * Click listener that starts the USIM check step of certificate issuance for the fragment's
 * certificate. A tap goes through the keyed dispatch, which calls
 * PaycoCertificationIssueActivity.launchUsimCheck with the fragment's activity and certificateId.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class PaycoCertificationClickListener implements View.OnClickListener {
    public final CertificateMainFragment fragment;

    public PaycoCertificationClickListener(CertificateMainFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872: {
                android.view.View view = (android.view.View) args[0];
                // certificateId is read at tap time, so the value used is the fragment's value
                // when the user taps, not when the listener was made.
                PaycoCertificationIssueActivity.launchUsimCheck(this.fragment.getActivity(), this.fragment.certificateId);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(20002, v);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
