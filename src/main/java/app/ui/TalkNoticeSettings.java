/*
 * Posts remove-notice requests to the REMOVE_NOTICE endpoint through PushNoticeApi.postRequest,
 * for the category held in the object. The public methods feed the private dispatch. One handled
 * case sends the auth client id, two runtime-decoded pairs and the category name with a
 * BenefitRequestTask. The other adds the given talk id and uses a RequestCallbackHandler. Keys and
 * values are decoded per code point with 16-bit shifts mixed from seed helpers, and tag is decoded
 * once at class load.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;

import java.util.HashMap;
import java.util.Map;

public class TalkNoticeSettings {
    public static final String tag;
    public Context context;
    public LoadCallback2<ApiResponse62> noticeHolder;
    public LoadCallback2<ApiResponse62> settingsHolder;
    /**
     * Its name() is sent with every request. The constructor sets it to CUSTOM_BENEFITS.
     */
    public TalkNoticeCategoryType category;

    static {
        // decodes the tag with a shift derived from the seed
        int mask = (0x1fe78d2d | 0x511c87e2) & (~535268653 | ~1360824290);
        // mask is 0x1fe78d2d ^ 0x511c87e2 by the identity (a | b) & (~a | ~b) = a ^ b, since the
        // decimals are those same constants. shiftMask is mask ^ 0xb104e5d0, the hex form of
        // -1325079088.
        int shiftMask = (mask | 0xb104e5d0) & (~mask | ~-1325079088);
        int seed = PcgRandom.seedInt();
        // shift is seed ^ shiftMask, cut to 16 bits.
        short shift = (short) (~shiftMask & seed | ~seed & shiftMask);
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts shift + position, since (a & b) + (a | b) = a + b. With shift 10, the code
            // point at position 2 moves back 12 index steps.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((shift & length) + (shift | length)));
            length++;
        }
        tag = new String(codes, 0, length);
    }

    public TalkNoticeSettings(Context ctx) {
        this.context = ctx;
        this.category = TalkNoticeCategoryType.CUSTOM_BENEFITS;
    }

    public void requestRemoveNotice() {
        dispatch(727801);
    }

    public void requestRemoveNoticeFor(String talkId) {
        dispatch(218342, talkId);
    }

    private Object dispatch(int action, Object... args) {
        // The case depends on action modulo a divisor mixed from MersenneRandom.nextInt(). An
        // unmatched remainder returns null without posting.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String url = ApiEndpoints.PAYCO_NOTI_URL.REMOVE_NOTICE.getURL();
                Map<String, String> params = new HashMap<>();
                // The key's short is a PcgRandom seed ^ 0xffffa211, and the value is the auth
                // client id.
                params.put(StringTransformer.transformString("",
                        (short) (PcgRandom.seedInt() ^ 0xffffa211)), ClientIdResolver.getAuthClientId());
                String firstKey = PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa876));
                int firstSeed = SeedSource.current();
                // firstBase is firstSeed ^ 0x4a08 (18952). firstStep is a separate SeedSource
                // value ^ 0x61ac.
                short firstBase = (short) (~18952 & firstSeed | ~firstSeed & 0x4a08);
                short firstStep = (short) (SeedSource.current() ^ 0x61ac);
                // decodes the value for the first key
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = firstLength * firstStep;
                    // Subtracts (position * firstStep) ^ firstBase. For example, step 3 and base 5
                    // at position 2 give 6 ^ 5 = 3.
                    firstCodes[firstLength] = mapper.fromIndex(index - ((offset | firstBase) & (~offset | ~firstBase)));
                    int carry = 1;
                    // Adds 1 through XOR and a shifted-AND carry, which amounts to firstLength++.
                    while (carry != 0) {
                        int sum = firstLength ^ carry;
                        carry = (firstLength & carry) << 1;
                        firstLength = sum;
                    }
                }
                params.put(firstKey, new String(firstCodes, 0, firstLength));
                short secondBase = (short) (SeedSource.current() ^ 0x48ba);
                int secondSeed = SeedSource.current();
                short secondShift = (short) ((secondSeed | 0x6d7b) & (~secondSeed | ~28027));
                // decodes the second key
                int[] secondKeyCodes = new int["".length()];
                CodePointReader secondKeyReader = new CodePointReader("");
                int secondKeyLength = 0;
                while (secondKeyReader.hasNext()) {
                    int codePoint = secondKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = secondBase;
                    int addend = secondKeyLength;
                    // Computes secondBase + position without +. Each index then drops by
                    // secondBase + position + secondShift.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    secondKeyCodes[secondKeyLength] = mapper.fromIndex(index - offset - secondShift);
                    secondKeyLength++;
                }
                String secondKey = new String(secondKeyCodes, 0, secondKeyLength);
                int valueSeed = SeedTable.current();
                // valueMask is valueSeed ^ 0xffffc070, which equals valueSeed ^ -16272.
                short valueMask = (short) ((valueSeed | 0xffffc070) & (~valueSeed | ~-16272));
                // decodes the value for the second key
                int[] secondValueCodes = new int["".length()];
                CodePointReader secondValueReader = new CodePointReader("");
                int secondValueLength = 0;
                while (secondValueReader.hasNext()) {
                    int codePoint = secondValueReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds valueMask ^ position to each index, where the earlier loops subtract.
                    secondValueCodes[secondValueLength] = mapper.fromIndex(((valueMask | secondValueLength) & (~valueMask | ~secondValueLength)) + mapper.toIndex(codePoint));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = secondValueLength ^ carry;
                        carry = (secondValueLength & carry) << 1;
                        secondValueLength = sum;
                    }
                }
                params.put(secondKey, new String(secondValueCodes, 0, secondValueLength));
                String categoryName = this.category.name();
                int categorySeed = SeedGenerator.getCachedInt();
                // The key's short is categorySeed ^ 0x7db3, and the value is the enum constant's
                // name.
                params.put(PayloadCodec.decodeText("",
                        (short) ((categorySeed | 0x7db3) & (~categorySeed | ~32179))), categoryName);
                // The same url and params go both to postRequest and into the BenefitRequestTask.
                PushNoticeApi.postRequest(this.context, url, params, new RequestParams3(), new BenefitRequestTask(this, url, params));
                return null;
            }
            case 2: {
                // A non-String args[0] makes this cast throw ClassCastException.
                String talkId = (String) args[0];
                String url = ApiEndpoints.PAYCO_NOTI_URL.REMOVE_NOTICE.getURL();
                Map<String, String> params = new HashMap<>();
                int clientIdSeed = SeedTable.current();
                // Sends the same client id value as the other case, but the key comes from
                // ApkCertLoader.decodeString with clientIdSeed ^ 0xffff9549.
                params.put(ApkCertLoader.decodeString("", (short) ((clientIdSeed | 0xffff9549) & (~clientIdSeed | ~-27319))), ClientIdResolver.getAuthClientId());
                short idShift = (short) (SecureSeed.randomInt() ^ 0x242d);
                // decodes the key for the talk id
                int[] idKeyCodes = new int["".length()];
                CodePointReader idKeyReader = new CodePointReader("");
                int idKeyLength = 0;
                while (idKeyReader.hasNext()) {
                    int codePoint = idKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = idShift + idKeyLength;
                    // Adds idShift + position to each index. For example, idShift 4 at position 1
                    // adds 5.
                    idKeyCodes[idKeyLength] = mapper.fromIndex((offset & index) + (offset | index));
                    idKeyLength = (idKeyLength & 1) + (idKeyLength | 1);
                }
                params.put(new String(idKeyCodes, 0, idKeyLength), talkId);
                short extraShift = (short) (SeedGenerator.getCachedInt() ^ 0x326b);
                // decodes the third key
                int[] extraKeyCodes = new int["".length()];
                CodePointReader extraKeyReader = new CodePointReader("");
                int extraKeyLength = 0;
                while (extraKeyReader.hasNext()) {
                    int codePoint = extraKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int doubled = extraShift;
                    int addend = extraShift;
                    // Doubles extraShift, so offset becomes 3 * extraShift. Each index then gains
                    // 3 * extraShift + position; extraShift 2 at position 1 adds 7.
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    int offset = doubled + extraShift;
                    extraKeyCodes[extraKeyLength] = mapper.fromIndex((offset & extraKeyLength) + (offset | extraKeyLength) + index);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = extraKeyLength ^ carry;
                        carry = (extraKeyLength & carry) << 1;
                        extraKeyLength = sum;
                    }
                }
                String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                int baseSeed = SecureSeed.randomInt();
                // valueBase is baseSeed ^ 0x7fb6, and valueShift is shiftSeed ^ 0x1ec3. Each comes
                // from its own SecureSeed call.
                short valueBase = (short) (~32694 & baseSeed | ~baseSeed & 0x7fb6);
                int shiftSeed = SecureSeed.randomInt();
                short valueShift = (short) ((shiftSeed | 0x1ec3) & (~shiftSeed | ~7875));
                // decodes the value for the third key
                int[] extraValueCodes = new int["".length()];
                CodePointReader extraValueReader = new CodePointReader("");
                int extraValueLength = 0;
                while (extraValueReader.hasNext()) {
                    int codePoint = extraValueReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The net change to each index is valueShift - valueBase - position.
                    extraValueCodes[extraValueLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (valueBase + extraValueLength) + valueShift);
                    extraValueLength++;
                }
                params.put(extraKey, new String(extraValueCodes, 0, extraValueLength));
                String categoryName = this.category.name();
                int categoryBaseSeed = MersenneRandom.nextInt();
                // With 920 = ~-921 = 0x398, (920 & s) | (~s & ~920) is ~(s ^ 920), that is s ^
                // -921. categoryStep is built the same way from 0x3b84.
                short categoryBase = (short) (~-921 & categoryBaseSeed | ~categoryBaseSeed & ~0x398);
                int categoryStepSeed = MersenneRandom.nextInt();
                short categoryStep = (short) (~-15237 & categoryStepSeed | ~categoryStepSeed & ~0x3b84);
                // decodes the key for the category name
                int[] categoryKeyCodes = new int["".length()];
                CodePointReader categoryKeyReader = new CodePointReader("");
                int categoryKeyLength = 0;
                while (categoryKeyReader.hasNext()) {
                    int codePoint = categoryKeyReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Adds (position * categoryStep) ^ categoryBase, since * binds before ^.
                    categoryKeyCodes[categoryKeyLength] = mapper.fromIndex((categoryKeyLength * categoryStep ^ categoryBase) + mapper.toIndex(codePoint));
                    categoryKeyLength = (categoryKeyLength & 1) + (categoryKeyLength | 1);
                }
                params.put(new String(categoryKeyCodes, 0, categoryKeyLength), categoryName);
                // This case passes a RequestCallbackHandler instead of a BenefitRequestTask.
                PushNoticeApi.postRequest(this.context, url, params, new RequestParams3(), new RequestCallbackHandler(this, url, params));
                return null;
            }
        }
        return null;
    }

    public Object perform(int action, Object ... args) {
        return this.dispatch(action, args);
    }
}
