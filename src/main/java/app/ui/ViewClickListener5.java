/*
 * Click listener without state that passes the clicked view to NotificationViewHolder.dispatchView
 * through its id switch; since it holds no fields, one instance can serve any number of views.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener5 implements View.OnClickListener {
    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                NotificationViewHolder.dispatchView((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(274732, view);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
