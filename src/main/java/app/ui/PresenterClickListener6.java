/*
 * Starts a coupon download when a coupon row is clicked, using the adapter, coupon and view holder
 * captured at construction. A click records an event built from the adapter callback's label and
 * the coupon id. It then calls CouponDownloader.download with the application instance, a decoded
 * string, the coupon id and a CouponDownloadCallback wrapping the same three objects.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.PaycoApplication;

public final class PresenterClickListener6 implements View.OnClickListener {
    public final CouponListAdapter presenter;
    public final CouponInfo9 item;
    public final CouponViewHolder callback;

    public PresenterClickListener6(CouponListAdapter couponListAdapter, CouponInfo9 couponInfo, CouponViewHolder couponViewHolder) {
        this.presenter = couponListAdapter;
        this.item = couponInfo;
        this.callback = couponViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchClick(577982, view);
    }

    private Object dispatchClick(int opcode, Object... args) {
        // The opcode's remainder modulo (0x586c8949 XOR MersenneRandom.next()) picks the branch;
        // other remainders do nothing.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 7872:
                View view = (View) args[0];
                CouponListAdapter couponListAdapter = this.presenter;
                CouponInfo9 couponInfo = this.item;
                CouponViewHolder couponViewHolder = this.callback;
                // The callback and the download use the process-wide PaycoApplication.instance,
                // not the clicked view's context.
                PaycoApplication paycoApplication = PaycoApplication.instance;
                GaTracker.trackError(StringDecoder.forPair(couponListAdapter.callback.label, couponInfo.couponId));
                String couponId = couponInfo.couponId;
                CouponDownloadCallback callback = new CouponDownloadCallback(couponListAdapter, paycoApplication, couponInfo, couponViewHolder);
                int seed = RandomGenerator.getSeedInt();
                CouponDownloader.download(paycoApplication,
                        PayloadParser.transformString("",
                        (short) (~-30012 & seed | ~seed & ~0x753b)), couponId, callback);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
