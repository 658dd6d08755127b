/*
 * Click listener built with a key and an id; each click passes both to the item-selected listener
 * held by the password callback, and the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener25 implements View.OnClickListener {
    /**
     * Its listener field is read at click time, not at construction, so whatever listener it holds
     * then receives the call.
     */
    public final PointCardPasswordCallback callback;
    public final String key;
    public final long id;

    public ItemClickListener25(PointCardPasswordCallback pointCardPasswordCallback, String str, long j) {
        this.callback = pointCardPasswordCallback;
        this.key = str;
        this.id = j;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    PointCardPasswordCallback pointCardPasswordCallback = this.callback;
                    String str = this.key;
                    long j = this.id;
                    pointCardPasswordCallback.listener.onItemSelected(str, j);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(662892, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
