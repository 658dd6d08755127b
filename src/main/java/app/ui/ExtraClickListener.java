/*
 * Click listener holding a renderer, a menu entry, an activity and membership info; onClick reads
 * only the menu entry and the activity, and dispatch can reach onClick by integer code.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ExtraClickListener implements View.OnClickListener {
    public final PointInfoRenderer renderer;
    public final MenuInfo menuInfo;
    public final Activity activity;
    public final MembershipInfo5 membershipInfo;

    public ExtraClickListener(PointInfoRenderer renderer, MenuInfo menuInfo, Activity activity, MembershipInfo5 membershipInfo) {
        this.renderer = renderer;
        this.menuInfo = menuInfo;
        this.activity = activity;
        this.membershipInfo = membershipInfo;
    }

    // Opens the extra menu's link through the login bridge, as the point screen's extra link does
    @Override
    public void onClick(View v) {
        LoginBridge.startLoginAsync(this.menuInfo.menuLinkUrl, false, false, new ContextNotifier(this.activity));
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Only a remainder of 7872, after dividing by a value derived on each call from
        // MersenneRandom.nextInt, calls onClick, with the first argument cast to View.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
