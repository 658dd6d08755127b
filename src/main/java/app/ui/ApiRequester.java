/*
 * Builds form-encoded POST requests for several endpoints and sends them through ApiClient4, with
 * a callback object that holds a reference back to this requester. Each request reloads the store
 * first, then fills a HashMap whose field names and some values are rebuilt at run time by
 * per-code-point loops seeded from random-number helpers, and finally posts the map with the
 * captured session. The public send methods reach the shared dispatch switch by numeric id.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;
import android.text.TextUtils;

import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequester {

    /**
     * Public and mutable; each request copies it into a local before building its callback.
     */
    public SessionInfo session;

    /**
     * Reloaded at the start of every request, before any form field is computed.
     */
    public PointCallback2 store;

    public ApiRequester(SessionInfo session,
                        PointCallback2 store) {
        this.session = session;
        this.store = store;
    }

    public void sendWithList(Context context,
                             String uuid,
                             List<String> codes,
                             String memo) {
        store.reload();
        // The callback gets this local reference, so reassigning the field during an in-flight
        // request does not change the session that the callback was built with.
        SessionInfo session = this.session;
        PresenterCallback c = new PresenterCallback(this);

        Map<String, String> form = new HashMap<>();
        // Each seed-mixing expression combines a fresh random int with a constant bitwise and
        // truncates the result to 16 bits.
        int seed = MersenneRandom.nextInt();
        short base = (short) (~-29633 & seed | ~seed & ~0x73c0);
        int seed2 = MersenneRandom.nextInt();
        short offset = (short) ((seed2 | 0xffffe46b) & (~seed2 | ~-7061));
        // decodes the first field name one code point at a time
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            // The code point is shifted down by base plus its position, so equal characters at
            // different positions decode differently.
            int shifted = mapper.toCode(ch) - (base + index);
            // (a & b) + (a | b) equals a + b, so this adds offset back; for shifted 10 and offset
            // 3 it yields 13.
            chars[index] = mapper.fromCode((shifted & offset) + (shifted | offset));
            // Equals index + 1: for index 2, (2 & 1) + (2 | 1) is 0 + 3, which is 3.
            index = (index & 1) + (index | 1);
        }
        String name = new String(chars, 0, index);
        int seed3 = SecureSeed.randomInt();
        form.put(name, TextDecoder.decode("", (short) (~484 & seed3 | ~seed3 & 0x1e4),
                (short) (SecureSeed.randomInt() ^ 0x53df)));
        int seed4 = SecureSeed.randomInt();
        int seed5 = SecureSeed.randomInt();
        form.put(AppUtils2.decodeWithKey("", (short) (~14620 & seed4 | ~seed4 & 0x391c),
                (short) ((seed5 | 0x445a) & (~seed5 | ~17498))), uuid);
        // TextUtils.isEmpty treats both null and the empty string as empty, so the memo field is
        // sent only when it has text.
        if (!TextUtils.isEmpty(memo)) {
            short first = (short) (SeedGenerator.getCachedInt() ^ 0x70a6);
            int seed6 = SeedGenerator.getCachedInt();
            form.put(ByteUtils2.decodeWithKey("", first, (short) (~24970 & seed6 | ~seed6 & 0x618a)), memo);
        }
        // Joins the codes with a run-time separator; an empty list joins to an empty string, and
        // the field is still sent.
        String joined = TextUtils.join(CertificateUtil.decodeStringA("", (short) (RegisterBank.computeIntHash()
                ^ 0x521a)), codes);
        int seed6 = SeedGenerator.getCachedInt();
        short listBase = (short) (~32710 & seed6 | ~seed6 & 0x7fc6);
        int seed7 = SeedGenerator.getCachedInt();
        short extra = (short) (~25468 & seed7 | ~seed7 & 0x637c);
        // decodes the list field name; the inner loop is a carry-propagating addition
        int[] listChars = new int["".length()];
        StringCursor listCursor = new StringCursor("");
        int listIndex = 0;
        while (listCursor.hasNext()) {
            int ch = listCursor.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            int decoded = mapper.toCode(ch);
            int sum = listBase;
            int carry = listIndex;
            // Repeats XOR and shifted AND until no carry remains, which adds listIndex to
            // listBase; for 5 and 3 the sum goes 6, 4, 0, 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Result is listBase + listIndex + decoded code + extra, using the same AND/OR
            // addition identity.
            listChars[listIndex] = mapper.fromCode((sum & decoded) + (sum | decoded) + extra);
            listIndex++;
        }
        form.put(new String(listChars, 0, listIndex), joined);
        // The same PresenterCallback fills both callback arguments.
        ApiClient4.postRequest(ApiUrlV2.wK, context, form, new ApiCallback2(session, ApiResultType.class, c, c));
    }

    private Object dispatch(int id, Object... args) {
        // The case is picked by the remainder of id against a divisor mixed with a random int; any
        // other remainder, like both handled cases, returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    String value = (String) args[1];
                    store.reload();
                    SessionInfo session = this.session;
                    EventRelay2 c = new EventRelay2(this);

                    Map<String, String> form = new HashMap<>();
                    int seed = KeyTable.getIntValue();
                    // Both the field name and its value come from decoder helpers called with
                    // mixed seeds.
                    form.put(ApkCertLoader.decodeString("", (short) (~8209 & seed | ~seed & 0x2011)),
                            ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8401)));
                    short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffbeb5);
                    // decodes the field name one code point at a time
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int decoded = mapper.toCode(ch);
                        // doubled is shift + shift and total adds shift again, so total is three
                        // times shift.
                        int doubled = (shift & shift) + (shift | shift);
                        int total = (doubled & shift) + (doubled | shift);
                        // Writes 3 * shift + index + decoded code; for shift 2, index 1 and code
                        // 10 that is 17.
                        chars[index] = mapper.fromCode((total & index) + (total | index) + decoded);
                        index++;
                    }
                    form.put(new String(chars, 0, index), value);
                    ApiClient4.postRequest(ApiUrlV2.JK, context, form,
                            new ForwardingListener(session, ApiResultType2.class, c, c));
                    break;
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    store.reload();
                    SessionInfo session = this.session;
                    ReissueCallback c = new ReissueCallback(this);

                    Map<String, String> form = new HashMap<>();
                    int seed = NoiseSource.getValue();
                    short shift = (short) ((seed | 0xffffa47c) & (~seed | ~-23428));
                    // decodes the field name using the shared shift table
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int decoded = mapper.toCode(ch);
                        // The key table is cycled by index modulo its length, so strings longer
                        // than the table reuse its entries.
                        short key = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                        int mixed = shift + index;
                        // (key | mixed) & (~key | ~mixed) equals key ^ mixed, so this subtracts
                        // key XOR (shift + index) from the code.
                        chars[index] = mapper.fromCode(decoded - ((key | mixed) & (~key | ~mixed)));
                        index++;
                    }
                    String name = new String(chars, 0, index);
                    int seed2 = MersenneRandom.nextInt();
                    short base = (short) ((seed2 | 0xffffbda5) & (~seed2 | ~-16987));
                    short delta = (short) (MersenneRandom.nextInt() ^ 0xffffe09b);
                    // decodes the field value; the inner loops are carry-propagating additions
                    int[] valueChars = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int decoded = mapper.toCode(ch);
                        int sum = base;
                        int carry = valueIndex;
                        // Adds valueIndex to base by carry propagation; the next loop adds the
                        // decoded code the same way.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        // Final code is base + valueIndex + decoded code - delta.
                        valueChars[valueIndex] = mapper.fromCode(sum - delta);
                        valueIndex++;
                    }
                    form.put(name, new String(valueChars, 0, valueIndex));
                    // Sent with the decoded name mapped to the decoded value, the only field in
                    // this form.
                    ApiClient4.postRequest(ApiUrlV2.iK, context, form,
                            new ListenerBridge(session, Event.class, c, c));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public void sendWithMetaCode(Context context) {
        // Forwards only the context; which switch case runs depends on the run-time divisor.
        dispatch(812713, context);
    }

    public void sendWithShortUrl(Context context, String value) {
        // The case reached expects args[1] to be a String; a different type would throw
        // ClassCastException there.
        dispatch(315381, context, value);
    }

    /**
     * Gives outside callers access to the private switch with any id and argument list; the result
     * is always null.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
