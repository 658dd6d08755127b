/*
 * Builds the ordered rows of a coupon search screen and sends the search requests behind them.
 * searchCoupons and loadMoreCoupons both go through the private dispatch method. It picks a branch
 * from an integer action code, stores the keyword in the shared keyword field, URL-encodes it,
 * fills a parameter map, and hands the URL, map and a callback holding this manager to
 * ClickTracker. buildCouponItems and buildSearchItems turn a received result into title, item and
 * footer rows. buildSearchItems reads the keyword field, so its title shows the keyword stored by
 * the most recent request.
 */
package app.ui;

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

/**
 * 쿠폰 검색 결과를 관리합니다.
 */
public class CouponSearchManager {

    /**
     * Assigned once, in the static initializer below, from a code-point loop that runs when the
     * class is first initialized.
     */
    public static final String tag;

    public Callback2<List<PaycoCouponSearchItemBase>> searchResults;

    /**
     * Starts empty and is overwritten by both request branches of dispatch before the request goes
     * out; buildSearchItems later passes it to the ElevenSt title row.
     */
    public String keyword = "";

    /**
     * Returned by the case 5 branch of dispatch, whose result getSearchResult casts back to this
     * type.
     */
    public PaycoCouponSearchResult searchResult;

    public List<PaycoCouponSearchItemBase> searchItems;

    /**
     * Passed to ClickTracker on every request, so it must be set before either request method
     * runs; the constructor guarantees this.
     */
    public final Context context;

    /**
     * Assigned in the constructor from a code-point loop of the same shape as the static one.
     */
    public String text;

    // 난독화된 문자열 복원
    static {
        // Computes the base and step as a fresh MersenneRandom value XORed with a constant; each
        // value is then truncated to 16 bits by the short cast.
        int seed = SaltProvider.value();
        short base = (short) (MersenneRandom.nextInt() ^ (0x44e96d66 ^ 0xbb1691c4));
        // The pattern (~a & s | ~s & a) is bitwise s XOR a, so step is the random value XORed with
        // seed XOR the constant.
        short step = (short) (MersenneRandom.nextInt() ^ (~1382726296 & seed | ~seed & 0x526aba98));
        // One int slot per char is always enough, because the iterator yields code points and a
        // string never has more code points than chars.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int key = mapper.toKey(codePoint);
            // Each code point is turned into a key, shifted by step - base - index, and mapped
            // back; for key 100, base 10, step 3 at index 2 the result is 100 - 12 + 3 = 91.
            codes[length] = mapper.fromKey(key - (base + length) + step);
            length++;
        }
        // Only the first length slots are used, so any slots left over from surrogate pairs are
        // ignored.
        tag = new String(codes, 0, length);
    }

    public CouponSearchManager(final Context ctx) {
        // 난독화된 문자열 복원
        int seed = SaltProvider.value();
        // Both base and step are a SaltProvider value XORed with a constant, by the same (~a & s |
        // ~s & a) identity.
        short base = (short) (~31289 & seed | ~seed & 0x7a39);
        int stepSeed = SaltProvider.value();
        short step = (short) (~5111 & stepSeed | ~stepSeed & 0x13f7);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int key = mapper.toKey(codePoint);
            int offset = length * step;
            // The offset grows with the index times step and is XORed with base before being added
            // to the key; for index 3, step 2 and base 1 the offset becomes 6 ^ 1 = 7.
            codes[length] = mapper.fromKey((offset ^ base) + key);
            length++;
        }
        text = new String(codes, 0, length);
        // The context is stored after text, and both fields are set before the constructor
        // returns, so no method sees either field unset.
        context = ctx;
    }

    public PaycoCouponSearchResult getSearchResult(){
        // The action code goes through the modulus in dispatch; the cast succeeds only if the
        // selected branch returns null or a PaycoCouponSearchResult.
        return (PaycoCouponSearchResult) dispatch(994665);
    }

    public List<PaycoCouponSearchItemBase> getSearchItems(){
        // Returns the field itself, not a copy, so callers that change the list change the
        // manager's state.
        return searchItems;
    }

    /**
     * 최초 검색 기능수행
     * @param keyword
     * 사용자가 입력한 키워드
     */
    public void searchCoupons(String keyword, String contractNo, final String partnerNo) {
        // Passes three strings, which matches the case 2 branch of dispatch: keyword, contract
        // number and partner number.
        dispatch(254732, keyword, contractNo, partnerNo);
    }

    /**
     * 더보기 검색 기능 수행
     * @param keyword
     * 사용자가 입력한 키워드
     */
    public void loadMoreCoupons(final String keyword, final int shopSaveCnt) {
        // Passes a string and an int, which matches the case 3 branch of dispatch; the int is
        // autoboxed to Integer and unboxed there.
        dispatch(812713, keyword, shopSaveCnt);
    }

    /**
     * 데이터가 0건이 아닌경우 각 영역단위로 Title, 실 데이터 리스트를 생성한다.
     * @param result
     * 쿠폰 조회결과 수신 항목
     * @return
     * 쿠폰 트레이 노출항목
     */
    public List<PaycoCouponSearchItemBase> buildCouponItems(final PaycoCouponSearchResult result) {
        // Without any recommendation the result is treated as a no-match, and the whole list comes
        // from buildSearchItems.
        if (!result.hasAnyRecommendation()) {
            return buildSearchItems(result);
        }

        // Sections are appended in a fixed order, coupons before shopping savings, so that is the
        // order of rows in the tray.
        final List<PaycoCouponSearchItemBase> list = new ArrayList<>();

        if (result.hasRecommendCoupons()) {
            PaycoCouponSearchItemCouponTitle couponTitle = new PaycoCouponSearchItemCouponTitle();
            // The title carries the coupon count; for three coupons and two savings the list is
            // title, 3 coupons, savings title, 2 savings, which is 7 rows.
            couponTitle.mSearchCount = result.mCouponList.size();
            list.add(couponTitle);
            list.addAll(result.mCouponList);
        }

        if (result.hasRecommendShoppingSavings()) {
            // The true flag separates this savings title from the one buildSearchItems adds with
            // false.
            list.add(new PaycoCouponSearchItemShoppingSavingTitle(true));
            list.addAll(result.mShoppingSavingList);
        }

        return list;
    }

    /**
     * 검색 결과 없음 항목과 11번가 또는 추천 항목 리스트를 생성한다.
     * @param result
     * 쿠폰 조회결과 수신 항목
     */
    public List<PaycoCouponSearchItemBase> buildSearchItems(final PaycoCouponSearchResult result) {
        List<PaycoCouponSearchItemBase> list = new ArrayList<>();
        // The no-result row is always the first entry, whichever branch follows.
        list.add(new PaycoCouponSearchItemNotSearchCouponResult());
        // The ElevenSt branch returns early, so recommended coupons and shopping savings are never
        // added alongside ElevenSt items.
        if (result.hasElevenStItems()) {
            // Uses the keyword field, not a parameter, so the title reflects whatever the last
            // dispatch request stored.
            list.add(new PaycoCouponSearchItemElevenStTitle(keyword));
            list.addAll(result.mElevenStItemList);
            list.add(new PaycoCouponSearchItemElevenStFooter());
            return list;
        }
        // The two sections are independent; for example, with two recommended coupons and no
        // savings the list is no-result row, title, 2 coupons, which is 4 rows.
        if (result.hasRecommendCouponList()) {
            list.add(new PaycoCouponSearchItemRecommendCouponTitle());
            list.addAll(result.getRecommendCouponList());
        }
        if (result.hasShoppingSavingList()) {
            list.add(new PaycoCouponSearchItemShoppingSavingTitle(false));
            list.addAll(result.getShoppingSavingList());
        }
        return list;
    }

    /**
     * Central router for every public entry point: it returns a stored result for case 5, sends a
     * request and returns null for cases 2 and 3, and returns null for any other code.
     */
    private Object dispatch(final int action, final Object... args) {
        PaycoCouponSearchResult result = null;
        // The remainder picks the branch. Java's % keeps the dividend's sign, so a negative
        // remainder falls to default and returns null, and a zero divisor would throw
        // ArithmeticException.
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
        case 5:
            result = searchResult;
            break;
        // Load-more request: args[0] must be a String and args[1] an Integer, or the casts and
        // unboxing throw.
        case 3: {
            final String searchKeyword = (String) args[0];

            final int shopSaveCnt = (Integer) args[1];

            // Stored before the request is sent so that any later use of the keyword field sees
            // this search term.
            keyword = searchKeyword;

            final String url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();

            int charsetSeed = MersenneRandom.nextInt();
            // The charset name comes from StringDecoderH with a random-seeded key, and the same
            // name is used for URL encoding just below.
            String charset = StringDecoderH.decodeStringWithKey("", (short) (~-8359 & charsetSeed | ~charsetSeed & ~0x20a6));

            String encodedKeyword = "";
            // If encoding throws, the exception is swallowed and the empty string is sent both to
            // ClickTracker and under the keyword parameter.
            try {
                encodedKeyword = URLEncoder.encode(searchKeyword, charset);
            } catch (final Exception ignored) {

            }

            // A HashMap keeps one value per key, so if two computed keys came out equal, the later
            // put would replace the earlier one.
            final Map<String, String> params = new HashMap<>();

            // 로그 파라미터 키 복원
            short firstKeyBase = (short) (SaltProvider.value() ^ 0x42c1);
            int[] firstKeyCodes = new int["".length()];
            CodePointIterator firstKeyIterator = new CodePointIterator("");
            int firstKeyLength = 0;
            while (firstKeyIterator.hasNext()) {
                int codePoint = firstKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The shift is twice the base plus the index, subtracted from each key, so
                // consecutive characters are shifted by one more each time.
                firstKeyCodes[firstKeyLength] = mapper.fromKey(mapper.toKey(codePoint) - (firstKeyBase + firstKeyBase + firstKeyLength));
                firstKeyLength++;
            }
            String firstKey = new String(firstKeyCodes, 0, firstKeyLength);
            int firstValueSeed = SaltProvider.value();
            params.put(firstKey, StringDecoderR.decodeText("", (short) (~29430 & firstValueSeed | ~firstValueSeed & 0x72f6)));

            short secondKeyBase = (short) (OffsetProvider.value() ^ 0x54fc);
            int[] secondKeyCodes = new int["".length()];
            CodePointIterator secondKeyIterator = new CodePointIterator("");
            int secondKeyLength = 0;
            while (secondKeyIterator.hasNext()) {
                int codePoint = secondKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                // This loop adds a fixed three times the base plus the index to each key, the
                // reverse direction of the subtraction loops.
                int offset = secondKeyBase + secondKeyBase + secondKeyBase;
                secondKeyCodes[secondKeyLength] = mapper.fromKey(offset + secondKeyLength + key);
                secondKeyLength++;
            }
            String secondKey = new String(secondKeyCodes, 0, secondKeyLength);
            int secondValueSeed = PaddingProvider.value();
            params.put(secondKey,
                    StringDecoderN.decodeWithOffset("", (short) ((secondValueSeed | 0xffffd561) & (~secondValueSeed | ~-10911)),
                    (short) (PaddingProvider.value() ^ 0xffffec29)));

            int thirdKeySeed = ShiftProvider.value();
            int thirdKeyStepSeed = ShiftProvider.value();
            String thirdKey = StringDecoderJ.decodeWithKeyC("", (short) ((thirdKeySeed | 0x21ba) & (~thirdKeySeed | ~8634)),
                    (short) (~25056 & thirdKeyStepSeed | ~thirdKeyStepSeed & 0x61e0));
            int thirdValueSeed = SeedProvider.value();
            int thirdValueStepSeed = SeedProvider.value();
            params.put(thirdKey,
                    StringDecoderN.decodeWithKey("", (short) (~30042 & thirdValueSeed | ~thirdValueSeed & 0x755a),
                    (short) (~32653 & thirdValueStepSeed | ~thirdValueStepSeed & 0x7f8d)));

            int fourthKeySeed = SaltProvider.value();
            String fourthKey = StringDecoderL.decodeText("", (short) (~24372 & fourthKeySeed | ~fourthKeySeed & 0x5f34),
                    (short) (SaltProvider.value() ^ 0x784f));
            int fourthValueSeed = PaddingProvider.value();
            // This is the only call with a non-empty literal; it still goes through a decoder with
            // a key from PaddingProvider.
            params.put(fourthKey, StringDecoderM.decodeStringA("=>?@A", (short) ((fourthValueSeed | 0xffffa27c) & (~fourthValueSeed | ~-23940))));

            int keywordKeySeed = MixProvider.value();
            short keywordKeyBase = (short) ((keywordKeySeed | 0xffffc39a) & (~keywordKeySeed | ~-15462));
            short keywordKeyStep = (short) (MixProvider.value() ^ 0xffffbd99);
            int[] keywordKeyCodes = new int["".length()];
            CodePointIterator keywordKeyIterator = new CodePointIterator("");
            int keywordKeyLength = 0;
            while (keywordKeyIterator.hasNext()) {
                int codePoint = keywordKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                keywordKeyCodes[keywordKeyLength] = mapper.fromKey(keywordKeyBase + keywordKeyLength + key + keywordKeyStep);
                keywordKeyLength++;
            }
            // The URL-encoded keyword is stored here, not the raw text, so the map and the tracker
            // call carry the same encoded value.
            params.put(new String(keywordKeyCodes, 0, keywordKeyLength), encodedKeyword);

            short countKeyBase = (short) (OffsetProvider.value() ^ 0x4bfe);
            int[] countKeyCodes = new int["".length()];
            CodePointIterator countKeyIterator = new CodePointIterator("");
            int countKeyLength = 0;
            while (countKeyIterator.hasNext()) {
                int codePoint = countKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                // The table entry is chosen by index modulo the table size, so table keys repeat
                // every KEYS.length characters.
                short tableKey = KeyTable.KEYS[countKeyLength % KeyTable.KEYS.length];
                int offset = countKeyBase + countKeyLength;
                countKeyCodes[countKeyLength] = mapper.fromKey(key - (tableKey ^ offset));
                countKeyLength++;
            }
            // The load-more count is sent as its decimal text; for shopSaveCnt 20 the value is
            // "20".
            params.put(new String(countKeyCodes, 0, countKeyLength), String.valueOf(shopSaveCnt));

            // The inflow value is the enum constant's name() string.
            String inflow = CouponCollectionType.SEARCH_INFLOW.APP_SEARCH.name();
            params.put(StringDecoderJ.decodeWithKeyB("", (short) (PaddingProvider.value() ^ 0xffffadbd), (short) (PaddingProvider.value() ^ 0xffffc9cb)), inflow);

            // The callback receives this manager together with the URL and the finished map, so
            // the map must be complete before this call.
            ClickTracker.requestCouponSearch(context, url, encodedKeyword, shopSaveCnt, new RequestParams3(),
                    new LoadMoreCallback(this, url, params));

            break;
        }
        // First-search request: all three arguments are cast to String, and their order must match
        // searchCoupons.
        case 2: {
            String searchKeyword = (String) args[0];

            String contractNo = (String) args[1];

            String partnerNo = (String) args[2];

            String logPartnerNo = "";

            // Stored before the request, as in the load-more branch, so later row building uses
            // this keyword.
            keyword = searchKeyword;

            String url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();

            // 인코딩 문자셋 이름 복원
            short charsetBase = (short) (MaskProvider.value() ^ 0xfffff4f0);
            int charsetSeed = MaskProvider.value();
            // (s | a) & (~s | ~a) is another form of s XOR a, so the step is the mask value XORed
            // with a constant.
            short charsetStep = (short) ((charsetSeed | 0xffffc628) & (~charsetSeed | ~-14808));
            int[] charsetCodes = new int["".length()];
            CodePointIterator charsetIterator = new CodePointIterator("");
            int charsetLength = 0;
            while (charsetIterator.hasNext()) {
                int codePoint = charsetIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                short tableKey = KeyTable.KEYS[charsetLength % KeyTable.KEYS.length];
                // The offset combines the index times the step with the base and is XORed with the
                // cycled table key before being subtracted from the code point's key.
                int offset = charsetLength * charsetStep + charsetBase;
                charsetCodes[charsetLength] = mapper.fromKey(key - (tableKey ^ offset));
                charsetLength++;
            }
            String charset = new String(charsetCodes, 0, charsetLength);

            // As in the load-more branch, an encoding failure leaves the empty string as the
            // keyword value.
            String encodedKeyword = "";
            try {
                encodedKeyword = URLEncoder.encode(searchKeyword, charset);
            } catch (final Exception ignored) {

            }

            Map<String, String> params = new HashMap<>();

            // 로그 파라미터 키 복원
            short firstKeyBase = (short) (ShiftProvider.value() ^ 0x5874);
            int firstKeySeed = ShiftProvider.value();
            short firstKeyStep = (short) (~9389 & firstKeySeed | ~firstKeySeed & 0x24ad);
            int[] firstKeyCodes = new int["".length()];
            CodePointIterator firstKeyIterator = new CodePointIterator("");
            int firstKeyLength = 0;
            while (firstKeyIterator.hasNext()) {
                int codePoint = firstKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                short tableKey = KeyTable.KEYS[firstKeyLength % KeyTable.KEYS.length];
                // Unlike the load-more loop, this one adds the masked offset to the key instead of
                // subtracting it.
                int offset = firstKeyBase + firstKeyBase + firstKeyLength * firstKeyStep;
                firstKeyCodes[firstKeyLength] = mapper.fromKey((tableKey ^ offset) + key);
                firstKeyLength++;
            }
            String firstKey = new String(firstKeyCodes, 0, firstKeyLength);
            int firstValueSeed = OffsetProvider.value();
            params.put(firstKey, StringDecoderM.decodeStringA("", (short) (~1195 & firstValueSeed | ~firstValueSeed & 0x4ab)));

            int secondKeySeed = PaddingProvider.value();
            int secondKeyStepSeed = PaddingProvider.value();
            String secondKey = StringDecoderW.decodeWithKeys("", (short) (~-2745 & secondKeySeed | ~secondKeySeed & ~0xab8),
                    (short) ((secondKeyStepSeed | 0xffff8814) & (~secondKeyStepSeed | ~-30700)));
            int secondValueSeed = PaddingProvider.value();
            params.put(secondKey, StringDecoderU.transformStringWithTable("", (short) ((secondValueSeed | 0xffffede3) & (~secondValueSeed | ~-4637))));

            int thirdKeySeed = MixProvider.value();
            String thirdKey = StringDecoderJ.decodeWithKeyB("",
                    (short) (~-23117 & thirdKeySeed | ~thirdKeySeed & ~0x5a4c), (short) (MixProvider.value() ^ 0xffffd19c));
            int thirdValueSeed = MixProvider.value();
            params.put(thirdKey, StringDecoderM.decodeStringB("", (short) ((thirdValueSeed | 0xffff87c3) & (~thirdValueSeed | ~-30781))));

            int fourthKeySeed = MaskProvider.value();
            short fourthKeyBase = (short) (~-28226 & fourthKeySeed | ~fourthKeySeed & ~0x6e41);
            int[] fourthKeyCodes = new int["".length()];
            CodePointIterator fourthKeyIterator = new CodePointIterator("");
            int fourthKeyLength = 0;
            while (fourthKeyIterator.hasNext()) {
                int codePoint = fourthKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                int offset = fourthKeyBase + fourthKeyBase + fourthKeyBase;
                fourthKeyCodes[fourthKeyLength] = mapper.fromKey(key - (offset + fourthKeyLength));
                fourthKeyLength++;
            }
            String fourthKey = new String(fourthKeyCodes, 0, fourthKeyLength);
            int fourthValueSeed = ShiftProvider.value();
            params.put(fourthKey, StringDecoderH.decodeString("", (short) ((fourthValueSeed | 0x4ff1) & (~fourthValueSeed | ~20465))));

            int keywordKeySeed = SaltProvider.value();
            short keywordKeyBase = (short) ((keywordKeySeed | 0x7e93) & (~keywordKeySeed | ~32403));
            int keywordKeyStepSeed = SaltProvider.value();
            short keywordKeyStep = (short) (~413 & keywordKeyStepSeed | ~keywordKeyStepSeed & 0x19d);
            int[] keywordKeyCodes = new int["".length()];
            CodePointIterator keywordKeyIterator = new CodePointIterator("");
            int keywordKeyLength = 0;
            while (keywordKeyIterator.hasNext()) {
                int codePoint = keywordKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                int offset = keywordKeyLength * keywordKeyStep;
                // The index times the step is XORed with the base, so the offset does not grow
                // steadily the way an added index would.
                keywordKeyCodes[keywordKeyLength] = mapper.fromKey(key - (offset ^ keywordKeyBase));
                keywordKeyLength++;
            }
            params.put(new String(keywordKeyCodes, 0, keywordKeyLength), encodedKeyword);

            int contractKeySeed = ShiftProvider.value();
            int contractKeyStepSeed = ShiftProvider.value();
            // The contract number is stored as given; no emptiness check applies to it, unlike the
            // partner number.
            params.put(StringDecoderF.decodeText("", (short) (~26523 & contractKeySeed | ~contractKeySeed & 0x679b),
                    (short) (~23581 & contractKeyStepSeed | ~contractKeyStepSeed & 0x5c1d)), contractNo);

            // When TextUtil.isEmpty reports the partner number empty, the logged value stays the
            // empty string; requestPartnerInfo still receives partnerNo unchanged.
            if (!TextUtil.isEmpty(partnerNo)) {
                logPartnerNo = partnerNo;
            }

            short partnerKeyBase = (short) (MixProvider.value() ^ 0xffffa9e8);
            int[] partnerKeyCodes = new int["".length()];
            CodePointIterator partnerKeyIterator = new CodePointIterator("");
            int partnerKeyLength = 0;
            while (partnerKeyIterator.hasNext()) {
                int codePoint = partnerKeyIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int key = mapper.toKey(codePoint);
                int offset = partnerKeyLength ^ partnerKeyBase;
                partnerKeyCodes[partnerKeyLength] = mapper.fromKey(offset + key);
                partnerKeyLength++;
            }
            params.put(new String(partnerKeyCodes, 0, partnerKeyLength), logPartnerNo);

            // The raw contract and partner numbers go to the request, while the map carries
            // logPartnerNo, and the callback receives this manager, the URL and the map.
            ClickTracker.requestPartnerInfo(context, url, encodedKeyword, contractNo, partnerNo, new RequestParams3(),
                    new SearchCallback2(this, url, params));

            break;
        }
        default:
            return null;
        }
        // Only case 5 sets result, so both request branches end here with null.
        return result;
    }

    /**
     * Public pass-through to dispatch; the args must have the count and types the selected branch
     * casts, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public Object invoke(final int action, final Object... args){
        return dispatch(action, args);
    }

}
