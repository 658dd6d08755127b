/*
 * A click listener for an alliance account row. onClick passes a fixed code to handleClick, and
 * that method's case 7872 opens a GNB menu for the row's AccountItem. It passes the item's title,
 * url, menu id, code and screen name with the WEBVIEW_CAN_GO_BACK sub type.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class WebViewNavigationClickListener implements View.OnClickListener {
    public final AllianceAccountViewHolder parent;
    public final AccountItem data;

    public WebViewNavigationClickListener(AllianceAccountViewHolder allianceAccountViewHolder, AccountItem accountItem) {
        this.parent = allianceAccountViewHolder;
        this.data = accountItem;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The context comes from the holder's owner. null fills the argument between the
                // title and the url.
                ActivityLauncher7.openGnbMenu(this.parent.owner.context, this.data.title, null, this.data.url, this.data.menuId, this.data.code, SubGnbType.WEBVIEW_CAN_GO_BACK, this.data.screenName);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(978272, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
