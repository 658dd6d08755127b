/*
 * Stateless click listener that passes every click to NotificationGroupViewHolder.onViewClicked,
 * so a single instance can serve many views.
 */
package app.ui;

import android.view.View;

public final class StaticClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationGroupViewHolder.onViewClicked(view);
    }

    private Object handle(int i, Object... objArr) {
        // A remainder of 7872 calls onClick; others return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
