/*
 * Click listener created for one grid cell. It keeps the adapter, that cell's view and its
 * position. A click forwards the stored view and position, not the clicked view, to the adapter's
 * listener through onCustomItemClick. This happens when the dispatch remainder is 7872.
 */
package app.ui;

import android.view.View;

public class CustomItemClickListener implements View.OnClickListener {
    public final View view;
    public final PaymentGridAdapter adapter;
    public final int position;

    public CustomItemClickListener(PaymentGridAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View ignored) {
        this.dispatchClick(541592, ignored);
    }

    private Object dispatchClick(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View ignored = (View) args[0];
                // The adapter's listener is read at click time, so one set after this object was
                // built is still used. If it is null, the click does nothing.
                if (this.adapter.listener != null) {
                    this.adapter.listener.onCustomItemClick(this.view, this.position);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchClick(opId, args);
    }
}
