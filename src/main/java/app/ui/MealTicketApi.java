/*
 * Builds and sends the requests of a meal-ticket feature, and formats a few message strings. Each
 * request method first gathers its parameters. It either fills a HashMap of strings for a
 * RequestParams3 sender or for ApiRequestHelper3, or fills a JSONObject body that ApiClient4
 * posts. Most key strings, and a few values, are computed at run time: seed reads are combined
 * with constants and then passed to decoder classes or to per-character loops. When building a
 * JSON body fails, the handler is told through onEventStart and the request is still sent. Integer
 * selectors reach the methods through dispatch and dispatchInstance, and the static initializer
 * assigns the string constants when the class loads.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * There is no instance state. An instance exists only to reach requestMainInfo and
 * requestSendPointSubmit, either directly or through dispatchInstance, and each of those builds
 * its own RequestParams3 sender.
 */
public class MealTicketApi {
    public static final int invalidResultCode = -3;
    /**
     * These nine static finals have no initializer here, so Java requires the static block to
     * assign each exactly once. It does so in declaration order, and class initialization finishes
     * before any static method of the class runs.
     */
    public static final String mealTicketPath;
    public static final String mealTicketQueryKey;
    public static final String mealTicketHeaderKey;
    public static final String mealTicketTokenKey;
    public static final String mealTicketBodyKey;
    public static final String mealTicketStatusKey;
    public static final String mealTicketAmountKey;
    public static final String mealTicketLocaleKey;
    public static final String mealTicketUrlKey;

    /**
     * The map contributes only its toString text, so its entries appear in the map's iteration
     * order. A null map throws NullPointerException before any formatting starts.
     */
    public static String formatWithMapArgs(String apiVersion, String method, String query, Map<String, String> callbackCodeMap) {
        Object[] args = {apiVersion, method, query, callbackCodeMap.toString()};
        // The key lines below use the identity (s | c) & (~s | ~c) == s ^ c; with s = 5 and c = 3
        // this is 7 & ~1 = 6 = 5 ^ 3. The (short) cast keeps only the low 16 bits and sign-extends
        // them in later int arithmetic, so 0x1ABCD becomes 0xABCD, which is -21555.
        int offsetSeed = SeedOffset.value();
        // SeedOffset.value() is read a second time for the second key; nothing here assumes the
        // two reads return the same value.
        int offsetSeedForKey = SeedOffset.value();
        // With String.format, extra arguments beyond the template's specifiers are ignored. A
        // template that asks for more arguments than were passed throws
        // MissingFormatArgumentException.
        return String.format(LabelDecoder.decodeWithKeys("",
                (short) ((offsetSeed | 0xffffba55) & (~offsetSeed | ~-17835)),
                (short) (~-17010 & offsetSeedForKey | ~offsetSeedForKey & ~0x4271)), args);
    }

    /**
     * The five-slot array is filled in the order first, second, third, params, fourth. Positional
     * specifiers therefore bind the map to slot four and the fourth string to slot five, and a %s
     * renders the map through its toString.
     */
    public static String formatWithParams(String first, String second, String third, String fourth, Map<String, String> params) {
        Object[] args = new Object[5];
        args[0] = first;
        args[1] = second;
        args[2] = third;
        args[3] = params;
        args[4] = fourth;
        // The two keys come from separate SeedGenerator.getCachedInt() reads, each XORed with its
        // own constant and cut to 16 bits.
        return String.format(PairDecoder.unmask("",
                (short) (SeedGenerator.getCachedInt() ^ 0x58ab), (short) (SeedGenerator.getCachedInt() ^ 0x1798)), args);
    }

    /**
     * The template is produced before the null check, so both branches share it. A non-null
     * response supplies its body as the third value; otherwise a fallback text is built character
     * by character and takes that slot.
     */
    public static String formatResultMessage(String first, String second, ApiResponse27 response, String fourth) {
        String format = StringUnmasker.unmask("", (short) (SeedBase.value() ^ 0xffffb3f1));
        if (response != null) {
            return String.format(format, first, second, response.body, fourth);
        }
        // Fallback branch only: the key is a SeedBase read XORed with a constant, and the loop
        // below uses it.
        short key = (short) (SeedBase.value() ^ 0xffff930e);
        // The code-point buffer is sized to the source text's length, which bounds how many
        // characters the loop may write. index counts the characters written and becomes the count
        // passed to new String.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            // A strategy is picked per code point, so the measure and transform pair may differ
            // from one character to the next within the same text.
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // key + key + key is three times the key. The next line's (t & i) + (t | i) equals t +
            // i, because AND keeps the shared bits that OR counts only once; for t = 6 and i = 3
            // that is 2 + 7 = 9.
            int tripled = key + key + key;
            int total = (tripled & index) + (tripled | index);
            // This loop adds measured to total without the + operator: XOR gives the carry-free
            // sum, AND shifted left gives the carries, and it repeats until no carry is left. For
            // 6 + 3 it runs 5 carry 4, then 1 carry 8, then 9 carry 0, and overflow wraps like
            // ordinary int addition.
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            // Each character's value is 3 * key + index + measured, passed back through the
            // transform of the same strategy that measured it.
            codes[index] = strategy.transform(total);
            index++;
        }
        return String.format(format, first, second, new String(codes, 0, index), fourth);
    }

    /**
     * Returns String.format applied to the NameDecoder output for one SeedSalt-derived key, which
     * uses the same s ^ c identity as above.
     */
    public static String formatTwoArgs(String first, String second) {
        Object[] args = new Object[0];
        int saltSeed = SeedSalt.value();
        return String.format(NameDecoder.decode("",
                (short) ((saltSeed | 0x7914) & (~saltSeed | ~30996))), args);
    }

    /**
     * The three strings are formatted in order into a PairDecoder template. Each of its two keys
     * is its own SeedGenerator read XORed with a constant.
     */
    public static String formatThreeArgs(String first, String second, String third) {
        Object[] args = {first, second, third};
        int cachedSeed = SeedGenerator.getCachedInt();
        int cachedSeedForOffset = SeedGenerator.getCachedInt();
        return String.format(PairDecoder.decode("",
                (short) ((cachedSeed | 0x77ee) & (~cachedSeed | ~30702)),
                (short) ((cachedSeedForOffset | 0x209c) & (~cachedSeedForOffset | ~8348))), args);
    }

    /**
     * Same shape as formatThreeArgs, but with four values and a DualKeyDecoder template keyed by
     * two SeedGenerator reads XORed with different constants.
     */
    public static String formatDetailText(String first, String second, String third, String fourth) {
        Object[] args = {first, second, third, fourth};
        return String.format(DualKeyDecoder.decode("",
                (short) (SeedGenerator.getCachedInt() ^ 0x5532), (short) (SeedGenerator.getCachedInt() ^ 0x2d92)), args);
    }

    /**
     * Posts a JSON body holding one integer, under a key produced by TextDecoder, to
     * mealTicketOptionUrl through ApiClient4.requestJson with the POST method type.
     */
    public static void requestAmountCheck(Context context, int amount, BaseEventHandler handler) {
        JSONObject body = new JSONObject();
        String amountKey = TextDecoder.unmask("", (short) (SeedGenerator.getCachedInt() ^ 0x97c));
        // If put throws, a non-null handler hears about it through onEventStart with the exception
        // message. Control then falls through, and the request is sent with a body that is still
        // empty, because this put is the body's only write.
        try {
            body.put(amountKey, amount);
        } catch (Exception e) {
            if (handler != null) {
                ApiResponse27 response = new ApiResponse27();
                response.message = e.getMessage();
                handler.onEventStart(response);
            }
        }
        ApiClient4.requestJson(ApiUrlV2.mealTicketOptionUrl, context, ApiUrlMethodType.POST, body, handler);
    }

    /**
     * Sends a GET to mealTicketInfoUrl through ApiRequestHelper3 with an empty map. A new map is
     * made on each call, so no parameters carry over between requests.
     */
    public static void requestMealTicketInfo(Context context, BaseEventHandler handler) {
        HashMap<String, String> params = new HashMap<>();
        ApiRequestHelper3.requestWithParams(ApiUrlV2.mealTicketInfoUrl, context, ApiUrlMethodType.GET, params, handler);
    }

    /**
     * Same as requestMealTicketInfo, but sent as a POST to mealTicketActionUrl.
     */
    public static void requestMealTicketAction(Context context, BaseEventHandler handler) {
        HashMap<String, String> params = new HashMap<>();
        ApiRequestHelper3.requestWithParams(ApiUrlV2.mealTicketActionUrl, context, ApiUrlMethodType.POST, params, handler);
    }

    /**
     * Posts one integer to mealTicketValueUrl through ApiClient4.postJson, under a key built by
     * the per-character loop below.
     */
    public static void requestPointsByAmount(Context context, int amount, BaseEventHandler handler) {
        JSONObject body = new JSONObject();
        int counterSeed = SeedCounter.value();
        // The form ~c & s | ~s & c, with the same constant on both sides, equals s ^ c. The key is
        // therefore the SeedCounter read XORed with that constant and cut to 16 bits.
        short key = (short) (~22546 & counterSeed | ~counterSeed & 0x5812);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // total starts at key, and each of the two carry loops adds key once more, so it ends
            // as 3 * key; with key = 4 it goes 4, 8, 12.
            int total = key;
            int addend = key;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            int extra = key;
            while (extra != 0) {
                int sum = total ^ extra;
                extra = (total & extra) << 1;
                total = sum;
            }
            // The character's value is measured minus (3 * key + index), so each position is
            // shifted down by one more than the one before it.
            codes[index] = strategy.transform(measured - (total + index));
            // This loop adds 1 to index by the same XOR-and-carry method. From 3 it runs 2 carry
            // 2, then 0 carry 4, then 4 carry 0, leaving index at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // new String(int[], offset, count) reads index code points and throws
        // IllegalArgumentException if any of them is not a valid code point.
        String amountKey = new String(codes, 0, index);
        // As in requestAmountCheck, a failed put is reported to a non-null handler and the post
        // still goes out with the empty body.
        try {
            body.put(amountKey, amount);
        } catch (Exception e) {
            if (handler != null) {
                ApiResponse27 response = new ApiResponse27();
                response.message = e.getMessage();
                handler.onEventStart(response);
            }
        }
        ApiClient4.postJson(ApiUrlV2.mealTicketValueUrl, context, body, handler);
    }

    /**
     * POSTs three strings to COLLECT_MERGED_MEAL_TICKET through the caller's RequestParams3. The
     * first key comes from the loop below, the second from FieldDecoder and the third from
     * KeyDecoder.
     */
    public static void requestCollectMergedMealTicket(Context context, String firstParam, String secondParam, String thirdParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.COLLECT_MERGED_MEAL_TICKET.getUrl();
        Map<String, String> params = new HashMap<>();
        int saltSeed = SeedSalt.value();
        // (s | c) & (~s | ~c) is s ^ c, so the key is the SeedSalt read XORed with a constant.
        short key = (short) ((saltSeed | 0x69db) & (~saltSeed | ~27099));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // (key | index) & (~key | ~index) is key ^ index, so the position is XORed into the
            // key rather than added. Key 6 with index 3 gives 5, where addition would give 9.
            int total = (key | index) & (~key | ~index);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(total);
            index++;
        }
        // A HashMap keeps one value per key, so if two of the produced keys came out equal, the
        // later put would silently replace the earlier value.
        params.put(new String(codes, 0, index), firstParam);
        int saltSeedForSecond = SeedSalt.value();
        params.put(FieldDecoder.decode("", (short) (~26756 & saltSeedForSecond | ~saltSeedForSecond & 0x6884)), secondParam);
        int baseSeed = SeedBase.value();
        params.put(KeyDecoder.decode("", (short) (~-3369 & baseSeed | ~baseSeed & ~0xd28)), thirdParam);
        // Every sendRequest call in this class passes the same empty-string fifth argument; only
        // the method, URL and map change.
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs two strings to SEARCH_EMPLOYEE_NO. secondParam goes in first, under the StringUnmasker
     * key, and firstParam goes under the LabelDecoder key, so which argument gets which key
     * depends on the decoder calls, not on parameter order.
     */
    public static void requestSearchEmployeeNo(Context context, String firstParam, String secondParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.SEARCH_EMPLOYEE_NO.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put(StringUnmasker.unmask("", (short) (SeedOffset.value() ^ 0xffffd831)), secondParam);
        params.put(LabelDecoder.decode("", (short) (SeedBase.value() ^ 0xffff83cf)), firstParam);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs a single string to MEAL_COUPON_ORDER_SHEET, whose URL comes from getURL rather than
     * getUrl. The key is produced by PairDecoder from two SeedCounter-derived keys.
     */
    public static void requestMealCouponOrderSheet(Context context, String firstParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.PAYCO_COUPON_URL.MEAL_COUPON_ORDER_SHEET.getURL();
        Map<String, String> params = new HashMap<>();
        int counterSeed = SeedCounter.value();
        int counterSeedForOffset = SeedCounter.value();
        params.put(PairDecoder.decode("", (short) ((counterSeed | 0xfcf) & (~counterSeed | ~4047)),
                (short) (~15105 & counterSeedForOffset | ~counterSeedForOffset & 0x3b01)), firstParam);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * This is the only GET sent through RequestParams3 here, and the only endpoint whose URL
     * lookup takes the Context. Both the parameter key and its value are built locally, so no
     * caller data enters the request.
     */
    public static void requestMainAvailableFeature(Context context, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.PAYCO_HOME_COMMON.PAYCO_MAIN_AVAILABLE_FEATURE.getUrl(context);
        Map<String, String> params = new HashMap<>();
        int offsetSeed = SeedOffset.value();
        int offsetSeedForKey = SeedOffset.value();
        String featureKey = DualKeyDecoder.decode("", (short) (~-27816 & offsetSeed | ~offsetSeed & ~0x6ca7),
                (short) ((offsetSeedForKey | 0xffffef8a) & (~offsetSeedForKey | ~-4214)));
        int offsetSeedForBase = SeedOffset.value();
        // base and step come from separate SeedOffset reads and feed the per-position amount
        // subtracted below.
        short base = (short) (~-15974 & offsetSeedForBase | ~offsetSeedForBase & ~0x3e65);
        int offsetSeedForStep = SeedOffset.value();
        short step = (short) (~-13440 & offsetSeedForStep | ~offsetSeedForStep & ~0x347f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Java ranks * and + above ^, so the subtracted amount is table[index % length] ^
            // (index * step + base). The table is cycled, so with a length of 4, index 5 reads
            // entry 1.
            codes[index] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ index * step + base));
            index++;
        }
        params.put(featureKey, new String(codes, 0, index));
        requestParams3.sendRequest(context, RequestMethod.GET, url, params, "", handler);
    }

    /**
     * POSTs four entries to DETAIL: a fixed type value, firstParam, secondParam and the device
     * language. Two keys are built by loops and the other keys come from decoders.
     */
    public static void requestMealTicketDetail(Context context, String firstParam, String secondParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.DETAIL.getUrl();
        Map<String, String> params = new HashMap<>();
        int mixerSeed = SeedMixer.value();
        int mixerSeedForOffset = SeedMixer.value();
        String typeKey = LabelDecoder.decodeWithKeys("", (short) (~13783 & mixerSeed | ~mixerSeed & 0x35d7),
                (short) (~5595 & mixerSeedForOffset | ~mixerSeedForOffset & 0x15db));
        int cachedSeed = SeedGenerator.getCachedInt();
        // The value stored under typeKey is also produced by a decoder, so this entry does not
        // depend on any argument.
        params.put(typeKey, NameDecoder.decode("", (short) (~5094 & cachedSeed | ~cachedSeed & 0x13e6)));
        int registerSeed = SeedRegister.value();
        short firstKey = (short) ((registerSeed | 0xffffeaaa) & (~registerSeed | ~-5462));
        int registerSeedForOffset = SeedRegister.value();
        short firstOffset = (short) ((registerSeedForOffset | 0xfffff87f) & (~registerSeedForOffset | ~-1921));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (a & b) + (a | b) is a + b, so total is firstKey + index + measured. The next line
            // adds firstOffset the same way.
            int total = (firstKey & index) + (firstKey | index) + strategy.measure(codePoint);
            codes[index] = strategy.transform((total & firstOffset) + (total | firstOffset));
            index++;
        }
        params.put(new String(codes, 0, index), firstParam);
        params.put(TextDecoder.unmask("", (short) (SeedOffset.value() ^ 0xffffcf72)), secondParam);
        // Locale.getDefault().getLanguage() returns the default locale's language code in
        // lowercase, such as en. It is read at each call, so a locale change shows up on the next
        // request.
        String language = Locale.getDefault().getLanguage();
        // languageKey and languageOffset come from separate PcgRandom.seedInt() reads.
        short languageKey = (short) (PcgRandom.seedInt() ^ 0xffffc6e9);
        int pcgSeed = PcgRandom.seedInt();
        short languageOffset = (short) ((pcgSeed | 0xfffff1fd) & (~pcgSeed | ~-3587));
        int[] languageCodes = new int["".length()];
        StringCursor languageCursor = new StringCursor("");
        int languageIndex = 0;
        while (languageCursor.hasNext()) {
            int codePoint = languageCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int total = (languageKey & languageIndex) + (languageKey | languageIndex);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            // After the carry loop, each character is languageKey + languageIndex + measured -
            // languageOffset.
            languageCodes[languageIndex] = strategy.transform(total - languageOffset);
            // (i & 1) + (i | 1) is i + 1: for i = 2 it is 0 + 3, and for i = 3 it is 1 + 3.
            languageIndex = (languageIndex & 1) + (languageIndex | 1);
        }
        params.put(new String(languageCodes, 0, languageIndex), language);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs one entry to HOME, with the key from the loop and the value from TextDecoder, so like
     * requestMainAvailableFeature it sends nothing the caller supplies.
     */
    public static void requestMealTicketHome(Context context, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.HOME.getUrl();
        Map<String, String> params = new HashMap<>();
        int mixerSeed = SeedMixer.value();
        // The constant is the same on both sides of ~c & s | ~s & c, so the key is the SeedMixer
        // read XORed with it.
        short key = (short) (~16424 & mixerSeed | ~mixerSeed & 0x4028);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each character is measured minus (key + index), stepping one further down per
            // position.
            codes[index] = strategy.transform(strategy.measure(codePoint) - (key + index));
            index = (index & 1) + (index | 1);
        }
        params.put(new String(codes, 0, index), TextDecoder.decode("", (short) (SeedBase.value() ^ 0xffffb10e)));
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    @Deprecated
    public static void requestMerchants(Context context, int optionValue, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.MERCHANTS.getUrl();
        Map<String, String> params = new HashMap<>();
        // -1 leaves the option out of the request
        if (optionValue != -1) {
            int saltSeed = SeedSalt.value();
            // Integer.toString sends the option as decimal text, so any value other than -1,
            // including 0 or -2, is sent as written, such as "-2".
            params.put(FieldDecoder.unmask("", (short) ((saltSeed | 0x5928) & (~saltSeed | ~22824))),
                    Integer.toString(optionValue));
        }
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs masterEmpNo, rankCode and orderNo to MERGE_CONFIRM_DETAIL. The first key comes from
     * KeyDecoder.decodeWithKeys, the second from ParamDecoder and the third from the loop.
     */
    public static void requestMergeConfirm(Context context, String masterEmpNo, String rankCode, String orderNo, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.MERGE_CONFIRM_DETAIL.getUrl();
        Map<String, String> params = new HashMap<>();
        int registerSeed = SeedRegister.value();
        int registerSeedForOffset = SeedRegister.value();
        params.put(KeyDecoder.decodeWithKeys("", (short) (~-26424 & registerSeed | ~registerSeed & ~0x6737),
                (short) ((registerSeedForOffset | 0xffffabaa) & (~registerSeedForOffset | ~-21590))), masterEmpNo);
        // The two ParamDecoder keys are separate SeedOffset reads; Java evaluates arguments left
        // to right, so the first read feeds the first key.
        params.put(ParamDecoder.decode("", (short) (SeedOffset.value() ^ 0xffffc5e0), (short) (SeedOffset.value() ^ 0xfffff235)), rankCode);
        short key = (short) (SeedRegister.value() ^ 0xffffbc22);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // total is key ^ index, and then measured is added. XOR with index flips low bits
            // instead of adding, so index 1 raises an even key by one and lowers an odd key by
            // one.
            int total = key ^ index;
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(total);
            index = (index & 1) + (index | 1);
        }
        params.put(new String(codes, 0, index), orderNo);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs only the device language to INQUIRY, under a key built from a SeedRegister read, a
     * doubled key and the cycled ShortTable.
     */
    public static void requestInquiry(Context context, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.INQUIRY.getUrl();
        Map<String, String> params = new HashMap<>();
        String language = Locale.getDefault().getLanguage();
        short key = (short) (SeedRegister.value() ^ 0xffff96fd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // (key & key) + (key | key) equals key + key, because both terms are key itself.
            int doubled = (key & key) + (key | key);
            // + binds tighter than ^, so total is tableValue ^ (2 * key + index) before the carry
            // loop adds measured.
            int total = tableValue ^ (doubled & index) + (doubled | index);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(total);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        params.put(new String(codes, 0, index), language);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs two strings to GEN_BARCODE. The first goes under a KeyDecoder key, and the second
     * under a loop-built key whose characters are key + index + measured.
     */
    public static void requestGenerateBarcode(Context context, String firstParam, String secondParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.PAYCO_COUPON_URL.GEN_BARCODE.getURL();
        Map<String, String> params = new HashMap<>();
        params.put(KeyDecoder.decode("", (short) (SeedSalt.value() ^ 0x17ed)), firstParam);
        int mixerSeed = SeedMixer.value();
        short key = (short) ((mixerSeed | 0x555e) & (~mixerSeed | ~21854));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int total = (key & index) + (key | index);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(total);
            index++;
        }
        params.put(new String(codes, 0, index), secondParam);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs empNo, barcode and userName to MERGE_ISSUE. Each goes under a decoder-produced key, so
     * this method needs no per-character loop.
     */
    public static void requestMergeIssue(Context context, String empNo, String barcode, String userName, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.MERGE_ISSUE.getUrl();
        Map<String, String> params = new HashMap<>();
        int counterSeed = SeedCounter.value();
        params.put(LabelDecoder.decode("", (short) ((counterSeed | 0x7b4e) & (~counterSeed | ~31566))),
                empNo);
        int offsetSeed = SeedOffset.value();
        int offsetSeedForKey = SeedOffset.value();
        params.put(PairDecoder.decode("", (short) (~-26840 & offsetSeed | ~offsetSeed & ~0x68d7),
                (short) ((offsetSeedForKey | 0xffffca31) & (~offsetSeedForKey | ~-13775))), barcode);
        short key = (short) (SeedBase.value() ^ 0xffffc60d);
        int baseSeed = SeedBase.value();
        params.put(DualKeyDecoder.decode("", key, (short) (~-11490 & baseSeed | ~baseSeed & ~0x2ce1)), userName);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs three strings to MERGED_DETAIL_FOR_MASTER. The first key comes from
     * PairDecoder.unmask, the second from LabelDecoder.decodeWithKeys with its second key read
     * inline from SeedCounter, and the third from the loop.
     */
    public static void requestMergedDetailForMaster(Context context, String firstParam, String secondParam, String thirdParam, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.MERGED_DETAIL_FOR_MASTER.getUrl();
        Map<String, String> params = new HashMap<>();
        short key = (short) (PcgRandom.seedInt() ^ 0xffffb6d5);
        int pcgSeed = PcgRandom.seedInt();
        params.put(PairDecoder.unmask("", key,
                (short) ((pcgSeed | 0xffffaec0) & (~pcgSeed | ~-20800))), firstParam);
        int counterSeed = SeedCounter.value();
        params.put(LabelDecoder.decodeWithKeys("", (short) (~9645 & counterSeed | ~counterSeed & 0x25ad),
                (short) (SeedCounter.value() ^ 0x4066)), secondParam);
        int baseSeed = SeedBase.value();
        short thirdKey = (short) ((baseSeed | 0xffffeff8) & (~baseSeed | ~-4104));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each character is measured - (thirdKey ^ index). At index 0 the XOR leaves the key
            // unchanged, so the first character is shifted by the plain key.
            codes[index] = strategy.transform(strategy.measure(codePoint) - ((thirdKey | index) & (~thirdKey | ~index)));
            index = (index & 1) + (index | 1);
        }
        params.put(new String(codes, 0, index), thirdParam);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * Takes the same three arguments as requestMergeConfirm but sends them to
     * MERGED_MEAL_TICKET_BARCODE. Its keys come from HeaderDecoder, TextDecoder and the loop
     * below.
     */
    public static void requestMergedBarcode(Context context, String masterEmpNo, String rankCode, String orderNo, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.MERGED_MEAL_TICKET_BARCODE.getUrl();
        Map<String, String> params = new HashMap<>();
        int offsetSeed = SeedOffset.value();
        int offsetSeedForKey = SeedOffset.value();
        params.put(HeaderDecoder.decode("", (short) ((offsetSeed | 0xfffff55e) & (~offsetSeed | ~-2722)),
                (short) (~-18967 & offsetSeedForKey | ~offsetSeedForKey & ~0x4a16)), masterEmpNo);
        params.put(TextDecoder.unmask("", (short) (SeedOffset.value() ^ 0xffffce37)), rankCode);
        int baseSeed = SeedBase.value();
        short key = (short) ((baseSeed | 0xffff80b0) & (~baseSeed | ~-32592));
        short offset = (short) (SeedBase.value() ^ 0xffffe4c8);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int total = key + index;
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            // The carry loop gives key + index + measured, and offset is then subtracted for each
            // character.
            codes[index] = strategy.transform(total - offset);
            index++;
        }
        params.put(new String(codes, 0, index), orderNo);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs a merchant number, an account number and an amount to PAYMENT_COUPON. String.valueOf
     * renders the int in decimal, so 1500 is sent as "1500".
     */
    public static void requestPaymentWithAmount(Context context, String merchantNo, String accountNo, int amount, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_COUPON.getURL();
        Map<String, String> params = new HashMap<>();
        int cachedSeed = SeedGenerator.getCachedInt();
        params.put(NameDecoder.unmask("", (short) (~16238 & cachedSeed | ~cachedSeed & 0x3f6e)), merchantNo);
        params.put(TextDecoder.decode("", (short) (SeedCounter.value() ^ 0x7a31)), accountNo);
        int mixerSeed = SeedMixer.value();
        params.put(FieldDecoder.unmask("",
                (short) ((mixerSeed | 0x5d65) & (~mixerSeed | ~23909))), String.valueOf(amount));
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * POSTs employeeNo and empName to SEARCH_RECENT_MASTER. The first key comes from
     * KeyDecoder.decodeWithKeys and the second from the loop below.
     */
    public static void requestSearchMaster(Context context, String employeeNo, String empName, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.SEARCH_RECENT_MASTER.getUrl();
        Map<String, String> params = new HashMap<>();
        int offsetSeed = SeedOffset.value();
        int offsetSeedForKey = SeedOffset.value();
        params.put(KeyDecoder.decodeWithKeys("",
                (short) ((offsetSeed | 0xffff8279) & (~offsetSeed | ~-32135)),
                (short) ((offsetSeedForKey | 0xfffffb76) & (~offsetSeedForKey | ~-1162))), employeeNo);
        int counterSeed = SeedCounter.value();
        short key = (short) (~27373 & counterSeed | ~counterSeed & 0x6aed);
        int counterSeedForOffset = SeedCounter.value();
        short offset = (short) (~5502 & counterSeedForOffset | ~counterSeedForOffset & 0x157e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each character is measured - (key + index) - offset, where key and offset come from
            // separate SeedCounter reads.
            codes[index] = strategy.transform(strategy.measure(codePoint) - (key + index) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        params.put(new String(codes, 0, index), empName);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * Takes the same arguments as requestMergeIssue but sends them to SEPARATE_ALL. The third key
     * is built by a loop that subtracts 2 * key + index from each character.
     */
    public static void requestSeparateTicket(Context context, String empNo, String barcode, String userName, RequestParams3 requestParams3, BaseEventHandler handler) {
        String url = ApiEndpoints.MEAL_TICKET.SEPARATE_ALL.getUrl();
        Map<String, String> params = new HashMap<>();
        params.put(StringUnmasker.decode("",
                (short) (SeedSalt.value() ^ 0x3f24)), empNo);
        int counterSeed = SeedCounter.value();
        params.put(FieldDecoder.decode("", (short) ((counterSeed | 0x7b36) & (~counterSeed | ~31542))), barcode);
        int cachedSeed = SeedGenerator.getCachedInt();
        short key = (short) ((cachedSeed | 0x8c5) & (~cachedSeed | ~2245));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // total starts at key, and the single carry loop adds key once more, giving 2 * key.
            int total = key;
            int addend = key;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(measured - (total + index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        params.put(new String(codes, 0, index), userName);
        requestParams3.sendRequest(context, RequestMethod.POST, url, params, "", handler);
    }

    /**
     * Posts employeeNo plus the members' employee numbers to mealTicketBringUrl. Each JSON step
     * runs only if no earlier step failed, so error holds the first failure.
     */
    public static void requestBringMembers(Context context, String employeeNo, List<MealTicketBringMember> memberList, BaseEventHandler handler) {
        // The raw List collects member.employeeNo from each member in list order. A null
        // memberList throws NullPointerException at the loop, and an empty list yields an empty
        // array.
        List employeeNos = new ArrayList<>();
        for (MealTicketBringMember member : memberList) {
            employeeNos.add(member.employeeNo);
        }
        JSONObject body = new JSONObject();
        Exception error = null;
        JSONArray array = null;
        try {
            // JsonParser2 turns the list into JSON text, which is parsed back into a JSONArray. If
            // that text is not a JSON array, the constructor throws JSONException and nothing
            // further is put.
            array = new JSONArray(JsonParser2.toJsonObjectString(employeeNos));
        } catch (Exception e) {
            error = e;
        }
        if (error == null) {
            int baseSeed = SeedBase.value();
            short key = (short) ((baseSeed | 0xffffb0c7) & (~baseSeed | ~-20281));
            int baseSeedForOffset = SeedBase.value();
            short offset = (short) (~-18823 & baseSeedForOffset | ~baseSeedForOffset & ~0x4986);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // shift starts at key and the carry loop adds index. The next line adds measured
                // and subtracts offset, giving key + index + measured - offset.
                int shift = key;
                int addend = index;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                codes[index] = strategy.transform((shift & measured) + (shift | measured) - offset);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String employeeKey = new String(codes, 0, index);
            try {
                body.put(employeeKey, employeeNo);
            } catch (Exception e) {
                error = e;
            }
            // The members array is put only after the employee entry succeeded. On success the
            // body has both entries; on failure it has at most the employee entry.
            if (error == null) {
                String membersKey = NameDecoder.unmask("",
                        (short) (SeedBase.value() ^ 0xffffc17f));
                try {
                    body.put(membersKey, array);
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        // The handler is told once, with the first failure's message, and the post below still
        // runs with whatever body was built.
        if (error != null && handler != null) {
            ApiResponse27 response = new ApiResponse27();
            response.message = error.getMessage();
            handler.onEventStart(response);
        }
        ApiClient4.postJson(ApiUrlV2.mealTicketBringUrl, context, body, handler);
    }

    /**
     * Posts the given employee numbers as one JSON array to mealTicketListUrl through requestJson.
     * If the conversion fails, the body stays empty and the post still goes out.
     */
    public static void requestEmployeeList(Context context, List<String> empNos, BaseEventHandler handler) {
        JSONObject body = new JSONObject();
        Exception error = null;
        JSONArray array = null;
        try {
            array = new JSONArray(JsonParser2.toJsonObjectString(empNos));
        } catch (Exception e) {
            error = e;
        }
        if (error == null) {
            short key = (short) (PcgRandom.seedInt() ^ 0xffffe361);
            int pcgSeed = PcgRandom.seedInt();
            short offset = (short) (~-30448 & pcgSeed | ~pcgSeed & ~0x76ef);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                // total is key + index + measured, and the carry loop then adds offset.
                int total = (key & index) + (key | index) + strategy.measure(codePoint);
                int addend = offset;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                codes[index] = strategy.transform(total);
                index = (index & 1) + (index | 1);
            }
            String listKey = new String(codes, 0, index);
            try {
                body.put(listKey, array);
            } catch (Exception e) {
                error = e;
            }
        }
        if (error != null && handler != null) {
            ApiResponse27 response = new ApiResponse27();
            response.message = error.getMessage();
            handler.onEventStart(response);
        }
        ApiClient4.requestJson(ApiUrlV2.mealTicketListUrl, context, ApiUrlMethodType.POST, body, handler);
    }

    /**
     * Posts empNo, an amount and a list of LoanRequest objects to mealTicketSendUrl, building the
     * body in three guarded stages.
     */
    public static void requestSendPoints(Context context, String empNo, int amount, List<LoanRequest> requests, BaseEventHandler handler) {
        JSONObject body = new JSONObject();
        String empNoKey = FieldDecoder.unmask("", (short) (SeedCounter.value() ^ 0x4b8c));
        Exception error = null;
        try {
            body.put(empNoKey, empNo);
        } catch (Exception e) {
            error = e;
        }
        if (error == null) {
            int cachedSeed = SeedGenerator.getCachedInt();
            short key = (short) ((cachedSeed | 0x6bd5) & (~cachedSeed | ~27605));
            short step = (short) (SeedGenerator.getCachedInt() ^ 0x74cd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                int scaled = index * step;
                // (x | key) & (~x | ~key) is x ^ key, so each character is measured - ((index *
                // step) ^ key); at index 0 this is measured - key.
                codes[index] = strategy.transform(measured - ((scaled | key) & (~scaled | ~key)));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            String amountKey = new String(codes, 0, index);
            JSONArray array = null;
            // amount is put before the array is built, in the same try. If the conversion throws,
            // the body already holds empNo and amount but not the list.
            try {
                body.put(amountKey, amount);
                array = new JSONArray(JsonParser2.toJsonObjectString(requests));
            } catch (Exception e) {
                error = e;
            }
            if (error == null) {
                int saltSeed = SeedSalt.value();
                int saltSeedForOffset = SeedSalt.value();
                // The list key is produced by ParamDecoder from two separate SeedSalt reads, each
                // XORed with its own constant.
                String listKey = ParamDecoder.decode("", (short) ((saltSeed | 0xb00) & (~saltSeed | ~2816)),
                        (short) ((saltSeedForOffset | 0x7bb0) & (~saltSeedForOffset | ~31664)));
                try {
                    body.put(listKey, array);
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        if (error != null && handler != null) {
            ApiResponse27 response = new ApiResponse27();
            response.message = error.getMessage();
            handler.onEventStart(response);
        }
        ApiClient4.postJson(ApiUrlV2.mealTicketSendUrl, context, body, handler);
    }

    /**
     * Instance method that POSTs empNo and rankCode to SEND_POINT_MAIN_INFO. It creates a new
     * RequestParams3 for the call instead of taking one from the caller.
     */
    public void requestMainInfo(Context context, String empNo, String rankCode, BaseEventHandler handler) {
        Map<String, String> params = new HashMap<>();
        int counterSeed = SeedCounter.value();
        params.put(StringUnmasker.unmask("", (short) (~11697 & counterSeed | ~counterSeed & 0x2db1)), empNo);
        short key = (short) (SeedOffset.value() ^ 0xffffc3ac);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // (key & key) + (key | key) + key is 3 * key, and the next line adds index.
            int tripled = (key & key) + (key | key) + key;
            int total = (tripled & index) + (tripled | index);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            codes[index] = strategy.transform(total);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        params.put(new String(codes, 0, index), rankCode);
        new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.MEAL_TICKET.SEND_POINT_MAIN_INFO.getUrl(), params, "", handler);
    }

    /**
     * Instance method that POSTs three strings to SEND_POINT_SUBMIT through a new RequestParams3.
     * The middle key comes from the loop and the other two from PairDecoder.
     */
    public void requestSendPointSubmit(Context context, String firstParam, String secondParam, String thirdParam, BaseEventHandler handler) {
        Map<String, String> params = new HashMap<>();
        params.put(PairDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffed94), (short) (PcgRandom.seedInt() ^ 0xfffffe27)),
                firstParam);
        short key = (short) (PcgRandom.seedInt() ^ 0xffffe29a);
        int pcgSeed = PcgRandom.seedInt();
        short step = (short) ((pcgSeed | 0xffffd3cd) & (~pcgSeed | ~-11315));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int scaled = index * step;
            // shift is (index * step) ^ key, and the next line adds measured using the (a & b) +
            // (a | b) identity.
            int shift = (scaled | key) & (~scaled | ~key);
            codes[index] = strategy.transform((shift & measured) + (shift | measured));
            index = (index & 1) + (index | 1);
        }
        params.put(new String(codes, 0, index), secondParam);
        short thirdKey = (short) (SeedMixer.value() ^ 0x7690);
        int mixerSeed = SeedMixer.value();
        params.put(PairDecoder.unmask("", thirdKey, (short) ((mixerSeed | 0x18d8) & (~mixerSeed | ~6360))), thirdParam);
        new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.MEAL_TICKET.SEND_POINT_SUBMIT.getUrl(), params, "", handler);
    }

    // Routes an encoded selector to the static request or format method it stands for.
    public static Object dispatch(int selector, Object... args) {
        // Format cases store their string in result and request cases leave it null, so callers
        // get null both for every request and for unknown selectors.
        String result = null;
        // The selector is reduced modulo a SeedBase-derived divisor. Java's % keeps the sign of
        // the dividend, so a negative selector gives a remainder of zero or below and returns
        // null; a zero divisor throws ArithmeticException.
        switch (selector % (0x586c8949 ^ SeedBase.value())) {
            case 5:
                // Arguments are cast by position, so callers must pass them in the target method's
                // order. A wrong type throws ClassCastException, and too few arguments throw
                // ArrayIndexOutOfBoundsException.
                result = formatResultMessage((String) args[0], (String) args[1], (ApiResponse27) args[2], (String) args[3]);
                break;
            case 6:
                result = formatThreeArgs((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 7:
                result = formatDetailText((String) args[0], (String) args[1], (String) args[2], (String) args[3]);
                break;
            case 8:
                result = formatWithParams((String) args[0], (String) args[1], (String) args[2], (String) args[3], (Map<String, String>) args[4]);
                break;
            case 9:
                result = formatWithMapArgs((String) args[0], (String) args[1], (String) args[2], (Map<String, String>) args[3]);
                break;
            case 10:
                result = formatTwoArgs((String) args[0], (String) args[1]);
                break;
            case 12:
                // args[1] is cast to Integer and unboxed into an int parameter, which throws
                // NullPointerException if that slot holds null.
                requestAmountCheck((Context) args[0], (Integer) args[1], (BaseEventHandler) args[2]);
                break;
            case 13:
                requestMealTicketInfo((Context) args[0], (BaseEventHandler) args[1]);
                break;
            case 15:
                requestMealTicketAction((Context) args[0], (BaseEventHandler) args[1]);
                break;
            case 16:
                requestPointsByAmount((Context) args[0], (Integer) args[1], (BaseEventHandler) args[2]);
                break;
            case 18:
                requestCollectMergedMealTicket((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 19:
                requestSearchEmployeeNo((Context) args[0], (String) args[1], (String) args[2], (RequestParams3) args[3], (BaseEventHandler) args[4]);
                break;
            case 20:
                requestMealCouponOrderSheet((Context) args[0], (String) args[1], (RequestParams3) args[2], (BaseEventHandler) args[3]);
                break;
            case 21:
                requestMainAvailableFeature((Context) args[0], (RequestParams3) args[1], (BaseEventHandler) args[2]);
                break;
            case 22:
                requestMealTicketDetail((Context) args[0], (String) args[1], (String) args[2], (RequestParams3) args[3], (BaseEventHandler) args[4]);
                break;
            case 23:
                requestMealTicketHome((Context) args[0], (RequestParams3) args[1], (BaseEventHandler) args[2]);
                break;
            case 24:
                requestMerchants((Context) args[0], (Integer) args[1], (RequestParams3) args[2], (BaseEventHandler) args[3]);
                break;
            case 25:
                requestMergeConfirm((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 26:
                requestInquiry((Context) args[0], (RequestParams3) args[1], (BaseEventHandler) args[2]);
                break;
            case 27:
                requestGenerateBarcode((Context) args[0], (String) args[1], (String) args[2], (RequestParams3) args[3], (BaseEventHandler) args[4]);
                break;
            case 28:
                requestMergeIssue((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 29:
                requestMergedDetailForMaster((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 30:
                requestMergedBarcode((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 31:
                requestPaymentWithAmount((Context) args[0], (String) args[1], (String) args[2], (Integer) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            case 32:
                requestSearchMaster((Context) args[0], (String) args[1], (String) args[2], (RequestParams3) args[3], (BaseEventHandler) args[4]);
                break;
            case 33:
                requestSeparateTicket((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (RequestParams3) args[4], (BaseEventHandler) args[5]);
                break;
            // Remainders with no case, such as 0 to 4, 11, 14 and 17, return null without calling
            // anything.
            default:
                return null;
        }
        return result;
    }

    /**
     * Uses the same modulo reduction as dispatch, mapping remainder 1 to requestMainInfo and 2 to
     * requestSendPointSubmit on this instance. It returns null whichever branch runs.
     */
    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedBase.value())) {
            case 1:
                requestMainInfo((Context) args[0], (String) args[1], (String) args[2], (BaseEventHandler) args[3]);
                break;
            case 2:
                requestSendPointSubmit((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (BaseEventHandler) args[4]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Public entry to the private invokeInstance, which receives the varargs array as it was
     * passed.
     */
    public Object dispatchInstance(int selector, Object... args) {
        return invokeInstance(selector, args);
    }

    // Decodes the masked key constants.
    static {
        // For the path constant, pathKey is a SeedGenerator read XORed with a value mixed from the
        // PCG seed, and pathOffset is a second SeedGenerator read XORed with a fixed literal mask.
        int pcgSeed = PcgRandom.seedInt();
        int pathMask = 0x3cfc041d ^ 0x3cfc5dc3;
        short pathKey = (short) (SeedGenerator.getCachedInt() ^ (~2098037578 & pcgSeed | ~pcgSeed & 0x7d0d834a));
        int cachedSeed = SeedGenerator.getCachedInt();
        short pathOffset = (short) ((cachedSeed | pathMask) & (~cachedSeed | ~pathMask));
        int[] pathCodes = new int["".length()];
        StringCursor pathCursor = new StringCursor("");
        int pathIndex = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int shifted = pathKey + pathIndex;
            // (shifted & measured) + (shifted | measured) is shifted + measured, so each character
            // becomes pathKey + pathIndex + measured - pathOffset.
            pathCodes[pathIndex] = strategy.transform((shifted & measured) + (shifted | measured) - pathOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = pathIndex ^ carry;
                carry = (pathIndex & carry) << 1;
                pathIndex = sum;
            }
        }
        // Each constant is built from its own seed reads, so none of the later assignments depends
        // on this one having any particular value.
        mealTicketPath = new String(pathCodes, 0, pathIndex);

        int registerSeed = SeedRegister.value();
        // queryMask folds literals only, so it is the same on every run. queryMix XORs in a
        // SeedRegister read, and queryKey XORs in a PcgRandom read.
        int queryMask = (0x7bd7a3ff | 0xcd348fbf) & (~2077729791 | ~-852193345);
        int queryMix = (registerSeed | queryMask) & (~registerSeed | ~queryMask);
        int pcgSeedForQuery = PcgRandom.seedInt();
        short queryKey = (short) ((pcgSeedForQuery | queryMix) & (~pcgSeedForQuery | ~queryMix));
        int[] queryCodes = new int["".length()];
        StringCursor queryCursor = new StringCursor("");
        int queryIndex = 0;
        while (queryCursor.hasNext()) {
            int codePoint = queryCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int shift = queryKey;
            int addend = queryIndex;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Each character is measured - (queryKey + queryIndex), with the addition done by the
            // carry loop above.
            queryCodes[queryIndex] = strategy.transform(measured - shift);
            int carry = 1;
            while (carry != 0) {
                int sum = queryIndex ^ carry;
                carry = (queryIndex & carry) << 1;
                queryIndex = sum;
            }
        }
        mealTicketQueryKey = new String(queryCodes, 0, queryIndex);

        // headerMask and headerMix fold literals only. The header key comes from one TextDecoder
        // call, keyed by the SeedRegister read XOR headerMix.
        int headerMask = (0x4756500a | 0x39a5b03d) & (~1196838922 | ~967159869);
        int headerMix = ~-2129900996 & headerMask | ~headerMask & 0x810c4a3c;
        int registerSeedForHeader = SeedRegister.value();
        mealTicketHeaderKey = TextDecoder.decode("",
                (short) ((registerSeedForHeader | headerMix) & (~registerSeedForHeader | ~headerMix)));

        // & binds tighter than ^, so the key is the SeedCounter read XOR the literal fold that
        // follows it.
        short tokenKey = (short) (SeedCounter.value() ^ (0x6f3e4bae | 0x6f3e58fa) & (~1866353582 | ~1866356986));
        int[] tokenCodes = new int["".length()];
        StringCursor tokenCursor = new StringCursor("");
        int tokenIndex = 0;
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int doubled = (tokenKey & tokenKey) + (tokenKey | tokenKey);
            // doubled is 2 * tokenKey, total adds tokenIndex, and the carry loop then adds
            // measured.
            int total = (doubled & tokenIndex) + (doubled | tokenIndex);
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            tokenCodes[tokenIndex] = strategy.transform(total);
            tokenIndex++;
        }
        mealTicketTokenKey = new String(tokenCodes, 0, tokenIndex);

        // bodyKey and bodyStep are separate SeedCounter reads, each XORed with its own literal
        // mask.
        int bodyMask = 0x2e34dcff ^ 0x2e34da0b;
        int bodyStepMask = ~1795000611 & 0x6afda3f1 | ~1795007473 & 0x6afd8923;
        int counterSeed = SeedCounter.value();
        short bodyKey = (short) (~bodyMask & counterSeed | ~counterSeed & bodyMask);
        int counterSeedForStep = SeedCounter.value();
        short bodyStep = (short) ((counterSeedForStep | bodyStepMask) & (~counterSeedForStep | ~bodyStepMask));
        int[] bodyCodes = new int["".length()];
        StringCursor bodyCursor = new StringCursor("");
        int bodyIndex = 0;
        while (bodyCursor.hasNext()) {
            int codePoint = bodyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int scaled = bodyIndex * bodyStep;
            // Each character is measured - ((bodyIndex * bodyStep) ^ bodyKey). The product is a
            // full int that wraps on overflow and is not cut back to 16 bits before the XOR.
            bodyCodes[bodyIndex] = strategy.transform(measured - ((scaled | bodyKey) & (~scaled | ~bodyKey)));
            int carry = 1;
            while (carry != 0) {
                int sum = bodyIndex ^ carry;
                carry = (bodyIndex & carry) << 1;
                bodyIndex = sum;
            }
        }
        mealTicketBodyKey = new String(bodyCodes, 0, bodyIndex);

        // statusMask comes from literals alone. statusOffsetMask XORs a SeedMixer read with
        // another literal, and both masks then XOR PcgRandom reads into statusKey and
        // statusOffset.
        int statusMask = ~-1703551357 & 0x658a3dab | ~1703558571 & 0x9a75de83;
        int mixerSeed = SeedMixer.value();
        int statusXor = 0x2be98ba2 ^ 0x798303d4;
        int statusOffsetMask = (mixerSeed | statusXor) & (~mixerSeed | ~statusXor);
        int pcgSeedForStatus = PcgRandom.seedInt();
        short statusKey = (short) (~statusMask & pcgSeedForStatus | ~pcgSeedForStatus & statusMask);
        int pcgSeedForStatusOffset = PcgRandom.seedInt();
        short statusOffset = (short) ((pcgSeedForStatusOffset | statusOffsetMask) & (~pcgSeedForStatusOffset | ~statusOffsetMask));
        int[] statusCodes = new int["".length()];
        StringCursor statusCursor = new StringCursor("");
        int statusIndex = 0;
        while (statusCursor.hasNext()) {
            int codePoint = statusCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int shift = statusKey;
            int addend = statusIndex;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Each character is measured - (statusKey + statusIndex) - statusOffset.
            statusCodes[statusIndex] = strategy.transform(measured - shift - statusOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = statusIndex ^ carry;
                carry = (statusIndex & carry) << 1;
                statusIndex = sum;
            }
        }
        mealTicketStatusKey = new String(statusCodes, 0, statusIndex);

        int baseSeed = SeedBase.value();
        // amountMask is the SeedBase read XOR a literal. The amount key is the SeedSalt read XOR
        // amountMask, passed to a single StringUnmasker call.
        int amountMask = ~1483537792 & baseSeed | ~baseSeed & 0x586cfd80;
        int saltSeed = SeedSalt.value();
        mealTicketAmountKey = StringUnmasker.decode("", (short) (~amountMask & saltSeed | ~saltSeed & amountMask));

        int localeMask = ~624133680 & 0x5251263f | ~1381049919 & 0x25338630;
        // & binds tighter than ^, so the key is the SeedOffset read XORed with a value folded from
        // localeMask and two literals.
        short localeKey = (short) (SeedOffset.value() ^ (localeMask | 0x889d0361) & (~localeMask | ~-2002975903));
        int[] localeCodes = new int["".length()];
        StringCursor localeCursor = new StringCursor("");
        int localeIndex = 0;
        while (localeCursor.hasNext()) {
            int codePoint = localeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableValue = ShortTable.values[localeIndex % ShortTable.values.length];
            int doubled = localeKey;
            int addend = localeKey;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // doubled is 2 * localeKey, and shift is doubled + localeIndex. The next line XORs
            // shift with the cycled ShortTable entry using ~a & b | ~b & a, then adds measured.
            int shift = (doubled & localeIndex) + (doubled | localeIndex);
            localeCodes[localeIndex] = strategy.transform((~shift & tableValue | ~tableValue & shift) + measured);
            localeIndex = (localeIndex & 1) + (localeIndex | 1);
        }
        mealTicketLocaleKey = new String(localeCodes, 0, localeIndex);

        // The URL key follows the header key's pattern: a SeedGenerator read XOR urlMask, then a
        // PcgRandom read XORed in, passed to KeyDecoder.decode.
        int cachedSeedForUrl = SeedGenerator.getCachedInt();
        int urlMask = ~-1167570188 & 0x1d28a849 | ~489203785 & 0xba684af4;
        int urlMix = (cachedSeedForUrl | urlMask) & (~cachedSeedForUrl | ~urlMask);
        int pcgSeedForUrl = PcgRandom.seedInt();
        mealTicketUrlKey = KeyDecoder.decode("", (short) ((pcgSeedForUrl | urlMix) & (~pcgSeedForUrl | ~urlMix)));
    }
}
