/*
 * Loads target coupons for one category and exposes the fetched CouponData to callers. loadCoupons
 * builds a request URL and a parameter map, then calls HomeRequests.requestCouponList with a
 * TargetCouponResponseHandler2 that receives this loader. The getters read couponData for the
 * total, the item count and the raw data, and they also build placeholder loader items and
 * empty-state items. Every public accessor except countEventItems and getEventItems passes a
 * selector into handle, whose switch picks a branch from the selector's remainder against a
 * runtime-derived divisor. Any other remainder returns null, and the unboxing accessors would then
 * throw NullPointerException.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 타겟쿠폰 리스트 로더 클래스
 */
public class TargetCouponListLoader {
    /**
     * Starts as an empty ArrayList in the constructor; it is public, so other code may replace it.
     */
    public List<TargetCouponItemBase> items;
    public ResultCallback14<CouponData> loader;
    public final Context context;
    public final TargetCouponCategory category;
    public int pendingCount = 0;
    /**
     * Holds the latest coupon response and stays null until something assigns it; while it is
     * null, the count getters fall back to a total of 1 and an item count of 0.
     */
    public CouponData couponData;

    public static final String LABEL;

    static {
        // LABEL is computed once, at class load, from a seeded value mixed with a fixed mask.
        int keySeed = KeySeed.randomInt();
        // (x | m) & (~x | ~m) is x XOR m, so mask is keySeed ^ 0xe0d23237. For example, x=5 and
        // m=3 give 7 & ~1 = 6, which is 5^3.
        int mask = (keySeed | 0xe0d23237) & (~keySeed | ~-523095497);
        int seed = SeedProviderT.randomInt();
        // ~mask & seed | ~seed & mask is also an XOR, so the key is seed ^ mask truncated to 16
        // bits.
        LABEL = PayloadCodec.decodeStringWithSeed("",
                (short) (~mask & seed | ~seed & mask));
    }

    /**
     * 타겟쿠폰 카테고리 별 리스트 로더 클래스 생성자
     */
    public TargetCouponListLoader(Context context, TargetCouponCategory category) {
        this.context = context;
        this.category = category;
        items = new ArrayList<>();
    }

    private Object handle(int i, Object... args) {
        try {
            Object value = null;
            // Any Throwable raised in a branch, checked or not, is rethrown unchanged through
            // rethrow.
            switch (i % (0x586c8949 ^ SeedProviderT.randomInt())) {
                // The load branch unpacks the page, approval number, coupon number and next-page
                // flag, builds the parameter map, and fires the request; value stays null.
                case 1:
                    {
                        int page = (Integer) args[0];
                        String approveNo = (String) args[1];
                        String couponNo = (String) args[2];
                        boolean nextYn = (Boolean) args[3];
                        String url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL();
                        Map params = new HashMap<>();
                        // key & key plus key | key is just 2*key, so the character at index n is
                        // shifted down by 2*key + n. For example, key=3 and n=1 subtract 7.
                        short key = (short) (SeedProviderT.randomInt() ^ 0xffff8ed1);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.getApproved();
                            ShiftStrategy strategy = ShiftStrategy.forWhat(c);
                            codes[n] = strategy.encode(strategy.decode(c) - ((key & key) + (key | key) + n));
                            n++;
                        }
                        String firstKey = new String(codes, 0, n);
                        int seed = WordUtils3.randomInt();
                        params.put(firstKey, ByteUtils4.decodeText("", (short) ((seed | 0x3daf) & (~seed | ~15791))));
                        int seed1 = SecureSeed.randomInt();
                        params.put(ByteUtils2.decodeWithShift("", (short) ((seed1 | 0x6d41) & (~seed1 | ~27969))),
                                String.valueOf(page));
                        // The page size is fixed at 8 and is used both in the map and as the size
                        // argument of the request below.
                        String pageSize = String.valueOf(8);
                        short key1 = (short) (KeySeed.randomInt() ^ 0xffff8e52);
                        int seed2 = KeySeed.randomInt();
                        params.put(AppUtils2.decodeWithOffset("", key1, (short) (~-26676 & seed2 | ~seed2 & ~0x6833)), pageSize);
                        short key2 = (short) (KeySeed.randomInt() ^ 0xffffdddc);
                        int seed3 = KeySeed.randomInt();
                        short step = (short) ((seed3 | 0xffffcf70) & (~seed3 | ~-12432));
                        int[] codes1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int m = 0;
                        while (cursor1.hasNext()) {
                            int c = cursor1.getApproved();
                            ShiftStrategy strategy = ShiftStrategy.forWhat(c);
                            int decoded = strategy.decode(c);
                            int offset = m * step;
                            // ~key2 & offset | ~offset & key2 is key2 ^ offset, so the character
                            // at index m is shifted up by key2 XOR (m * step).
                            codes1[m] = strategy.encode((~key2 & offset | ~offset & key2) + decoded);
                            // (m & 1) + (m | 1) equals m + 1. For example, m=2 gives 0 + 3 = 3, so
                            // m ends as the character count used for the String length.
                            m = (m & 1) + (m | 1);
                        }
                        String lastKey = new String(codes1, 0, m);
                        int seed4 = KeySeed.randomInt();
                        int seed5 = KeySeed.randomInt();
                        params.put(lastKey,
                                AppUtils2.decodeWithStep("", (short) (~-21117 & seed4 | ~seed4 & ~0x527c),
                                (short) ((seed5 | 0xfffffdf1) & (~seed5 | ~-527))));
                        // The request gets the approval number, coupon number, page and size
                        // directly, while the URL and the map are handed to the response handler
                        // together with nextYn.
                        HomeRequests.requestCouponList(context, new RequestParams3(), approveNo, couponNo, page, 8,
                                new TargetCouponResponseHandler2(this, nextYn, url, params));
                        break;
                    }
                case 2:
                    {
                        // Returns the body's totalCount, or 1 rather than 0 when no data or no
                        // body is held yet.
                        CouponData data = this.couponData;
                        value = data != null && data.body != null ? this.couponData.body.totalCount : 1;
                        break;
                    }
                case 3:
                    {
                        // Delegates to CouponData.getItemCount and returns 0 when no data is held.
                        CouponData data = this.couponData;
                        value = data == null ? 0 : data.getItemCount();
                        break;
                    }
                case 4:
                    value = this.couponData;
                    break;
                case 7:
                    {
                        // Each call builds a fresh placeholder whose type name is the LOADER list
                        // item type.
                        TargetCouponItemBase loaderItem = new TargetCouponItemBase();
                        value = loaderItem;
                        loaderItem.mType = CouponCollectionType.LIST_ITEM_TYPE.LOADER.getListItemName();
                        break;
                    }
                case 8:
                    {
                        // Builds a new empty-state item whose main message is a string resource
                        // looked up on the context through reflection.
                        TargetCouponItemNone noneItem = new TargetCouponItemNone();
                        value = noneItem;
                        Context ctx = context;
                        int messageId = AppResources5.string.target_coupon_not_exist_all_condition_main_message;
                        int seed = MaskSeed.randomInt();
                        short key = (short) ((seed | 0x190c) & (~seed | ~6412));
                        int seed1 = MaskSeed.randomInt();
                        short step = (short) ((seed1 | 0x13ff) & (~seed1 | ~5119));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.getApproved();
                            ShiftStrategy strategy = ShiftStrategy.forWhat(c);
                            int decoded = strategy.decode(c);
                            // ShortTable.values is indexed cyclically, by n modulo its length.
                            short tableKey = ShortTable.values[n % ShortTable.values.length];
                            // Both XOR-and-carry loops are bitwise addition, so sum becomes 2*key
                            // + n*step and shifted becomes (tableKey ^ sum) + decoded. For
                            // example, sum=6 and carry=3 end at 9.
                            int sum = key + key;
                            int carry = n * step;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = tableKey ^ sum;
                            while (decoded != 0) {
                                int partial = shifted ^ decoded;
                                decoded = (shifted & decoded) << 1;
                                shifted = partial;
                            }
                            codes[n] = strategy.encode(shifted);
                            n++;
                        }
                        // Resolves the message text through reflection
                        Class<?> contextClass = Class.forName(new String(codes, 0, n));
                        // Class.forName and getMethod throw if the derived names do not resolve,
                        // and those checked exceptions leave handle through rethrow.
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {messageId};
                        Method method = contextClass.getMethod(NameDecoder.decode("",
                                (short) (WordUtils3.randomInt() ^ 0xc55)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(ctx, methodArgs);
                        } catch (InvocationTargetException e) {
                            // The reflective wrapper is removed, so callers see the invoked
                            // method's own exception.
                            throw e.getCause();
                        }
                        // The invoked method must return a String, or this cast throws
                        // ClassCastException.
                        noneItem.mMainMessage = (String) message;
                        break;
                    }
                case 9:
                    // This reports whether items is non-null, not whether it has elements, so an
                    // empty list still gives true.
                    value = items != null;
                    break;
                default:
                    return null;
            }
            return value;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Counts the entries whose list item type is EVENT or EVENT_SINGLE_IMAGE, and gives 0 for a
     * null list. For example, EVENT, LOADER and EVENT_SINGLE_IMAGE give 2.
     */
    public int countEventItems(List<TargetCouponItemBase> list) {
        if (list == null) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            if (list.get(i2).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.EVENT || list.get(i2).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.EVENT_SINGLE_IMAGE) {
                i++;
            }
        }
        return i;
    }

    public boolean hasItems() {
        return ((Boolean) handle(388169, new Object[0])).booleanValue();
    }

    public int getTotalCount() {
        return ((Integer) handle(2, new Object[0])).intValue();
    }

    /**
     * Returns a new empty list when data or its body is null; otherwise it returns the body's own
     * eventItems reference, which may itself be null.
     */
    public List<TargetCouponItemEvent> getEventItems(CouponData data) {
        if (data == null) {
            return new ArrayList();
        }
        return data.getBody() == null ? new ArrayList() : data.body.eventItems;
    }

    public TargetCouponItemNone getNoneItem() {
        return (TargetCouponItemNone) handle(181958, new Object[0]);
    }

    public int getCount() {
        return ((Integer) handle(1164483, new Object[0])).intValue();
    }

    /**
     * 타겟쿠폰 조회 request 호출
     * @param page 요청 페이지
     * @param approveNo 승인번호
     * @param couponNo 쿠폰번호
     * @param nextYn 다음페이지 여부값
     */
    public void loadCoupons(int page, String approveNo, String couponNo, boolean nextYn) {
        // The arguments are boxed in the order page, approveNo, couponNo, nextYn, which the load
        // branch reads back by index.
        handle(303251, Integer.valueOf(page), approveNo, couponNo, Boolean.valueOf(nextYn));
    }

    public TargetCouponItemBase getLoaderItem() {
        return (TargetCouponItemBase) handle(885497, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public CouponData getCouponData() {
        return (CouponData) handle(800584, new Object[0]);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The method
     * never returns normally, so the throw at the call site only satisfies definite-return
     * checking.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
