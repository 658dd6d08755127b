/*
 * Empty-state handler for the favorite-account screen. On a server, network or unknown error
 * status it reloads favorites through FavoriteAccountActivity.loadFavorites with false as the
 * flag.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class FavoriteAccountEmptyHandler implements EmptyStatusHandler {
    public final FavoriteAccountActivity activity;

    public FavoriteAccountEmptyHandler(FavoriteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        switch (emptyStatus) {
            case SERVER_ERROR:
                FavoriteAccountActivity.loadFavorites(activity, false);
                break;
            case NETWORK_ERROR:
                FavoriteAccountActivity.loadFavorites(activity, false);
                break;
            case UNKNOWN_ERROR:
                FavoriteAccountActivity.loadFavorites(activity, false);
                break;
            // Any other status leaves the screen unchanged.
            default:
                break;
        }

    }
}
