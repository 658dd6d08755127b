/*
 * Starts a gift shop search when the keyboard's search action fires on a text field.
 * onEditorAction forwards to handleAction, whose selected case calls
 * GiftShopSearchActivity.requestSearch with false for IME_ACTION_SEARCH.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;

public class SearchEditorActionListener6 implements TextView.OnEditorActionListener {
    public final GiftShopSearchActivity activity;

    public SearchEditorActionListener6(GiftShopSearchActivity activity) {
        this.activity = activity;
    }

    private Object handleAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                {
                    TextView v = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        GiftShopSearchActivity.requestSearch(activity, false);
                    }
                    // true is returned for every action id, so the event counts as consumed even
                    // when no search starts.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handleAction(420435, v, actionId, event);
    }

    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }
}
