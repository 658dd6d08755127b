/*
 * Forwards a view click to the binding's item-click listener through route.
 */
package app.ui;

import android.view.View;

public class MenuClickListener implements View.OnClickListener {
    public final ReceiverMemoBinding host;

    public MenuClickListener(ReceiverMemoBinding receiverMemoBinding) {
        this.host = receiverMemoBinding;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
            case 7872:
                View view = (View) args[0];
                // The listener is read at click time, so one set after construction is still
                // called. With none set, the click does nothing.
                if (this.host.clickListener != null) {
                    this.host.clickListener.onItemClick();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        route(1038922, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
