/*
 * Click handler for a credit grade history view: on click it saves the history's sequence number
 * as a long in the shared CampusBaseScreen store when one is present, then toggles the view's
 * expanded state. The work runs inside handle, whose case is chosen by the remainder of the code
 * passed from onClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditGradeHistoryView;

public final class HistoryClickListener implements View.OnClickListener {
    public final CreditGradeHistoryView historyView;

    public HistoryClickListener(CreditGradeHistoryView creditGradeHistoryView) {
        this.historyView = creditGradeHistoryView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ ShopRefreshUseCase.value())) {
            case 7872:
                View v = (View) args[0];
                CreditGradeHistoryView historyView = this.historyView;
                // seq is boxed, so it is checked for null before the unboxing assignment below,
                // which would otherwise throw.
                if (historyView.history.seq != null) {
                    CampusBaseScreen store = CampusBaseScreen.instance.getInstance();
                    long seq = historyView.history.seq;
                    short key = (short) (ShopRefreshUseCase.value() ^ 0xfffff5b7);
                    int seed = ShopRefreshUseCase.value();
                    // The store key is decoded at run time from a key and a step; the step is seed
                    // XOR the constant, written as (a | b) & (~a | ~b).
                    store.putLong(EncodedString.decode("", key, (short) ((seed | 0xffffc529) & (~seed | ~-15063))),
                            seq);
                }
                // The toggle runs whether or not a sequence number was stored.
                CreditGradeHistoryView.toggleExpanded(historyView);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view is passed on, and the matching case reads it as args[0].
        handle(444552, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
