package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;

/**
 * Click listener for GNB menu items.
 */
public class GnbMenuClickListener implements View.OnClickListener {

    public final AllianceViewHolder navigator;
    public final AccountItem menuItem;

    public GnbMenuClickListener(AllianceViewHolder navigator, AccountItem menuItem) {
        this.navigator = navigator;
        this.menuItem = menuItem;
    }

    private Object route(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                ActivityLauncher7.openGnbMenu(navigator.parentAdapter.context, menuItem.menuId, null, menuItem.menuName, menuItem.linkUrl, menuItem.linkType, SubGnbType.WEBVIEW_CAN_GO_BACK, menuItem.extraData);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        route(68522, view);
    }

    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }
}
