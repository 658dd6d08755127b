package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;

public class PaymentActionHandler implements PaymentCallback3 {

    @Override
    public int getCode() {
        return -1;
    }

    public static final String TAG;

    static {
        int base = BaseSeed.seedInt() ^ 0xe0d221d2;
        TAG = SingleKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ base));
    }

    @Override
    public boolean handleError(int statusCode, String errorDesc, PaymentRequest7 data) {
        // rebuild the expected value from its encoded code points
        short key = (short) (PcgRandom.seedInt() ^ 0xffffe290);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(key + index + code);
            index++;
        }
        return new String(codes, 0, index).equals(errorDesc);
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 data) {
        Object[] args = new Object[3];
        AuthFlowManager manager = AuthFlowManager.getInstance();
        Log2.Level logger = Log2.i;
        args[0] = manager.getSessionKey();
        args[1] = data.responseBody;
        args[2] = data.url;

        // rebuild the format string from its encoded code points
        short formatKey = (short) (BaseSeed.seedInt() ^ 0xfffff8e0);
        int[] formatCodes = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = KeyTable.KEYS[formatLength % KeyTable.KEYS.length];
            formatCodes[formatLength] = codec.fromCode((tableKey ^ (formatKey + formatKey + formatLength)) + code);
            formatLength++;
        }
        String message = String.format(new String(formatCodes, 0, formatLength), args);

        short tagKey = (short) (OffsetSeed.seedInt() ^ 0x58a9);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            tagCodes[tagLength] = codec.fromCode(code - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        logger.printSend(new String(tagCodes, 0, tagLength), message);

        new WebPageLauncher().initialize(context);
        if (data.callback != null) {
            data.callback.onFail();
        }
    }
}
