/*
 * On click, starts the terms request for the TermsOpenBankActivity held by the EmailFocusListener
 * given at construction. onClick passes the view to handle with a fixed code; the one acting case
 * does not use the view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;

public class TermsOpenBankClickListener3 implements View.OnClickListener {
    public final EmailFocusListener focusListener;

    public TermsOpenBankClickListener3(EmailFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    private Object handle(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // focusListener.activity is read at click time, so it must already be set when the
                // click arrives.
                TermsOpenBankActivity.startTermsRequest(focusListener.activity);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(1038922, view);
    }

    public Object dispatch(int eventId, Object... args) {
        return handle(eventId, args);
    }
}
