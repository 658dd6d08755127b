/*
 * Notice row holder for AffiliateAdapter that takes its text from the shoppingSaving value of the
 * loaded ServiceConfig2, or sets it from a fixed literal when no config loads. It then hands the
 * item view to PermissionChecker3 for the e-commerce service with a DelayedRefreshListener.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class NoticeViewHolder5 extends BaseNoticeViewHolder {
    public final AffiliateAdapter owner;
    public TextView noticeText;

    public NoticeViewHolder5(AffiliateAdapter adapter, View itemView) {
        super(adapter, itemView);
        owner = adapter;
        noticeText = (TextView) itemView.findViewById(ResourceIds6.id.notice_text_view);
        ServiceConfig2 serviceConfig = ServiceConfig2.loadConfig(adapter.context);
        if (serviceConfig != null) {
            noticeText.setText(serviceConfig.shoppingSaving);
        } else {
            noticeText.setText("");
        }

        // The cast requires adapter.context to be an Activity, not another Context.
        PermissionChecker3.setupView((Activity) adapter.context, itemView);
        PermissionChecker3.bindService((Activity) adapter.context, itemView, PermissionChecker3.PAYCO_SERVICE.E_COMMERCE, new DelayedRefreshListener(this, adapter));

    }
}
