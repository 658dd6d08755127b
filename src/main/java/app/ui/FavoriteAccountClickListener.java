/*
 * Sends each click to handleClick. For the matching selector remainder, handleClick calls
 * FavoriteAddAccountActivity.requestAccountCheck with the held activity. The clicked view is cast
 * but not used, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;

public class FavoriteAccountClickListener implements View.OnClickListener {
    public final FavoriteAddAccountActivity activity;

    public FavoriteAccountClickListener(FavoriteAddAccountActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    FavoriteAddAccountActivity.requestAccountCheck(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // The value returned by handleClick is discarded.
        handleClick(650762, v);
    }

    public Object invoke(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
