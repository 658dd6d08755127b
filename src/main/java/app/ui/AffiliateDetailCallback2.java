/*
 * Result listener that asks the affiliate detail screen's presenter to reload and does nothing
 * when the presenter is null. onFinished() and dispatch() both go through handle(), whose branch
 * comes from the remainder of the code against a MersenneRandom-derived value.
 */
package app.ui;

import com.milevo.payapp.menu.shoppingsaving.affiliatedetail.AffiliateDetailActivity;

public class AffiliateDetailCallback2 implements ResultListener14 {
    public final AffiliateDetailActivity activity;

    public AffiliateDetailCallback2(AffiliateDetailActivity activity) {
        this.activity = activity;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 562:
                // With no presenter the reload is skipped, so a missing presenter never causes a
                // NullPointerException here.
                if (this.activity.presenter != null) {
                    this.activity.presenter.reload();
                    return null;
                }
                break;
        }
        return null;
    }

    @Override
    public void onFinished() {
        handle(218902, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
