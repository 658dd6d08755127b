/*
 * Deferred action that opens a membership screen through ActivityRouter, using the presenter's
 * card info and the item's event flag. invoke() passes a fixed selector to handle(), which takes
 * the remainder modulo a key mixed from MersenneRandom.nextInt(). Only a remainder of 6662 does
 * the work; any other remainder does nothing and returns null.
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class AccountDialogAction implements Function0 {
    public final MembershipDeleteClickListener presenter;
    public final View view;
    public final MembershipTarget item;

    public AccountDialogAction(MembershipDeleteClickListener presenter, View view, MembershipTarget item) {
        this.presenter = presenter;
        this.view = view;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(904282);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                MembershipCardInfo cardInfo = presenter.cardInfo;
                String eventIngYn = item.getEventIngYn();
                // The same eventIngYn value goes both to the router and into
                // MembershipDeleteCallback, together with the captured card info and view, so the
                // callback sees the flag the launch used.
                ActivityRouter.launch(view.getContext(), new RequestParams3(), eventIngYn, new MembershipDeleteCallback(cardInfo, view, eventIngYn));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Exposes handle() for any selector, so callers can reach the same switch with their own
     * values.
     */
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
