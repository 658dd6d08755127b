/*
 * Holds the context and the loaded items for the coupon hot-place list, and sends the hot-place
 * request. requestHotPlace builds a map of the user number and coupon count. It then passes
 * HomeRequests the context, user number and count, plus a ReflectiveMessageHandler carrying this
 * repository, the endpoint URL and the map. DECODED_STRING is assembled once, when the class
 * loads.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponHotPlaceRepository {
    public static final String DECODED_STRING;
    static {
        // Decodes the obfuscated string constant
        int keyMask = RandomGenerator.getSeedInt() ^ (~-722758970 & 0x6208F61B | ~1644754459 & 0xD4EB92C6);
        int shiftMask = 0x67128889 ^ 0x98ED08C4;
        short base = (short) (SeedProviderT.getSeed() ^ keyMask);
        int seed = SeedProviderT.getSeed();
        // (~m & s) | (~s & m) is seed ^ shiftMask, cut to 16 bits.
        short offset = (short) (~shiftMask & seed | ~seed & shiftMask);
        int[] codes = new int["".length()];
        StringCursor it = new StringCursor("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int x = base;
            int y = i;
            // Adds i to base bit by bit, carrying with (x & y) << 1. For example, base 10 and i 3
            // go (9, 4), then (13, 0), giving 13.
            while (y != 0) {
                int sum = x ^ y;
                y = (x & y) << 1;
                x = sum;
            }
            int shifted = (x & measured) + (x | measured);
            // Each (a & b) + (a | b) equals a + b, so each output code is measured + base + i +
            // offset.
            codes[i] = strategy.transform((shifted & offset) + (shifted | offset));
            i++;
        }
        DECODED_STRING = new String(codes, 0, i);
    }

    public static final int DEFAULT_PAGE = 1;

    public final Context context;

    /**
     * Defaults to null; getItems returns it unchanged.
     */
    public List<TreeItem> items;
    public LoadCallback2<List<TreeItem>> itemsLiveData;

    public CouponHotPlaceRepository(Context context) {
        this.context = context;
    }

    private Object sendHotPlaceRequest(int id, Object... args) {
        // Only a remainder of 1 sends the request; any other id returns null.
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String userNo = (String) args[0];
                int couponCount = (Integer) args[1];
                String hotPlaceUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_HOT_PLACE.getURL();
                Map<String, String> param = new HashMap<>();
                int seed = PcgRandom.seedInt();
                // This key comes from StringDecoderU with the short seed ~(seed ^ 0x28B1), and its
                // value is the user number as given.
                param.put(StringDecoderU.transformStringWithTable("", (short) ((seed | 0xFFFFD74E) & (~seed | ~-10418))), userNo);
                short base = (short) (SeedProviderT.getSeed() ^ 0xFFFFA98F);
                int seed2 = SeedProviderT.getSeed();
                short offset = (short) (~-7345 & seed2 | ~seed2 & ~0x1CB0);
                int[] codes = new int["".length()];
                StringCursor it = new StringCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int code = it.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int x = base;
                    int y = i;
                    while (y != 0) {
                        int sum = x ^ y;
                        y = (x & y) << 1;
                        x = sum;
                    }
                    // Each code becomes (base + i) + measured - offset, where offset is ~(seed2 ^
                    // 0x1CB0).
                    codes[i] = strategy.transform(x + measured - offset);
                    i++;
                }
                // If both keys came out equal, this put would replace the user-number entry in the
                // HashMap.
                param.put(new String(codes, 0, i), String.valueOf(couponCount));
                HomeRequests.requestCouponRegionHotPlace(context, new RequestParams3(), userNo, couponCount, new ReflectiveMessageHandler(this, hotPlaceUrl, param));
                return null;
            }
            default:
                return null;
        }
    }

    public void requestHotPlace(String userNo, int couponCount) {
        sendHotPlaceRequest(0xA8CD3, userNo, couponCount);
    }

    public Object dispatch(int id, Object... args) {
        return sendHotPlaceRequest(id, args);
    }

    public List<TreeItem> getItems() {
        return items;
    }
}
