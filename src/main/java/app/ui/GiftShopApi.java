/*
 * Sends the gift-shop requests. Each static method takes a URL from ApiEndpoints.GIFT_SHOP_URL,
 * fills its placeholders with String.format where it has any, and passes it to the caller's
 * RequestParams3 together with the caller's BaseEventHandler, so results come back through that
 * handler and never as return values. Lookups go out as GET, some with a String map of named
 * values. Order, cancel, refund, ticket, self-use and remove calls instead serialize a request
 * object with an @Expose-only Gson, debug-log it, convert it to a JSONObject and use the
 * body-taking sendRequest overload. Map names, log tags, log prefixes and format strings are all
 * computed at run time from a *Key.value() result, through a decoder helper or an inline
 * per-character loop. The class keeps no mutable state, so its methods need no call order.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.model.giftshop.GiftShopReservationOption;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.network.RequestMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 선물한다 API
 *
 */

public class GiftShopApi {
    /**
     * Assigned exactly once, in the static initializer below, when the class is first initialized.
     */
    public static final String DECODED_TEXT;

    static {
        // Built only from constants, so firstMask is the same on every run; its sole use is as the
        // mask XORed with the key further down.
        int firstMask = ~2054725646 & 0x7a78c130 | ~2054734128 & 0x7a78a00e;
        // The upper 16 bits of both constants are equal and cancel under XOR, so secondMask works
        // out to 0x1ef9, which fits in a short.
        int secondMask = 0x1ace1aff ^ 0x1ace0406;
        // The key is read twice, one copy for each mask. The pattern (k | m) & (~k | ~m) used
        // below equals k ^ m: for k = 6 and m = 3, (7) & (~6 | ~3) = 7 & ~2 = 5 = 6 ^ 3.
        int key = ShiftKey.value();
        int key1 = ShiftKey.value();
        // Each short argument is the key XORed with its mask and then cut to the low 16 bits. If
        // this decoder throws, class initialization fails with ExceptionInInitializerError, and
        // every method of the class becomes unusable.
        DECODED_TEXT = StringDecoder2.decodeWithKeyA("", (short) ((key | firstMask) & (~key | ~firstMask)),
                (short) ((key1 | secondMask) & (~key1 | ~secondMask)));
    }

    // 선물한다 메인
    public static void fetchMainPage(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        // The enum supplies the full URL and this call has no parameters, so the request carries
        // no map and no id.
        String url = ApiEndpoints.GIFT_SHOP_URL.MAIN.getApiUrl();

        // GET overload of sendRequest: method, URL, an optional name/value map (null here), a
        // string argument and the handler. Because nothing is returned, callers observe the
        // outcome only through eventHandler.
        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 카테고리 리스트
    public static void fetchCategoryList(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.CATEGORY.getApiUrl();

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 기프티콘 리스트 셀렉트 타입
    public static void fetchSortType(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SORT_TYPE.getApiUrl();

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 브랜드 해시태그 조회
    public static void fetchBrandHashTagDetail(Context context, String brandId, RequestParams3 params, BaseEventHandler eventHandler) {
        // brandId fills the placeholder of the URL template. A null id is formatted as the text
        // "null", and a template with more specifiers than arguments throws
        // MissingFormatArgumentException.
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.BRAND_HASH_TAG.getApiUrl(), brandId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 브랜드의 상품 목록 조회
    public static void fetchBrandProductsByName(Context context, String brandId, int size, int begin, GiftShopSortType sortType, int optionalValue, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.BRAND_PRODUCTS.getApiUrl(), brandId);

        // Collects the named values passed to sendRequest. A HashMap keeps no insertion order, and
        // putting an equal name a second time overwrites the first value.
        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        int key = TableKey.value();
        // Because ~-24755 equals 0x60b2, this is (0x60b2 & key) | (~key & ~0x60b2), which is ~(key
        // ^ 0x60b2) narrowed to 16 bits.
        short s2 = (short) (~-24755 & key | ~key & ~0x60b2);
        // The short cast keeps only the low 16 bits of key ^ 0xffffa69a. When s3 takes part in int
        // arithmetic it is sign-extended again, so it can act as a negative offset.
        short s3 = (short) (TableKey.value() ^ 0xffffa69a);
        // The array has one slot per source character. The index i2 is both the write position
        // and, once the loop ends, the count passed to new String.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            // A strategy is chosen for each character: measure turns the character into a number
            // that can be shifted, and transform turns the shifted number back into a code point.
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int shift = strategy.measure(i3);
            // This starts from s2 plus the position; the carry loop below then adds the measured
            // value.
            int i4 = s2 + i2;
            // Shift-and-carry addition: XOR adds without carries, and AND shifted left supplies
            // the carries. For i4 = 5 and shift = 3 the steps give (6, 2), then (4, 4), then (0,
            // 8), then (8, 0), so i4 ends at 8 = 5 + 3.
            while (shift != 0) {
                int i5 = i4 ^ shift;
                shift = (i4 & shift) << 1;
                i4 = i5;
            }
            // Net result for each character: transform(measure + s2 + position − s3). Int
            // arithmetic wraps silently if it overflows.
            codes[i2] = strategy.transform(i4 - s3);
            // (i & 1) + (i | 1) always equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3
            // it gives 1 + 3 = 4.
            i2 = (i2 & 1) + (i2 | 1);
        }
        // new String(int[], offset, count) reads the ints as code points and throws
        // IllegalArgumentException for an invalid one. The page size is sent as its decimal text.
        headers.put(new String(codes, 0, i2), String.valueOf(size));
        int key1 = TableKey.value();
        short s4 = (short) (~-5043 & key1 | ~key1 & ~0x13b2);
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int i4 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
            // Each character becomes transform(measure − (s4 + position)). The counter is advanced
            // only afterwards, so the first character uses position 0.
            codes1[i3] = strategy.transform(strategy.measure(i4) - (s4 + i3));
            // This carry loop adds 1 to i3. Tracing i3 = 3 gives (2, 2), then (0, 4), then (4, 0),
            // so i3 ends at 4.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i3 ^ i5;
                i5 = (i3 & i5) << 1;
                i3 = i6;
            }
        }
        headers.put(new String(codes1, 0, i3), String.valueOf(begin));
        int key2 = StepKey.value();
        short s5 = (short) (~-10419 & key2 | ~key2 & ~0x28b2);
        int[] codes2 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
            int i5 = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i5);
            int shift = strategy.measure(i5);
            // This starts at 2·s5, and the carry loop then adds s5 once more, so i6 ends at 3·s5.
            int i6 = s5 + s5;
            int i7 = s5;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            // (a & b) + (a | b) equals a + b, so this is measure − (3·s5 + position). For s5 = 2
            // and position 1, the amount subtracted is 7.
            codes2[i4] = strategy.transform(shift - ((i6 & i4) + (i6 | i4)));
            i4++;
        }
        // The sort type contributes its string value. A null sortType throws NullPointerException
        // here, before any request is sent.
        headers.put(new String(codes2, 0, i4), sortType.getValue());
        // -1 means "absent": in that case the fourth entry is left out, while 0 and every other
        // value, including other negatives, are sent.
        if (optionalValue != -1) {
            int key3 = MaskKey.value();
            short s6 = (short) (~29066 & key3 | ~key3 & 0x718a);
            int[] codes3 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int i5 = 0;
            while (cursor4.hasNext()) {
                int i6 = cursor4.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(i6);
                int shift = strategy.measure(i6);
                // (s6 & s6) + (s6 | s6) is s6 + s6. The carry loop then adds the position, giving
                // 2·s6 + position before the measured value is added.
                int i7 = (s6 & s6) + (s6 | s6);
                int i8 = i5;
                while (i8 != 0) {
                    int i9 = i7 ^ i8;
                    i8 = (i7 & i8) << 1;
                    i7 = i9;
                }
                codes3[i5] = strategy.transform(i7 + shift);
                i5++;
            }
            headers.put(new String(codes3, 0, i5), String.valueOf(optionalValue));
        }

        // The map now holds three entries, or four when optionalValue is not -1.
        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 브랜드 조회
    public static void fetchBrands(Context context, List<String> categoryCodes, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.BRANDS.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        // The decoded separator joins the category codes. Guava's Joiner throws
        // NullPointerException on a null element or a null list, and an empty list joins to an
        // empty string.
        String query = Joiner.on(StringDecoderU.decodeWithKey("", (short) (OffsetKey.value() ^ 0xffffbbc1), (short) (OffsetKey.value() ^ 0xfffffc25)))
                .join(categoryCodes);
        // 파라미터 이름 디코딩
        int key = MaskKey.value();
        short s1 = (short) (~1793 & key | ~key & 0x701);
        int key1 = MaskKey.value();
        short s2 = (short) (~19024 & key1 | ~key1 & 0x4a50);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i1);
            // Each character becomes transform(measure − (s1 + position) − s2); the position is
            // then incremented by the carry loop below.
            codes[i] = strategy.transform(strategy.measure(i1) - ((s1 & i) + (s1 | i)) - s2);
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        // One entry carries every category code in a single joined string.
        headers.put(new String(codes, 0, i), query);
        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 상품 조회
    public static void fetchProductDetail(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.PRODUCT_DETAIL.getApiUrl(), productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 예약 가능 날짜
    public static void fetchRefundDate(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.SELECT_RESERVATION_DATE.getApiUrl(), productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 예약 가능 시간
    public static void fetchReservationTime(Context context, String productId, String reservationDate, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.SELECT_RESERVATION_TIME.getApiUrl(), productId, reservationDate);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 약관동의
    public static void fetchTermsAgreement(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.TERMS_AGREEMENT.getApiUrl();

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 검색
    public static void searchProductsByList(Context context, int size, int begin, GiftShopSortType sortType, String productName, List<String> categoryCodes, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SEARCH_PRODUCT.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        int key = SaltKey.value();
        int key1 = SaltKey.value();
        // Both arguments reduce to key ^ constant: 0x244a is 9290 and 0x66d7 is 26327, so each
        // expression has the form (k | m) & (~k | ~m) or (~m & k) | (~k & m).
        headers.put(StringDecoder2.decodeWithKeyA("", (short) ((key | 0x244a) & (~key | ~9290)), (short) (~26327 & key1 | ~key1 & 0x66d7)),
                String.valueOf(size));
        // 파라미터 이름 디코딩
        int key2 = StepKey.value();
        // With ~-24415 equal to 0x5f5e, this is ~(key2 ^ 0x5f5e) cut to 16 bits, and the next line
        // has the same equivalence form.
        short s1 = (short) (~-24415 & key2 | ~key2 & ~0x5f5e);
        int key3 = StepKey.value();
        short s2 = (short) ((key3 | 0xfffff675) & (~key3 | ~-2443));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int shift = strategy.measure(i3);
            // The table is indexed by position modulo its length, so entries repeat cyclically:
            // with a length of 4, position 5 reads entry 1.
            short s3 = ShortTable.values[i2 % ShortTable.values.length];
            // i4 becomes position·s2 + s1. The multiply wraps if it overflows int.
            int i4 = i2 * s2;
            int i5 = s1;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            // Each character becomes transform(measure − (tableEntry ^ (position·s2 + s1))).
            codes[i2] = strategy.transform(shift - ((s3 | i4) & (~s3 | ~i4)));
            i2 = (i2 & 1) + (i2 | 1);
        }
        headers.put(new String(codes, 0, i2), String.valueOf(begin));
        // Sort value under a name from a different decoder; the two short arguments are ShiftKey
        // XORed with two separate constants.
        headers.put(StringDecoderL.decodeWithKey("", (short) (ShiftKey.value() ^ 0x38ca), (short) (ShiftKey.value() ^ 0x4eee)), sortType.getValue());
        short s3 = (short) (StepKey.value() ^ 0xffffa1dd);
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int i4 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
            // Each character becomes transform(measure − (s3 ^ position)).
            codes1[i3] = strategy.transform(strategy.measure(i4) - ((s3 | i3) & (~s3 | ~i3)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        // productName is stored exactly as given; fetchSearchWithType is the variant that
        // URL-encodes its search word first.
        headers.put(new String(codes1, 0, i3), productName);

        // The separator is decoded independently of the one in fetchBrands, so changing one does
        // not change the other.
        String codesText = Joiner.on(StringDecoderW.decodeString("", (short) (TableKey.value() ^ 0xfffff4e5), (short) (TableKey.value() ^ 0xffffff75))).join(categoryCodes);

        // The joined category codes are the fifth entry, so this search sends size, begin, sort,
        // name and categories.
        headers.put(StringDecoderLowerU.decodeString("", (short) (XorKey.value() ^ 0xfffff8fa)), codesText);

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 상품 검색
    public static void searchProducts(Context context, int size, int begin, GiftShopSortType sortType, String productName, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SEARCH_PRODUCT.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        int key = TableKey.value();
        short s2 = (short) ((key | 0xffffcba8) & (~key | ~-13400));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            // Each character becomes transform(measure − (2·s2 + position)); the position is
            // advanced afterwards by the carry loop.
            codes[i2] = strategy.transform(strategy.measure(i3) - (s2 + s2 + i2));
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = i5;
            }
        }
        headers.put(new String(codes, 0, i2), String.valueOf(size));
        short s3 = (short) (ShiftKey.value() ^ 0x3717);
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int i4 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
            // Each character becomes transform(s3 + position + measure).
            codes1[i3] = strategy.transform(s3 + i3 + strategy.measure(i4));
            i3 = (i3 & 1) + (i3 | 1);
        }
        headers.put(new String(codes1, 0, i3), String.valueOf(begin));
        int key1 = SaltKey.value();
        short s4 = (short) (~17868 & key1 | ~key1 & 0x45cc);
        int[] codes2 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
            int i5 = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i5);
            int shift = strategy.measure(i5);
            // Starting from s4, the carry loop adds s4 again, so i6 is 2·s4.
            int i6 = s4;
            int i7 = s4;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            // i8 is 3·s4 + position, and the following loop adds the measured value to it.
            int i8 = i6 + s4 + i4;
            while (shift != 0) {
                int i9 = i8 ^ shift;
                shift = (i8 & shift) << 1;
                i8 = i9;
            }
            codes2[i4] = strategy.transform(i8);
            int i9 = 1;
            while (i9 != 0) {
                int i10 = i4 ^ i9;
                i9 = (i4 & i9) << 1;
                i4 = i10;
            }
        }
        headers.put(new String(codes2, 0, i4), sortType.getValue());
        int key2 = TableKey.value();
        short s5 = (short) ((key2 | 0xffff91af) & (~key2 | ~-28241));
        int key3 = TableKey.value();
        short s6 = (short) ((key3 | 0xffffd974) & (~key3 | ~-9868));
        int[] codes3 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int i5 = 0;
        while (cursor4.hasNext()) {
            int i6 = cursor4.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i6);
            // i7 is measure − (s5 + position); the next line adds s6 to it using the (a & b) + (a
            // | b) identity.
            int i7 = strategy.measure(i6) - ((s5 & i5) + (s5 | i5));
            codes3[i5] = strategy.transform((i7 & s6) + (i7 | s6));
            i5++;
        }
        // This search sends four entries and no category codes, unlike searchProductsByList.
        headers.put(new String(codes3, 0, i5), productName);

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 주문하기
    public static void reserveGift(Context context, String productId, OrderType.ORDER_TYPE orderType, String orderMessage, int orderAmount, List<GiftReceiverPerson> receiverPersonList, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl();

        // The order object gathers the order fields; the receiver list is assigned directly rather
        // than copied.
        GiftShopOrder order = new GiftShopOrder();
        order.productId = productId;
        order.orderType = orderType.getOrderType();
        order.receiveMessage = orderMessage;
        order.orderAmount = orderAmount;
        order.receiveInfoList = receiverPersonList;

        // Only fields marked @Expose are serialized, so a field of GiftShopOrder without that
        // annotation is left out of the payload without any warning.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(order);

        String prefix = StringDecoderM.decodeStringB("", (short) (ShiftKey.value() ^ 0x2a00));
        int key = OffsetKey.value();
        String tag = StringDecoderLowerU.decodeText("", (short) ((key | 0xffffcbe3) & (~key | ~-13341)));
        // The complete serialized payload is written to the debug log, after the decoded prefix.
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        // The Gson output is parsed again into a JSONObject because the body overload of
        // sendRequest takes one. If parsing fails, only the message is logged and object stays
        // null.
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        // Body overload: URL, JSON body, a string argument, a flag and the handler; no
        // RequestMethod is passed in.
        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 주문하기 (예약 옵션 포함)
    public static void reserveGiftWithOption(Context context, String productId, OrderType.ORDER_TYPE orderType, String orderMessage, int orderAmount, List<GiftReceiverPerson> receiverPersonList, String optionType, int optionId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_RESERVE.getApiUrl();

        // The option is built from the two option arguments and attached to the order; apart from
        // that, the order matches the one in reserveGift.
        GiftShopReservationOption option = new GiftShopReservationOption(optionType, optionId);
        GiftShopOrder order = new GiftShopOrder();
        order.productId = productId;
        order.orderType = orderType.getOrderType();
        order.receiveMessage = orderMessage;
        order.orderAmount = orderAmount;
        order.receiveInfoList = receiverPersonList;
        order.reservationOption = option;

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(order);

        // 로그 접두어 디코딩
        int key = TableKey.value();
        short s4 = (short) ((key | 0xffff8533) & (~key | ~-31437));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            // Each character of the log prefix becomes transform(2·s4 + position + measure).
            codes[i1] = strategy.transform(s4 + s4 + i1 + strategy.measure(i2));
            i1 = (i1 & 1) + (i1 | 1);
        }
        String prefix = new String(codes, 0, i1);
        int key1 = OffsetKey.value();
        int key2 = OffsetKey.value();
        // Both shorts reduce to OffsetKey XORed with a constant, using the equivalence form ~(k ^
        // m) and the XOR form respectively.
        String tag = StringDecoderU.decodeWithKey("", (short) (~-13721 & key1 | ~key1 & ~0x3598),
                (short) ((key2 | 0xffff95ba) & (~key2 | ~-27206)));
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 결제 취소
    public static void cancelPaymentOrder(Context context, String orderId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_CANCEL_ORDER.getApiUrl();

        // The body carries only the order id; the cancellation endpoint takes no placeholder.
        OrderIdRequest request = new OrderIdRequest(orderId);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        final String payload = gson.toJson(request);

        int key = XorKey.value();
        // ~-16099 equals 0x3ee2, so the key is reduced to ~(key ^ 0x3ee2) before the prefix is
        // decoded.
        String prefix = StringDecoderLowerU.decodeString("", (short) (~-16099 & key | ~key & ~0x3ee2));
        short s5 = (short) (StepKey.value() ^ 0xffff9121);
        int key1 = StepKey.value();
        String tag = StringDecoder2.decodeWithKeyB("", s5, (short) ((key1 | 0xffffb06d) & (~key1 | ~-20371)));
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            // Unlike most of the other body calls, this path logs the exception object together
            // with its message.
            ErrorLogger.logError(tag, e.getMessage(), e);
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 주문 내역
    public static void fetchOrderList(Context context, int size, int begin, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.ORDER_LIST.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        int key = OffsetKey.value();
        int key1 = OffsetKey.value();
        // The page-size name comes from a decoder helper, while the paging-start name on the next
        // lines is decoded inline.
        headers.put(StringDecoderN.decodeWithOffset("", (short) (~-3698 & key | ~key & ~0xe71),
                (short) ((key1 | 0xffffb3d7) & (~key1 | ~-19497))), String.valueOf(size));
        // 파라미터 이름 디코딩
        int key2 = OffsetKey.value();
        short s = (short) (~-380 & key2 | ~key2 & ~0x17b);
        int key3 = OffsetKey.value();
        short s1 = (short) ((key3 | 0xffffd13b) & (~key3 | ~-11973));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int shift = strategy.measure(i2);
            short s2 = ShortTable.values[i1 % ShortTable.values.length];
            // i3 is 2·s and i5 is 2·s + position·s1; that sum is then XORed with the cyclic table
            // entry before the measured value is added.
            int i3 = (s & s) + (s | s);
            int i4 = i1 * s1;
            int i5 = (i3 & i4) + (i3 | i4);
            int i6 = ~i5 & s2 | ~s2 & i5;
            while (shift != 0) {
                int i7 = i6 ^ shift;
                shift = (i6 & shift) << 1;
                i6 = i7;
            }
            codes[i1] = strategy.transform(i6);
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i1 ^ i7;
                i7 = (i1 & i7) << 1;
                i1 = i8;
            }
        }
        headers.put(new String(codes, 0, i1), String.valueOf(begin));

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 주문 내역 상세
    public static void fetchOrderDetailByOrderId(Context context, String userId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.ORDER_DETAIL.getApiUrl();

        // userId fills the single placeholder of the order-detail URL.
        url = String.format(url, userId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 샵 카테고리
    @Deprecated
    public static void fetchShopCategory(Context context, String userId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SHOP_CATEGORY.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        int key = StepKey.value();
        // The only entry maps a decoded name to userId; a null userId is stored as a null value,
        // which HashMap allows.
        headers.put(StringDecoderN.decodeWithKey("", (short) ((key | 0xfffff01a) & (~key | ~-4070)), (short) (StepKey.value() ^ 0xffffb123)), userId);

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 샵 카테고리 상품 목록
    public static void fetchShopCategoryProducts(Context context, String categoryId, int size, int begin, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SHOP_CATEGORY_PRODUCTS.getApiUrl();

        // categoryId fills the URL placeholder, while paging travels in the map.
        url = String.format(url, categoryId);

        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        int key = SaltKey.value();
        short s1 = (short) (~4716 & key | ~key & 0x126c);
        int key1 = SaltKey.value();
        short s2 = (short) (~26935 & key1 | ~key1 & 0x6937);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int shift = strategy.measure(i2);
            int i3 = i1 * s2;
            // i4 is s1 ^ (position·s2); the next line adds the measured value using the (a & b) +
            // (a | b) identity.
            int i4 = ~s1 & i3 | ~i3 & s1;
            codes[i1] = strategy.transform((i4 & shift) + (i4 | shift));
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        headers.put(new String(codes, 0, i1), String.valueOf(size));
        int key2 = XorKey.value();
        int key3 = XorKey.value();
        // Both shorts are XorKey combined with constants in the equivalence form; the decoded name
        // carries the paging start.
        headers.put(StringDecoderN.decodeWithOffset("", (short) (~-14569 & key2 | ~key2 & ~0x38e8),
                (short) ((key3 | 0xffff8398) & (~key3 | ~-31848))), String.valueOf(begin));

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 나의 기프티콘 리스트 - 정렬 셀렉트 타입
    public static void fetchTicketSortType(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.TICKET_SORT_TYPE.getApiUrl();

        // An empty map is passed here, whereas sibling GET calls pass null; how the two differ is
        // decided inside sendRequest.
        Map<String, String> headers = new HashMap<>();

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 나의 기프티콘 리스트
    public static void fetchMyTickets(Context context, String filter, int size, int begin, String option, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        short s2 = (short) (OffsetKey.value() ^ 0xffff928c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int shift = strategy.measure(i2);
            // i3 starts at s2, the first carry loop adds the position, and the second loop adds
            // the measured value.
            int i3 = s2;
            int i4 = i1;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            while (shift != 0) {
                int i5 = i3 ^ shift;
                shift = (i3 & shift) << 1;
                i3 = i5;
            }
            codes[i1] = strategy.transform(i3);
            i1++;
        }
        // filter and option are stored as given, with no null check or -1 test; a null value is
        // kept as a null entry.
        headers.put(new String(codes, 0, i1), filter);
        int key = MaskKey.value();
        headers.put(StringDecoderL.decodeString("", (short) (~29360 & key | ~key & 0x72b0)), option);
        int key1 = XorKey.value();
        int key2 = XorKey.value();
        // Both shorts are XorKey combined with constants in the equivalence form ~(k ^ m).
        headers.put(StringDecoderN.decodeWithKey("", (short) (~-19405 & key1 | ~key1 & ~0x4bcc),
                (short) (~-2643 & key2 | ~key2 & ~0xa52)), String.valueOf(size));
        int key3 = ShiftKey.value();
        int key4 = ShiftKey.value();
        // The four entries are filter, option, size and begin.
        headers.put(StringDecoder2.decodeWithKeyA("", (short) (~29028 & key3 | ~key3 & 0x7164),
                (short) ((key4 | 0x7caa) & (~key4 | ~31914))), String.valueOf(begin));

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 나의 기프티콘 리스트 - 리스트 카운트 수
    public static void fetchMyTicketSummary(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.MY_TICKET_SUMMARY_COUNT.getApiUrl();

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 나의 기프티콘 상세정보
    public static void fetchMyTicketDetail(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.MY_TICKET_DETAIL.getApiUrl();

        url = String.format(url, productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 보낸 메시지 재발송하기
    public static void fetchResendMms(Context context, String productId, String receiverId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.RESEND_MMS.getApiUrl(), productId, receiverId);

        params.sendRequest(context, RequestMethod.POST, url, null, "", eventHandler);
    }

    // 취소 상세 정보
    public static void fetchCancelDetailInfo(Context context, String productId, String optionId, RequestParams3 params, BaseEventHandler eventHandler) {
        // TextUtils.isEmpty is true for null or a zero-length string. With no optionId, the
        // template takes only productId; otherwise a second template takes productId and optionId.
        String url = TextUtils.isEmpty(optionId) ? String.format(ApiEndpoints.GIFT_SHOP_URL.CANCEL_DETAIL_INFO_WITH_ORDER_ID.getApiUrl(), productId) :
                String.format(ApiEndpoints.GIFT_SHOP_URL.CANCEL_DETAIL_INFO.getApiUrl(), productId, optionId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 기프티콘 처리 (기간 연장 / 거절 / 삭제)
    public static void processTicket(Context context, String productId, OrderType.TICKET_PROCESSING type, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = "";

        // Enum constants are compared by identity. Each branch formats the same productId into the
        // endpoint for its operation.
        if (type == OrderType.TICKET_PROCESSING.EXTENDING) {
            url = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_EXTENDING_VALIDITY.getApiUrl(), productId);
        } else if (type == OrderType.TICKET_PROCESSING.REMOVE) {
            url = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_REMOVE.getApiUrl(), productId);

        } else if (type == OrderType.TICKET_PROCESSING.REJECT) {
            url = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_REJECT.getApiUrl(), productId);
        }

        // productId is used twice, once in the URL path and once in the JSON body.
        TicketIdRequest request = new TicketIdRequest(productId);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(request);

        int key = MaskKey.value();
        int key1 = MaskKey.value();
        // Both shorts are MaskKey XORed with constants, in the form (~m & k) | (~k & m).
        String prefix = StringDecoderF.decodeWithKey("", (short) (~7858 & key | ~key & 0x1eb2), (short) (~20880 & key1 | ~key1 & 0x5190));
        // 로그 태그 디코딩
        int key2 = PadKey.value();
        short s6 = (short) ((key2 | 0x6027) & (~key2 | ~24615));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            // Each character of the tag becomes transform((s6 ^ position) + measure).
            codes[i1] = strategy.transform(((s6 | i1) & (~s6 | ~i1)) + strategy.measure(i2));
            i1++;
        }
        String tag = new String(codes, 0, i1);
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 환불 정보
    public static void fetchRefundDetail(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        // The refund endpoint is read here with GET; requestRefund posts to the same formatted URL
        // through the body overload.
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.REFUND.getApiUrl(), productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 환불 예정 금액
    public static void fetchOrderDetail(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.REFUND_EXPECT_AMOUNT.getApiUrl(), productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 환불 요청
    public static void requestRefund(Context context, String productId, OrderType.REFUND_METHOD refundMethod, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.REFUND.getApiUrl(), productId);

        // The refund method enum is reduced to its string form, and that string is the only field
        // of the request.
        String refundInfo = refundMethod.getRefundMethod();

        RefundRequest request = new RefundRequest(refundInfo);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        String payload = gson.toJson(request);
        int key = SaltKey.value();
        String prefix = StringDecoderH.decodeString("", (short) (~5204 & key | ~key & 0x1454));
        String tag = StringDecoderU.decodeString("", (short) (TableKey.value() ^ 0xffffb583));
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;

        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 본인 사용 확인
    public static void confirmSelfUse(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.CONFIRM_SELF_USE.getApiUrl(), productId);

        SelfUseRequest request = new SelfUseRequest(productId);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(request);

        // 로그 접두어 디코딩
        int key = XorKey.value();
        short s4 = (short) ((key | 0xffff9663) & (~key | ~-27037));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int shift = strategy.measure(i3);
            // i4 is s4 ^ position, and the carry loop below adds the measured value.
            int i4 = s4 ^ i2;
            while (shift != 0) {
                int i5 = i4 ^ shift;
                shift = (i4 & shift) << 1;
                i4 = i5;
            }
            codes[i2] = strategy.transform(i4);
            i2 = (i2 & 1) + (i2 | 1);
        }
        String prefix = new String(codes, 0, i2);
        // 로그 태그 디코딩
        int key1 = TableKey.value();
        short s7 = (short) ((key1 | 0xffff929d) & (~key1 | ~-28003));
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int i4 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
            int shift = strategy.measure(i4);
            short s8 = ShortTable.values[i3 % ShortTable.values.length];
            // i6 is 2·s7 + position, then XORed with the cyclic table entry; the sum with the
            // measured value forms the code.
            int i5 = s7 + s7;
            int i6 = (i5 & i3) + (i5 | i3);
            int i7 = ~i6 & s8 | ~s8 & i6;
            codes1[i3] = strategy.transform((i7 & shift) + (i7 | shift));
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i3 ^ i8;
                i8 = (i3 & i8) << 1;
                i3 = i9;
            }
        }
        String tag = new String(codes1, 0, i3);
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (Exception e) {
            ErrorLogger.logError(tag, e.getMessage(), e);
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 본인 사용 확인 완료
    public static void fetchSelfUseComplete(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.CONFIRM_SELF_USE_COMPLETE.getApiUrl(), productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 주문 금액 사용내역
    public static void fetchAmountUsingHistoryInfo(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.AMOUNT_USING_HISTORY.getApiUrl();

        url = String.format(url, productId);

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 기프티콘 리스트 조회
    public static void fetchSelfUseInfo(Context context, String productId, int size, int begin, RequestParams3 params, BaseEventHandler eventHandler) {
        // Same MY_TICKETS endpoint as fetchMyTickets, but the map carries productId, size and
        // begin instead of a filter and an option.
        String url = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        short s1 = (short) (PadKey.value() ^ 0x5e2e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            // Each character becomes transform((s1 ^ position) + measure).
            codes[i1] = strategy.transform((s1 ^ i1) + strategy.measure(i2));
            i1 = (i1 & 1) + (i1 | 1);
        }
        headers.put(new String(codes, 0, i1), productId);
        short s2 = (short) (StepKey.value() ^ 0xffff87cf);
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int shift = strategy.measure(i3);
            // Addition binds tighter than XOR, so this is table[position mod length] ^ (2·s2 +
            // position), and the measured value is added afterwards.
            int i4 = ShortTable.values[i2 % ShortTable.values.length] ^ (s2 & s2) + (s2 | s2) + i2;
            while (shift != 0) {
                int i5 = i4 ^ shift;
                shift = (i4 & shift) << 1;
                i4 = i5;
            }
            codes1[i2] = strategy.transform(i4);
            i2++;
        }
        headers.put(new String(codes1, 0, i2), String.valueOf(size));
        int key = MaskKey.value();
        // The paging-start name is decoded from MaskKey reduced to key ^ 0x7a35.
        headers.put(StringDecoderU.decodeString("", (short) (~31285 & key | ~key & 0x7a35)), String.valueOf(begin));

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 선물 팝업
    public static void fetchGiftPopup(Context context, String userId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.GIFT_POPUP.getApiUrl();

        Map<String, String> headers = new HashMap<>();
        // 파라미터 이름 디코딩
        short s2 = (short) (OffsetKey.value() ^ 0xffff9035);
        int key = OffsetKey.value();
        short s3 = (short) ((key | 0xffffb781) & (~key | ~-18559));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            // Each character becomes transform(measure − (s2 + position) − s3).
            codes[i2] = strategy.transform(strategy.measure(i3) - (s2 + i2) - s3);
            i2++;
        }
        headers.put(new String(codes, 0, i2), userId);

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 결제 취소
    public static void fetchPaymentCancel(Context context, String orderId, int gifticonDetailId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.PAYMENT_CANCEL.getApiUrl();

        // The request pairs the order id with the numeric detail id; unlike cancelPaymentOrder, it
        // targets the PAYMENT_CANCEL endpoint.
        CancelTicketRequest request = new CancelTicketRequest(orderId, gifticonDetailId);

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(request);

        // 로그 접두어 디코딩
        int key = SaltKey.value();
        short s2 = (short) (~13773 & key | ~key & 0x35cd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            // (~i & s2) | (~s2 & i) is s2 ^ i, so each character becomes transform(measure − (s2 ^
            // position)).
            codes[i1] = strategy.transform(strategy.measure(i2) - (~i1 & s2 | ~s2 & i1));
            i1++;
        }
        String prefix = new String(codes, 0, i1);
        int key1 = MaskKey.value();
        int key2 = MaskKey.value();
        // Both shorts are MaskKey XORed with constants: 0x4c68 is 19560 and 0x79fe is 31230.
        String tag = StringDecoderW.decodeString("",
                (short) ((key1 | 0x4c68) & (~key1 | ~19560)), (short) (~31230 & key2 | ~key2 & 0x79fe));
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        params.sendRequest(context, url, object, "", true, eventHandler);
    }

    // 사용가능한 기프티콘 건수
    public static void fetchValidCount(Context context, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.VALID_COUNT.getApiUrl();

        params.sendRequest(context, RequestMethod.GET, url, null, "", eventHandler);
    }

    // 검색어를 인코딩해서 검색
    public static void fetchSearchWithType(Context context, int size, int begin, GiftShopSortType sortType, String searchWord, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = ApiEndpoints.GIFT_SHOP_URL.SEARCH_PRODUCT.getApiUrl();
        // 인코딩 이름 디코딩
        int key = OffsetKey.value();
        // Two keys from OffsetKey feed the loop that decodes the charset name passed to
        // URLEncoder.
        short s2 = (short) (~-27658 & key | ~key & ~0x6c09);
        int key1 = OffsetKey.value();
        short s3 = (short) (~-19283 & key1 | ~key1 & ~0x4b52);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            // Each charset character becomes transform(s2 + position + measure − s3).
            codes[i2] = strategy.transform(s2 + i2 + strategy.measure(i3) - s3);
            i2 = (i2 & 1) + (i2 | 1);
        }
        String charset = new String(codes, 0, i2);
        String query = "";
        try {
            // URLEncoder turns spaces into '+' and escapes other unsafe characters as %XX bytes in
            // the named charset. A null searchWord throws NullPointerException.
            query = URLEncoder.encode(searchWord, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, String> headers = new HashMap<>();

        int key2 = OffsetKey.value();
        headers.put(StringDecoderM.decodeStringB("", (short) ((key2 | 0xffffa1b5) & (~key2 | ~-24139))), String.valueOf(size));
        short s6 = (short) (ShiftKey.value() ^ 0x552f);
        int[] codes1 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int i4 = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i4);
            int shift = strategy.measure(i4);
            // The first carry loop doubles s6, the next line adds s6 again, and the loop after it
            // adds the position, so i7 is 3·s6 + position.
            int i5 = s6;
            int i6 = s6;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            int i7 = (i5 & s6) + (i5 | s6);
            int i8 = i3;
            while (i8 != 0) {
                int i9 = i7 ^ i8;
                i8 = (i7 & i8) << 1;
                i7 = i9;
            }
            codes1[i3] = strategy.transform(shift - i7);
            int i9 = 1;
            while (i9 != 0) {
                int i10 = i3 ^ i9;
                i9 = (i3 & i9) << 1;
                i3 = i10;
            }
        }
        headers.put(new String(codes1, 0, i3), String.valueOf(begin));
        // The sort name comes from XorKey ^ 0xffffbe74 cut to 16 bits.
        headers.put(StringDecoderH.decodeText("", (short) (XorKey.value() ^ 0xffffbe74)), sortType.getValue());
        int key3 = StepKey.value();
        short s7 = (short) (~-30780 & key3 | ~key3 & ~0x783b);
        int key4 = StepKey.value();
        short s8 = (short) ((key4 | 0xffffef81) & (~key4 | ~-4223));
        int[] codes2 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
            int i5 = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i5);
            int shift = strategy.measure(i5);
            int i6 = i4 * s8;
            // i6 is position·s8, so each character becomes transform(measure − (s7 ^
            // position·s8)).
            codes2[i4] = strategy.transform(shift - (~s7 & i6 | ~i6 & s7));
            i4++;
        }
        // The encoded search text is stored, so special characters reach sendRequest already
        // escaped.
        headers.put(new String(codes2, 0, i4), query);

        params.sendRequest(context, RequestMethod.GET, url, headers, "", eventHandler);
    }

    // 주문 삭제
    public static void removeOrder(Context context, String productId, RequestParams3 params, BaseEventHandler eventHandler) {
        String url = String.format(ApiEndpoints.GIFT_SHOP_URL.REMOVE_ORDER.getApiUrl(), productId);

        // productId appears both in the URL and in the request body.
        RemoveOrderRequest request = new RemoveOrderRequest(productId);
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String payload = gson.toJson(request);

        int key = OffsetKey.value();
        String prefix = StringDecoderR.decodeText("", (short) (~-1954 & key | ~key & ~0x7a1));
        // 로그 태그 디코딩
        int key1 = StepKey.value();
        short s5 = (short) ((key1 | 0xffffb811) & (~key1 | ~-18415));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int shift = strategy.measure(i2);
            // i3 is 3·s5, and i4 adds the position to it; the carry loop then adds the measured
            // value.
            int i3 = s5 + s5 + s5;
            int i4 = (i3 & i1) + (i3 | i1);
            while (shift != 0) {
                int i5 = i4 ^ shift;
                shift = (i4 & shift) << 1;
                i4 = i5;
            }
            codes[i1] = strategy.transform(i4);
            i1 = (i1 & 1) + (i1 | 1);
        }
        String tag = new String(codes, 0, i1);
        ErrorLogger.debug(tag, prefix + payload);

        JSONObject object = null;
        try {
            object = new JSONObject(payload);
        } catch (JSONException e) {
            ErrorLogger.printTrace(tag, e.getMessage());
        }

        // Sent through the body overload, like the other calls that change state.
        params.sendRequest(context, url, object, "", true, eventHandler);

    }

    // 디코딩한 포맷 문자열에 값 네 개를 넣는다. argument 가 없으면 디코딩한 기본값을 쓴다
    public static String formatWithArgument(String first, String second, FormatArgument argument, String third) {
        int key = ShiftKey.value();
        // Both shorts are ShiftKey XORed with constants, since 0x3303 is 13059. The decoded text
        // is used as a format with four slots.
        String format = StringDecoderN.decodeWithOffset("",
                (short) ((key | 0x3303) & (~key | ~13059)), (short) (ShiftKey.value() ^ 0x6995));
        // When an argument is supplied, its value field fills the third slot; otherwise a decoded
        // default string takes that slot.
        if (argument != null) {
            return String.format(format, first, second, argument.value, third);
        }
        int key1 = SaltKey.value();
        int key2 = SaltKey.value();
        // The argument order stays first, second, then the third-slot value, then third; changing
        // the format's slot order changes the output.
        return String.format(format, first, second,
                StringDecoderL.decodeWithKey("", (short) (~12979 & key1 | ~key1 & 0x32b3),
                        (short) (~30017 & key2 | ~key2 & 0x7541)),
                third);
    }

    // 디코딩한 포맷 문자열에 값 세 개를 넣는다
    public static String formatThreeStrings(String first, String second, String third) {
        short s4 = (short) (XorKey.value() ^ 0xfffffd74);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            // Each character becomes transform(measure − (s4 ^ position)).
            codes[i2] = strategy.transform(strategy.measure(i3) - (s4 ^ i2));
            i2++;
        }
        // If the decoded format has more %s slots than three, MissingFormatArgumentException is
        // thrown; extra arguments are ignored.
        return String.format(new String(codes, 0, i2), first, second, third);
    }

    // 디코딩한 포맷 문자열에 값 네 개를 넣는다
    public static String formatUrlWithFour(String first, String second, String third, String fourth) {
        int key = XorKey.value();
        short s5 = (short) ((key | 0xffffa138) & (~key | ~-24264));
        int key1 = XorKey.value();
        short s6 = (short) ((key1 | 0xffffeae8) & (~key1 | ~-5400));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i3);
            int shift = strategy.measure(i3);
            // i4 starts at s5, and three carry loops add the position, the measured value and s6
            // in turn, giving s5 + position + measure + s6.
            int i4 = s5;
            int i5 = i2;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            while (shift != 0) {
                int i6 = i4 ^ shift;
                shift = (i4 & shift) << 1;
                i4 = i6;
            }
            int i6 = s6;
            while (i6 != 0) {
                int i7 = i4 ^ i6;
                i6 = (i4 & i6) << 1;
                i4 = i7;
            }
            codes[i2] = strategy.transform(i4);
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i2 ^ i7;
                i7 = (i2 & i7) << 1;
                i2 = i8;
            }
        }
        // The decoded format receives the four strings in order; null arguments are formatted as
        // "null".
        return String.format(new String(codes, 0, i2), first, second, third, fourth);
    }

    // 디코딩한 포맷 문자열을 인자 없이 포맷한다 (전달된 값은 쓰지 않음)
    public static String formatTwoStrings(String first, String second) {
        // With an empty argument array, the decoded format may hold only specifiers that take no
        // argument, such as %% or %n; any %s throws MissingFormatArgumentException.
        Object[] args = new Object[0];
        return String.format(StringDecoderLowerU.decodeString("", (short) (StepKey.value() ^ 0xffffb616)), args);
    }
}
