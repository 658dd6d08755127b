/*
 * Turns a view click into a call to ItemViewHolder60.bind with the held ClickState and the clicked
 * view. Both onClick and dispatch reach it through the same numbered handle switch.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final ClickState target;

    public DelegatingClickListener(ClickState target2) {
        this.target = target2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is passed on unchanged. Any other reduced code does nothing.
                View view = (View) objArr[0];
                ItemViewHolder60.bind(this.target, view);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void onClick(View v) {
        handle(347512, v);
    }
}
