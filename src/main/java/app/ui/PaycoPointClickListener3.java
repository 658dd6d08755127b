/*
 * Click handler for a point detail view. It first logs a GA error event whose label depends on
 * whether the point info has a formatted PIN. It then passes the view and the ableFidoYN flag to
 * onPointClick, but only if the detail view has a click listener and the point info carries link
 * info. The two steps are checked separately, so a missing listener still logs, while null point
 * info skips both steps.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;

public class PaycoPointClickListener3 implements View.OnClickListener {
    public final PaycoPointDetailView detailView;
    public final PaymentMethod pointInfo;

    public PaycoPointClickListener3(PaycoPointDetailView detailView, PaymentMethod pointInfo) {
        this.detailView = detailView;
        this.pointInfo = pointInfo;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 7872:
                {
                    View view = (View) os[0];
                    PaymentMethod pointInfo = this.pointInfo;
                    // Null point info skips logging; the listener branch below checks it again on
                    // its own.
                    if (pointInfo != null) {
                        // The two branches differ only in the decoded label passed as the event's
                        // third argument.
                        if (StringUtils2.isEmpty(pointInfo.formattedPinNo)) {
                            GaTracker.trackError(new GaEventData("", "",
                                    StringDecoder2.decodeWithKeyB("",
                                    (short) (SeedProviderT.getValue() ^ 0xffff83d5), (short) (SeedProviderT.getValue() ^ 0xffffa791))));
                        } else {
                            int seed;
                            GaTracker.trackError(new GaEventData("", "",
                                    CertificateUtil.decodeStringB("",
                                    (short) (((seed = SeedProviderT.getValue()) | 0xffff85f6) & (~seed | ~-31242)))));
                        }
                    }
                    // The listener is read from the detail view at click time, so it can be set or
                    // cleared after this handler is built.
                    if (this.detailView.clickListener != null) {
                        PaymentMethod info = this.pointInfo;
                        // Both pointInfo and linkInfo must be non-null before ableFidoYN is read.
                        if (info != null && info.linkInfo != null) {
                            this.detailView.clickListener.onPointClick(view, this.pointInfo.linkInfo.ableFidoYN);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        route(1135962, view);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
