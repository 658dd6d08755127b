/*
 * Click listener that passes each click and its view to a keyed handler; case 7872 asks the
 * certification issue activity to hide that view, and any other remainder does nothing and returns
 * null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class CertificationIssueClickListener3
        implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        handle(396032, view);
    }


    private Object handle(int queryA, Object... queryB) {
        Object render;
        // The case depends on the key's remainder by a divisor mixed with
        // MersenneRandom.nextInt(), so it is only known at run time; a zero divisor throws
        // ArithmeticException.
        switch (queryA % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoCertificationIssueActivity.hideView((View) queryB[0]);
                render = null;
                break;
            default:
                render = null;
                break;
        }
        return render;
    }

    public Object dispatch(int queryA, Object... queryB) {
        return handle(queryA, queryB);
    }
}
