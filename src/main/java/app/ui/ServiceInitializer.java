/*
 * Runs the init step for a PaycoInitBinderService when onInitialize is called. The matching case
 * logs two messages under decoded tags and asks the service's loader, if present, to load complete
 * launching data. It then sends a request through ApiRequester with a fresh RequestParams3 and a
 * FeatureBannerLoader built from the service and the INIT_INFO URL. The case is picked from the
 * opcode's remainder against 0x586c8949 XORed with MersenneRandom.nextInt(); other remainders
 * return null.
 */
package app.ui;

import com.milevo.payapp.service.PaycoInitBinderService;
import com.ixdatro.payco.api.ApiUrlV2;

public class ServiceInitializer implements InitCallback {
    public final PaycoInitBinderService service;

    public ServiceInitializer(PaycoInitBinderService service) {
        this.service = service;
    }

    @Override // app.ui.InitCallback
    public void onInitialize() {
        startInit(995813);
    }

    private Object startInit(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1153:
                int tagSeed = SeedProvider.value();
                // 4970 is 0x136a and (~m & s) | (~s & m) is s XOR m, so the tag key is the seed
                // XOR 0x136a; the step on the next line is likewise the seed XOR 0x56d0.
                short tagKey = (short) (~4970 & tagSeed | ~tagSeed & 0x136a);
                int tagStepSeed = SeedProvider.value();
                short tagStep = (short) ((tagStepSeed | 0x56d0) & (~tagStepSeed | ~22224));
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLen = 0;
                while (tagCursor.hasNext()) {
                    int charCode = tagCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(charCode);
                    int v = shiftStrategy.measure(charCode);
                    int step = tagLen * tagStep;
                    // Each char is its measured value minus (position*step XOR key); at position 0
                    // the step term is 0, so only the key is subtracted.
                    tagChars[tagLen] = shiftStrategy.transform(v - (~tagKey & step | ~step & tagKey));
                    tagLen++;
                }
                String tag = new String(tagChars, 0, tagLen);
                int messageSeed = SecureSeed.randomInt();
                ErrorLogger.info(tag, Sha256Util.decodeString("", (short) (~-19937 & messageSeed | ~messageSeed & ~0x4de0), (short) (SecureSeed.randomInt() ^ 0xffffe221)));
                // The loader is optional; when it is null, logging and the request still run.
                if (this.service.loader != null) {
                    this.service.loader.loadCompleteLaunchingData();
                }
                PaycoInitBinderService paycoInitBinderService = this.service;
                int opcode = SecureSeed.randomInt();
                // ~-22550 is 0x5815, so the key is ~(seed XOR 0x5815).
                short keyA = (short) (~-22550 & opcode | ~opcode & ~0x5815);
                int[] encoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(charCode);
                    int v = shiftStrategy.measure(charCode);
                    // Position XOR key, to which the carry loop then adds the measured value.
                    int keyXor = ~i2 & keyA | ~keyA & i2;
                    while (v != 0) {
                        int sum = keyXor ^ v;
                        v = (keyXor & v) << 1;
                        keyXor = sum;
                    }
                    encoded[i2] = shiftStrategy.transform(keyXor);
                    // Advances by one, since (i & 1) + (i | 1) is i + 1.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String decodeString = new String(encoded, 0, i2);
                int messageKeySeed = KeyTable.getIntValue();
                short keyB = (short) (~17034 & messageKeySeed | ~messageKeySeed & 0x428a);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int i3 = 0;
                while (messageCursor.hasNext()) {
                    int charCode = messageCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(charCode);
                    int v = shiftStrategy.measure(charCode);
                    short tableKey = ShortTable.values[i3 % ShortTable.values.length];
                    int shift = keyB;
                    int carry = keyB;
                    // Doubles keyB by adding it to itself, then adds the position i3 with the same
                    // carry loop.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int offset = i3;
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    // XOR of the offset with this position's table entry, before the char's
                    // measured value is added.
                    int mixed = ~shift & tableKey | ~tableKey & shift;
                    while (v != 0) {
                        int sum = mixed ^ v;
                        v = (mixed & v) << 1;
                        mixed = sum;
                    }
                    messageChars[i3] = shiftStrategy.transform(mixed);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                ErrorLogger.info(decodeString, new String(messageChars, 0, i3));
                // The URL is read once and given to FeatureBannerLoader; ApiRequester.request also
                // receives the service, a decoded string and the new RequestParams3.
                String url = ApiUrlV2.INIT_INFO.getUrl();
                RequestParams3 appBaseParamPair = new RequestParams3();
                FeatureBannerLoader pointOldSystemInitBinderStrategy = new FeatureBannerLoader(paycoInitBinderService, url);
                int requestSeed = SeedCounter.current();
                // 0xffffe2ec is -7444 as an int, so ~-7444 is ~m and the expression is (s | m) &
                // (~s | ~m), that is, s XOR m.
                ApiRequester.request(paycoInitBinderService, KeyDecoder.decode("", (short) ((requestSeed | 0xffffe2ec) & (~requestSeed | ~-7444))), appBaseParamPair, pointOldSystemInitBinderStrategy);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.InitCallback
    public Object dispatch(int i, Object... os) {
        return startInit(i, os);
    }
}
