/*
 * Click listener tied to a MembershipEventPagerAdapter. onClick passes the clicked view to handle
 * by selector, and each branch returns null.
 */
package app.ui;

import android.view.View;

public class PopupClickListener4 implements View.OnClickListener {

    /**
     * Set once in the constructor and kept for this listener's lifetime.
     */
    public final MembershipEventPagerAdapter owner;

    public PopupClickListener4(MembershipEventPagerAdapter outerAdapter) {
        this.owner = outerAdapter;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(493072, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
