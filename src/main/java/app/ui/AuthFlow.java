/*
 * Drives an activity's response to its launch intent. startFlow reads a guide code from the intent
 * extras and builds serviceInfo from it, then either finishes the activity with a canceled result
 * or branches on serviceInfo.requestType. Four request types launch another activity through
 * ActivityLauncher, each with a payload taken from the AuthSession and its own request-code
 * constant. A fifth type answers at once with key ids read from PageStore. Each failure logs
 * first, then calls setResultAndFinish with a createErrorIntent carrying status 1, so an instance
 * must hold the activity whose result is set.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 인증 결과 처리를 담당하는 클래스
 */
public class AuthFlow {
    /**
     * Log tag for every PCLog call here; the static initializer below assigns it before any static
     * method can run.
     */
    public static String TAG;

    // 생성자 파라미터
    public Activity activity;
    public Intent intent;

    /**
     * Starts empty and is overwritten by startFlow, so a missing extra leaves it empty rather than
     * null.
     */
    public String guideCode = "";

    /**
     * Created lazily by startFlow only after validation passes, so the handlers can rely on it; a
     * session set beforehand is kept.
     */
    public AuthSession session = null;

    // Service info parsed from guideCode
    public ReplenishRequest2 serviceInfo = null;

    static {
        TAG = "";
        int seed = MersenneRandom.nextInt();
        // (short) keeps the low 16 bits; (0x4dab & seed) | (~seed & ~0x4dab) equals ~(seed ^
        // 0x4dab), so the key depends on what MersenneRandom.nextInt returns.
        short key = (short) (~-19884 & seed | ~seed & ~0x4dab);
        // decode the log tag
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            short tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.length];
            // The value from shifter.decode is offset by KEYS[index % KEYS.length] XOR (2*key +
            // index), so the table wraps: with 4 entries, index 5 uses KEYS[1].
            chars[index] = shifter.encode((tableKey ^ (key + key + index)) + shifter.decode(codePoint));
            index++;
        }
        // Only the first index slots of chars are filled, so the string is cut to that count.
        TAG = new String(chars, 0, index);
    }

    /**
     * 1. Intent extras에서 guideCode 추출 및 서비스 정보 파싱
     * 2. AuthSession 초기화
     * 3. requestType에 따라 분기
     */
    public static void startFlow(AuthFlow application) {
        Intent launchIntent = application.intent;
        if (launchIntent == null) {
            // firstKey is the cached int XOR 0xa78, cut to its low 16 bits.
            short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0xa78);
            int seed = SeedGenerator.getCachedInt();
            String errorMessage = ApkCertLoader.decodeStringWithKey("", firstKey, (short) (~17642 & seed | ~seed & 0x44ea))
                    + SecUtil.getAppSign(application.activity);
            PCLog.err(TAG, errorMessage);
            // Every failure here finishes the activity with RESULT_CANCELED and status 1.
            setResultAndFinish(application, Activity.RESULT_CANCELED, createErrorIntent(application, (short) 1));
            return;
        }

        Bundle extras = launchIntent.getExtras();
        if (extras == null) {
            int firstSeed = RegisterBank.computeIntHash();
            // (s | C) & (~s | ~C) is s XOR C, so firstKey is firstSeed XOR 0x3789 cut to 16 bits;
            // 14217 is the same constant in decimal, as 13929 is for 0x3669 below.
            short firstKey = (short) ((firstSeed | 0x3789) & (~firstSeed | ~14217));
            int secondSeed = RegisterBank.computeIntHash();
            short secondKey = (short) ((secondSeed | 0x3669) & (~secondSeed | ~13929));
            String errorMessage = MessageCodec.decodeWithKeys("", firstKey, secondKey) + SecUtil.getAppSign(application.activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(application, Activity.RESULT_CANCELED, createErrorIntent(application, (short) 1));
            return;
        }

        // decode the extras key of the guide code
        short keySeed = (short) (SeedSource.getSeedValue() ^ 0xffff8126);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is offset by keySeed XOR its index, so index 0 adds keySeed itself
            // and index 1 adds keySeed with its lowest bit flipped.
            chars[index] = shifter.encode((keySeed ^ index) + shifter.decode(codePoint));
            index++;
        }
        String guideCodeKey = new String(chars, 0, index);
        String guideCodeValue;
        // Null and empty values both collapse to an empty string, so the check below treats a
        // missing key and an empty value alike.
        if (StringUtils2.isNullOrEmpty(extras.getString(guideCodeKey))) {
            guideCodeValue = "";
        } else {
            guideCodeValue = extras.getString(guideCodeKey);
        }
        application.guideCode = guideCodeValue;

        if (StringUtils2.isNullOrEmpty(guideCodeValue)) {
            int seed = SeedSource.getSeedValue();
            String errorMessage = KeyStringRegistry.decodeKeyString("", (short) ((seed | 0xffff905f) & (~seed | ~-28577)))
                    + SecUtil.getAppSign(application.activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(application, Activity.RESULT_CANCELED, createErrorIntent(application, (short) 1));
            return;
        }

        // Parse service info from guide code and validate its request type
        application.serviceInfo = ReplenishRequest2.fromJson(application.guideCode);
        if (!RequestTypeValidator.isValid(application.serviceInfo.requestType)) {
            int seed = RandomGenerator.getSeedInt();
            String errorMessage = ApkCertLoader.decodeString("", (short) (~-23052 & seed | ~seed & ~0x5a0b))
                    + SecUtil.getAppSign(application.activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(application, Activity.RESULT_CANCELED, createErrorIntent(application, (short) 1));
            return;
        }

        // The context is stored and persisted only after validation and before any branch, so
        // every dispatch target runs with it in place.
        AppContextHolder2.getInstance().setContext(application.activity.getApplicationContext());
        AppContextHolder2.getInstance().persist();

        // Initialize AuthSession if not already created
        if (application.session == null) {
            application.session = new AuthSession(application.activity, application.serviceInfo);
        }

        int firstTypeSeed = SeedStore.getSeed();
        // requestType is compared with five candidate strings in turn; the first match runs its
        // branch and returns, and when none matches startFlow returns without setting a result or
        // finishing the activity.
        if (application.serviceInfo.requestType.equals(LabelDecoder.decode("", (short) (~-24992 & firstTypeSeed | ~firstTypeSeed & ~0x619f)))) {
            application.handleSuccess();
            return;
        }

        int secondTypeSeed = RegisterBank.computeIntHash();
        // Same XOR form: the key is the hash XOR 0x3333 (13107 in decimal), low 16 bits.
        short secondTypeKey = (short) ((secondTypeSeed | 0x3333) & (~secondTypeSeed | ~13107));
        int[] secondTypeChars = new int["".length()];
        CodePointIterator secondTypeIterator = new CodePointIterator("");
        int secondTypeIndex = 0;
        while (secondTypeIterator.hasNext()) {
            int codePoint = secondTypeIterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // The offset is 3*secondTypeKey + index, so it grows by one per position.
            secondTypeChars[secondTypeIndex] = shifter.encode(secondTypeKey + secondTypeKey + secondTypeKey + secondTypeIndex + shifter.decode(codePoint));
            secondTypeIndex++;
        }
        if (application.serviceInfo.requestType.equals(new String(secondTypeChars, 0, secondTypeIndex))) {
            application.handleNoAuth();
            return;
        }

        int thirdTypeSeed = SecureSeed.randomInt();
        short thirdTypeKey = (short) (~3464 & thirdTypeSeed | ~thirdTypeSeed & 0xd88);
        int thirdTypeShiftSeed = SecureSeed.randomInt();
        short thirdTypeShift = (short) ((thirdTypeShiftSeed | 0x5700) & (~thirdTypeShiftSeed | ~22272));
        int[] thirdTypeChars = new int["".length()];
        CodePointIterator thirdTypeIterator = new CodePointIterator("");
        int thirdTypeIndex = 0;
        while (thirdTypeIterator.hasNext()) {
            int codePoint = thirdTypeIterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Subtracting key + index and then adding thirdTypeShift gives a net offset of
            // thirdTypeShift - thirdTypeKey - index.
            int shifted = shifter.decode(codePoint) - (thirdTypeKey + thirdTypeIndex);
            thirdTypeChars[thirdTypeIndex] = shifter.encode(shifted + thirdTypeShift);
            thirdTypeIndex++;
        }
        if (application.serviceInfo.requestType.equals(new String(thirdTypeChars, 0, thirdTypeIndex))) {
            application.handleAuthError();
            return;
        }

        if (application.serviceInfo.requestType.equals(StringDecoder2.decodeWithKeyA("", (short) (MersenneRandom.nextInt() ^ 0xffff9a08),
                (short) (MersenneRandom.nextInt() ^ 0xffffa69e)))) {
            application.handleRetry();
            return;
        }

        int fifthTypeSeed = RegisterBank.computeIntHash();
        int fifthTypeSecondSeed = RegisterBank.computeIntHash();
        // Both keys are seed XOR constant: the first seed with 0x1bee (7150), the second with
        // 0x4096 (16534).
        if (application.serviceInfo.requestType.equals(AppUtils2.decodeWithKey("", (short) ((fifthTypeSeed | 0x1bee) & (~fifthTypeSeed | ~7150)),
                (short) (~16534 & fifthTypeSecondSeed | ~fifthTypeSecondSeed & 0x4096)))) {
            // Return registered key ids from the local database, grouped by facet id
            try {
                // The index is turned into a string lookup key, so index 2 reads the entries
                // stored under "2".
                short authenticatorIndex = application.serviceInfo.authenticatorIndex;

                List<AppIdConfig> appRegsList = new LinkedList<AppIdConfig>();

                PageStore pageStore = new PageStore(application.activity);
                pageStore.createTable();

                List<BaseInfo> authenticatorList = pageStore.findPagesByKey(String.valueOf(authenticatorIndex));

                // Group by facetId
                HashMap<String, LinkedList<String>> groupedList = new HashMap<String, LinkedList<String>>();
                // Entries sharing a key are gathered: (f1,k1), (f2,k2), (f1,k3) become f1 -> [k1,
                // k3] and f2 -> [k2], keeping each list in query order.
                for (BaseInfo authenticator : authenticatorList) {
                    String facetId = authenticator.key;
                    String keyId = authenticator.value;

                    if (groupedList.containsKey(facetId)) {
                        groupedList.get(facetId).add(keyId);
                    } else {
                        LinkedList<String> keyIdList = new LinkedList<String>();
                        keyIdList.add(keyId);
                        groupedList.put(facetId, keyIdList);
                    }
                }

                // Build appRegsList
                for (String facetId : groupedList.keySet()) {
                    appRegsList.add(AppIdConfig.create(facetId, groupedList.get(facetId)).build());
                }

                AppRegsResponse response = AppRegsResponse.wrap(appRegsList).build();
                // Status 0 marks success here, against the status 1 every failure uses.
                ResponseEnvelope4Builder envelope = ResponseEnvelope4.fromStatusCode((short) 0);
                envelope.appRegs = response;

                // Set result and finish Activity
                setResultAndFinish(application, Activity.RESULT_OK,
                        createResultIntent(application, envelope.build()));

            } catch (Exception e) {
                // Any exception from the query or response building is logged and turned into the
                // same canceled status-1 result.
                PCLog.err(TAG, e.getMessage(), e);
                setResultAndFinish(application, Activity.RESULT_CANCELED,
                        createErrorIntent(application, (short) 1));
            }
        }
    }

    // ========== 생성자 ==========

    /**
     * AuthFlow 생성자
     * @param activity 결과를 돌려받을 activity
     * @param intent activity의 intent
     */
    public AuthFlow(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    // ========== Authentication Flow Methods ==========

    /**
     * Launches the activity for payload A, or finishes with an error when it is missing.
     */
    private void handleNoAuth() {
        // The payload is logged before the null check, so the debug line is written even when it
        // is missing.
        byte[] pinPayload = session.getPayloadA();
        PCLog.d(TAG, ByteUtils2.decodeWithShift("", (short) (SeedSource.getSeedValue() ^ 0xffffb7bd)) + Base64Helper.bytesToString(pinPayload));

        if (pinPayload == null) {
            short key = (short) (RegisterBank.computeIntHash() ^ 0x7290);
            short shift = (short) (RegisterBank.computeIntHash() ^ 0x1b57);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Net offset is shift - key - index for each code point.
                int shifted = shifter.decode(codePoint) - (key + index);
                chars[index] = shifter.encode(shifted + shift);
                index++;
            }
            String errorMessage = new String(chars, 0, index) + SecUtil.getAppSign(activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(AuthFlow.this, Activity.RESULT_CANCELED,
                    createErrorIntent(AuthFlow.this, (short) 1));
            return;
        }

        // Each of the four launching handlers passes its own AuthCallbackRequestCodeOffset
        // constant along with its payload.
        int requestCode = AuthCallbackRequestCodeOffset.PAYLOAD_A.getCode();
        int seed = SeedGenerator.getCachedInt();
        ActivityLauncher.launch(activity, requestCode, pinPayload,
                StringDecoder2.decodeWithKeyA("", (short) (~8107 & seed | ~seed & 0x1fab), (short) (SeedGenerator.getCachedInt() ^ 0x15a7)));
    }

    /**
     * Launches the activity for payload B, or finishes with an error when it is missing.
     */
    private void handleAuthError() {
        byte[] patternPayload = session.getPayloadB();
        PCLog.d(TAG, AppUtils2.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x65a9), (short) (SeedGenerator.getCachedInt() ^ 0x1275)) + Base64Helper.bytesToString(patternPayload));

        if (patternPayload == null) {
            int seed = MersenneRandom.nextInt();
            // (~0x168d complement form) the key equals ~(seed ^ 0x168d) cut to 16 bits.
            short key = (short) (~-5774 & seed | ~seed & ~0x168d);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffb950);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                short tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.length];
                // The mask mixes the wrapping table entry with 2*key plus index*step, so index 2
                // uses KEYS[2 % KEYS.length] ^ (2*key + 2*step).
                int mask = tableKey ^ (key + key + index * step);
                chars[index] = shifter.encode(mask + shifter.decode(codePoint));
                index++;
            }
            String errorMessage = new String(chars, 0, index) + SecUtil.getAppSign(activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(AuthFlow.this, Activity.RESULT_CANCELED,
                    createErrorIntent(AuthFlow.this, (short) 1));
            return;
        }

        int requestCode = AuthCallbackRequestCodeOffset.PAYLOAD_B.getCode();
        int seed = MersenneRandom.nextInt();
        // Same complement form: the key is ~(seed ^ 0x270c) in its low 16 bits.
        short key = (short) (~-9997 & seed | ~seed & ~0x270c);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is lowered by key XOR its index.
            chars[index] = shifter.encode(shifter.decode(codePoint) - (key ^ index));
            index++;
        }
        ActivityLauncher.launch(activity, requestCode, patternPayload, new String(chars, 0, index));
    }

    /**
     * Launches the activity for payload C, or finishes with an error when it is missing.
     */
    private void handleRetry() {
        byte[] biometricPayload = session.getPayloadC();

        // Unlike the two handlers above, this one checks for null before writing its debug line.
        if (biometricPayload == null) {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffb351);
            short shift = (short) (MersenneRandom.nextInt() ^ 0xffffa59d);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Each code point is raised by key + index + shift.
                chars[index] = shifter.encode(key + index + shifter.decode(codePoint) + shift);
                index++;
            }
            String errorMessage = new String(chars, 0, index) + SecUtil.getAppSign(activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(AuthFlow.this, Activity.RESULT_CANCELED,
                    createErrorIntent(AuthFlow.this, (short) 1));
            return;
        }

        PCLog.d(TAG, PayloadParser.transformStringWithTable("", (short) (SeedHolder.getSeed() ^ 0x418e)) + Base64Helper.bytesToString(biometricPayload));

        int requestCode = AuthCallbackRequestCodeOffset.PAYLOAD_C.getCode();
        short key = (short) (SecureSeed.randomInt() ^ 0x590b);
        int seed = SecureSeed.randomInt();
        // shift is seed XOR 0x8c0 (2240 in decimal), low 16 bits.
        short shift = (short) ((seed | 0x8c0) & (~seed | ~2240));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Net offset is key + index - shift, growing by one per position.
            chars[index] = shifter.encode(key + index + shifter.decode(codePoint) - shift);
            index++;
        }
        ActivityLauncher.launch(AuthFlow.this.activity, requestCode, biometricPayload, new String(chars, 0, index));
    }

    /**
     * Launches the activity for payload D, or finishes with an error when it is missing.
     */
    private void handleSuccess() {
        byte[] regPayload = session.getPayloadD();

        if (regPayload == null) {
            int seed = RandomGenerator.getSeedInt();
            // The mask is seed XOR 0xffff90d4, since -28460 is that constant as an int; the cast
            // keeps 0x90d4 mixed with the seed's low bits.
            String errorMessage = TextDecoder.decode("", (short) ((seed | 0xffff90d4) & (~seed | ~-28460))) + SecUtil.getAppSign(activity);
            PCLog.err(TAG, errorMessage);
            setResultAndFinish(AuthFlow.this, Activity.RESULT_CANCELED,
                    createErrorIntent(AuthFlow.this, (short) 1));
            return;
        }

        int seed = SeedGenerator.getCachedInt();
        // (~C & s) | (~s & C) is s XOR C, so the key is seed XOR 0x6617 (26135).
        short key = (short) (~26135 & seed | ~seed & 0x6617);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is lowered by 3*key + index.
            chars[index] = shifter.encode(shifter.decode(codePoint) - (key + key + key + index));
            index++;
        }
        PCLog.d(TAG, new String(chars, 0, index) + Base64Helper.bytesToString(regPayload));

        ActivityLauncher.launch(AuthFlow.this.activity, AuthCallbackRequestCodeOffset.PAYLOAD_D.getCode(), regPayload,
                KeyStringRegistry.decodeKeyPatternString("", (short) (SeedGenerator.getCachedInt() ^ 0xd1f)));
    }

    // ========== Helper Methods ==========

    public static void setResultAndFinish(AuthFlow application, int resultCode, Intent intent) {
        // setResult is called before finish so the code and intent are attached when the activity
        // closes.
        application.activity.setResult(resultCode, intent);
        application.activity.finish();
    }

    public static Intent createResultIntent(AuthFlow application, ResponseEnvelope4 envelope) {
        Intent resultIntent = new Intent();
        int firstSeed = RegisterBank.computeIntHash();
        int secondSeed = RegisterBank.computeIntHash();
        // Both keys are seed XOR constant: 0x6d79 (28025) and 0x454 (1108); only the envelope
        // message is put in the intent.
        resultIntent.putExtra(ByteUtils2.decodeWithKey("", (short) ((firstSeed | 0x6d79) & (~firstSeed | ~28025)),
                (short) ((secondSeed | 0x454) & (~secondSeed | ~1108))), envelope.getMessage());
        return resultIntent;
    }

    /**
     * Every caller here passes status 1; the intent carries both the envelope message and the
     * status code as separate extras.
     */
    public static Intent createErrorIntent(AuthFlow application, short statusCode) {
        Intent resultIntent = new Intent();
        ResponseEnvelope4 envelope = ResponseEnvelope4.fromStatusCode(statusCode).build();
        int seed = SecureSeed.randomInt();
        resultIntent.putExtra(ApkCertLoader.decodeString("", (short) ((seed | 0x20ab) & (~seed | ~8363))), envelope.getMessage());
        int keySeed = RandomGenerator.getSeedInt();
        // -3939 as an int is 0xfffff09d, so the key is the seed XOR that constant, cut to 16 bits.
        short key = (short) ((keySeed | 0xfffff09d) & (~keySeed | ~-3939));
        // decode the extras key of the status code
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            chars[index] = shifter.encode(key + index + shifter.decode(codePoint));
            index++;
        }
        // The status is unboxed to a short, so readers must fetch it as a short extra.
        resultIntent.putExtra(new String(chars, 0, index), envelope.statusCode.shortValue());
        return resultIntent;
    }

}
