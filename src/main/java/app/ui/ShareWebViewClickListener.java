/*
 * Click handler for an alliance account row that opens the row's menu through
 * ActivityLauncher.openGnbMenu with the WEBVIEW_CAN_GO_BACK sub type. This runs when its fixed
 * code leaves the remainder 7872 against 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class ShareWebViewClickListener implements View.OnClickListener {

    public final AllianceAccountViewHolder parent;
    public final AccountItem item;

    public ShareWebViewClickListener(AllianceAccountViewHolder allianceAccountViewHolder, AccountItem accountItem) {
        this.parent = allianceAccountViewHolder;
        this.item = accountItem;
    }

    private Object dispatchClick(int seed, Object... seed2) {
        switch (seed % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) seed2[0];
                // Menu id, title, url, param and extra all come from the AccountItem captured at
                // construction. The activity is reached through parent.owner at click time.
                ActivityLauncher.openGnbMenu(parent.owner.activity, item.menuId, null, item.menuTitle, item.menuUrl, item.menuParam,
                        SubGnbType.WEBVIEW_CAN_GO_BACK, item.menuExtra);
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(784192, v);
    }

    public Object dispatch(int seed, Object... seed2) {
        return dispatchClick(seed, seed2);
    }
}
