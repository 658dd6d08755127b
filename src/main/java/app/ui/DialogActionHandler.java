/*
 * Reacts to the outcome of a preceding request. On error, it hides the progress dialog and shows
 * the message in a dialog whose confirmation goes to ErrorConfirmListener. On success, it packs
 * the returned token, the session key from AppConfig, one decoded value, the service key and the
 * mode into a Hashtable under decoded keys. It then sets that table as a new FidoPresenter's
 * values and starts the biometric device check with a FidoAuthCallback5. All events run through
 * handleEvent, whose branch is picked by a remainder against a divisor from SwitchSeed.seedInt().
 */
package app.ui;

import java.util.Hashtable;

public class DialogActionHandler implements ResultCallback39 {

    public final ParentFragment host;

    /**
     * Service identifier, stored in the request under its own decoded key and passed on to
     * FidoAuthCallback5.
     */
    public final String serviceKey;

    /**
     * Mode value, stored next to the service key and also passed to FidoAuthCallback5.
     */
    public final String mode;

    public final ArsCallInfo callback;

    public DialogActionHandler(ParentFragment parentFragment, String serviceKey, String args2, ArsCallInfo arsCallInfo) {
        this.host = parentFragment;
        this.serviceKey = serviceKey;
        this.mode = args2;
        this.callback = arsCallInfo;
    }

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 1089:
                // Arguments arrive in onError's order: error code, error type, then the message.
                // Only the message reaches the dialog.
                int errorCode = (int) args[0];
                String errorType = (String) args[1];
                String errorMessage = (String) args[2];

                // Clears any progress dialog before the error dialog is shown.
                ProgressDialogs.hideProgress();
                DialogHelper6.createWithCallbacks(host.getActivity(), errorMessage, null, true, null, null, new ErrorConfirmListener(this));
                return null;
            case 8493:
                // onSuccess passes its argument through unchanged; it must be a String, or this
                // cast throws ClassCastException.
                String token = (String) args[0];
                ParentFragment frag = host;
                String service = serviceKey;
                String action = mode;
                ArsCallInfo callbackRef = callback;

                FidoPresenter session = new FidoPresenter();
                // Hashtable rejects null keys and values with a NullPointerException, so the
                // token, session key, service and mode must all be non-null here.
                Hashtable<String, String> store = new Hashtable<>();
                store.put(StringDecoderN.getDecryptedString("", (short) (ParamSeed.seedInt() ^ 0x4f5c),
                        (short) (ParamSeed.seedInt() ^ 0xeb7)), token);
                // The session key is read from the AppConfig singleton at the moment of success,
                // not at construction.
                String username = AppConfig.getInstance().getSessionKey();
                int firstSeed = SeedProvider2.seedInt();
                int secondSeed = SeedProvider2.seedInt();
                // Each short is a seed XORed with a constant, because (s | c) & (~s | ~c) equals s
                // ^ c. For s = 6 and c = 3 this gives 7 & ~2 = 5, which is 6 ^ 3.
                store.put(StringDecoderL.decodeKeyed("", (short) ((firstSeed | 0xfffff9ea) & (~firstSeed | ~-1558)),
                        (short) ((secondSeed | 0xffff8471) & (~secondSeed | ~-31631))), username);

                // decodes an obfuscated key
                int keySeed = TextSeed.seedInt();
                // The same XOR identity forms the shift. Each code point is then lowered by shift
                // ^ index.
                short keyShift = (short) ((keySeed | 0xffffe171) & (~keySeed | ~-7823));
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasMore()) {
                    int codePoint = keyReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - ((keyShift | keyLength) & (~keyShift | ~keyLength)));
                    // (n & 1) + (n | 1) equals n + 1. For n = 2 it is 0 + 3 = 3; for n = 3 it is 1
                    // + 3 = 4.
                    keyLength = (keyLength & 1) + (keyLength | 1);
                }
                // Only the first keyLength entries are used, which is the number of code points
                // read.
                String decodedKey = new String(keyCodes, 0, keyLength);
                int firstValueSeed = ValueSeed.seedInt();
                int secondValueSeed = ValueSeed.seedInt();
                // The value side uses ~c & s | ~s & c, another form of s ^ c.
                store.put(decodedKey,
                        StringDecoderW.decodeKeyed("", (short) (~13165 & firstValueSeed | ~firstValueSeed & 0x336d),
                        (short) (~12271 & secondValueSeed | ~secondValueSeed & 0x2fef)));

                // decodes the key for the service value
                int serviceSeed = ValueSeed.seedInt();
                short serviceShift = (short) (~14431 & serviceSeed | ~serviceSeed & 0x385f);
                int[] serviceCodes = new int["".length()];
                CodePointReader serviceReader = new CodePointReader("");
                int serviceLength = 0;
                while (serviceReader.hasMore()) {
                    int codePoint = serviceReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Because of the modulo, the offsets from KeyTable repeat every
                    // KeyTable.offsets.length characters.
                    short tableOffset = KeyTable.offsets[serviceLength % KeyTable.offsets.length];
                    // (a & b) + (a | b) equals a + b, so this is serviceShift plus the index. It
                    // is XORed with the table offset before being subtracted.
                    int mixed = (serviceShift & serviceLength) + (serviceShift | serviceLength);
                    serviceCodes[serviceLength] = codec.fromValue(value - ((tableOffset | mixed) & (~tableOffset | ~mixed)));
                    int carry = 1;
                    // Adds 1 by ripple carry: XOR gives the partial sum and the shifted AND gives
                    // the carry, looping until no carry remains. Starting from 3, the index goes
                    // to 2, then 0, then 4.
                    while (carry != 0) {
                        int sum = serviceLength ^ carry;
                        carry = (serviceLength & carry) << 1;
                        serviceLength = sum;
                    }
                }
                store.put(new String(serviceCodes, 0, serviceLength), service);

                // decodes the key for the action value
                int actionSeed = TextSeed.seedInt();
                short actionShift = (short) ((actionSeed | 0xffffbd90) & (~actionSeed | ~-17008));
                int actionOffsetSeed = TextSeed.seedInt();
                short actionOffset = (short) ((actionOffsetSeed | 0xfffff975) & (~actionOffsetSeed | ~-1675));
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasMore()) {
                    int codePoint = actionReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starts from actionShift plus the index, and the inner loop adds the code
                    // point's value by carries. The stored result is therefore value + shift +
                    // index - actionOffset.
                    int sum = (actionShift & actionLength) + (actionShift | actionLength);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    actionCodes[actionLength] = codec.fromValue(sum - actionOffset);
                    actionLength++;
                }
                store.put(new String(actionCodes, 0, actionLength), action);
                // The filled table becomes the presenter's values before startDeviceCheck receives
                // the presenter.
                session.values = store;
                // The device check runs against the fragment's current activity, and the callback
                // receives the same service key and mode that were stored in the table.
                BiometricManager.getInstance().startDeviceCheck(frag.getActivity(), session, new FidoAuthCallback5(frag, service, action));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(int arg0, String arg1, String arg2) {
        handleEvent(1007879, arg0, arg1, arg2);
    }

    @Override
    public void onSuccess(java.lang.Object o) {
        handleEvent(348133, o);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }
}
