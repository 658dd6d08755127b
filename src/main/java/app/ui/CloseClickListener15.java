/*
 * Finishes the activity reached through parent.container.host when the view is clicked, through a
 * keyed handler shared by onClick and dispatch.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener15 implements View.OnClickListener {

    public final PointCardCancelHandler parent;

    public CloseClickListener15(PointCardCancelHandler pointCardCancelHandler) {
        this.parent = pointCardCancelHandler;
    }

    private Object finishActivity(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Every link in this field chain must be set at click time, because a null link
                // throws NullPointerException.
                this.parent.container.host.activity.finish();
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        finishActivity(1208742, view);
    }

    public Object dispatch(int key, Object... args) {
        return finishActivity(key, args);
    }
}
