/*
 * Supplies a preferences cache bound to the application context, with its storage name produced by
 * a decoder call. Two static string constants are computed once at class load from seed values and
 * decoders. getInstance builds a fresh object on each call rather than reusing one, and the two
 * dispatch methods map reduced opcodes onto getPrefsName and getInstance.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class PaycoSharedContext extends PrefsCache {
    public static final String ENCODED_KEY_A;
    public static final String ENCODED_KEY_B;

    static {
        int keySeed = StaticSeed.value();
        ENCODED_KEY_A = PairDecoder.decodeMasked("", (short) (StaticSeed.value() ^ (~-523097380 & keySeed | ~keySeed & 0xe0d22adc)),
                (short) (StaticSeed.value() ^ ((0x1f2172cd | 0x21730b6a) & (~522285773 | ~561187690) ^ 0xc1ade4ea)));
        int firstMask = OffsetSeed.value() ^ 0x58bf4c20;
        int secondMask = BaseSeed.value() ^ (0x57a8911b | 0x71449591) & (~1470664987 | ~1900320145);
        int firstSeed = BaseSeed.value();
        int secondSeed = BaseSeed.value();
        ENCODED_KEY_B = KeyTextDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
    }

    public PaycoSharedContext(Context context) {
        super(context);
    }

    public static PaycoSharedContext getInstance() {
        PaycoSharedContext context;
        synchronized (PaycoSharedContext.class) {
            // The lock only serializes construction; each call still returns a new instance built
            // over whatever PaycoApplication.instance holds at that moment.
            context = new PaycoSharedContext(PaycoApplication.instance);
        }

        return context;
    }

    @Override
    public String getPrefsName() {
        // The name is recomputed on every call rather than cached.
        return LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5a20));
    }

    // Routes an encoded opcode to the matching handler; unknown ones go to the base class.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        int reducedOpcode = opcode % (0x586c8949 ^ DispatchKey.value());
        switch (reducedOpcode) {
            case 17:
                return getPrefsName();
            default:
                // Unmatched values go to the base dispatcher already reduced.
                return super.dispatch(reducedOpcode, arguments);
        }
    }

    // Routes an encoded opcode to the matching static handler.
    public static Object dispatchStatic(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 31:
                return getInstance();
            default:
                return null;
        }
    }
}
