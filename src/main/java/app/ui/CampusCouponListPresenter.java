/*
 * Handles the two callbacks of a campus coupon list request on behalf of CampusCouponListActivity.
 * Both callbacks pass an integer code and the response to one private handle method, and its
 * switch picks a branch from the remainder of that code. One branch hides the progress dialog,
 * shows an empty-error alert and reports the raw response body under the CAMPUS_COUPON category.
 * The other parses the body as JSON. On success it fills the activity's total and new count labels
 * and hands the coupon rows to a TargetCouponAdapter kept on the activity. On a failed result or
 * an exception it shows an alert and logs the cause.
 */
package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusCouponListActivity;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

import java.util.ArrayList;
import java.util.List;

/**
 * 캠퍼스 쿠폰 리스트 API 결과 처리
 */
public class CampusCouponListPresenter extends BaseEventHandler {
    /**
     * Activity whose labels, list view, adapter and touch listener are updated from the response.
     */
    public final CampusCouponListActivity activity;

    public CampusCouponListPresenter(CampusCouponListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the response to handle under a fixed code and ignores the returned value.
     */
    @Override
    public void onEventStart(ApiResponse27 s) {
        handle(315381, s);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(630762, response);
    }

    /**
     * Dispatches on i modulo a divisor formed by XOR-ing 0x586c8949 with MersenneRandom.nextInt(),
     * recomputed on every call. Remainders 1 and 2 run the branches below, and any other remainder
     * returns null. Java integer remainder throws ArithmeticException if that divisor comes out
     * zero. Every branch returns null, so callers depend only on the side effects.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Error branch: objArr[0] must be the ApiResponse27 whose body is appended to the
                // report.
                ApiResponse27 errorResponse = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.empty_error), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CAMPUS_COUPON;
                int seed = SeedGenerator.getCachedInt();
                // The two masks reduce to seed XOR 6304, since 0x18a0 is 6304; for example, a seed
                // of 1 gives a key of 6305.
                String prefix = PayloadParser.transformString("", (short) (~6304 & seed | ~seed & 0x18a0));
                String detailMessage = new StringBuilder(prefix).append(errorResponse.body).toString();
                ErrorLogger.reportSimple(PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x4988)), neloThrowableEnum, detailMessage);
                return null;
            case 2:
                // Result branch: objArr[0] must be the ApiResponse27 whose body is parsed below.
                ApiResponse27 response = (ApiResponse27) objArr[0];
                int seed2 = MersenneRandom.nextInt();
                // ~-20206 equals 0x4eed, so the first key is the complement of seed2 XOR 0x4eed.
                // The decoded text tags the log calls in the failure and exception paths.
                String decodeStringWithKey = ApkCertLoader.decodeStringWithKey("", (short) (~-20206 & seed2 | ~seed2 & ~0x4eed), (short) (MersenneRandom.nextInt() ^ 0xffffd726));
                int seed3 = SeedProviderT.nextSeed();
                // ~-20811 equals 0x514a, so s is the complement of seed3 XOR 0x514a.
                short s = (short) (~-20811 & seed3 | ~seed3 & ~0x514a);
                short s2 = (short) (SeedProviderT.nextSeed() ^ 0xffff962e);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                // Builds str one code point at a time. Each value from measure is lowered by s +
                // i2, because (s & i2) + (s | i2) equals their sum, and then by s2. For s = 5, s2
                // = 2 and index 3, the total shift is 10.
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    iArr[i2] = forCode.transform(forCode.measure(nextChar) - ((s & i2) + (s | i2)) - s2);
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                // Progress is hidden before parsing, so it is gone in the success, failure and
                // exception paths alike.
                ProgressDialogs.hideProgress();
                try {
                    // CouponListType2 supplies the generic type for the parse; a malformed body or
                    // a failed cast throws into the catch below.
                    ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(response.body, new CouponListType2(this).getType());
                    if (result.isSuccess()) {
                        TargetCouponCampusInfo campusInfo = (TargetCouponCampusInfo) result.result;
                        List arrayList = new ArrayList<>();
                        List<TargetCouponItemEvent> itemList = campusInfo.itemList;
                        // A null or empty list still yields one TargetCouponItemNone row carrying
                        // the no-coupon message, so setItems never receives an empty list.
                        if (itemList == null || itemList.isEmpty()) {
                            TargetCouponItemNone none = new TargetCouponItemNone();
                            none.mMainMessage = this.activity.getString(ResourceIds6.string.target_coupon_not_exist_all_condition_main_message);
                            arrayList.add(none);
                        } else {
                            arrayList.addAll(itemList);
                        }
                        CampusCouponListActivity couponActivity = this.activity;
                        int i3 = campusInfo.totalCount;
                        int i4 = campusInfo.newCount;
                        // 8 is View.GONE, so the address container is hidden whenever a successful
                        // result arrives.
                        couponActivity.addressContainer.setVisibility(8);
                        TextView textView = couponActivity.totalCountTextView;
                        int hashCode = RegisterBank.computeIntHash();
                        // (hash | 0x7a77) & (~hash | ~31351) equals hash XOR 31351, since 0x7a77
                        // is 31351.
                        String str2 = ByteUtils4.decodeTextAlt("", (short) ((hashCode | 0x7a77) & (~hashCode | ~31351)));
                        StringBuilder sb = new StringBuilder(str2);
                        sb.append(i3);
                        int seed4 = SeedProviderT.nextSeed();
                        // ~-21676 equals 0x54ab, so s3 is the complement of seed4 XOR 0x54ab.
                        short s3 = (short) (~-21676 & seed4 | ~seed4 & ~0x54ab);
                        int[] iArr2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int i5 = 0;
                        // Decodes the suffix used by both count labels. The inner loop adds s3 to
                        // itself by carry propagation. The table entry s4 is then XOR-ed with 2*s3
                        // + i5, and the result is added to the measured value. For s3 = 4 at index
                        // 1, the XOR operand is 9.
                        while (cursor2.hasNext()) {
                            int nextChar2 = cursor2.nextChar();
                            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                            int measure2 = forCode2.measure(nextChar2);
                            short s4 = ShortTable.values[i5 % ShortTable.values.length];
                            int i6 = s3;
                            int i7 = i6;
                            while (i7 != 0) {
                                int i8 = i6 ^ i7;
                                i7 = (i6 & i7) << 1;
                                i6 = i8;
                            }
                            int i9 = (i6 & i5) + (i6 | i5);
                            iArr2[i5] = forCode2.transform(((s4 | i9) & (~s4 | ~i9)) + measure2);
                            i5++;
                        }
                        String suffix = new String(iArr2, 0, i5);
                        sb.append(suffix);
                        textView.setText(sb.toString());
                        // The new-count label is built as a prefix, then newCount, then the same
                        // suffix as the total label.
                        TextView textView2 = couponActivity.newCountTextView;
                        int seed5 = RandomGenerator.getSeedInt();
                        // ~-13279 equals 0x33de, so s6 is the complement of seed5 XOR 0x33de.
                        short s6 = (short) (~-13279 & seed5 | ~seed5 & ~0x33de);
                        int[] iArr3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int i11 = 0;
                        // The carry loop doubles s6, so each measured value is lowered by 2*s6 +
                        // i11; for s6 = 3 at index 2, that is 8.
                        while (cursor3.hasNext()) {
                            int nextChar3 = cursor3.nextChar();
                            ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                            int measure3 = forCode3.measure(nextChar3);
                            int i12 = s6;
                            int i13 = s6;
                            while (i13 != 0) {
                                int i14 = i12 ^ i13;
                                i13 = (i12 & i13) << 1;
                                i12 = i14;
                            }
                            iArr3[i11] = forCode3.transform(measure3 - ((i12 & i11) + (i12 | i11)));
                            i11++;
                        }
                        String str4 = new String(iArr3, 0, i11);
                        StringBuilder sb2 = new StringBuilder(str4);
                        sb2.append(i4);
                        sb2.append(suffix);
                        textView2.setText(sb2.toString());
                        // The adapter is created once and reused by later responses. The layout
                        // manager, adapter and touch listener are reattached on each success
                        // before setItems replaces the rows.
                        if (couponActivity.couponPresenter == null) {
                            couponActivity.couponPresenter = new TargetCouponAdapter(couponActivity);
                        }
                        couponActivity.recyclerView.setLayoutManager(new LinearLayoutManager(couponActivity));
                        couponActivity.recyclerView.setAdapter(couponActivity.couponPresenter);
                        couponActivity.couponPresenter.itemListener = couponActivity.touchListener;
                        couponActivity.couponPresenter.setItems(arrayList);
                    } else {
                        // For a server-declared failure, the server's own message is shown and the
                        // result code is logged after the str prefix.
                        PaycoAlertDialog.showWithCancelable(this.activity, result.getMessage(), true);
                        ErrorLogger.warnNelo(decodeStringWithKey, NeloThrowableEnum.CAMPUS_COUPON, new StringBuilder(str).append(result.resultCode).toString());
                    }
                } catch (Exception e) {
                    // Parse and cast failures land here. The protocol-error alert is shown, and
                    // the exception message and stack trace text are reported under CAMPUS_COUPON.
                    ErrorLogger.logError(decodeStringWithKey, e.getMessage(), e);
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.network_protocol_error), true);
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CAMPUS_COUPON;
                    int seed6 = SecureSeed.randomInt();
                    // (seed6 | 0x7bd0) & (~seed6 | ~31696) reduces to seed6 XOR 31696, since
                    // 0x7bd0 is 31696.
                    StringBuilder errorBuilder = new StringBuilder(ByteUtils4.decodeText("", (short) ((seed6 | 0x7bd0) & (~seed6 | ~31696)))).append(e.getMessage());
                    int seed7 = SecureSeed.randomInt();
                    ErrorLogger.reportSimple(decodeStringWithKey, neloThrowableEnum2, errorBuilder.append(ByteUtils2.decodeWithShift("", (short) (~8145 & seed7 | ~seed7 & 0x1fd1))).append(e.getStackTrace().toString()).toString());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
