/*
 * Init-error callback for PaycoInitJobIntentService. onInitError sends a fixed id through a seeded
 * dispatch, and remainder 1153 builds a log tag and a message and writes them with
 * ErrorLogger.info. No other work is done, and null is returned.
 */
package app.ui;

import com.milevo.payapp.service.PaycoInitJobIntentService;

// PaycoInitJobIntentService의 초기화 콜백
public class InitServiceCallback implements InitCallback {

    public final PaycoInitJobIntentService service;

    /**
     * Constructor
     *
     * @param service 초기화 Intent 서비스
     */
    public InitServiceCallback(PaycoInitJobIntentService service) {
        this.service = service;
    }

    @Override
    public void onInitError() {
        dispatchEvent(668303);
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1153:
                short tagKey = (short) (KeyBias.value() ^ 0xfffff34c);
                int tagSeed = KeyBias.value();
                String tag = PairKeyDecoder.decode("", tagKey, (short) (~-29893 & tagSeed | ~tagSeed & ~0x74c4));
                // 난독화된 로그 메시지 복원
                int messageSeed = KeyOffset.value();
                // (seed | c) & (~seed | ~c) equals seed XOR c, which gives the message key.
                short messageKey = (short) ((messageSeed | 0x325b) & (~messageSeed | ~12891));
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int codePoint = messageChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
                    // Each code point is lowered by the KeyTable entry, picked by index modulo the
                    // table length, XOR (key + index). For example, entry 9, key 4 and index 1
                    // subtract 9 ^ 5 = 12.
                    messageCodes[messageLength] = codec.charOf(code - (tableKey ^ (messageKey + messageLength)));
                    messageLength++;
                }
                // The tag and message go to ErrorLogger.info only. The service itself is not
                // touched on this path.
                ErrorLogger.info(tag, new String(messageCodes, 0, messageLength));
                break;
        }

        return result;
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
