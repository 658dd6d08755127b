/*
 * Presents one target-coupon category. It owns a TargetCouponListLoader for the coupon list and a
 * TargetCouponRewardManager for click-reward claims. Most interface methods box their arguments
 * and pass a fixed opcode to handleCall, which reduces it modulo a runtime divisor and runs the
 * matching case. The cases load coupons, send a claim, wire or drop callbacks and report counts.
 * After release, the count and item methods fall back to 0 or empty lists.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponPresenter6 implements TargetCouponList {
    public static final String TAG;
    static {
        // priA and priB are 16-bit keys; each mixes a fresh PcgRandom value with a constant built
        // from bitwise terms, and the short cast truncates the result.
        short priA = (short) (PcgRandom.nextInt() ^ (~-1118576052 & 0x42ac0ed4 | ~1118572244 & 0xbd53e24c));
        short priB = (short) (PcgRandom.nextInt() ^ ((~456325522 & 0x2b670334 | ~728171316 & 0x1b32f992) ^ 0xcfaa3b88));
        int[] iArr = new int[0];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        // For each character, the strategy for its code measures it, subtracts (i * priB) XOR
        // priA, and stores the transformed value at index i.
        while (cursor.hasNext()) {
            int nextCh = cursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextCh);
            iArr[i] = shiftStrategy.transform(shiftStrategy.measure(nextCh) - (i * priB ^ priA));
            // The carry loop adds 1 to i without the plus operator. For i = 3 and carry 1 it gives
            // i 2 and carry 2, then i 0 and carry 4, then i 4 and carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        TAG = new String(iArr, 0, i);
    }
    public final Context context;
    public final TargetCouponCategory category;
    /**
     * Case 10497 installs this on the model as resultCallback, and release removes it.
     */
    public ResultCallback14<CouponData> itemCallback = new PointRequestCallback(this);
    public TargetCouponListLoader model;
    public TargetCouponRewardManager clickRewardHandler;
    public final TargetCouponView4 view;
    /**
     * Case 7706 reads and then clears this flag, so its notifyItemRemoved(1) call is made only
     * while the flag is still true.
     */
    public boolean pendingStart = true;
    /**
     * Case 10497 installs this on the reward manager as pointStatusCallback, and release clears
     * it.
     */
    public LoadCallback2<ClickRewardPointStatus> statusCallback = new CardPresenterCallback(this);

    public TargetCouponPresenter6(Context context, TargetCouponView4 view, TargetCouponCategory category) {
        this.context = context;
        this.view = view;
        this.category = category;
        // Neither helper is given a callback here; case 10497 attaches both.
        this.model = new TargetCouponListLoader(context, category);
        this.clickRewardHandler = new TargetCouponRewardManager(context);
    }

    // Routes each call by opcode to its handler.
    private Object handleCall(int opcode, Object... args) {
        // The divisor is 0x586c8949 XOR a fresh MersenneRandom value. Only the count and flag
        // cases return non-null results.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 307:
                int index = (Integer) args[0];
                setItemChecked(index, false);
                return null;
            case 787:
                // Returns 0 rather than throwing once release has set model to null; case 1018
                // follows the same rule for getCount.
                return Integer.valueOf(this.model == null ? 0 : this.model.getTotalCount());
            case 1018:
                return Integer.valueOf(this.model == null ? 0 : this.model.getCount());
            case 1977:
                int offset = (Integer) args[0];
                boolean isRefresh = (Boolean) args[1];
                // Without a category nothing loads and the view keeps its current state.
                if (this.category == null) {
                    return null;
                }
                // The list is hidden and the loading indicator shown before the request is made.
                if (this.view != null) {
                    this.view.hideList();
                    this.view.setLoading(true);
                }
                Log2 log2 = Log2.d;
                int nextInt = RegisterBank.computeIntHash();
                // The debug message is the offset, then the category id, then the refresh flag,
                // joined by keyed text. Each key is the hash XOR a constant, because (x | k) & (~x
                // | ~k) equals x ^ k.
                StringBuilder sb = new StringBuilder(PayloadCodec.decodeStringWithKey("", (short) ((nextInt | 29554) & (~nextInt | ~29554))));
                sb.append(offset);
                int nextInt2 = RegisterBank.computeIntHash();
                sb.append(ApkCertLoader.decodeString("", (short) ((nextInt2 | 22638) & (~nextInt2 | ~22638)))).append(this.category.getCategoryId()).append(ByteUtils4.decodeText("", (short) (PcgRandom.nextInt() ^ 0xffffecca)));
                sb.append(isRefresh);
                String message = sb.toString();
                log2.print(LogTextCodec.decode("", (short) (PcgRandom.nextInt() ^ 0xffff8c8c)), message);
                // An empty string is passed as the third argument; offset and isRefresh come from
                // the caller's boxed arguments.
                this.model.loadCoupons(offset, this.category.getCategoryId(), "", isRefresh);
                return null;
            case 2189:
                // Throws ClassCastException if the view is not a BaseFragment3.
                return Boolean.valueOf(((BaseFragment3) this.view).isInvalid());
            case 2819:
                TargetCouponItemEvent targetCouponItemEvent = (TargetCouponItemEvent) args[0];
                if (this.view != null) {
                    this.view.hideList();
                    this.view.setLoading(true);
                }
                Log2 log22 = Log2.d;
                int cachedInt = SeedGenerator.getCachedInt();
                // priA is cachedInt XOR 20453, written in the (~a & b) | (~b & a) form.
                short priA = (short) (~20453 & cachedInt | ~cachedInt & 20453);
                int cachedInt2 = SeedGenerator.getCachedInt();
                short priB = (short) (cachedInt2 ^ 7621);
                int[] iArr = new int[0];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int nextCh = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextCh);
                    int measure = shiftStrategy.measure(nextCh);
                    // This loop sets i2 to priA + i, so each character's offset grows with its
                    // position.
                    int i2 = priA;
                    int i3 = i;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    iArr[i] = shiftStrategy.transform((measure - i2) - priB);
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3 = 3, and for i = 3 it
                    // is 1 + 3 = 4.
                    i = (i & 1) + (i | 1);
                }
                String str2 = new String(iArr, 0, i);
                StringBuilder sb3 = new StringBuilder(str2);
                sb3.append(targetCouponItemEvent.toString());
                String string = sb3.toString();
                int cachedInt3 = SeedGenerator.getCachedInt();
                short priC = (short) (cachedInt3 ^ 7039);
                int[] iArr2 = new int[0];
                StringCursor cursor2 = new StringCursor("");
                int i6 = 0;
                while (cursor2.hasNext()) {
                    int nextCh2 = cursor2.nextChar();
                    ShiftStrategy shiftStrategy2 = ShiftStrategy.forCode(nextCh2);
                    int measure2 = shiftStrategy2.measure(nextCh2);
                    int i7 = priC ^ i6;
                    // (a & b) + (a | b) equals a + b, so the stored value is the measure plus
                    // (priC XOR i).
                    iArr2[i6] = shiftStrategy2.transform((measure2 & i7) + (measure2 | i7));
                    int i8 = 1;
                    while (i8 != 0) {
                        int i9 = i6 ^ i8;
                        i8 = (i6 & i8) << 1;
                        i6 = i9;
                    }
                }
                log22.print(new String(iArr2, 0, i6), string);
                // The claim is sent with the event's own click-reward URL and a fresh
                // RequestParams3.
                this.clickRewardHandler.sendClaimRequest(this.context, new RequestParams3(), targetCouponItemEvent, targetCouponItemEvent.mClickRewardPointUrl);
                return null;
            case 7706:
                if (this.pendingStart) {
                    notifyItemRemoved(1);
                    this.pendingStart = false;
                }
                return null;
            case 9281:
                // This guard lets release run more than once: a second call finds model null and
                // returns.
                if (this.model == null) {
                    return null;
                }
                // Callbacks are detached before the references are dropped, so neither helper
                // still holds this presenter's callbacks.
                this.model.resultCallback = null;
                this.clickRewardHandler.pointStatusCallback = null;
                this.model = null;
                this.clickRewardHandler = null;
                return null;
            case 10497:
                this.model.resultCallback = this.itemCallback;
                this.clickRewardHandler.pointStatusCallback = this.statusCallback;
                if (this.view != null) {
                    this.view.showError();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void notifyItemRemoved(int position) {
        handleCall(1104137, position);
    }

    @Override
    public int getItemCount() {
        // Unboxing expects the case reached to return an Integer; a null result would throw
        // NullPointerException.
        return ((Integer) handleCall(728587, new Object[0])).intValue();
    }

    @Override
    public int getCouponCount() {
        return ((Integer) handleCall(231488, new Object[0])).intValue();
    }

    @Override
    public void setItemChecked(int position, boolean checked) {
        handleCall(99017, Integer.valueOf(position), Boolean.valueOf(checked));
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) handleCall(657209, new Object[0])).booleanValue();
    }

    @Override
    public void addEvent(TargetCouponItemEvent event) {
        handleCall(366719, event);
    }

    @Override
    public void clearItems() {
        handleCall(941716, new Object[0]);
    }

    @Override
    public void release() {
        // Passes 9281, the same number as the release case label, but it is still reduced by the
        // modulo before matching.
        handleCall(9281, new Object[0]);
    }

    @Override
    public void start() {
        handleCall(1102197, new Object[0]);
    }

    @Override
    public int addItems(List<TargetCouponItemBase> items) {
        // Does not go through handleCall: counts the event items in the given list through the
        // model, or returns 0 after release.
        return this.model == null ? 0 : this.model.countEventItems(items);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }

    @Override
    public List<TargetCouponItemBase> getItems() {
        // After release, or when the model reports no items, a new empty list is returned.
        // Otherwise callers get the model's own items list itself, so changes to it reach the
        // model.
        if (this.model == null) {
            return new ArrayList();
        }
        return !this.model.hasItems() ? new ArrayList() : this.model.items;
    }
}
