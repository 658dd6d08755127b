/*
 * Handles an item click on the gift shop usage history screen. It reads the clicked view's visible
 * rectangle on screen, logs it with a decoded tag and prefix, and shows the amount cancel info
 * dialog anchored at the rectangle's left and top.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import com.milevo.payapp.menu.giftshop.my.history.GiftShopAmountUsingHistoryActivity;

public class GiftShopHistoryListener implements ViewActionListener {
    public final GiftShopAmountUsingHistoryActivity activity;

    public GiftShopHistoryListener(GiftShopAmountUsingHistoryActivity giftShopAmountUsingHistoryActivity) {
        this.activity = giftShopAmountUsingHistoryActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7658:
                View view = (View) objArr[0];
                // getGlobalVisibleRect fills rect with the visible part of the view in root
                // coordinates; its boolean result is not checked. For example, a view visible at
                // left 40 and top 300 places the dialog at 40, 300.
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                int seed;
                // The log line is the decoded prefix followed by Rect.toString().
                String stringBuilder = new StringBuilder(StringDecoder2.decodeWithKeyA("", (short) (((seed = KeyTable.getIntValue()) | 0x511f) & (~seed | ~20767)), (short) (KeyTable.getIntValue() ^ 0x41c1))).append(rect.toString()).toString();
                int seed1 = KeyTable.getIntValue();
                int seed2 = KeyTable.getIntValue();
                ErrorLogger.info(AppUtils2.decodeWithKey("", (short) (~23186 & seed1 | ~seed1 & 0x5a92), (short) ((seed2 | 0xab7) & (~seed2 | ~2743))), stringBuilder);
                // The dialog uses the activity's fragment manager and receives only the left and
                // top coordinates.
                AmountCancelInfoDialog.show(this.activity.getFragmentManager(), rect.left, rect.top);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(View view) {
        handle(1087228, view);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
