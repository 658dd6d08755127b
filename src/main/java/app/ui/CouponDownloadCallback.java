/*
 * Reacts to the result of a coupon download started from a coupon list row. On failure it hides
 * progress and shows a failure toast. On success it also writes a decoded marker into the coupon's
 * downloadable field, hides the row's download frame, shows its use frame, notifies
 * MyCouponDetailActivity's eventNotifier with the coupon and issue ids, and sends an event
 * broadcast.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

public class CouponDownloadCallback
implements ResponseListener4 {
    public final CouponInfo9 couponItem;
    public final Context context;
    /**
     * Only the adapter's activity is used, as the context for the download notification.
     */
    public final CouponListAdapter loader;
    public final CouponViewHolder view;

    public CouponDownloadCallback(CouponListAdapter couponListAdapter, Context context, CouponInfo9 couponInfo9, CouponViewHolder couponViewHolder) {
        this.loader = couponListAdapter;
        this.context = context;
        this.couponItem = couponInfo9;
        this.view = couponViewHolder;
    }

    /**
     * Matches the reduced remainder; any value other than the failure and success branches does
     * nothing and returns null.
     */
    private Object onResponse2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8054: {
                ProgressDialogs.hideProgress();
                CustomToast.showResource(this.context, R.string.coupon_download_fail);
                return null;
            }
            case 11563: {
                CouponInfo couponInfo = (CouponInfo)objectArray[0];
                ProgressDialogs.hideProgress();
                CustomToast.showResource(this.context, R.string.coupon_download_success);
                CouponInfo9 couponInfo9 = this.couponItem;
                int n2 = MersenneRandom.nextInt();
                short s = (short)(~-10708 & n2 | ~n2 & ~0x29D3);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n4 = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int n5 = shiftStrategy.measure(code);
                    // n6 starts at 2 * s and the carry loop adds n4, so each character is measured
                    // + 2 * s + n4; with s = 3 and n4 = 1 that adds 7.
                    int n6 = s + s;
                    int n8 = n4;
                    while (n8 != 0) {
                        int n9 = n6 ^ n8;
                        n8 = (n6 & n8) << 1;
                        n6 = n9;
                    }
                    decoded[n4] = shiftStrategy.transform(n6 + n5);
                    ++n4;
                }
                // Written onto the same CouponInfo9 instance that was passed to the constructor.
                couponInfo9.downloadable = new String(decoded, 0, n4);
                // 8 is View.GONE and 0 is View.VISIBLE, so the row switches from download to use.
                this.view.downloadFrame.setVisibility(8);
                this.view.useFrame.setVisibility(0);
                MyCouponDetailActivity.eventNotifier.notifyDownloaded(this.loader.activity, couponInfo.couponId, couponInfo.issueId);
                Context context = this.context;
                short s2 = (short)(KeyTable.getIntValue() ^ 0x537E);
                int n11 = KeyTable.getIntValue();
                // The event name and its value are both decoded, with keys taken from KeyTable and
                // RegisterBank at call time.
                BroadcastHelper.sendEventWithValue(context, ApkCertLoader.decodeStringWithKey("", s2, (short)(~10511 & n11 | ~n11 & 0x290F)),
                        Sha256Util.decodeString("", (short)(RegisterBank.computeIntHash() ^ 0x1D6), (short)(RegisterBank.computeIntHash() ^ 0x37E4)));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onFail() {
        this.onResponse2(1063364);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.onResponse2(n, objectArray);
    }

    @Override
    public void onResponse(CouponInfo couponInfo) {
        this.onResponse2(545283, couponInfo);
    }
}
