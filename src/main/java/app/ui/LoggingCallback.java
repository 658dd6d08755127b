package app.ui;

import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;

public class LoggingCallback implements ResponseCallback {
    public final boolean verbose;
    public final ResponseCallback delegate;

    public LoggingCallback(boolean verbose, ResponseCallback responseCallback) {
        this.verbose = verbose;
        this.delegate = responseCallback;
    }

    @Override // app.ui.ResponseCallback
    public void onError(int code, String message, Bundle bundle) {
        dispatchAction(600519, code, message, bundle);
    }

    @Override // app.ui.ResponseCallback
    public void onSuccess(Object result) {
        dispatchAction(614993, result);
    }

    private Object dispatchAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int code = (Integer) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // decode the bundle key
                int keySeed = PcgRandom.getShortValue();
                short keyBase = (short) (~-28770 & keySeed | ~keySeed & ~0x7061);
                int[] keyChars = new int["".length()];
                StringIterator keyIterator = new StringIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short mask = ShortKeys.keys[keyIndex % ShortKeys.keys.length];
                    int sum = keyBase;
                    int carry = keyIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    keyChars[keyIndex] = codec.encode(value - ((mask | sum) & (~mask | ~sum)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = keyIndex ^ increment;
                        increment = (keyIndex & increment) << 1;
                        keyIndex = partial;
                    }
                }
                String bundleValue = bundle.getString(new String(keyChars, 0, keyIndex));
                Log2.Level log2 = Log2.e;
                int prefixSeed;
                String logMessage = new StringBuilder(StringCipher.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffc0f7), (short) (((prefixSeed = MersenneRandom.nextInt()) | 0xffff84bf) & (~prefixSeed | ~-31553))))
                        .append(bundleValue).toString();
                // decode the log tag
                int tagSeed = ShortTable.getShortValue();
                short tagBase = (short) (~-3654 & tagSeed | ~tagSeed & ~0xe45);
                int[] tagChars = new int["".length()];
                StringIterator tagIterator = new StringIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = tagBase;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    tagChars[tagIndex] = codec.encode(value - sum);
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                log2.printSend(new String(tagChars, 0, tagIndex), logMessage);
                this.delegate.onError(code, message, bundle);
                return null;
            }
            case 8493: {
                Object result = (Object) args[0];
                // decode the log tag
                short tagBase = (short) (MersenneRandom.nextInt() ^ 0xffffc4b5);
                int[] tagChars = new int["".length()];
                StringIterator tagIterator = new StringIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int doubled = (tagBase & tagBase) + (tagBase | tagBase);
                    int sum = (doubled & tagBase) + (doubled | tagBase);
                    int carry = tagIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    tagChars[tagIndex] = codec.encode(value - sum);
                    tagIndex++;
                }
                String tag = new String(tagChars, 0, tagIndex);
                if (this.verbose) {
                    Log2.Level log22 = Log2.i;
                    int infoSeed = MersenneRandom.nextInt();
                    short infoBase = (short) ((infoSeed | 0xffffd6b7) & (~infoSeed | ~-10569));
                    int[] infoChars = new int["".length()];
                    StringIterator infoIterator = new StringIterator("");
                    int infoIndex = 0;
                    while (infoIterator.hasNext()) {
                        int codePoint = infoIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = infoBase;
                        int carry = infoBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = (sum & infoIndex) + (sum | infoIndex);
                        infoChars[infoIndex] = codec.encode((offset & value) + (offset | value));
                        infoIndex = (infoIndex & 1) + (infoIndex | 1);
                    }
                    log22.printSend(tag, new String(infoChars, 0, infoIndex));
                    this.delegate.onSuccess(null);
                } else {
                    Log2.Level log23 = Log2.e;
                    int errorSeed = KeyTable.getShortValue();
                    short errorBase = (short) ((errorSeed | 0x17ab) & (~errorSeed | ~6059));
                    int stepSeed = KeyTable.getShortValue();
                    short step = (short) (~30075 & stepSeed | ~stepSeed & 0x757b);
                    int[] errorChars = new int["".length()];
                    StringIterator errorIterator = new StringIterator("");
                    int errorIndex = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int offset = errorIndex * step;
                        errorChars[errorIndex] = codec.encode(value - ((offset | errorBase) & (~offset | ~errorBase)));
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    log23.printSend(tag, new String(errorChars, 0, errorIndex));
                    ResponseCallback responseCallback = this.delegate;
                    Bundle bundle = new Bundle();
                    // decode the error message
                    int messageSeed = PcgRandom.getShortValue();
                    short messageBase = (short) (~-4621 & messageSeed | ~messageSeed & ~0x120c);
                    int offsetSeed = PcgRandom.getShortValue();
                    short messageOffset = (short) (~-18037 & offsetSeed | ~offsetSeed & ~0x4674);
                    int[] messageChars = new int["".length()];
                    StringIterator messageIterator = new StringIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = messageBase;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        messageChars[messageIndex] = codec.encode(value - sum - messageOffset);
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    responseCallback.onError(-1, new String(messageChars, 0, messageIndex), bundle);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int action, Object... args) {
        return dispatchAction(action, args);
    }
}
