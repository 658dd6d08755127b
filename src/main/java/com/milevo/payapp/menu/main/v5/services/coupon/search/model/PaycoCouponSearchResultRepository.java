/*
 * Builds the item lists a coupon search screen shows, and sends paged and unpaged coupon search
 * requests to the coupon search list endpoint. createCouponItems orders coupon and shopping/saving
 * results under their titles, and falls back to createSearchItems when the result reports nothing
 * found. Both request methods store the keyword in a shared field, URL-encode it, and fill a POST
 * parameter map whose keys and constant values are rebuilt at run time from seeds and keys. They
 * then hand the map and the URL to a callback passed to CouponSearchApi. invoke maps a computed
 * integer code onto these methods and onto two field reads.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.search.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchResult;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCouponTitle;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStFooter;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStTitle;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemNotSearchCouponResult;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemRecommendCouponTitle;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSavingTitle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CouponSearchApi;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.CouponSearchPageCallback;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.CouponSearchCallback;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.SearchConstants;

/**
 * PaycoCouponSearchResult에 대한 Repository 클래스 입니다.
 */
public class PaycoCouponSearchResultRepository {
    /**
     * Text built once when the class loads by the static block below, from an all-zero start and a
     * key mixed with SecretKeys.get().
     */
    public static final String DECODED_TEXT;

    public final Context context;
    /**
     * Latest search result, returned unchanged by getSearchResult and by invoke code 5; this class
     * never assigns it.
     */
    public PaycoCouponSearchResult searchResult;
    /**
     * Item list returned by getItems and by invoke code 6; it is separate from the lists that
     * createCouponItems and createSearchItems return.
     */
    public List<PaycoCouponSearchItemBase> items;
    /**
     * Starts as an empty string rather than null, so createSearchItems can pass it to the 11st
     * title before any request has been made.
     */
    public String keyword = "";
    public LoadCallback2<List<PaycoCouponSearchItemBase>> itemsHolder;
    /**
     * Set in the constructor from StringDecoder.decode using two keys derived from
     * KeyProvider.get().
     */
    public String initialText;

    static {
        // The mask comes from fixed constants through StringDecoder.xor and does not depend on any
        // seed, so each class load gets the same mask.
        int mask = StringDecoder.xor((0x5692e18e | 0x3357e40a) & (~1452466574 | ~861398026), -1707426172);
        // The cast to short keeps only the low 16 bits of SecretKeys.get() XOR mask, so key always
        // fits in -32768..32767.
        short key = (short) (SecretKeys.get() ^ mask);
        // The output array is as long as the source string in chars, and each code point fills one
        // slot, so length can only end at or below that size.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // offset is key passed through IntMath.add with itself, plus key once more, and it is
            // the same for every position.
            int offset = IntMath.add(key, key) + key;
            // (offset & length) + (offset | length) equals offset + length, so the shift grows by
            // one for each later code point.
            int sum = (offset & length) + (offset | length);
            // The XOR/AND-shift loop adds value to sum without the + operator. For example, sum 3
            // and value 5 step through (6,2), (4,4), (0,8) and end at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(sum);
            length = IntMath.add(length, 1);
        }
        // Only the first length slots are used, so a source with surrogate pairs yields a shorter
        // string than the array.
        DECODED_TEXT = new String(codes, 0, length);
    }

    public PaycoCouponSearchResultRepository(Context context) {
        // KeyProvider.get() is read twice: once XORed with 22613 for the first key, and once for
        // the second key below.
        short key = (short) IntMath.xor(KeyProvider.get(), 22613);
        int seed = KeyProvider.get();
        // (seed | 0x4829) & (~seed | ~18473) is seed XOR 0x4829, because 18473 is that same
        // constant.
        initialText = StringDecoder.decode("",
                key, (short) ((seed | 0x4829) & (~seed | ~18473)));
        this.context = context;
    }

    /**
     * Title을 Decorate 해주는 작업을 수행합니다.
     * @param searchResult Coupon Search 조회 결과
     * @return {@code List<PaycoCouponSearchItemBase>}
     */
    public List<PaycoCouponSearchItemBase> createSearchItems(PaycoCouponSearchResult searchResult) {
        // A fresh list on each call, so callers can change it without touching the result object.
        List<PaycoCouponSearchItemBase> items = new ArrayList<>();

        // The "no coupon found" item always comes first, whatever else the result holds.
        items.add(new PaycoCouponSearchItemNotSearchCouponResult());
        // 11st items leave out both recommendation blocks. With 11st items the list is no-result,
        // 11st title carrying the current keyword, the items, then the footer.
        if (searchResult.hasElevenStItems()) {
            items.add(new PaycoCouponSearchItemElevenStTitle(keyword));
            items.addAll(searchResult.mElevenStItemList);
            items.add(new PaycoCouponSearchItemElevenStFooter());
        } else {
            // The recommended coupons and shopping savings blocks can each appear alone, both
            // together, or neither, leaving only the no-result item.
            if (searchResult.hasRecommendCoupons()) {
                items.add(new PaycoCouponSearchItemRecommendCouponTitle());
                items.addAll(searchResult.getRecommendCoupons());
            }
            if (searchResult.hasRecommendShoppingSavings()) {
                // false marks this shopping/saving title as the recommendation variant;
                // createCouponItems passes true for real results.
                items.add(new PaycoCouponSearchItemShoppingSavingTitle(false));
                items.addAll(searchResult.getRecommendShoppingSavings());
            }
        }
        return items;
    }

    public List<PaycoCouponSearchItemBase> createCouponItems(PaycoCouponSearchResult searchResult) {
        List<PaycoCouponSearchItemBase> itemList = new ArrayList<>();

        // When hasResult is true but neither coupons nor shopping savings are present, the
        // returned list is empty, not the no-result layout.
        if (searchResult.hasResult()) {
            // 쿠폰
            if (searchResult.hasCoupons()) {
                PaycoCouponSearchItemCouponTitle couponTitleItem = new PaycoCouponSearchItemCouponTitle();
                // The title shows how many coupons were found. With 3 coupons the list starts with
                // a title whose mSearchCount is 3, then those 3 coupon items.
                couponTitleItem.mSearchCount = searchResult.mCouponList.size();

                itemList.add(couponTitleItem);
                itemList.addAll(searchResult.mCouponList);
            }

            // 쇼핑/적립
            if (searchResult.hasShoppingSavings()) {
                itemList.add(new PaycoCouponSearchItemShoppingSavingTitle(true));
                itemList.addAll(searchResult.mShoppingSavingList);
            }
        } else {
            // No result at all switches to the no-result layout with 11st or recommendation
            // blocks.
            return createSearchItems(searchResult);
        }
        return itemList;
    }

    /**
     * PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST 의 API 로 쿠폰 검색을 요청합니다.
     * @param keyword 검색하기 위한 입력 텍스트
     */
    public void requestCouponSearch(String keyword, String searchKeyword, String tkid) {
        // tkidValue stays an empty string unless a non-empty tkid is given, so the map never holds
        // null for that entry.
        String tkidValue = "";
        // Storing the keyword first lets a later createSearchItems show it in the 11st title.
        this.keyword = keyword;

        String url = ApiEndpoint.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();
        int encodingSeed = SeedProvider2.get();
        // The charset name for URLEncoder is built at run time. (encodingSeed | 0x5750) &
        // (~encodingSeed | ~22352) is encodingSeed XOR 22352.
        String encoding = StringDecoder2.decode("", (short) ((encodingSeed | 0x5750) & (~encodingSeed | ~22352)));
        String encodedKeyword = "";
        // If the charset name is unsupported, URLEncoder throws, and the keyword is sent as an
        // empty string instead of failing the request.
        try {
            encodedKeyword = URLEncoder.encode(keyword, encoding);
        } catch (Exception e) {
            // 인코딩에 실패하면 빈 값을 사용합니다.
        }

        Map<String, String> postParamMap = new HashMap<>();

        int seed1 = SeedProvider2.get();
        // (~13813 & seed1 | ~seed1 & 0x35f5) is seed1 XOR 13813, since 0x35f5 equals 13813.
        short key1 = (short) (~13813 & seed1 | ~seed1 & 0x35f5);
        short key2 = (short) IntMath.xor(SeedProvider2.get(), 14995);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key1;
            int carry = length1;
            // The carry loop adds the position to key1, giving key1 + index for each code point.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point becomes its value minus (key1 + index), passed with key2 to
            // StringDecoder2.add.
            codes1[length1] = codec.fromValue(StringDecoder2.add(value - offset, key2));
            length1 = StringDecoderD.add(length1, 1);
        }
        // The resulting text is used as a key of the POST parameter map.
        String paramKey1 = new String(codes1, 0, length1);

        int seed2 = SeedProvider.get();
        // key3 is seed2 XOR 9223, written as the same bit identity with 0x2407.
        short key3 = (short) (~9223 & seed2 | ~seed2 & 0x2407);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key3 & length2) + (key3 | length2) equals key3 + index, which is added to each
            // value.
            codes2[length2] = codec.fromValue((key3 & length2) + (key3 | length2) + codec.toValue(codePoint));
            length2++;
        }
        postParamMap.put(paramKey1, new String(codes2, 0, length2));

        // key4 and key5 both come from SeedProviderQB.get(), one with ^ and one with IntMath.xor.
        short key4 = (short) (SeedProviderQB.get() ^ 0xffffea6b);
        short key5 = (short) IntMath.xor(SeedProviderQB.get(), -2550);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is shifted by key4 + index - key5.
            codes3[length3] = codec.fromValue(key4 + length3 + codec.toValue(codePoint) - key5);
            length3 = IntMath.add(length3, 1);
        }
        String paramKey3 = new String(codes3, 0, length3);

        short key6 = (short) StringDecoder.xor(KeyProvider2.get(), -18727);
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is lowered by 2 × key6 plus the index, combined through IntMath.add and
            // StringDecoder2.add.
            codes4[length4] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(IntMath.add(key6, key6), length4));
            length4 = IntMath.add(length4, 1);
        }
        postParamMap.put(paramKey3, new String(codes4, 0, length4));

        short key7 = (short) (KeyProvider2.get() ^ 0xfffff411);
        int seed3 = KeyProvider2.get();
        // (seed3 | 0xffffecd4) & (~seed3 | ~-4908) is seed3 XOR -4908, the same constant written
        // two ways.
        String paramKey5 = IntMath2.decode("", key7, (short) ((seed3 | 0xffffecd4) & (~seed3 | ~-4908)));
        int seed4 = SeedProviderQB.get();
        // key8 is seed4 XOR -15822, written as the OR/AND identity with 0xffffc232.
        short key8 = (short) ((seed4 | 0xffffc232) & (~seed4 | ~-15822));
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (key8 & key8) + (key8 | key8) is 2 × key8, which goes to StringDecoder2.add together
            // with key8.
            int offset = StringDecoder2.add((key8 & key8) + (key8 | key8), key8);
            int carry = length5;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes5[length5] = codec.fromValue(value - offset);
            // (length5 & 1) + (length5 | 1) is length5 + 1.
            length5 = (length5 & 1) + (length5 | 1);
        }
        postParamMap.put(paramKey5, new String(codes5, 0, length5));

        short key9 = (short) StringDecoder.xor(SeedProvider2.get(), 3939);
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int length6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is lowered by key9 + index.
            codes6[length6] = codec.fromValue(codec.toValue(codePoint) - (key9 + length6));
            length6++;
        }
        // The key is built by the loop above; the value comes from IntMath.decode with a key taken
        // from SeedProvider2.get().
        postParamMap.put(new String(codes6, 0, length6), IntMath.decode("", (short) StringDecoder.xor(SeedProvider2.get(), 28894)));

        int seed5 = SeedProviderKq.get();
        // key10 is seed5 XOR -17193, since 0xffffbcd7 and -17193 are the same bits.
        short key10 = (short) ((seed5 | 0xffffbcd7) & (~seed5 | ~-17193));
        short key11 = (short) StringDecoder.xor(SeedProviderKq.get(), -26522);
        int[] codes7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int length7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is lowered by key10 + index and then by key11.
            codes7[length7] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.add(key10, length7) - key11);
            length7 = IntMath.add(length7, 1);
        }
        // The URL-encoded keyword goes into the map, and searchKeyword is added unencoded right
        // after it.
        postParamMap.put(new String(codes7, 0, length7), encodedKeyword);
        postParamMap.put(StringDecoder2.decode("", (short) IntMath2.xor(KeyProvider.get(), 13067)), searchKeyword);
        if (!StringUtils2.isEmpty(tkid)) {
            tkidValue = tkid;
        }

        short key12 = (short) IntMath.xor(SeedProviderKq.get(), -6965);
        // key12 and key13 are each XOR results of their own SeedProviderKq.get() call, so their
        // order against other seed reads is fixed.
        short key13 = (short) IntMath.xor(SeedProviderKq.get(), -26530);
        int[] codes8 = new int["".length()];
        CodePointIterator iterator8 = new CodePointIterator("");
        int length8 = 0;
        while (iterator8.hasNext()) {
            int codePoint = iterator8.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The value is first lowered by key12 + index; the carry loop below then adds key13 to
            // it.
            int value = codec.toValue(codePoint) - StringDecoderD.add(key12, length8);
            int carry = key13;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes8[length8] = codec.fromValue(value);
            length8 = StringDecoder2.add(length8, 1);
        }
        // The defaulted tkidValue goes into the map, while the raw tkid is passed to requestSearch
        // below.
        postParamMap.put(new String(codes8, 0, length8), tkidValue);

        // The parameter map reaches the request only through CouponSearchCallback, together with
        // the same URL and this repository.
        CouponSearchApi.requestSearch(context, url, encodedKeyword, searchKeyword, tkid, new RequestParams3(), new CouponSearchCallback(this, url, postParamMap));
    }

    /**
     * Requests one page of coupon search results for a keyword, building the POST parameters the
     * same way as requestCouponSearch.
     */
    public void requestCouponSearchPage(String keyword, int page) {
        // As in requestCouponSearch, the keyword is stored before encoding so later item building
        // can read it.
        this.keyword = keyword;

        String url = ApiEndpoint.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();
        int encodingSeed = SeedProviderJK.get();
        // 0x12c is 300, so the mixed expression is encodingSeed XOR 300.
        String encoding = IntMath2.decodeSingle("", (short) ((encodingSeed | 0x12c) & (~encodingSeed | ~300)));
        String encodedKeyword = "";
        try {
            // On encoding failure the page request still goes out, with an empty encoded keyword.
            encodedKeyword = URLEncoder.encode(keyword, encoding);
        } catch (Exception e) {
            // 인코딩에 실패하면 빈 값을 사용합니다.
        }

        Map<String, String> postParamMap = new HashMap<>();

        short key1 = (short) IntMath2.xor(KeyProvider2.get(), -673);
        short key2 = (short) IntMath.xor(KeyProvider2.get(), -25802);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key1;
            int carry = length1;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (offset & value) + (offset | value) is offset + value. With key1 + index as offset,
            // each code point becomes value + key1 + index - key2.
            codes1[length1] = codec.fromValue((offset & value) + (offset | value) - key2);
            length1 = IntMath.add(length1, 1);
        }
        String paramKey1 = new String(codes1, 0, length1);
        int seed1 = KeyProvider2.get();
        // The value is seed1 XOR -5196, with 0xffffebb4 being -5196.
        postParamMap.put(paramKey1, StringDecoder2.decodeWithKey("", (short) ((seed1 | 0xffffebb4) & (~seed1 | ~-5196))));

        short key3 = (short) (SeedProvider.get() ^ 0x7772);
        short key4 = (short) IntMath.xor(SeedProvider.get(), 13672);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key3 + length2;
            // sum is value + key3 + index, and the next line adds key4 with the same identity.
            int sum = (offset & value) + (offset | value);
            codes2[length2] = codec.fromValue((sum & key4) + (sum | key4));
            // Advances the index by one, since (n & 1) + (n | 1) is n + 1.
            length2 = (length2 & 1) + (length2 | 1);
        }
        // The value for this key comes from IntMath.decode with a key derived from
        // SeedProvider.get().
        postParamMap.put(new String(codes2, 0, length2), IntMath.decode("", (short) IntMath2.xor(SeedProvider.get(), 4357)));

        int seed2 = SecretKeys.get();
        // Both key and value are built in place: the key uses seed2 XOR -5437, the value uses a
        // SeedProviderQB key.
        postParamMap.put(StringDecoderD.decode("",
                (short) ((seed2 | 0xffffeac3) & (~seed2 | ~-5437))),
                IntMath.decode("", (short) IntMath2.xor(SeedProviderQB.get(), -3494)));

        short key5 = (short) IntMath2.xor(SeedProviderJK.get(), 24770);
        int seed3 = SeedProviderJK.get();
        String paramKey4 = StringDecoder.decode("", key5, (short) ((seed3 | 0x27b0) & (~seed3 | ~10160)));
        short key6 = (short) IntMath2.xor(SeedProvider2.get(), 21846);
        int[] codes3 = new int["".length()];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key6;
            // Starting offset and carry both at key6 makes the loop compute key6 + key6. For key6
            // = 3 the steps are (0,6), (6,0), ending at 6.
            int carry = key6;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each value is raised by 2 × key6 + index.
            codes3[length3] = codec.fromValue(IntMath.add(offset + length3, value));
            length3 = IntMath.add(length3, 1);
        }
        postParamMap.put(paramKey4, new String(codes3, 0, length3));

        int seed4 = KeyProvider2.get();
        short key7 = (short) ((seed4 | 0xffff84e4) & (~seed4 | ~-31516));
        int seed5 = KeyProvider2.get();
        // key7 and key8 are two separate KeyProvider2.get() reads XORed with -31516 and -30350.
        short key8 = (short) ((seed5 | 0xffff8972) & (~seed5 | ~-30350));
        int[] codes4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is lowered by key7 + index, then combined with key8 through
            // StringDecoder2.add.
            codes4[length4] = codec.fromValue(StringDecoder2.add(codec.toValue(codePoint) - ((key7 & length4) + (key7 | length4)), key8));
            length4 = StringDecoderD.add(length4, 1);
        }
        postParamMap.put(new String(codes4, 0, length4), encodedKeyword);

        // The page number is sent in decimal text. Page 2 becomes "2", and negative pages are not
        // rejected here.
        String pageValue = String.valueOf(page);
        short key9 = (short) (SeedProviderQB.get() ^ 0xffff8794);
        int[] codes5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int length5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // offset is key9 + index, and the next line adds it to the code point value.
            int offset = (key9 & length5) + (key9 | length5);
            codes5[length5] = codec.fromValue((offset & value) + (offset | value));
            length5++;
        }
        postParamMap.put(new String(codes5, 0, length5), pageValue);

        // The inflow value is the enum constant's name, APP_SEARCH.
        String searchInflow = SearchConstants.SEARCH_INFLOW.APP_SEARCH.name();
        short key10 = (short) IntMath.xor(SeedProviderQB.get(), -11875);
        short key11 = (short) IntMath2.xor(SeedProviderQB.get(), -13267);
        int[] codes6 = new int["".length()];
        CodePointIterator iterator6 = new CodePointIterator("");
        int length6 = 0;
        while (iterator6.hasNext()) {
            int codePoint = iterator6.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = IntMath.add(key10, length6);
            // Each value becomes value + key10 + index - key11.
            codes6[length6] = codec.fromValue((offset & value) + (offset | value) - key11);
            length6 = StringDecoder2.add(length6, 1);
        }
        postParamMap.put(new String(codes6, 0, length6), searchInflow);

        // Paged results go through CouponSearchPageCallback rather than CouponSearchCallback, with
        // the same URL and parameter map.
        CouponSearchApi.requestSearchPage(context, url, encodedKeyword, page, new RequestParams3(), new CouponSearchPageCallback(this, url, postParamMap));
    }

    public PaycoCouponSearchResult getSearchResult() {
        return searchResult;
    }

    public List<PaycoCouponSearchItemBase> getItems() {
        return items;
    }

    // 코드 값에 따라 해당 기능을 호출합니다.
    public Object invoke(int code, Object... args) {
        // The divisor is 0xa00ffc5f XOR SeedProviderKq.seed(), so which code reaches which case
        // depends on that seed. A negative code gives a non-positive remainder and ends in
        // default, and a zero divisor throws ArithmeticException.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                // args are cast without checks, so too few or mistyped arguments throw
                // ArrayIndexOutOfBoundsException or ClassCastException.
                return createCouponItems((PaycoCouponSearchResult) args[0]);
            case 2:
                requestCouponSearch((String) args[0], (String) args[1], (String) args[2]);
                return null;
            case 3:
                // The Integer is unboxed for the int page parameter, so a null second argument
                // throws NullPointerException.
                requestCouponSearchPage((String) args[0], (Integer) args[1]);
                return null;
            case 4:
                return createSearchItems((PaycoCouponSearchResult) args[0]);
            case 5:
                return searchResult;
            case 6:
                return items;
            // Codes whose remainder is not 1 to 6 do nothing and return null.
            default:
                return null;
        }
    }
}
