/*
 * Manages click-reward requests for a targeted coupon. One path posts to a caller-supplied URL
 * through RequestParams3 with a ClickRewardStatusTask. The other posts the event id and a success
 * message to the CLICK_REWARD API through ApiClient4 with a ClickRewardPointHandler. Both paths
 * record the coupon event on the manager first. The reward status and its source are shared
 * fields, reached by handlers and public accessors through the same numbered dispatcher.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class TargetCouponRewardManager {

    /**
     * 컨텍스트
     */
    public final Context context;

    /**
     * Both request paths overwrite this before sending, so it holds the most recent event, not
     * necessarily the one a late response belongs to.
     */
    public TargetCouponItemEvent couponEvent;

    /** 타케팅 포인트 상태값 데이터 */
    public ClickRewardPointStatus rewardStatus;

    /** 타케팅 포인트 상태값 데이터 콜백 */
    public LoadCallback2<ClickRewardPointStatus> statusSource;

    public static final String LOOKUP_KEY;

    /** 인코딩된 문자열 복원 */
    static {
        // i and i1 mix key-table and random-seed values with constants. The selects below reduce
        // to s = i ^ seed and s1 = seed1 ^ i1, each using a fresh cached seed.
        int i = KeyTable.getIntValue() ^ 0x1f2d9ae5;
        int i1 = SecureSeed.randomInt() ^ (~-1331235322 & 0x1d338702 | ~489916162 & 0xb0a6f606);
        int seed = SeedGenerator.getCachedInt();
        short s = (short) (~i & seed | ~seed & i);
        int seed1 = SeedGenerator.getCachedInt();
        short s1 = (short) ((seed1 | i1) & (~seed1 | ~i1));
        int[] is = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int measure = strategy.measure(i3);
            short s2 = ShortTable.values[i2 % ShortTable.values.length];
            // i4 starts as 2*s and the carry loop adds i2*s1; at i2 = 0 the product is 0 and the
            // loop is skipped. XORing with the ShortTable entry then gives i6.
            int i4 = (s & s) + (s | s);
            int i5 = i2 * s1;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = (s2 | i4) & (~s2 | ~i4);
            // (i6 & measure) + (i6 | measure) equals i6 + measure, which becomes the decoded char.
            is[i2] = strategy.transform((i6 & measure) + (i6 | measure));
            i2++;
        }
        LOOKUP_KEY = new String(is, 0, i2);
    }

    public TargetCouponRewardManager(Context context) {
        this.context = context;
    }

    /** 호출 번호에 따라 처리 분기 */
    private Object dispatch(int i, Object... os) {
        Object result = null;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            // Remainder 1 is the caller-URL path. An empty URL, as StringUtils2 judges it, exits
            // before couponEvent changes or any request is sent.
            case 1:
                {
                    Context context = (Context) os[0];
                    RequestParams3 requestParams3 = (RequestParams3) os[1];
                    TargetCouponItemEvent couponEvent = (TargetCouponItemEvent) os[2];
                    String url = (String) os[3];
                    if (StringUtils2.isEmpty(url)) {
                        break;
                    }
                    this.couponEvent = couponEvent;
                    // The task is handed this manager and the URL, so it holds the same instance
                    // that sent the request.
                    requestParams3.sendRequest(context, RequestMethod.POST, url,
                            null, "", new ClickRewardStatusTask(this, url));
                    break;
                }
            case 2:
                {
                    TargetCouponItemEvent couponEvent = (TargetCouponItemEvent) os[0];
                    String successMessage = (String) os[1];
                    this.couponEvent = couponEvent;

                    /** uri */
                    String uri = ApiUrlV2.CLICK_REWARD.getUrl();

                    // The map receives two decoded keys: the event id goes under the first and the
                    // success message under the second.
                    Map params = new HashMap<>();
                    int seed = SeedGenerator.getCachedInt();
                    // Since ~6069 is ~0x17b5, s2 is seed ^ 0x17b5. Each char then subtracts s2 XOR
                    // its index from measure.
                    short s2 = (short) (~6069 & seed | ~seed & 0x17b5);
                    int[] is = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i1 = 0;
                    while (cursor.hasNext()) {
                        int i2 = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(i2);
                        is[i1] = strategy.transform(strategy.measure(i2) - ((s2 | i1) & (~s2 | ~i1)));
                        i1++;
                    }
                    // couponEvent must be non-null here, because mEventId is read from it
                    // directly.
                    params.put(new String(is, 0, i1), couponEvent.mEventId);
                    int seed1 = ShortSeed.value();
                    short s3 = (short) ((seed1 | 0x1079) & (~seed1 | ~4217));
                    short s4 = (short) (ShortSeed.value() ^ 0x26ea);
                    int[] is1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int i2 = 0;
                    while (cursor1.hasNext()) {
                        int i3 = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(i3);
                        int measure = strategy.measure(i3);
                        // i4 is s3 + index, the carry loop adds measure, and s4 is added last. So
                        // each char is measure + s3 + s4 + index.
                        int i4 = (s3 & i2) + (s3 | i2);
                        while (measure != 0) {
                            int i5 = i4 ^ measure;
                            measure = (i4 & measure) << 1;
                            i4 = i5;
                        }
                        is1[i2] = strategy.transform((i4 & s4) + (i4 | s4));
                        i2++;
                    }
                    params.put(new String(is1, 0, i2), successMessage);

                    /** api 호출 */
                    ApiClient4.requestWithType(ApiUrlV2.CLICK_REWARD, PaycoApplication.instance,
                            ApiUrlMethodType.POST, params, new ClickRewardPointHandler(this, uri, params));
                    break;
                }
            // Remainders 3 and 4 return the shared fields. Remainder 5 stores os[0] as
            // rewardStatus. The request paths and unmatched remainders all return null.
            case 3:
                result = this.rewardStatus;
                break;
            case 4:
                result = this.statusSource;
                break;
            case 5:
                this.rewardStatus = (ClickRewardPointStatus) os[0];
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The passed object is stored by reference and is what getRewardStatus later returns.
     */
    public void setRewardStatus(ClickRewardPointStatus status) {
        dispatch(460945, status);
    }

    public void loadCouponEvent(TargetCouponItemEvent couponEvent, String successMessage) {
        dispatch(982532, couponEvent, successMessage);
    }

    public void sendClaimRequest(Context context, RequestParams3 requestParams3, TargetCouponItemEvent couponEvent, String url) {
        dispatch(84911, context, requestParams3, couponEvent, url);
    }

    public ClickRewardPointStatus getRewardStatus() {
        return (ClickRewardPointStatus) dispatch(194083);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    public LoadCallback2<ClickRewardPointStatus> getStatusSource() {
        return (LoadCallback2) dispatch(752064);
    }
}
