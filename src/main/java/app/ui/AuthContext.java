/*
 * Takes an Intent from the calling activity, reads one string extra holding a JSON request, parses
 * it into a ReplenishRequest2 and routes by its requestType to one of four launch handlers or to a
 * branch that lists stored registrations. Each result, success or cancel, goes back through
 * sendResult to resultHandler with the stored activity and requestCode. Every failure before a
 * launch cancels with status 1 via buildIntent, and the registration branch succeeds with status
 * 0. start must run first, because it fills extraValue, request and session, which the private
 * handlers read. dispatch and invoke map integer codes onto these members.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AuthContext {

    /**
     * Shared by every instance and written only by the static block; every log call in this class
     * uses it.
     */
    public static String logTag;

    public Activity activity;
    public Intent intent;
    public ToggleState listener;
    public int requestCode;
    /**
     * Starts as "" and is overwritten by start with the named extra, or with "" when that extra is
     * absent or empty.
     */
    public String extraValue = "";
    /**
     * Stays null until start parses extraValue; the handlers read requestType and the session data
     * from it.
     */
    public ReplenishRequest2 request = null;

    /**
     * Created at most once per context in start; a second start on the same context reuses the
     * existing session.
     */
    public AuthSession session = null;

    public ActivityResultCallback3 resultHandler;
    /**
     * Built with this context and passed as the result listener to every ActivityLauncher.launch
     * call below.
     */
    public ActivityResultListener callback = new AuthResultHandler12(this);

    // The log tag is decoded once when the class is loaded.
    static {
        logTag = "";
        short base = (short) (DispatchSeed.value() ^ 0xffffe9ae);
        short step = (short) (DispatchSeed.value() ^ 0xffffeedc);
        // Sized by the source's char count, which is an upper bound on its code points because one
        // code point takes one or two chars; only the first index entries are used at the end.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            // Each code point is converted to a value by its GlyphCodec, shifted by base XOR
            // (index * step) and converted back, so the shift differs by position; for example,
            // with base 3 and step 2, index 1 adds 3 ^ 2 = 1.
            codes[index] = codec.fromValue(codec.toValue(c) + (base ^ (index * step)));
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * Only stores references; nothing is validated or read from the intent until start is called.
     */
    public AuthContext(Activity activity, Intent intent, int requestCode, ToggleState listener, ActivityResultCallback3 resultHandler) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.listener = listener;
        this.resultHandler = resultHandler;
    }

    /**
     * Runs its checks in a fixed order (intent present, extras present, named extra non-empty,
     * request type registered), since each step dereferences what the one before it checked; each
     * failed check logs the caller signature, cancels with status 1 and returns.
     */
    public static void start(AuthContext context) {
        if (context.intent == null) {
            short base = (short) (TypeSeed.value() ^ 0x10a1);
            short step = (short) (TypeSeed.value() ^ 0x3d7b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                // The key cycles through ShiftTable.values by position; with a table of four
                // entries, index 5 uses values[1].
                short key = ShiftTable.values[index % ShiftTable.values.length];
                codes[index] = codec.fromValue(codec.toValue(c) - ((index * step + base) ^ key));
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(context.activity));
            sendResult(context, Activity.RESULT_CANCELED, buildIntent(context, (short) 1));
            return;
        }

        Bundle bundle = context.intent.getExtras();
        if (bundle == null) {

            DebugLog.error(logTag, ShiftDecoder.decodePair("", (short) (ExtraSeed.value() ^ 0xe9), (short) (ExtraSeed.value() ^ 0x299)) + CallerInfoHelper.getCallerSignature(context.activity));

            sendResult(context, Activity.RESULT_CANCELED, buildIntent(context, (short) 1));
            return;
        }

        short keyBase = (short) (ExtraSeed.value() ^ 0xd76);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int c = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            keyCodes[keyIndex] = codec.fromValue(codec.toValue(c) - (keyBase ^ keyIndex));
            keyIndex++;
        }
        String t = new String(keyCodes, 0, keyIndex);
        // A missing extra gives a value that TextUtil.isEmpty treats as empty, so extraValue
        // becomes "" rather than holding whatever getString returned.
        if (TextUtil.isEmpty(bundle.getString(t))) {
            context.extraValue = "";
        } else {
            context.extraValue = bundle.getString(t);
        }

        // Rejects both a missing extra and an empty one, because both leave extraValue empty.
        if (TextUtil.isEmpty(context.extraValue)) {
            short base = (short) (CheckSeed.value() ^ 0xffffe850);
            short offset = (short) (CheckSeed.value() ^ 0xffff84be);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[index] = codec.fromValue((base + index) + codec.toValue(c) + offset);
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(context.activity));
            sendResult(context, Activity.RESULT_CANCELED, buildIntent(context, (short) 1));
            return;
        }

        context.request = ReplenishRequest2.fromJson(context.extraValue);

        // Only request types found in KeyStringRegistry go on to the context setup and routing
        // below.
        if (!KeyStringRegistry.contains(context.request.requestType)) {
            short base = (short) (PcgRandom.seedInt() ^ 0xffffc364);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                short key = ShiftTable.values[index % ShiftTable.values.length];
                codes[index] = codec.fromValue(codec.toValue(c) - (key ^ (base + index)));
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(context.activity));
            sendResult(context, Activity.RESULT_CANCELED, buildIntent(context, (short) 1));
            return;
        }

        // The application context, not the activity, is stored in the singleton and persisted
        // before any handler runs, so later code that reads the holder finds it set.
        AppContextHolder2.getInstance().setContext(context.activity.getApplicationContext());

        AppContextHolder2.getInstance().persist();

        if (context.session == null) {
            context.session = new AuthSession(context.activity, context.request);
        }

        // The type comparisons run in sequence and the first match returns; a type that matches
        // none of them leaves start without calling sendResult.
        if (context.request.requestType.equals(MaskDecoder.decodeSpread("", (short) (TypeSeed.value() ^ 0x770c), (short) (TypeSeed.value() ^ 0x6d74)))) {
            context.showNotice();
            return;
        }

        if (context.request.requestType.equals(StepDecoder.decodeSimple("", (short) (TypeSeed.value() ^ 0x7275)))) {
            context.startLogin();
            return;
        }

        short typeBase = (short) (DispatchSeed.value() ^ 0xfffffab6);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int c = typeReader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            // The shift is three times typeBase plus the position; with typeBase 2, index 1
            // subtracts 7.
            typeCodes[typeIndex] = codec.fromValue(codec.toValue(c) - (typeBase + typeBase + typeBase + typeIndex));
            typeIndex++;
        }
        if (context.request.requestType.equals(new String(typeCodes, 0, typeIndex))) {
            context.runPayment();
            return;
        }

        short payBase = (short) (TypeSeed.value() ^ 0x1929);
        int[] payCodes = new int["".length()];
        CodePointReader payReader = new CodePointReader("");
        int payIndex = 0;
        while (payReader.hasNext()) {
            int c = payReader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            payCodes[payIndex] = codec.fromValue(payBase + payBase + payIndex + codec.toValue(c));
            payIndex++;
        }
        if (context.request.requestType.equals(new String(payCodes, 0, payIndex))) {
            context.startPay();
            return;
        }

        // Registration listing branch: it answers directly with a result intent and does not
        // launch any activity.
        if (context.request.requestType.equals(KeyedDecoder.decodePair("", (short) (RegsSeed.value() ^ 0x6df2), (short) (RegsSeed.value() ^ 0x196d)))) {
            try {
                // The authenticator index, turned into a string, is the lookup key for rows in the
                // page store.
                short aid = context.request.authenticatorIndex;

                List<AppIdConfig> aids = new LinkedList<>();
                PageStore store = new PageStore(context.activity);
                // The table is created before the query so that findPagesByKey has a table to read
                // on first use.
                store.createTable();

                List<BaseInfo> keyList = store.findPagesByKey(String.valueOf(aid));

                // Groups row values by row key and keeps row order within each key; rows (a,1),
                // (b,2), (a,3) give a to [1,3] and b to [2].
                HashMap<String, LinkedList<String>> a = new HashMap<>();
                for (BaseInfo key : keyList) {
                    String k = key.key;
                    String v = key.value;

                    if (a.containsKey(k)) {
                        LinkedList<String> list = a.get(k);
                        list.add(v);
                    } else {
                        LinkedList<String> list = new LinkedList<>();
                        list.add(v);
                        a.put(k, list);
                    }
                }

                // HashMap iteration order is unspecified, so the order of entries in aids is not
                // tied to the order of the rows.
                for (String key : a.keySet()) {
                    aids.add(AppIdConfig.create(key, a.get(key)).build());
                }

                AppRegsResponse regsResponse = AppRegsResponse.wrap(aids).build();

                // Status 0 marks success here, against the status 1 used on every cancel path;
                // responseData is attached before build so it is part of the envelope.
                AuthResult4 authResult = ResponseEnvelope4.fromStatusCode((short) 0);
                authResult.responseData = regsResponse;

                sendResult(context, Activity.RESULT_OK, buildResultIntent(context, authResult.build()));
            } catch (Exception e) {
                DebugLog.errorWithCause(logTag, e.getMessage(), e);
                sendResult(context, Activity.RESULT_CANCELED, buildIntent(context, (short) 1));
            }
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Puts the envelope message and the status code, as a short, into two separate extras of a new
     * Intent.
     */
    public static Intent buildIntent(AuthContext context, short statusCode) {
        Intent response = new Intent();

        ResponseEnvelope4 envelope
                = ResponseEnvelope4.fromStatusCode(statusCode).build();

        response.putExtra(KeyedDecoder.decodeSingle("", (short) (KeySeed.value() ^ 0xffff8d92)), envelope.getMessage());
        response.putExtra(TableDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffff370)),
                envelope.statusCode.shortValue());

        return response;
    }

    /**
     * Every outcome of this class, whether OK or CANCELED, leaves through this one call to
     * resultHandler.onResult.
     */
    public static void sendResult(AuthContext context, int resultCode, Intent intent) {
        context.resultHandler.onResult(context.activity, context.requestCode, resultCode, intent);
    }

    /**
     * Unlike buildIntent, this carries only the envelope message, with no separate status-code
     * extra.
     */
    public static Intent buildResultIntent(AuthContext context, ResponseEnvelope4 envelope) {
        Intent response = new Intent();

        response.putExtra(ReflectionHelper.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffe6b4), (short) (PcgRandom.seedInt() ^ 0xffffbe69)), envelope.getMessage());

        return response;
    }

    // Routes a numeric call code to the matching static member.
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return logTag;
            case 4:
                start((AuthContext) args[0]);
                return null;
            case 6:
                return buildIntent((AuthContext) args[0], (Short) args[1]);
            case 9:
                return buildResultIntent((AuthContext) args[0], (ResponseEnvelope4) args[1]);
            case 11:
                sendResult((AuthContext) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            default:
                return null;
        }
    }

    // Routes a numeric call code to the matching request handler.
    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 5:
                startLogin();
                break;
            case 7:
                runPayment();
                break;
            case 8:
                startPay();
                break;
            case 10:
                showNotice();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Reads the payment data from the session and logs it before the null check. A null result
     * cancels with status 1; otherwise the activity is launched with the Payment request-code
     * offset.
     */
    private void runPayment() {
        byte[] sessionData = session.getPaymentData();
        DebugLog.debug(logTag, ShiftDecoder.decodeShift("", (short) (TraceSeed.value() ^ 0x6f69)) + Base64Helper.bytesToString(sessionData));
        if (sessionData == null) {
            short base = (short) (ExtraSeed.value() ^ 0x2aa2);
            short offset = (short) (ExtraSeed.value() ^ 0x51f9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[index] = codec.fromValue(codec.toValue(c) - (base + index) + offset);
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(activity));
            sendResult(this, Activity.RESULT_CANCELED, buildIntent(this, (short) 1));
            return;
        }
        ActivityLauncher.launch(activity, AuthCallbackRequestCodeOffset.Payment.getValue(), sessionData, MaskDecoder.decodeMasked("", (short) (CheckSeed.value() ^ 0xffffaf99), (short) (CheckSeed.value() ^ 0xfffff7e2)), listener, this.callback);
    }

    /**
     * Same flow as runPayment, but with the session's login data and the Login request-code
     * offset.
     */
    private void startLogin() {
        byte[] sessionData = session.getLoginData();
        DebugLog.debug(logTag, MixDecoder.decode("", (short) (TraceSeed.value() ^ 0x2e57), (short) (TraceSeed.value() ^ 0x7154)) + Base64Helper.bytesToString(sessionData));
        if (sessionData == null) {
            short base = (short) (TraceSeed.value() ^ 0x46fc);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[index] = codec.fromValue((index ^ base) + codec.toValue(c));
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(activity));
            sendResult(this, Activity.RESULT_CANCELED, buildIntent(this, (short) 1));
            return;
        }

        ActivityLauncher.launch(activity, AuthCallbackRequestCodeOffset.Login.getValue(), sessionData,
                OffsetDecoder.decode("", (short) (ExtraSeed.value() ^ 0xb57)), listener, this.callback);
    }

    /**
     * Same flow as the other launch handlers, except that the null check comes before the debug
     * log, so the log is written only when data exists.
     */
    private void startPay() {
        byte[] sessionData = session.getPayData();
        if (sessionData == null) {
            short base = (short) (DispatchSeed.value() ^ 0xffffa795);
            short step = (short) (DispatchSeed.value() ^ 0xfffffdbf);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                short key = ShiftTable.values[index % ShiftTable.values.length];
                codes[index] = codec.fromValue(codec.toValue(c) - (key ^ (index * step + base)));
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(activity));
            sendResult(this, Activity.RESULT_CANCELED, buildIntent(this, (short) 1));
            return;
        }

        DebugLog.debug(logTag, ShiftDecoder.decodePair("", (short) (KeySeed.value() ^ 0xffff81bb), (short) (KeySeed.value() ^ 0xffffd3eb)) + Base64Helper.bytesToString(sessionData));
        ActivityLauncher.launch(activity, AuthCallbackRequestCodeOffset.Pay.getValue(), sessionData,
                StepDecoder.decodeStep("", (short) (ExtraSeed.value() ^ 0x3b47)), listener, this.callback);
    }

    /**
     * Uses the session's notice data and launches with the Del request-code offset; the text
     * passed to launch is built inline below instead of through a decoder helper.
     */
    private void showNotice() {
        byte[] sessionData = session.getNoticeData();
        if (sessionData == null) {
            short base = (short) (DispatchSeed.value() ^ 0xffffc3f6);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                short key = ShiftTable.values[index % ShiftTable.values.length];
                codes[index] = codec.fromValue(codec.toValue(c) - (key ^ (base + index)));
                index++;
            }
            DebugLog.error(logTag, new String(codes, 0, index) + CallerInfoHelper.getCallerSignature(activity));
            sendResult(this, Activity.RESULT_CANCELED, buildIntent(this, (short) 1));
            return;
        }

        DebugLog.debug(logTag, MaskDecoder.decodeSpread("", (short) (TraceSeed.value() ^ 0x2df3), (short) (TraceSeed.value() ^ 0x1ca9)) + Base64Helper.bytesToString(sessionData));
        int code = AuthCallbackRequestCodeOffset.Del.getValue();
        short base = (short) (PcgRandom.seedInt() ^ 0xffff889f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            GlyphCodec codec = GlyphCodec.of(c);
            // Each code point is shifted down by base plus its position; with base 10, index 2
            // subtracts 12.
            codes[index] = codec.fromValue(codec.toValue(c) - (base + index));
            index++;
        }
        ActivityLauncher.launch(activity, code, sessionData, new String(codes, 0, index), listener, this.callback);
    }

}
