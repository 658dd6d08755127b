/*
 * Drives coupon search for a view: it keeps a history of search words, asks models for popular
 * keywords and coupon results, and reports back to the view. The constructor casts the view to
 * Context to build the history store and both models. start attaches the listeners to the models,
 * and release detaches them and drops the models, so the request methods skip their work
 * afterwards through their null checks. Each search first records its keyword in history, then
 * URL-encodes it, fills a parameter map with decoded keys and values, and hands the map to
 * HomeRequests with a callback that also carries the search model.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponSearchPresenter implements CouponSearchView {
    /**
     * Assigned once in the static initializer when the class loads.
     */
    public static final String DECODED_TEXT;
    public final PaycoCouponSearchView view;
    /**
     * These listeners are created with this presenter but reach the models only when start assigns
     * them.
     */
    public LoadCallback2<PaycoCouponSearchAssistant> assistantListener = new CouponSearchCallback(this);
    public LoadCallback2<List<PaycoCouponSearchItemBase>> itemListListener = new CouponSearchCallback6(this);
    public PopularKeywordModel popularModel;
    public CouponSearchManager searchModel;
    public SearchWordHistory historyStore;

    static {
        // decoded once when the class is loaded
        int seed = RandomGenerator.getSeedInt();
        // The key parts mix values from KeyTable, RandomGenerator and MersenneRandom with
        // constants. Throughout this class, (a | b) & (~a | ~b) equals a ^ b: with a = 1100 and b
        // = 1010, a | b = 1110, ~a | ~b clears only bit 1000, and the result is 0110.
        int mask = KeyTable.getIntValue() ^ (0x7644e216 ^ 0xaf577bf6);
        short key = (short) (MersenneRandom.nextInt() ^ (~-1226615208 & seed | ~seed & 0xb6e35658));
        int seed2 = MersenneRandom.nextInt();
        DECODED_TEXT = StringDecoder2.decodeWithKeyA("", key, (short) ((seed2 | mask) & (~seed2 | ~mask)));
    }

    public CouponSearchPresenter(PaycoCouponSearchView view) {
        this.view = view;
        // The view must be a Context, such as an Activity, or this cast throws ClassCastException
        // during construction.
        this.historyStore = new SearchWordHistory((Context) view);
        this.popularModel = new PopularKeywordModel((Context) view);
        this.searchModel = new CouponSearchManager((Context) view);
    }

    @Override
    public boolean removeAllWord() {
        // The list is reloaded and shown only when clearing succeeds. On failure the view is left
        // as it was and false is returned.
        if (this.historyStore.clearHistory()) {
            showSearchWords();
            return true;
        }
        return false;
    }

    @Override
    public boolean searchCoupon(PaycoCouponSearchWord word) {
        // Removes the given word from stored history. On success the refreshed list is shown and
        // true is returned; otherwise nothing changes.
        if (this.historyStore.removeWord(word)) {
            showSearchWords();
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        // Each model's callback is cleared before the model reference is dropped, so the model
        // keeps no link to this presenter's listener. After this, start must not be called,
        // because it dereferences both models without a check.
        if (this.popularModel != null) {
            this.popularModel.callback = null;
            this.popularModel = null;
        }
        if (this.searchModel != null) {
            this.searchModel.callback = null;
            this.searchModel = null;
        }
    }

    @Override
    public void start() {
        // Both models must still exist here. The view then starts from its empty state.
        this.popularModel.callback = this.assistantListener;
        this.searchModel.callback = this.itemListListener;
        if (this.view != null) {
            this.view.showEmptyState();
        }
    }

    @Override
    public void requestPopularKeywords() {
        // The loading indicator is turned on before the request. The reply reaches
        // assistantListener through the model's callback.
        if (this.view != null && this.popularModel != null) {
            this.view.setLoading(true);
            this.popularModel.request(PopularKeywordModel.REQUEST_KEYWORD.POPULAR.getRequestKeyword());
        }
    }

    @Override
    public void search(String keyword, String title, String memo) {
        // The keyword goes into history even when the view or model is missing, so a search made
        // after release still records the word.
        saveWord(keyword);
        if (this.view != null && this.searchModel != null) {
            this.view.setLoading(true);
            CouponSearchManager searchModel = this.searchModel;
            String memoParam = "";
            searchModel.keyword = keyword;
            String couponSearchUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();
            int seed = MersenneRandom.nextInt();
            int seed2 = MersenneRandom.nextInt();
            // The charset name comes from a decoding routine whose two key parts each XOR a
            // MersenneRandom value with a constant.
            String charset = AppUtils2.decodeWithKey("", (short) ((seed | 0xffffc60f) & (~seed | ~-14833)),
                    (short) ((seed2 | 0xffffab09) & (~seed2 | ~-21751)));
            String encodedKeyword = "";
            try {
                // On any exception, such as an unsupported charset name, the catch below keeps
                // encodedKeyword empty and the request goes on.
                encodedKeyword = URLEncoder.encode(keyword, charset);
            } catch (Exception e) {
                // the keyword is sent empty when it cannot be encoded
            }
            Map<String, String> params = new HashMap<>();
            int seed3 = RandomGenerator.getSeedInt();
            short shift = (short) ((seed3 | 0xffffa898) & (~seed3 | ~-22376));
            short step = (short) (RandomGenerator.getSeedInt() ^ 0xfffff75a);
            // This loop and the similar ones below build a string by reading code points from a
            // StringCursor. Each code point is mapped through ShiftStrategy.measure, moved by an
            // offset that depends on its position, and mapped back with transform. The array is
            // sized to the source length, and the final index becomes the string length.
            int[] cs = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextChar);
                int measure = shiftStrategy.measure(nextChar);
                short tableValue = ShortTable.values[i % ShortTable.values.length];
                // adds shift + shift and i * step without the + operator
                int sum = shift + shift;
                int carry = i * step;
                // The loop adds by carry propagation: XOR gives the partial sum and AND shifted
                // left gives the carry, repeated until no carry remains. For 5 + 3: 101 and 011
                // give 110 carry 010, then 100 carry 100, then 000 carry 1000, then 1000 = 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                cs[i] = shiftStrategy.transform((tableValue ^ sum) + measure);
                int increment = 1;
                // The same carry technique adds 1 to i. From 3: 3^1 = 2 carry 2, 2^2 = 0 carry 4,
                // 0^4 = 4 carry 0, so i becomes 4.
                while (increment != 0) {
                    int next = i ^ increment;
                    increment = (i & increment) << 1;
                    i = next;
                }
            }
            String firstKey = new String(cs, 0, i);
            int seed4 = SeedGenerator.getCachedInt();
            // Each pair put into the map here has both key and value produced by decoding routines
            // fed with seed-derived keys.
            params.put(firstKey, CertificateUtil.decodeStringA("", (short) (~26986 & seed4 | ~seed4 & 0x696a)));
            int value5 = KeyTable.getIntValue();
            String secondKey = ReflectionHelper.decodeString("", (short) ((value5 | 0x3fdf) & (~value5 | ~16351)),
                    (short) (KeyTable.getIntValue() ^ 0x4abe));
            int seed6 = PcgRandom.seedInt();
            params.put(secondKey, PayloadParser.transformStringWithTable("", (short) (~-2757 & seed6 | ~seed6 & ~0xac4)));
            short keyA = (short) (SeedGenerator.getCachedInt() ^ 0x7c9a);
            int seed7 = SeedGenerator.getCachedInt();
            String thirdKey = StringDecoder2.decodeWithKeyB("", keyA, (short) ((seed7 | 0x683f) & (~seed7 | ~26687)));
            int seed8 = SecureSeed.randomInt();
            short shift2 = (short) (~4833 & seed8 | ~seed8 & 0x12e1);
            int[] cs2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                ShiftStrategy shiftStrategy2 = ShiftStrategy.forCode(nextChar2);
                // (shift2 & i2) + (shift2 | i2) equals shift2 + i2, because a + b = (a & b) + (a |
                // b). For 6 and 3: 2 + 7 = 9.
                cs2[i2] = shiftStrategy2.transform(shiftStrategy2.measure(nextChar2) - ((shift2 & i2) + (shift2 | i2)));
                i2++;
            }
            params.put(thirdKey, new String(cs2, 0, i2));
            int seed9 = SeedGenerator.getCachedInt();
            params.put(PayloadParser.transformString("", (short) ((seed9 | 0x36a) & (~seed9 | ~874))),
                    PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb76b)));
            short shift3 = (short) (PcgRandom.seedInt() ^ 0xffff9a07);
            short step3 = (short) (PcgRandom.seedInt() ^ 0xffffa599);
            int[] cs3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i3 = 0;
            while (stringCursor3.hasNext()) {
                int nextChar3 = stringCursor3.nextChar();
                ShiftStrategy shiftStrategy3 = ShiftStrategy.forCode(nextChar3);
                int measure3 = shiftStrategy3.measure(nextChar3);
                int offset3 = i3 * step3;
                // The offset subtracted is the XOR of i3 * step3 and shift3.
                cs3[i3] = shiftStrategy3.transform(measure3 - ((offset3 | shift3) & (~offset3 | ~shift3)));
                // (i3 & 1) + (i3 | 1) equals i3 + 1. For 4 it is 0 + 5 = 5, and for 5 it is 1 + 5
                // = 6.
                i3 = (i3 & 1) + (i3 | 1);
            }
            // The map carries the URL-encoded keyword, which is empty if encoding failed.
            params.put(new String(cs3, 0, i3), encodedKeyword);
            short keyB = (short) (RegisterBank.computeIntHash() ^ 0x5a3f);
            int hash = RegisterBank.computeIntHash();
            // The title is stored as given, without encoding.
            params.put(Sha256Util.decodeString("", keyB, (short) (~20663 & hash | ~hash & 0x50b7)), title);
            // memoParam stays empty unless StringUtils2.isEmpty reports memo as non-empty.
            if (!StringUtils2.isEmpty(memo)) {
                memoParam = memo;
            }
            int seed10 = PcgRandom.seedInt();
            short shift4 = (short) ((seed10 | 0xffffd2e1) & (~seed10 | ~-11551));
            int[] cs4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int i4 = 0;
            while (stringCursor4.hasNext()) {
                int nextChar4 = stringCursor4.nextChar();
                ShiftStrategy shiftStrategy4 = ShiftStrategy.forCode(nextChar4);
                int measure4 = shiftStrategy4.measure(nextChar4);
                // mixed is i4 XOR shift4, and (mixed & measure4) + (mixed | measure4) adds
                // measure4 to it.
                int mixed = ~i4 & shift4 | ~shift4 & i4;
                cs4[i4] = shiftStrategy4.transform((mixed & measure4) + (mixed | measure4));
                i4 = (i4 & 1) + (i4 | 1);
            }
            params.put(new String(cs4, 0, i4), memoParam);
            // The request receives the memo as passed, while the map holds memoParam. The callback
            // gets the model, the URL and the map.
            HomeRequests.requestPartnerInfo(searchModel.context, couponSearchUrl, encodedKeyword, title, memo, new RequestParams3(), new CouponSearchCallback2(searchModel, couponSearchUrl, params));
        }
    }

    @Override
    public void search(String keyword, int offset) {
        // This overload pages results: the offset is sent as text, so 20 becomes "20". It still
        // saves the keyword to history first.
        saveWord(keyword);
        if (this.view != null && this.searchModel != null) {
            this.view.setLoading(true);
            CouponSearchManager searchModel = this.searchModel;
            searchModel.keyword = keyword;
            String couponSearchUrl = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_SEARCH_LIST.getURL();
            // The charset name here comes from a different decoder than in the three-argument
            // search.
            String charset = PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x5652));
            String encodedKeyword = "";
            try {
                encodedKeyword = URLEncoder.encode(keyword, charset);
            } catch (Exception e) {
                // the keyword is sent empty when it cannot be encoded
            }
            Map<String, String> params = new HashMap<>();
            int seed = SeedGenerator.getCachedInt();
            String firstKey = ApkCertLoader.decodeString("", (short) (~5421 & seed | ~seed & 0x152d));
            int hash = RegisterBank.computeIntHash();
            params.put(firstKey, ByteUtils4.decodeText("", (short) ((hash | 0xee0) & (~hash | ~3808))));
            int seed2 = MersenneRandom.nextInt();
            params.put(ByteUtils2.decodeWithShift("", (short) (~-22050 & seed2 | ~seed2 & ~0x5621)),
                    AppUtils2.decodeWithOffset("", (short) (RegisterBank.computeIntHash() ^ 0x5bf), (short) (RegisterBank.computeIntHash() ^ 0x1057)));
            int seed3 = MersenneRandom.nextInt();
            String thirdKey = StringDecoder2.decodeWithKeyA("",
                    (short) ((seed3 | 0xffff8898) & (~seed3 | ~-30568)), (short) (MersenneRandom.nextInt() ^ 0xffff8187));
            int value4 = KeyTable.getIntValue();
            params.put(thirdKey, AppUtils2.decodeWithKey("", (short) (~8811 & value4 | ~value4 & 0x226b), (short) (KeyTable.getIntValue() ^ 0x41e4)));
            int seed5 = SecureSeed.randomInt();
            int seed6 = SecureSeed.randomInt();
            String fourthKey = ByteUtils2.decodeWithKey("", (short) ((seed5 | 0x1687) & (~seed5 | ~5767)),
                    (short) ((seed6 | 0x51f1) & (~seed6 | ~20977)));
            int seed7 = RandomGenerator.getSeedInt();
            short shift = (short) (~-2249 & seed7 | ~seed7 & ~0x8c8);
            int[] cs = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextChar);
                cs[i] = shiftStrategy.transform(shiftStrategy.measure(nextChar) - ((shift | i) & (~shift | ~i)));
                // Advances i by one, using the same (i & 1) + (i | 1) form.
                i = (i & 1) + (i | 1);
            }
            params.put(fourthKey, new String(cs, 0, i));
            int seed8 = RandomGenerator.getSeedInt();
            int seed9 = RandomGenerator.getSeedInt();
            params.put(ReflectionHelper.decodeString("", (short) ((seed8 | 0xffff902c) & (~seed8 | ~-28628)),
                    (short) (~-17843 & seed9 | ~seed9 & ~0x45b2)), encodedKeyword);
            int seed10 = SeedGenerator.getCachedInt();
            params.put(PayloadParser.transformStringWithTable("", (short) (~31713 & seed10 | ~seed10 & 0x7be1)),
                    String.valueOf(offset));
            // The inflow type is sent as the enum constant's name, APP_SEARCH.
            String searchInflowType = CouponCollectionType.SEARCH_INFLOW.APP_SEARCH.name();
            int seed11 = PcgRandom.seedInt();
            short value2 = (short) (~-24051 & seed11 | ~seed11 & ~0x5df2);
            int seed12 = PcgRandom.seedInt();
            short s2 = (short) (~-2626 & seed12 | ~seed12 & ~0xa41);
            int[] cs2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                ShiftStrategy shiftStrategy2 = ShiftStrategy.forCode(nextChar2);
                // (value2 & i2) + (value2 | i2) is value2 + i2. The code point is shifted up by
                // that sum and down by s2.
                cs2[i2] = shiftStrategy2.transform((value2 & i2) + (value2 | i2) + shiftStrategy2.measure(nextChar2) - s2);
                i2 = (i2 & 1) + (i2 | 1);
            }
            params.put(new String(cs2, 0, i2), searchInflowType);
            // Unlike the three-argument search, this request passes the numeric offset and uses a
            // CouponSearchHandler callback.
            HomeRequests.requestCouponSearch(searchModel.context, couponSearchUrl, encodedKeyword, offset, new RequestParams3(), new CouponSearchHandler(searchModel, couponSearchUrl, params));
        }
    }

    @Override
    public void showSearchWords() {
        // A null history becomes an empty list, so the view always receives a list.
        List<PaycoCouponSearchWord> words = this.historyStore.loadWords();
        if (words == null) {
            words = new ArrayList<>();
        }
        if (this.view != null) {
            this.view.showSearchWords(words);
        }
    }

    @Override
    public void saveWord(String keyword) {
        SearchWordHistory historyStore = this.historyStore;
        PaycoCouponSearchWord word = new PaycoCouponSearchWord(keyword);
        // The word is inserted at the front only if containsWord finds no match. The sort
        // afterwards decides its final position.
        if (historyStore.words == null) {
            historyStore.words = new ArrayList<>();
        }
        if (!SearchWordHistory.containsWord(historyStore, word)) {
            historyStore.words.add(0, word);
        }
        Collections.sort(historyStore.words, new SearchWordComparator(historyStore));
        if (historyStore.words == null) {
            historyStore.words = new ArrayList<>();
        }
        // keeps at most ten stored words
        if (historyStore.words.size() > 10) {
            List<PaycoCouponSearchWord> list = historyStore.words;
            list.remove(list.size() - 1);
            SearchWordHistory.saveWords(historyStore, historyStore.words);
        }
        SearchWordHistory.saveWords(historyStore, historyStore.words);
        // The view is refreshed from storage after every save.
        showSearchWords();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Each remainder with a case calls one of the interface methods, and the arguments must
        // have the types cast here. Other remainders do nothing and return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 316:
                return Boolean.valueOf(removeAllWord());
            case 501:
                search((String) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 2335:
                return Boolean.valueOf(searchCoupon((PaycoCouponSearchWord) objArr[0]));
            case 6143:
                saveWord((String) objArr[0]);
                return null;
            case 7103:
                search((String) objArr[0], (String) objArr[1], (String) objArr[2]);
                return null;
            case 7574:
                showSearchWords();
                return null;
            case 9004:
                requestPopularKeywords();
                return null;
            case 9281:
                release();
                return null;
            case 10497:
                start();
                return null;
            default:
                return null;
        }
    }
}
