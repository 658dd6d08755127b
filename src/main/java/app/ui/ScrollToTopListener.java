/*
 * Click listener that smoothly scrolls the gift shop main activity's RecyclerView back to position
 * 0. onClick passes 250472 and dispatch passes any key to handleClick, which acts on remainder
 * 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;

public class ScrollToTopListener implements View.OnClickListener {
    /**
     * recyclerView 최상단 이동 리스너
     */
    public final GiftShopMainActivity activity;

    public ScrollToTopListener(GiftShopMainActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // A null recyclerView turns the click into a no-op.
                if (activity.recyclerView != null) {
                    activity.recyclerView.smoothScrollToPosition(0);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(250472, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
