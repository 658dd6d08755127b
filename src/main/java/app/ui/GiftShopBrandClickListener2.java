/*
 * Scrolls the gift shop brand list back to the top when the scroll-to-top button is clicked;
 * clicks from any other view are ignored.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.giftshop.brand.GiftShopBrandActivity;

/**
 * 선물하기뷰 클릭 리스너 (Tap To Top 처리)
 */
public class GiftShopBrandClickListener2 implements View.OnClickListener {

    /** 선물하기뷰 */
    public final GiftShopBrandActivity activity;

    /**
     * 선물하기뷰 클릭 리스너 생성자
     *
     * @param activity 선물하기뷰
     */
    public GiftShopBrandClickListener2(GiftShopBrandActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Only the scroll_to_top_button id acts, so sharing this listener with other views
                // has no effect on them.
                if (((View) args[0]).getId() == R.id.scroll_to_top_button) {
                    // If the activity has no recyclerView yet, the click does nothing.
                    if (activity.recyclerView != null) {
                        // Animates back to the first item rather than jumping there.
                        activity.recyclerView.smoothScrollToPosition(0);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchCommand(396032, v);
    }

    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
