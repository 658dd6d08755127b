/*
 * Click listener that forwards its stored EmptyStatus to the retry listener of the owner factory's
 * empty view. The owner's view and listener are read at click time, so a listener set or cleared
 * later takes effect.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class FavoriteAccountSubmitListener implements View.OnClickListener {

    public final EmptyFactoryView.EmptyStatus status;

    public final FavoriteAccountEmptyViewFactory owner;

    @Override
    public void onClick(View view) {
        favoriteAccountSubmitListenerInternal(1148092, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return favoriteAccountSubmitListenerInternal(i, objArr);
    }

    public FavoriteAccountSubmitListener(FavoriteAccountEmptyViewFactory factory, EmptyFactoryView.EmptyStatus emptyStatus) {
        this.owner = factory;
        this.status = emptyStatus;
    }

    private Object favoriteAccountSubmitListenerInternal(int i, Object... objArr) {
        // Only case 7872 acts; the id is reduced modulo a key-derived divisor first, and any other
        // remainder returns null without effect.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // With no retry listener set, the click is silently ignored.
                if (this.owner.emptyFactoryView.retryListener != null) {
                    this.owner.emptyFactoryView.retryListener.onEmptyStatus(this.status);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
