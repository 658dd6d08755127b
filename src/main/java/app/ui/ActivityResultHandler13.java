/*
 * Connects a request-processing screen to Android activity results. onRequest hands a request to
 * the host together with a new byte handler that pairs this object with the request and its item
 * type, and onActivityResult later interprets what comes back. A successful result goes straight
 * to the host; a failed one is checked for a user-cancelled error code in the intent extras, which
 * lets the host's pending task continue, while any other code is logged and shown as an error.
 * dispatch maps numeric action codes onto the two methods.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

/**
 *  요청 처리 및 액티비티 결과를 전달받기 위한 콜백
 *
 */
public class ActivityResultHandler13 implements ActivityResultListener3 {

    /** 요청 코드 */
    public final int requestCode;

    /** 화면에 대한 지정자 */
    public final BaseFidoActivity host;

    /**
     * 생성자
     *
     * @param host 화면에 대한 지정자
     * @param requestCode 요청 코드
     */
    public ActivityResultHandler13(BaseFidoActivity host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    /**
     * 요청 모델을 이용해 처리를 시작하는 함수.
     *
     * @param itemType 항목의 종류
     * @param requestModel 처리할 요청 내용을 전달할 객체
     */
    @Override
    public void onRequest(CardItemType itemType, AsmRequest requestModel) {
        // A new handler is created for each request, so every run of the host's processing carries
        // its own request and item type.
        host.onProcess(requestModel, new ActivityResultByteHandler(this, requestModel, itemType));
    }

    /**
     * {@link Activity#onActivityResult(int, int, Intent)} 결과를 받았을 때 호출되는 함수
     *
     * @param requestCode 요청 코드
     * @param resultCode 결과 코드
     * @param intent 결과 데이터
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK counts as success; RESULT_CANCELED and any custom result code fall into
        // the error branch below.
        if (resultCode == Activity.RESULT_OK) {
            host.onIntentResult(intent);
        } else {
            // 인코딩된 로그 메시지 복원
            int messageSeed = DispatchSeed.seedInt();
            // The summary text is rebuilt one code point at a time: position i is shifted up by (i
            // * messageStep) ^ messageBase, with base and step derived from the dispatch seed.
            short messageBase = (short) (messageSeed ^ 0xffff92b3);
            short messageStep = (short) (DispatchSeed.seedInt() ^ 0xffffff58);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toCode(codePoint);
                int mask = (messageIndex * messageStep) ^ messageBase;
                messageCodes[messageIndex] = codec.fromCode(mask + value);
                messageIndex++;
            }
            String errorSummary = new String(messageCodes, 0, messageIndex);

            // Without extras there is no error code to read, so this case takes the same path as a
            // user cancel (see the final else).
            if (intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                // 에러 코드를 담은 extra 키 복원
                int keySeed = TextSeed.seedInt();
                // The extra key is rebuilt in a similar way, but each position subtracts a mask
                // formed from the shared key-table entry at i modulo its length, XOR (i * keyStep
                // + keyBase).
                short keyBase = (short) (keySeed ^ 0xffffb2f5);
                int keyStepSeed = TextSeed.seedInt();
                short keyStep = (short) (keyStepSeed ^ -17207);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    short mask = KeyTable.keys[keyIndex % KeyTable.keys.length];
                    int offset = keyIndex * keyStep + keyBase;
                    keyCodes[keyIndex] = codec.fromCode(value - (mask ^ offset));
                    keyIndex++;
                }
                String errorKey = new String(keyCodes, 0, keyIndex);

                // 지정된 에러 코드인 경우 다음 작업을 그대로 진행.
                if (bundle.getShort(errorKey) == UafErrorCodeType.USER_CANCELLED.code) {
                    DebugLog.debugLong(host.getScreenName(), errorSummary);
                    host.pendingTask.onStart();
                } else {
                    String screenName = host.getScreenName();
                    int prefixSeed = PcgRandom.seedInt();
                    short prefixBase = (short) (prefixSeed ^ 0xffffbafb);
                    short prefixStep = (short) (PcgRandom.seedInt() ^ 0xffffc267);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // The log prefix adds key-table entry i XOR (2 * prefixBase + i *
                        // prefixStep) to each code point.
                        int mask = KeyTable.keys[prefixIndex % KeyTable.keys.length]
                                ^ (prefixBase + prefixBase + prefixIndex * prefixStep);
                        prefixCodes[prefixIndex] = codec.fromCode(mask + value);
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // The logged line appends the numeric error code read from the extras to the
                    // rebuilt prefix.
                    DebugLog.error(screenName, prefix + intent.getExtras().getShort(errorKey));
                    // requestCode here is the method parameter, which shadows the field, so the
                    // error resource is chosen from the code the result came back with; false and
                    // -1 are passed as given.
                    host.showError(false, RpManagerHelper.getErrorResId(requestCode), -1);
                }
            } else {
                // Same handling as a user cancel: a debug log, then the pending task continues.
                DebugLog.debugLong(host.getScreenName(), errorSummary);
                host.pendingTask.onStart();
            }
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 이벤트로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
        case 524:
            final CardItemType itemType = (CardItemType) args[0];
            final AsmRequest requestModel = (AsmRequest) args[1];
            onRequest(itemType, requestModel);
            return null;
        case 11446:
            final int requestCode = (Integer) args[0];
            final int resultCode = (Integer) args[1];
            final Intent intent = (Intent) args[2];
            onActivityResult(requestCode, resultCode, intent);
            return null;
        }
        return null;
    }
}
