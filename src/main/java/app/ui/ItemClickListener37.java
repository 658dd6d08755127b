/*
 * Click listener for one banner item. A click opens the item's link through DynamicMenuLauncher
 * with the item's link type, URL, login type and title, then tells the adapter's listener which
 * position and item were clicked.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public class ItemClickListener37 implements View.OnClickListener {
    public final Context context;
    public final BannerItem9 item;
    public final BannerPagerAdapter4 host;
    public final int position;

    public ItemClickListener37(BannerPagerAdapter4 host, Context context, BannerItem9 item, int position) {
        this.host = host;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    private Object handle(int id, Object... args) {
        // The body is chosen by the id's remainder against a key-derived divisor; ids that match
        // no case do nothing and return null.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View clickedView = (View) args[0];
                    DynamicMenuLauncher.launch(context, item, DynamicMenuLauncher.Where.None, item.linkType, item.url, item.loginType, item.title);
                    // The launch happens even when the adapter has no listener; only the
                    // notification is skipped.
                    if (host.listener != null) {
                        host.listener.onItemClickPost(position, item);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(396032, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
