/*
 * Runs a request-driven flow that answers the host activity through a result handler. The entry
 * case checks the intent, then its extras, then a byte payload, then a token, and stops at the
 * first one missing with a cancel result. The token then decides the path: return the message
 * bytes, check the first item of a parsed message, or hand off to UserVerifier. Other cases delete
 * a stored key and page for the payload's alias and return encrypted bytes. Each case is reached
 * through dispatch, whose choice depends on a runtime-derived divisor, and each answer is built by
 * dispatchStatic.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class PaymentFlow2 {
    /**
     * Tag shared by every error log in this class; the static initializer assigns it once.
     */
    public static String logTag = "";

    /**
     * Passed on to UserVerifier when neither special token matches.
     */
    public ToggleState callback;
    public ActivityResultHandler19 resultHandler;
    public Activity hostActivity;
    public Intent intent;
    public int requestCode;
    /**
     * Stays null until the entry case reads it from the extras; later cases use it as the message
     * source.
     */
    public byte[] payload = null;
    public String token = "";

    static {
        // Each code point becomes the codec index minus (key + position), mapped back through the
        // same codec. For example, position 2 is shifted down by key + 2.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8d08);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toIndex(codePoint);
            decoded[index] = codec.fromIndex(offset - (key + index));
            index++;
        }
        // The array has one slot per char, but surrogate pairs give one code point for two chars,
        // so only the first index slots are used.
        logTag = new String(decoded, 0, index);
    }

    /**
     * Nothing is checked here; a null intent is allowed and is caught in the entry case.
     */
    public PaymentFlow2(Activity activity, Intent intent, int requestCode,
                        ToggleState callback,
                        ActivityResultHandler19 resultHandler) {
        this.hostActivity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    public void start() {
        // Starts the flow; the case reached depends on the divisor computed in dispatch.
        dispatch(800581);
    }

    private Object dispatch(int opcode, Object... args) {
        // The case is the remainder of the opcode by 0x586c8949 XORed with
        // MersenneRandom.nextInt(), so the case any caller reaches depends on that value.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Each check logs a message with the caller signature and ends with
                // RESULT_CANCELED and result value 2, so later steps never see a missing input.
                if (this.intent == null) {
                    String query = ByteUtils4.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffff9e77));
                    String suffix = CallerInfoHelper.getCallerSignature(this.hostActivity);
                    DebugLog.error(logTag, query + suffix);
                    setResultAndFinish(this, Activity.RESULT_CANCELED,
                            createResultIntent(this, (short) 2));
                    return null;
                }
                Bundle extras = this.intent.getExtras();
                if (extras == null) {
                    // decode the log message
                    short key = (short) (SecureSeed.randomInt() ^ 0x19f9);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toIndex(codePoint);
                        int mask = 3 * key + index;
                        decoded[index] = codec.fromIndex(mask + offset);
                        index++;
                    }
                    String query = new String(decoded, 0, index);
                    String suffix = CallerInfoHelper.getCallerSignature(this.hostActivity);
                    DebugLog.error(logTag, query + suffix);
                    setResultAndFinish(this, Activity.RESULT_CANCELED,
                            createResultIntent(this, (short) 2));
                    return null;
                }
                this.payload = extras.getByteArray(AppUtils2.decodeWithOffset("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x46f5),
                        (short) (SeedGenerator.getCachedInt() ^ 0x72ab)));
                // A missing byte array under that key counts as a failure even when the extras are
                // present.
                if (this.payload == null) {
                    // decode the log message
                    short key = (short) (SeedGenerator.getCachedInt() ^ 0xd7d);
                    // The shift (position * step) XOR key is added, so it changes with each
                    // character.
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x667e);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toIndex(codePoint);
                        decoded[index] = codec.fromIndex(((index * step) ^ key) + offset);
                        index++;
                    }
                    String query = new String(decoded, 0, index);
                    String suffix = CallerInfoHelper.getCallerSignature(this.hostActivity);
                    DebugLog.error(logTag, query + suffix);
                    setResultAndFinish(this, Activity.RESULT_CANCELED,
                            createResultIntent(this, (short) 2));
                    return null;
                }
                this.token = extras.getString(AppUtils2.decodeWithKey("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x70af),
                        (short) (SeedGenerator.getCachedInt() ^ 0x530b)));
                // A null token and an empty token are both rejected.
                if (StringUtils2.isNullOrEmpty(this.token)) {
                    // decode the log message
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffdc84);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xffff852b);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toIndex(codePoint);
                        // The shift table repeats through position modulo its length; with 4
                        // entries, position 5 uses entry 1.
                        short shift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
                        int mask = 2 * key + index * step;
                        decoded[index] = codec.fromIndex((shift ^ mask) + offset);
                        index++;
                    }
                    String query = new String(decoded, 0, index);
                    String suffix = CallerInfoHelper.getCallerSignature(this.hostActivity);
                    DebugLog.error(logTag, query + suffix);
                    setResultAndFinish(this, Activity.RESULT_CANCELED,
                            createResultIntent(this, (short) 2));
                    return null;
                }
                // decode the token that asks for the plain message bytes
                short tokenKey = (short) (RegisterBank.computeIntHash() ^ 0x21ec);
                int[] tokenChars = new int["".length()];
                CodePointIterator tokenIterator = new CodePointIterator("");
                int tokenIndex = 0;
                while (tokenIterator.hasNext()) {
                    int codePoint = tokenIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tokenChars[tokenIndex] = codec.fromIndex(codec.toIndex(codePoint) - (tokenKey ^ tokenIndex));
                    tokenIndex++;
                }
                // This token skips user verification and returns OK, result value 0 and the
                // message bytes from KeyStoreSigner.
                if (this.token.equals(new String(tokenChars, 0, tokenIndex))) {
                    setResultAndFinish(this, Activity.RESULT_OK,
                            createPayloadIntent(this, (short) 0,
                                    new KeyStoreSigner(this.hostActivity, this.payload).getMessageBytes()));
                    return null;
                }
                if (this.token.equals(ReflectionHelper.decodeString("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xfffffcfc),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffbf74)))) {
                    // A null or empty item list goes straight to reportFailure.
                    SerializedMessage message = new SerializedMessage(this.payload);
                    List<BaseModelHolder> items = message.itemList;
                    if (items != null && !items.isEmpty()) {
                        byte[] name = message.itemList.get(0).getPrimaryModel().data;
                        // The primary bytes are read with the platform default charset, while the
                        // secondary bytes go through Base64Helper.
                        String modelA = new String(name);
                        byte[] text = message.itemList.get(0).getSecondaryModel().data;
                        String modelB = Base64Helper.bytesToText(text);
                        // decode the expected primary model text
                        short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff8fc8);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toIndex(codePoint);
                            short shift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
                            decoded[index] = codec.fromIndex(offset - (shift ^ (key + index)));
                            index++;
                        }
                        if (modelA.equals(new String(decoded, 0, index))) {
                            // decode the expected secondary model text
                            short base = (short) (KeyTable.getIntValue() ^ 0x46e8);
                            short bias = (short) (KeyTable.getIntValue() ^ 0x54bd);
                            int[] expected = new int["".length()];
                            CodePointIterator expectedIterator = new CodePointIterator("");
                            int expectedIndex = 0;
                            while (expectedIterator.hasNext()) {
                                int codePoint = expectedIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int offset = codec.toIndex(codePoint);
                                expected[expectedIndex] = codec.fromIndex(base + expectedIndex + offset - bias);
                                expectedIndex++;
                            }
                            // Both texts must match to reach completeVerification; any mismatch
                            // falls through to reportFailure.
                            if (modelB.equals(new String(expected, 0, expectedIndex))) {
                                completeVerification();
                                return null;
                            }
                        }
                    }
                    reportFailure();
                    return null;
                }
                // Any other token goes to the singleton verifier, and SessionCommand gets this
                // flow so it can call back into it.
                UserVerifier.getInstance();
                UserVerifier.INSTANCE.verify(this.hostActivity, this.payload,
                        this.token, this.callback, new SessionCommand(this));
                return null;
            }
            case 5: {
                // Makes the same verifier call as the end of the entry case.
                UserVerifier.getInstance();
                UserVerifier.INSTANCE.verify(this.hostActivity, this.payload,
                        this.token, this.callback, new SessionCommand(this));
                return null;
            }
            case 6: {
                // The encrypted bytes are computed before the try, so an exception from
                // KeyStoreSigner is not caught here.
                byte[] encrypted = new KeyStoreSigner(this.hostActivity, this.payload).getEncryptedPayload();
                try {
                    SerializedMessage message = new SerializedMessage(this.payload);
                    String alias = Base64Helper.bytesToText(message.bodyField.data);
                    PageStore store = new PageStore(this.hostActivity);
                    BaseInfo data = store.getPage(alias);
                    // A non-empty status means a stored entry exists; its key and page are deleted
                    // before the answer is sent.
                    if (!StringUtils2.isNullOrEmpty(data.status)) {
                        String signatureText = SignatureCrypto.INSTANCE
                                .getSignatureText(this.hostActivity, data.content);
                        String encodedSignature = Base64Helper.bytesToEncoded(message.trailerField.data);
                        int offset = encodedSignature.length();
                        // The key name is the signature text after as many leading chars as the
                        // encoded trailer has. A 20-char text with a 12-char encoding gives its
                        // last 8 chars.
                        String storeKey = signatureText.substring(offset);
                        ReflectiveKeystoreHelper.deleteKey(storeKey);
                        store.deletePage(data.pageId);
                        setResultAndFinish(this, Activity.RESULT_OK,
                                createPayloadIntent(this, (short) 0, encrypted));
                    } else {
                        // decode the log message
                        short key = (short) (SecureSeed.randomInt() ^ 0x6fdf);
                        short step = (short) (SecureSeed.randomInt() ^ 0x5250);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int charOffset = codec.toIndex(codePoint);
                            decoded[index] = codec.fromIndex(charOffset - ((index * step) ^ key));
                            index++;
                        }
                        String query = new String(decoded, 0, index);
                        DebugLog.error(logTag, query);
                        // In this case a missing entry still answers RESULT_OK with the encrypted
                        // bytes.
                        setResultAndFinish(this, Activity.RESULT_OK,
                                createPayloadIntent(this, (short) 0, encrypted));
                    }
                } catch (Exception error) {
                    String prefix = Helper.decodeString("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x637b),
                            (short) (SeedGenerator.getCachedInt() ^ 0x7b18));
                    String detailText = prefix + error.getMessage();
                    DebugLog.errorWithCause(logTag, detailText, error);
                    // A failure while parsing or deleting also answers OK here, unlike the case
                    // below.
                    setResultAndFinish(this, Activity.RESULT_OK,
                            createPayloadIntent(this, (short) 0, encrypted));
                }
                return null;
            }
            case 9: {
                // Does the same deletion as the case above, but a missing entry or an exception
                // answers RESULT_CANCELED with result value 2 and no payload.
                byte[] encrypted = new KeyStoreSigner(this.hostActivity, this.payload).getEncryptedPayload();
                try {
                    SerializedMessage message = new SerializedMessage(this.payload);
                    String alias = Base64Helper.bytesToText(message.bodyField.data);
                    PageStore store = new PageStore(this.hostActivity);
                    BaseInfo data = store.getPage(alias);
                    if (!StringUtils2.isNullOrEmpty(data.status)) {
                        String signatureText = SignatureCrypto.INSTANCE
                                .getSignatureText(this.hostActivity, data.content);
                        String encodedSignature = Base64Helper.bytesToEncoded(message.trailerField.data);
                        int offset = encodedSignature.length();
                        String storeKey = signatureText.substring(offset);
                        ReflectiveKeystoreHelper.deleteKey(storeKey);
                        store.deletePage(data.pageId);
                        setResultAndFinish(this, Activity.RESULT_OK,
                                createPayloadIntent(this, (short) 0, encrypted));
                    } else {
                        String query = PayloadCodec.unmask("", (short) (SecureSeed.randomInt() ^ 0x53c2));
                        DebugLog.error(logTag, query);
                        setResultAndFinish(this, Activity.RESULT_CANCELED,
                                createResultIntent(this, (short) 2));
                    }
                } catch (Exception error) {
                    // decode the log prefix
                    short key = (short) (PcgRandom.seedInt() ^ 0xfffffda9);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int charOffset = codec.toIndex(codePoint);
                        // Each character is shifted down by 2 * key + position.
                        decoded[index] = codec.fromIndex(charOffset - (2 * key + index));
                        index++;
                    }
                    String prefix = new String(decoded, 0, index);
                    String detailText = prefix + error.getMessage();
                    DebugLog.errorWithCause(logTag, detailText, error);
                    setResultAndFinish(this, Activity.RESULT_CANCELED,
                            createResultIntent(this, (short) 2));
                }
                return null;
            }
            default:
                return null;
        }

    }

    public static Intent createResultIntent(PaymentFlow2 go, short result) {
        // The short is boxed as a Short, which matches the cast in the case that builds a
        // result-only intent.
        return (Intent) dispatchStatic(800588, go, result);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Intent intent = null;
        // Any case that is not matched leaves intent null and returns it.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                // Passes the stored request code and the given result to the handler; what happens
                // to the host activity after that is up to the handler.
                PaymentFlow2 go = (PaymentFlow2) args[0];
                // setResultAndFinish passes an int, so it arrives boxed as an Integer.
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                go.resultHandler.onActivityResult(go.hostActivity, go.requestCode, resultCode, data);
                break;
            }
            case 4: {
                PaymentFlow2 go = (PaymentFlow2) args[0];
                short result = (Short) args[1];
                byte[] payload = (byte[]) args[2];
                // Puts the byte payload and the short result into a single bundle on a new intent.
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putByteArray(PayloadParser.transformString("",
                        (short) (SecureSeed.randomInt() ^ 0x311f)), payload);
                bundle.putShort(PayloadCodec.decodeString("",
                        (short) (RegisterBank.computeIntHash() ^ 0x14e)), result);
                intent.putExtras(bundle);
                break;
            }
            case 8: {
                PaymentFlow2 go = (PaymentFlow2) args[0];
                short result = (Short) args[1];
                // Like the case above, but the bundle holds only the short result.
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putShort(ByteUtils4.decodeTextAlt("",
                        (short) (SeedProviderT.getSeedValue() ^ 0xbdea)), result);
                intent.putExtras(bundle);
                break;
            }
        }
        return intent;
    }

    public static Intent createPayloadIntent(PaymentFlow2 go, short result, byte[] payload) {
        // Sends the result short and the payload through dispatchStatic.
        return (Intent) dispatchStatic(169824, go, result, payload);
    }

    public static void setResultAndFinish(PaymentFlow2 go, int code, Intent data) {
        // Only forwards to dispatchStatic; this class itself does not finish the activity.
        dispatchStatic(849107, go, code, data);
    }

    private void verifyWithUser() {
        // Which case runs depends on the dispatch divisor.
        dispatch(400295);
    }

    private void completeVerification() {
        // Called after both model texts match.
        dispatch(448816);
    }

    private void reportFailure() {
        // Called when the item list is empty or a text does not match.
        dispatch(994669);
    }

    public Object invoke(int opcode, Object... args) {
        // Lets outside code, such as a callback, run any dispatch case on this flow.
        return dispatch(opcode, args);
    }

}
