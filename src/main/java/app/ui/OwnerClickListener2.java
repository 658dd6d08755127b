/*
 * Finishes the owning activity when the view is clicked; onClick and dispatch go through handle,
 * whose single action case reaches the activity via the callback's owner.
 */
package app.ui;

import android.view.View;

public final class OwnerClickListener2 implements View.OnClickListener {
    public final WelfarePointIssueCallback callback;

    public OwnerClickListener2(WelfarePointIssueCallback welfarePointRegister) {
        this.callback = welfarePointRegister;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Every link in callback.owner.activity must be non-null here, or the click
                // throws.
                this.callback.owner.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(238342, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
