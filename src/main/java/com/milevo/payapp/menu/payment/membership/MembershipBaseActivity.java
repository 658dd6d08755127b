/*
 * Configures the membership screen's title bar. Each public setter passes a fixed integer key and
 * its argument to one private dispatcher. The dispatcher reduces the key by a remainder and picks
 * a branch: content background color, left text, a center title with a close button, or title bar
 * colors. Remainders that match no branch are passed on to the superclass dispatch.
 */
package com.milevo.payapp.menu.payment.membership;

import android.graphics.Color;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.MembershipCloseClickListener;
import app.ui.MembershipPresenter;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

public class MembershipBaseActivity extends SubGnbActivity {

    private Object invokeMembershipAction(int queryKey, Object... argv) {
        // The divisor depends on MersenneRandom.nextInt(), so the case a key reaches follows from
        // that value. A negative queryKey yields a zero or negative remainder, which falls to
        // default.
        int caseKey = queryKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseKey) {
            case 9:
                // no sub GNB type
                return null;
            case 15:
                String color = (String) argv[0];
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as "red1".
                this.titleMenu.contentView.setBackgroundColor( Color.parseColor( color ) );
                return null;
            case 16:
                // argv[0] must be a boxed Integer: null fails on unboxing, and any other type
                // fails the cast.
                int res = (int) argv[0];
                this.titleMenu.setLeftText(getString(res));
                return null;
            case 17:
                String text = (String) argv[0];
                this.titleMenu.setLeftText(text);
                return null;
            case 18:
                res = (int) argv[0];
                this.titleMenu.setCenterTitleText(res);
                this.titleMenu.setRightIcon(ResourceIds6.drawable.ic_close_black_2);
                // Each call installs a new MembershipPresenter, bound to this activity, as the
                // close button's listener.
                this.titleMenu.setTitleRightButtonClickListener(new MembershipPresenter(this));
                return null;
            case 19:
                text = (String) argv[0];
                this.titleMenu.setCenterTitleText(text);
                this.titleMenu.setRightIcon(ResourceIds6.drawable.ic_close_black_2);
                this.titleMenu.setTitleRightButtonClickListener(new MembershipPresenter(this));
                return null;
            case 20:
                text = (String) argv[0];
                this.titleMenu.setBackgroundColor(Color.parseColor(text));
                return null;
            case 21:
                text = (String) argv[0];
                this.titleMenu.setTitleTextColor(Color.parseColor(text));
                return null;
            default:
                // The superclass receives the reduced caseKey, not the original queryKey.
                return super.dispatch(caseKey, argv);
        }
    }

    @Override
    public SubGnbType getGnbType() {
        // Every branch shown here returns null, so this yields a non-null type only if the key
        // reaches super.dispatch.
        return (SubGnbType) invokeMembershipAction( 376039 );
    }

    public void setBackgroundColor(String color) {
        invokeMembershipAction(327525, color);
    }

    public void setLeftText(String text) {
        invokeMembershipAction(157707, text);
    }

    public void setCenterTitle(String text) {
        invokeMembershipAction(485219, text);
    }
    public void setCenterTitle(int res) {
        invokeMembershipAction(1152368, res);
    }

    public void setTitleBackgroundColor(String color) {
        invokeMembershipAction(582260, color);
    }

    public void setTitleTextColor(String color) {
        invokeMembershipAction(412441, color);
    }

    public void setLeftText(int res) {
        invokeMembershipAction(1152366, res);
    }

    public Object dispatch(int queryKey, Object... argv) {
        return invokeMembershipAction(queryKey, argv);
    }
}
