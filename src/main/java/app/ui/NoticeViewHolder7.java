/*
 * Row holder in the gift-shop brand list that fills its notice text from service config and wires
 * an e-commerce click action.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class NoticeViewHolder7 extends BoundViewHolder3 {
    public final GiftShopBrandAdapter adapter;

    public TextView noticeText;

    public NoticeViewHolder7(GiftShopBrandAdapter adapter, View v) {
        super(adapter, v);
        this.adapter = adapter;

        this.noticeText = (TextView) v.findViewById(R.id.notice_text_view);
        // With no loaded config the text is set to null, which clears any earlier notice.
        ServiceConfig2 config = ServiceConfig2.loadConfig(adapter.context);
        if (config != null) {
            this.noticeText.setText(config.giftShop);
        } else {
            this.noticeText.setText(null);
        }

        // adapter.context must be an Activity, because both PermissionChecker3 calls cast it.
        PermissionChecker3.initView(
                (Activity) adapter.context, v);

        PermissionChecker3.setClickAction(
                (Activity) adapter.context, v, PermissionChecker3.PAYCO_SERVICE.E_COMMERCE,
                new DelayedRefresher(this, adapter));
    }
}
