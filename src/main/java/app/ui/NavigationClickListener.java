/*
 * On click, opens a menu destination described by an alliance card's data, using the context of
 * the view holder's adapter.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class NavigationClickListener implements View.OnClickListener {

    public final AllianceCardViewHolder3 host;
    public final AllianceCardData args;

    public NavigationClickListener(AllianceCardViewHolder3 host, AllianceCardData args) {
        this.host = host;
        this.args = args;
    }

    @Override
    public void onClick(View v) {
        // Every link field comes from the card data captured at construction. The third argument
        // is always null, and the sub-menu type is fixed to WEBVIEW_CAN_GO_BACK for every card.
        ActivityLauncher7.openGnbMenu(
                host.adapter6.context,
                args.menuName,
                null,
                args.linkUrl,
                args.linkParam,
                args.linkType,
                SubGnbType.WEBVIEW_CAN_GO_BACK,
                args.linkExtra
        );
    }
}
