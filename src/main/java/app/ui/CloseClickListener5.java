/*
 * Click listener that finishes GiftShopAmountUsingHistoryActivity when the reduced key matches
 * 7872. onClick passes 1135962 and the view, and dispatch forwards any key and arguments to the
 * same handler.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.history.GiftShopAmountUsingHistoryActivity;

/**
 * 액티비티 종료 버튼 클릭 리스너
 *
 * 버튼 클릭 시 액티비티를 종료한다.
 */
public final class CloseClickListener5 implements View.OnClickListener {
    public final GiftShopAmountUsingHistoryActivity activity;

    public CloseClickListener5(GiftShopAmountUsingHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * The remainder of key modulo the divisor from MersenneRandom.nextInt() picks the branch;
     * every path returns null.
     */
    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];

                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleClick(1135962, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
