package app.ui;

import android.content.Context;

public class ReportLauncher {
    public static final String tag;

    static {
        int dispatchSeed = DispatchSeed.value();
        int mask = 0x79d5a79b ^ 0xde469031;
        int mixed = ~mask & dispatchSeed | ~dispatchSeed & mask;
        int digestSeed = DispatchSeed.get();
        short key = (short) (~mixed & digestSeed | ~digestSeed & mixed);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = ~length & key | ~key & length;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = codec.fromCode(sum);
            length++;
        }
        tag = new String(codes, 0, length);
    }

    public static void launch(Context context, PaymentCallback8 onRegisterCard) {
        dispatch(218343, context, onRegisterCard);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchSeed.value())) {
            case 3:
                {
                    Context context = (Context) args[0];
                    PaymentCallback8 callback = (PaymentCallback8) args[1];
                    String deviceId = DeviceIdProvider.getDeviceId(context);
                    DeviceCheckCallback wrapper = new DeviceCheckCallback(callback);
                    int requestSeed = RequestSeed.value();
                    short key = (short) (~20767 & requestSeed | ~requestSeed & 0x511f);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableKey = CodeTable.keys[length % CodeTable.keys.length];
                        int shift = key + key + length;
                        int sum = ~shift & tableKey | ~tableKey & shift;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        length = (length & 1) + (length | 1);
                    }
                    DeviceCheckRequester.requestDeviceCheck(context, deviceId, new String(codes, 0, length), wrapper);
                    return null;
                }
            default:
                return null;
        }
    }
}
