/*
 * Click listener that passes the clicked view to NotificationViewHolder2.createHolder; invoke does
 * the same for one remainder of its code against a MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        NotificationViewHolder2.createHolder(view);
    }

    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                NotificationViewHolder2.createHolder((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
