/*
 * Fetches the device's Firebase Cloud Messaging token and, for an authenticated user, registers it
 * with the server along with a stored or newly generated device identifier. Each public method
 * hands a fixed number and its arguments to dispatch. Dispatch reduces that number against a
 * runtime value and runs one case: request the token, handle the token task's completion, post to
 * a given URL, build and post the registration request, or write a feature-flag entry. The
 * completion case passes a successful token on to sendTokenToServer. Two static strings are built
 * once, at class load.
 */
package app.ui;

import cq.FeatureFlags;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * FCM 푸시 토큰 관리 클래스
 *
 * Firebase Cloud Messaging (FCM) 에서 디바이스 토큰을 받아와
 * 로그인 상태일 때 서버에 등록한다.
 */
public class PushTokenManager {

    /**
     * Set once in the static initializer from seed values and a per-character transform; as a
     * final field it never changes afterwards.
     */
    public static final String tokenPrefix;

    /**
     * Produced once at class load by StringDecoderN from two random draws, each masked with a seed
     * value.
     */
    public static final String tokenKey;

    // 저장된 값을 빈 문자열로 초기화
    public static void initialize() {
        dispatch(909757);
    }

    // FirebaseMessaging API 호출하여 토큰 가져오기
    public static void fetchToken(Context context) {
        // The value dispatch returns is discarded here; every case that is shown returns null.
        dispatch(109174, context);
    }

    // 전달받은 문자열을 요청 주소로 하여 빈 파라미터의 POST 요청 전송
    public static void saveToken(Context context, String token) {
        dispatch(169825, context, token);
    }
    // 서버에 토큰 전송 (로그인 상태일 때만)
    public static void sendTokenToServer(Context context, String token) {
        dispatch(339646, context, token);
    }

    // FCM 토큰 가져오기 완료 콜백
    public static void onTokenTaskComplete(Context context, Task task) {
        dispatch(715673, context, task);
    }

    static {
        // 난독화된 문자열 상수 복원
        int prefixMask = 0x34f44a18 ^ 0xcb0b91f9;
        // The masks mix fixed constants with SeedGenerator's cached value, so the xor key and
        // multiplier depend on runtime seeds as well as on the next two MersenneRandom draws.
        int cachedInt = SeedGenerator.getCachedInt();
        int multiplierMask = cachedInt ^ (0x5a054018 ^ 0xfd45ed62);
        short xorKey = (short) (MersenneRandom.nextInt() ^ prefixMask);
        short multiplier = (short) (MersenneRandom.nextInt() ^ multiplierMask);
        // Each input character yields exactly one output, so sizing the array to the source length
        // fits. The measured character is shifted by (index*multiplier) xor key; for example,
        // index 2, multiplier 3 and key 5 give 6^5 = 3 added to the measure.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            codes[index] = strategy.transform((index * multiplier ^ xorKey) + strategy.measure(ch));
            index++;
        }
        // Only the first index entries are used, which is the number of characters read.
        tokenPrefix = new String(codes, 0, index);
        int firstMask = SeedProviderT.getSeed() ^ 0xe0d26859;
        int secondMask = SeedProviderT.getSeed() ^ (0xc9e308f2 ^ 0x2931021c);
        // The draws are taken in order, so swapping these two lines would pair each draw with the
        // other mask.
        int first = MersenneRandom.nextInt();
        int second = MersenneRandom.nextInt();
        tokenKey = StringDecoderN.decode("", (short) (first ^ firstMask), (short) (second ^ secondMask));
    }

    /**
     * Routes a numeric code and its arguments to one behavior. The code is reduced modulo a value
     * derived from the next MersenneRandom draw, so each call also advances that generator for
     * every later caller. A remainder outside 3 to 7 does nothing and returns null. Cases cast
     * their arguments by position, so callers must pass them in the order each case reads them.
     */
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Completion handling for the token task; expects a Context and then a Task.
            case 3: {
                Context context = (Context) objArr[0];
                Task task = (Task) objArr[1];
                boolean successful = task.isSuccessful();
                // The tag mixes a cycling CipherTable key with twice tagBase plus index*tagStep;
                // for example, index 1 uses keys[1] ^ (2*tagBase + tagStep), added to the measured
                // character.
                short tagBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffe6c9);
                short tagStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffa1a8);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    short key = CipherTable.keys[index % CipherTable.keys.length];
                    codes[index] = strategy.transform((key ^ (tagBase + tagBase + index * tagStep)) + measure);
                    index++;
                }
                String tag = new String(codes, 0, index);
                // A failed task is reported together with its exception, and the case stops here,
                // so no registration request is sent.
                if (!successful) {
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PUSH,
                            StringDecoderM.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 0x1ee3)),
                            task.getException());
                    return null;
                }
                // On success the result is cast to the token string. It is logged after a decoded
                // prefix, then passed on to registration.
                String str = (String) task.getResult();
                int firstSeed = SeedProviderT.getSeed();
                int secondSeed = SeedProviderT.getSeed();
                String prefix = StringDecoderW.decodeString("", (short) (firstSeed ^ 0xffff8418), (short) (secondSeed ^ ~0x33b0));
                ErrorLogger.info(tag, new StringBuilder(prefix).append(str).toString());
                sendTokenToServer(context, str);
                return null;
            }
            // Starts the token request and attaches a listener that holds the Context, so the
            // completion step can reuse it.
            case 4: {
                Context context2 = (Context) objArr[0];
                try {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCompleteListener(context2));
                    return null;
                } catch (Exception e) {
                    short tagBase = (short) (SeedProviderT.getSeed() ^ ~0x6dba);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measure = strategy.measure(ch);
                        short key = CipherTable.keys[index % CipherTable.keys.length];
                        // Each measured character has (tagBase + index) xor the cycling key
                        // subtracted from it.
                        codes[index] = strategy.transform(measure - ((tagBase + index) ^ key));
                        index++;
                    }
                    ErrorLogger.reportWithCause(new String(codes, 0, index), NeloThrowableEnum.PUSH, "", e);
                    return null;
                }
            }
            // Posts to the URL given as the second argument with an empty parameter map;
            // PushErrorReporter is the handler passed to the request.
            case 5: {
                Context context = (Context) objArr[0];
                String url = (String) objArr[1];
                new RequestParams3().sendRequest(context, RequestMethod.POST, url, new HashMap<>(), "", new PushErrorReporter());
                return null;
            }
            case 6: {
                Context context3 = (Context) objArr[0];
                String str2 = (String) objArr[1];
                // Registration runs only for an authenticated session; otherwise nothing is logged
                // or sent.
                if (!AuthFlowManager.getInstance().isAuthenticated()) {
                    return null;
                }
                BaseScreen screen = BaseScreen.getInstance();
                short uuidPrefKeyBase = (short) (RandomGenerator.getSeedInt() ^ ~0x3f2a);
                short uuidPrefKeyOffset = (short) (RandomGenerator.getSeedInt() ^ ~0x1768);
                int[] prefKeyCodes = new int["".length()];
                StringCursor prefKeyCursor = new StringCursor("");
                int prefKeyIndex = 0;
                while (prefKeyCursor.hasNext()) {
                    int ch = prefKeyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    prefKeyCodes[prefKeyIndex] = strategy.transform(uuidPrefKeyBase + prefKeyIndex + measure - uuidPrefKeyOffset);
                    prefKeyIndex++;
                }
                // The stored identifier is read from BaseScreen with an empty default. A missing
                // entry and an empty entry therefore both lead to a fresh random UUID.
                String string = screen.getString(context3, new String(prefKeyCodes, 0, prefKeyIndex), "");
                if (StringUtils2.isEmpty(string)) {
                    string = UuidGenerator.randomUuid();
                }

                // The log message is a decoded prefix, then the token, then a decoded separator,
                // then the identifier.
                short messageKey = (short) (PcgRandom.nextLong() ^ ~0x69de);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    messageCodes[messageIndex] = strategy.transform(strategy.measure(ch) - (messageKey + messageIndex));
                    messageIndex++;
                }
                String messagePrefix = new String(messageCodes, 0, messageIndex);
                StringBuilder builder = new StringBuilder(messagePrefix).append(str2);
                String message = builder.append(StringDecoderU.transformString("", (short) (RandomGenerator.getSeedInt() ^ ~0x6217)))
                        .append(string).toString();

                short logTagKey = (short) (RegisterBank.computeIntHash() ^ 0x5d89);
                int[] logTagCodes = new int["".length()];
                StringCursor logTagCursor = new StringCursor("");
                int logTagIndex = 0;
                while (logTagCursor.hasNext()) {
                    int ch = logTagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // Each measured character is shifted by twice logTagKey plus its index.
                    logTagCodes[logTagIndex] = strategy.transform(logTagKey + logTagKey + logTagIndex + measure);
                    logTagIndex++;
                }
                ErrorLogger.info(new String(logTagCodes, 0, logTagIndex), message);

                RequestParams3 requestParams3 = new RequestParams3();
                // The request's handler is built with the identifier and the token used in this
                // call.
                RemoteLogSender remoteLogSender = new RemoteLogSender(string, str2);
                // The map holds the client id, the identifier, the token and two fixed pairs. A
                // later put with an equal key would overwrite an earlier value, and a HashMap
                // keeps no insertion order.
                Map<String, String> hashMap = new HashMap<>();
                int firstSeed = SecureSeed.randomInt();
                int secondSeed = SecureSeed.randomInt();
                hashMap.put(StringDecoderB.decodeStringWithKey("", (short) (firstSeed ^ 0x23ae), (short) (secondSeed ^ 0x11b5)),
                        ClientIdResolver.getAuthClientId());

                short uuidKeyBase = (short) (MersenneRandom.nextInt() ^ 0xffff954d);
                short uuidKeyOffset = (short) (MersenneRandom.nextInt() ^ 0xffffad20);
                int[] uuidKeyCodes = new int["".length()];
                StringCursor uuidKeyCursor = new StringCursor("");
                int uuidKeyIndex = 0;
                while (uuidKeyCursor.hasNext()) {
                    int ch = uuidKeyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each measured character has (uuidKeyBase + index) and then uuidKeyOffset
                    // subtracted from it.
                    uuidKeyCodes[uuidKeyIndex] = strategy.transform(strategy.measure(ch) - (uuidKeyBase + uuidKeyIndex) - uuidKeyOffset);
                    uuidKeyIndex++;
                }
                hashMap.put(new String(uuidKeyCodes, 0, uuidKeyIndex), string);

                short tokenParamMask = (short) (KeyTable.getIntValue() ^ 0x3212);
                int[] tokenParamCodes = new int["".length()];
                StringCursor tokenParamCursor = new StringCursor("");
                int tokenParamIndex = 0;
                while (tokenParamCursor.hasNext()) {
                    int ch = tokenParamCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // Index xor mask is added to each measured character; for example, index 3
                    // with mask 5 adds 6.
                    tokenParamCodes[tokenParamIndex] = strategy.transform((tokenParamIndex ^ tokenParamMask) + measure);
                    tokenParamIndex++;
                }
                hashMap.put(new String(tokenParamCodes, 0, tokenParamIndex), str2);

                short extraKeyBase = (short) (SeedGenerator.getCachedInt() ^ 0x31bc);
                int[] extraKeyCodes = new int["".length()];
                StringCursor extraKeyCursor = new StringCursor("");
                int extraKeyIndex = 0;
                while (extraKeyCursor.hasNext()) {
                    int ch = extraKeyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    short key = CipherTable.keys[extraKeyIndex % CipherTable.keys.length];
                    // The same cycling-key scheme as the log tag: keys[index] ^ (2*extraKeyBase +
                    // index), added to the measure.
                    extraKeyCodes[extraKeyIndex] = strategy.transform((key ^ (extraKeyBase + extraKeyBase + extraKeyIndex)) + measure);
                    extraKeyIndex++;
                }
                String extraKey = new String(extraKeyCodes, 0, extraKeyIndex);
                short extraValueBase = (short) (RandomGenerator.getSeedInt() ^ 0xffff91e6);
                int[] extraValueCodes = new int["".length()];
                StringCursor extraValueCursor = new StringCursor("");
                int extraValueIndex = 0;
                while (extraValueCursor.hasNext()) {
                    int ch = extraValueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // Each measured character has twice extraValueBase plus its index subtracted
                    // from it.
                    extraValueCodes[extraValueIndex] = strategy.transform(measure - (extraValueBase + extraValueBase + extraValueIndex));
                    extraValueIndex++;
                }
                hashMap.put(extraKey, new String(extraValueCodes, 0, extraValueIndex));

                String lastKey = StringDecoderR.decodeText("", (short) (SecureSeed.randomInt() ^ 0x72a9));
                hashMap.put(lastKey, StringDecoderL.decode("", (short) (SeedProviderT.getSeed() ^ ~0x29a8)));
                // The built parameters are posted to the push-token save endpoint, and the handler
                // created above receives the outcome.
                requestParams3.sendRequest(context3, RequestMethod.POST, ApiEndpoints.PAYCO_NOTI_URL.SAVE_NPUSH_TOKEN.getURL(), hashMap, "", remoteLogSender);
                return null;
            }
            case 7: {
                // Passes the empty string to FeatureFlags under a key built here.
                FeatureFlags flags = FeatureFlags.getInstance();
                short keyBase = (short) (SecureSeed.randomInt() ^ 0x521a);
                short keyOffset = (short) (SecureSeed.randomInt() ^ 0x24a0);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    codes[index] = strategy.transform(strategy.measure(ch) - (keyBase + index) + keyOffset);
                    index++;
                }
                flags.putValue(new String(codes, 0, index), "");
                return null;
            }
            // Any other remainder is ignored and returns null.
            default:
                return null;
        }
    }
}
