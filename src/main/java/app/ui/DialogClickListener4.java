/*
 * Handles a click in a coupon dialog by showing a progress indicator and then starting a coupon
 * download for the payload's couponId. The listener keeps the dialog, context, payload and the
 * dialog's views in public final fields and hands itself to a CouponDownloadListener, so the
 * download callback can reach all of them.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogClickListener4 implements View.OnClickListener {
    public final DialogHolder dialog;
    public final Context context;
    public final CouponInfo10 payload;
    public final Button confirmButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final View rootView;

    public DialogClickListener4(
            DialogHolder dialog,
            Context context,
            CouponInfo10 payload,
            Button confirmButton,
            ImageView iconView,
            TextView titleView,
            TextView messageView,
            View rootView
    ) {
        this.dialog = dialog;
        this.context = context;
        this.payload = payload;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View v) {
        // The progress indicator is shown before the download call, so it is already visible while
        // the request runs.
        ProgressDialogs.showDefaultProgress(context, false);
        CouponDownloader.download(
                context,
                PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ 0xffffff40)),
                payload.couponId,
                new CouponDownloadListener(this)
        );
    }
}
