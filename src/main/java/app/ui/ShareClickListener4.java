/*
 * Click listener bound to one ItemViewHolder62 and one StoreInfo2. A click forwards to
 * handleEvent, and the case chosen by the key's remainder opens item.location through
 * ActivityLauncher7.openUrl2 using the holder owner's context.
 */
package app.ui;

import android.view.View;

public final class ShareClickListener4 implements View.OnClickListener {
    public final ItemViewHolder62 host;
    public final StoreInfo2 item;
    public ShareClickListener4(ItemViewHolder62 host, StoreInfo2 item) {
        super();
        this.host = host;
        this.item = item;
    }

    private Object handleEvent(int key, Object... a) {
        // the handler is picked by the remainder of the key
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is cast but not otherwise used. Only host and item decide the
                // result.
                View view = (View) a[0];
                ItemViewHolder62 host = this.host;
                ActivityLauncher7.openUrl2(host.owner.context, item.location);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleEvent(0xF4C24, v);
    }

    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
