/*
 * Keeps badge-count state in a static token and in a shared settings store, and runs every
 * operation through one numeric dispatcher. Each public method passes a fixed command and its
 * arguments to dispatch, where the remainder of that command modulo a MersenneRandom-derived value
 * picks a branch. The branches read or write settings under keys built at run time, post an
 * unread-count request, or pass a count to ActivityLauncher13.launchActivity. The request branch
 * reads cached values through getStoredId and getToken, which call dispatch again, before deciding
 * whether to go to the network.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class NotificationBadgeManager {
    /**
     * Filled once by the static initializer; branch 1 of dispatch returns it.
     */
    public static String token;

    static {
        token = "";
        int seed = RegisterBank.computeIntHash();
        token = ByteUtils4.decodeShifted("", (short) ((seed | 0x5bc5) & (~seed | ~23493)));
    }

    public static void setBadgeCount(int count, Context context) {
        dispatch(824850, count, context);
    }

    public static void syncBadge(Context context) {
        dispatch(739941, context);
    }

    @Deprecated
    public static void setBadgeCountLegacy(int count) {
        dispatch(460949, count);
    }

    public static void clearState() {
        dispatch(861237);
    }

    public static void requestUnreadCount(Context context, StringPairListener callback, boolean forceRefresh) {
        dispatch(824844, context, callback, forceRefresh);
    }

    public static void storeCounts(String serverCount, String localCount) {
        dispatch(946148, serverCount, localCount);
    }

    public static String getSessionId() {
        return (String) dispatch(351771);
    }

    public static String getToken() {
        return (String) dispatch(327515);
    }

    public static String getStoredId() {
        return (String) dispatch(606506);
    }

    /**
     * Public, so other code can send a raw command. result starts as null and is returned as it
     * stands by branches that never assign it.
     */
    public static Object dispatch(int cmd, Object... args) {
        String result = null;
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = token;
                break;

            case 4: {
                Context context = (Context) args[0];
                StringPairListener callback = (StringPairListener) args[1];
                boolean forceRefresh = (Boolean) args[2];

                // If either argument is null the branch ends quietly, and the callback is never
                // invoked.
                if (callback == null || context == null) {
                    break;
                }

                String storedId = getStoredId();
                String sessionId = getToken();

                // Cached path: unless forceRefresh is set, a non-empty stored id is delivered at
                // once with no request; a null or empty stored id always leads to the network
                // call.
                if (!forceRefresh && !TextUtils.isEmpty(storedId)) {
                    callback.onStringPair(storedId, sessionId);
                    break;
                }

                RequestParams3 requestParams = new RequestParams3();
                UnreadCallback unreadCallback = new UnreadCallback(callback);
                // Two form parameters are sent: the string built in the loop below under a
                // run-time name, and the auth client id under another name.
                Map<String, String> params = new HashMap<>();

                int p = MersenneRandom.nextInt();
                String firstKey = PayloadCodec.decodeStringWithKey("", (short) ((p | 0xffff947b) & (~p | ~-27525)));

                int seed2 = SeedGenerator.getCachedInt();
                short valueKey = (short) (~32423 & seed2 | ~seed2 & 0x7ea7);
                int[] buffer = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int bufferIdx = 0;

                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Each measured character drops by twice valueKey plus its index; for example
                    // valueKey 4 at index 3 subtracts 11.
                    buffer[bufferIdx] = strategy.transform(strategy.measure(c) - (valueKey + valueKey + bufferIdx));
                    bufferIdx++;
                }

                params.put(firstKey, new String(buffer, 0, bufferIdx));
                params.put(ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x6328)), ClientIdResolver.getAuthClientId());
                // The caller's listener reaches the request only wrapped in UnreadCallback, and
                // this branch returns null without waiting on sendRequest.
                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_NOTI_URL.UNREAD_NOTI_COUNT.getURL(), params, "", unreadCallback);
                break;
            }

            case 5: {
                // An exception while getting the settings instance or reading the value drops to
                // the fallback string after this block; a successful read hits the plain break,
                // which leaves the whole switch and skips the fallback.
                fallback: {
                    PaycoSharedContext settings;
                    try {
                        settings = PaycoSharedContext.getInstance();
                    } catch (Exception e) {
                        break fallback;
                    }

                    short keyShift = (short) (KeyTable.getIntValue() ^ 0x7338);
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyIdx = 0;
                    while (keyCursor.hasNext()) {
                        int c = keyCursor.nextChar();
                        ShiftStrategy st = ShiftStrategy.forCode(c);
                        int measured = st.measure(c);
                        // Each measured character rises by three times keyShift plus its index;
                        // keyShift 2 at index 1 adds 7.
                        keyChars[keyIdx] = st.transform(keyShift + keyShift + keyShift + keyIdx + measured);
                        keyIdx++;
                    }
                    String key1 = new String(keyChars, 0, keyIdx);

                    short valueBase = (short) (SecureSeed.randomInt() ^ 0x2202);
                    int s2 = SecureSeed.randomInt();
                    short valueShift = (short) (~10829 & s2 | ~s2 & 0x2a4d);
                    int[] valueChars = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueIdx = 0;
                    while (valueCursor.hasNext()) {
                        int c = valueCursor.nextChar();
                        ShiftStrategy st = ShiftStrategy.forCode(c);
                        // Same per-position rule as AppUtils2.decodeWithOffset: subtract valueBase
                        // plus the index, then add valueShift.
                        valueChars[valueIdx] = st.transform(st.measure(c) - (valueBase + valueIdx) + valueShift);
                        valueIdx++;
                    }
                    String key2 = new String(valueChars, 0, valueIdx);

                    try {
                        result = settings.getStringOr(key1, key2);
                        break;
                    } catch (Exception e) {
                        // falls back to the value decoded below
                    }
                }

                int r1 = SeedGenerator.getCachedInt();
                short stepMask = (short) (~4062 & r1 | ~r1 & 0xfde);
                int r4 = SeedGenerator.getCachedInt();
                short m1 = (short) (~23799 & r4 | ~r4 & 0x5cf7);
                int[] chars3 = new int["".length()];
                StringCursor sc1 = new StringCursor("");
                int idx3 = 0;
                while (sc1.hasNext()) {
                    int c = sc1.nextChar();
                    ShiftStrategy st = ShiftStrategy.forCode(c);
                    int dec3 = st.measure(c);
                    // Multiplication binds tighter than ^, so this is (idx3 * m1) ^ stepMask; m1 3
                    // and stepMask 1 give 6 ^ 1 = 7 at index 2.
                    int term = idx3 * m1 ^ stepMask;
                    chars3[idx3] = st.transform(term + dec3);
                    idx3++;
                }
                result = new String(chars3, 0, idx3);
                break;
            }

            case 6: {
                // Same pattern as the previous branch, with the key and default string coming from
                // AppUtils2.decodeWithKey and ByteUtils2.decodeWithKey; a failure falls through to
                // a string from CertificateUtil.decodeStringA.
                fallback: {
                    PaycoSharedContext settings2;
                    try {
                        settings2 = PaycoSharedContext.getInstance();
                    } catch (Exception e) {
                        break fallback;
                    }

                    short k3 = (short) (SeedGenerator.getCachedInt() ^ 0x6508);
                    int n = SeedGenerator.getCachedInt();
                    String key = AppUtils2.decodeWithKey("", k3, (short) (~30046 & n | ~n & 0x755e));

                    int seedA = RandomGenerator.getSeedInt();
                    String value = ByteUtils2.decodeWithKey("", (short) ((seedA | 0xffff98d7) & (~seedA | ~-26409)),
                            (short) (RandomGenerator.getSeedInt() ^ 0xffffb47f));

                    try {
                        result = settings2.getStringOr(key, value);
                        break;
                    } catch (Exception e) {
                        // falls back to the value decoded below
                    }
                }

                int f = MersenneRandom.nextInt();
                result = CertificateUtil.decodeStringA("", (short) ((f | 0xfffffcdc) & (~f | ~-804)));
                break;
            }

            case 7: {
                PaycoSharedContext s7 = PaycoSharedContext.getInstance();

                short base = (short) (SeedProviderT.getSeed() ^ 0xffff8a44);
                int t = SeedProviderT.getSeed();
                short pad = (short) ((t | 0xffffaeb6) & (~t | ~-20810));

                int[] arr = new int["".length()];
                StringCursor cur = new StringCursor("");
                int idx2 = 0;

                while (cur.hasNext()) {
                    int cx = cur.nextChar();
                    ShiftStrategy strat = ShiftStrategy.forCode(cx);
                    int val = strat.measure(cx);
                    // Each character rises by base, its index and pad, all summed in int before
                    // transform.
                    int res = base + idx2 + val;
                    arr[idx2] = strat.transform(res + pad);
                    idx2++;
                }

                String s2val = new String(arr, 0, idx2);

                int key9 = SecureSeed.randomInt();
                // The computed string is stored under a run-time key before the token is read back
                // below.
                s7.putValue(PayloadParser.transformStringWithTable("", (short) (~566 & key9 | ~key9 & 0x236)), s2val);

                // A non-empty token must be a decimal integer or Integer.parseInt throws
                // NumberFormatException; a token of "12" launches with 12, and a null or empty
                // token launches with 0.
                String t5 = getToken();
                if (!TextUtils.isEmpty(t5)) {
                    ActivityLauncher13.launchActivity(Integer.parseInt(t5), null);
                    break;
                }
                ActivityLauncher13.launchActivity(0, null);
                break;
            }

            case 8: {
                String serverCount = (String) args[0];
                String localCount = (String) args[1];

                PaycoSharedContext s8 = PaycoSharedContext.getInstance();
                int g7 = RandomGenerator.getSeedInt();
                int ok7 = RandomGenerator.getSeedInt();
                // Both counts are stored exactly as given, each under its own run-time key, before
                // they are summed.
                s8.putValue(StringDecoder2.decodeWithKeyB("",
                        (short) (~-25099 & g7 | ~g7 & ~0x620a), (short) ((ok7 | 0xffff815c) & (~ok7 | ~-32420))),
                        serverCount);

                PaycoSharedContext s9 = PaycoSharedContext.getInstance();
                int q1 = RandomGenerator.getSeedInt();
                s9.putValue(CertificateUtil.decodeStringB("",
                        (short) ((q1 | 0xffffbd0f) & (~q1 | ~-17137))), localCount);

                // Both strings must parse as integers or Integer.valueOf throws before the launch;
                // "2" and "5" launch with 7, and an int sum past Integer.MAX_VALUE wraps.
                ActivityLauncher13.launchActivity(Integer.valueOf(serverCount).intValue() + Integer.valueOf(localCount).intValue(), null);
                break;
            }

            // Branches 9 and 10 pass the count straight through, so args[0] must be a non-null
            // Integer to unbox.
            case 9:
                ActivityLauncher13.launchActivity((Integer) args[0], null);
                break;

            case 10:
                ActivityLauncher13.launchActivity((Integer) args[0], (Context) args[1]);
                break;

            case 11: {
                Context ctx3 = (Context) args[0];
                PaycoSharedContext s1 = PaycoSharedContext.getInstance();
                int p00 = SeedProviderT.getSeed();
                short mix1 = (short) (~-22808 & p00 | ~p00 & ~0x5917);
                int[] arrB = new int["".length()];
                StringCursor cz = new StringCursor("");
                int sx = 0;

                while (cz.hasNext()) {
                    int code = cz.nextChar();
                    ShiftStrategy st2 = ShiftStrategy.forCode(code);
                    int va = st2.measure(code);
                    int tripled = mix1 + mix1 + mix1;
                    // Each character drops by three times mix1 plus its index, so mix1 1 at index
                    // 2 subtracts 5.
                    arrB[sx] = st2.transform(va - (tripled + sx));
                    sx++;
                }

                String one = new String(arrB, 0, sx);

                int pA = SecureSeed.randomInt();
                // The same computed string is written under two run-time keys with apply, which
                // updates memory at once and writes to disk in the background; the launch then
                // uses 0 with ctx3.
                s1.getPreferences(ctx3).edit().putString(PayloadCodec.decodeString("", (short) (~22359 & pA | ~pA & 0x5757)), one).apply();

                PaycoSharedContext s2a = PaycoSharedContext.getInstance();
                int q0 = PcgRandom.seedInt();
                int q1 = PcgRandom.seedInt();
                s2a.getPreferences(ctx3).edit().putString(
                        ApkCertLoader.decodeStringWithKey("",
                        (short) (~-18209 & q0 | ~q0 & ~0x4720), (short) ((q1 | 0xffffe01c) & (~q1 | ~-8164))),
                        one).apply();

                ActivityLauncher13.launchActivity(0, ctx3);
                break;
            }

            default:
                return null;
        }
        return result;
    }
}
