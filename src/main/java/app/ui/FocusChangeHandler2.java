/*
 * Listens for focus changes on a view and asks the MembershipCardInfo presenter to refresh focus
 * when this handler's index matches the presenter's current index. onFocusChange hands the view
 * and the flag to handleFocus, which picks a case from the opcode's remainder against a mask mixed
 * with MersenneRandom.nextInt().
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.View;

public class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final ViewDataHolder state;
    public final MembershipCardInfo presenter;
    public final int index;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocus(1099774, v, hasFocus);
    }

    private Object handleFocus(int n, Object... objArr) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View v = (View) objArr[0];
                boolean hasFocus = (boolean) objArr[1];
            {
                // Refreshes only when the holder is not suppressing focus events, this handler's
                // position is the presenter's current one, and both currentView and callback are
                // set, so refreshFocus never runs without them.
                if (!state.ignoreFocus && presenter.currentIndex == index && presenter.currentView != null && presenter.callback != null) {
                    presenter.refreshFocus();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public FocusChangeHandler2(MembershipCardInfo presenter, ViewDataHolder state, int index) {
        this.presenter = presenter;
        this.state = state;
        this.index = index;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleFocus(opcode, args);
    }
}
