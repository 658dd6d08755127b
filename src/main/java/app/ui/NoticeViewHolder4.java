/*
 * Binds a gift shop notice row. The constructor shows the giftShop text from the ServiceConfig2
 * loaded with the adapter's context, or null text when no config loads. It then registers
 * PermissionChecker3 on the row for the E_COMMERCE service with a NoticeClickListener3.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class NoticeViewHolder4 extends ListItemViewHolder3 {

    public final TextView noticeText;
    public final GiftShopItemAdapter owner;

    public NoticeViewHolder4(GiftShopItemAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.owner = adapter;
        noticeText = itemView.findViewById(AppResources5.id.notice_text_view);

        ServiceConfig2 config = ServiceConfig2.loadConfig(adapter.context);
        if (config != null) {
            noticeText.setText(config.giftShop);
        } else {
            noticeText.setText(null);
        }

        // The adapter's context is cast to Activity, so this throws ClassCastException if the
        // context is not an Activity.
        PermissionChecker3.initialize((Activity) adapter.context, itemView);
        PermissionChecker3.setClickListener(
                (Activity) adapter.context,
                itemView,
                PermissionChecker3.PAYCO_SERVICE.E_COMMERCE,
                new NoticeClickListener3(this, adapter)
        );
    }
}
