/*
 * Click listener for MembershipOcbCardFragment that forwards a click to handleCardClick through
 * the shared modulo switch. It passes the view captured at construction, two true flags and two
 * null arguments.
 */
package app.ui;

import android.view.View;

public class ViewClickDispatcher implements View.OnClickListener {

    public final MembershipOcbCardFragment owner;
    public final View view;

    public ViewClickDispatcher(MembershipOcbCardFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    private Object handleClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Uses the stored view and ignores the view passed to onClick.
                owner.handleCardClick(this.view, true, true, null, null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(626502, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
