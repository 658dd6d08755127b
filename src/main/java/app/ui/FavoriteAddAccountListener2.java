/*
 * Bridges favorite-account check events to FavoriteAddAccountActivity. onBackAction and
 * showConfirmButton forward fixed opcodes to dispatchAction. Case 532 calls the static
 * resetActivity, and case 761 reads a Boolean argument. When that flag is true, the confirm button
 * gets the confirm text, becomes visible and enabled, and receives a new FavoriteAddClickListener.
 * When it is false, the button is left as it was.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;

public class FavoriteAddAccountListener2 implements FavoriteAccountCheckListener {
    public final FavoriteAddAccountActivity activity;

    public FavoriteAddAccountListener2(FavoriteAddAccountActivity favoriteAddAccountActivity) {
        this.activity = favoriteAddAccountActivity;
    }

    private Object dispatchAction(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 532:
                FavoriteAddAccountActivity.resetActivity(this.activity);
                return null;
            case 761:
                // Unboxing throws NullPointerException if args[0] is null, and ClassCastException
                // if it is not a Boolean.
                boolean isNextPending = ((Boolean) args[0]).booleanValue();
                if (isNextPending) {
                    this.activity.confirmButton.setText(ResourceIds6.string.confirm);
                    this.activity.confirmButton.setVisibility(View.VISIBLE);
                    this.activity.confirmButton.setEnabled(true);
                    this.activity.confirmButton.setOnClickListener(new FavoriteAddClickListener(this.activity));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onBackAction() {
        dispatchAction(485732, new Object[0]);
    }

    @Override
    public void showConfirmButton(boolean z) {
        dispatchAction(122061, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchAction(key, args);
    }
}
