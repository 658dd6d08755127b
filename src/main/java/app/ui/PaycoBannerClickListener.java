/*
 * Forwards any click to the banner-click listener of the view holder's owner, whatever view was
 * clicked; callDispatch reaches onClick with selector remainder 7872.
 */
package app.ui;

import android.view.View;

public class PaycoBannerClickListener implements View.OnClickListener {
    public final AllianceAccountViewHolder4 host;

    public PaycoBannerClickListener(AllianceAccountViewHolder4 host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.owner.listener.onBannerClick();
    }

    public Object callDispatch(int i, Object... objects) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872:
                onClick((View) objects[0]);
                break;
        }
        return null;
    }
}
