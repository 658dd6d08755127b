/*
 * Listener that, on release, sets the keyboard mode for the add-favourite-account activity and
 * then resets that activity's presenter with the activity itself. Both release and the generic
 * dispatch entry go through one private switch.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;

public class FavoriteAddAccountListener implements EventDispatcher {
    public final FavoriteAddAccountActivity activity;

    public FavoriteAddAccountListener(FavoriteAddAccountActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. Only remainder 7145 acts: it sets the keyboard mode first, then
        // resets the presenter.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7145:
                SoftInputHelper.setKeyboardMode(activity);
                activity.presenter.reset(activity);
                return null;
        }
        return null;
    }

    @Override
    public void release() {
        dispatch(892635);
    }

    @Override
    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
