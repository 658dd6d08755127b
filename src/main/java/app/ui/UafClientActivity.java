/*
 * Takes a UAF request delivered to an Android activity by intent, checks it, and either launches a
 * FIDO activity for the chosen operation or sets a cancel result with an error intent and
 * finishes. Almost all behavior lives in two switch methods: dispatchStatic for static work and
 * dispatch for per-instance work. The small wrapper methods only forward a fixed op code and
 * arguments to them. The case that runs is the op code modulo a divisor computed at run time, so a
 * wrapper's name is the only link between caller and case. The public fields form shared state
 * that is filled in order as the intake step runs: the raw extras, the parsed request, the
 * selected entry and then authState. Every later step and callback case reads that state.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixdatro.payco.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Handles a FIDO UAF client request carried by an intent and returns the
 * result to the calling activity.
 */

public class UafClientActivity {
  /**
   * Tag passed to the DebugLog calls in this class. It is assigned once, by the static initializer
   * below, and one dispatchStatic case returns it unchanged.
   */
  public static String logTag;
  /**
   * Request text copied from the intent extras. It starts empty rather than null, and the
   * error-intent case copies it into every error result, so a caller rejected before the request
   * is read gets back an empty message.
   */
  public String requestJson = "";
  /**
   * Intent type text from the extras. It must be non-empty or intake stops, and UafIntentType.lR
   * turns it into intentType.
   */
  public String uafMessage = "";
  /**
   * Chooses the branch taken by intake and by checkAndSend. It stays null until the extras have
   * been read.
   */
  public UafIntentType intentType = null;
  /**
   * Optional extra JSON. It is parsed into extraInfo only when non-empty, and it is returned in
   * error intents as their extras.
   */
  public String extraJson = "";
  /**
   * Stays null unless extraJson was non-empty. It is passed as-is to AuthRequestBuilder2.create
   * when a signed request is built.
   */
  public ExtraInfo extraInfo = null;
  /**
   * Optional value from the extras. The account-id case returns it instead of the facet id only
   * when the reflective package check succeeds.
   */
  public String extraValue = "";
  /**
   * Parsed outer message. Its uafProtocolMessage text is parsed again, by each finder case, into
   * the list type that case needs. The authentication case reads its additionalData as JSON.
   */
  public UafProtocolMessage request = null;
  /**
   * Created fresh during intake once an entry is chosen. It holds presenter, operation, appId,
   * policy, transactions and either challenge or request, which later cases read without checking
   * for null.
   */
  public AuthState authState = null;
  /**
   * First parsed entry whose presenter version equals PaymentConstants2.DEFAULT_VERSION, or null
   * if none does.
   */
  public ScreenContract selectedEntry = null;
  /**
   * Id resolved for the calling side. It must be non-empty, it stands in for an empty appId, and
   * it is compared for equality with the presenter's appId and with each trusted facet id.
   */
  public String accountId = "";
  /**
   * Written by the cases that build a signed request. Its JSON is Base64 encoded into the payload
   * of the request sent to the FIDO activity.
   */
  public AuthRequestBuilder2 signatureRequest = null;
  /**
   * checkAndSend gets this through processAuthResult, and a null value sends that method to
   * startRegistration instead. The policy case returns only element 0, so an empty list makes that
   * case throw.
   */
  public List<MetadataStatement3> policies = null;
  /**
   * Null means not yet requested. checkAndSend asks for it at most once, the user-id check accepts
   * only ids in this list, and the user-id case returns element 0 or an empty string.
   */
  public List<String> allowedIds = null;
  /**
   * Set the first time checkAndSend requests policies, so each instance makes that request at most
   * once. A second call then goes on to matching even if allowedIds is still null.
   */
  public boolean retried = false;
  /**
   * Activity that receives setResult and finish. It also supplies the package manager, caller
   * signature and caller name used in messages.
   */
  public Activity activity;
  public Intent intent;

  static {
    // Builds logTag code point by code point from a source string. Each character's GlyphCodec
    // maps it to a value and back after an offset is added. The offset is (mask ^ (base + base +
    // i)), where base mixes RegisterBank.computeIntHash() with a constant and mask cycles through
    // KeyTable.values by index. With a table of four entries, index 5 uses entry 1. The same kind
    // of loop, with other formulas, builds every message and key text in this class.
    logTag = "";
    short base = (short) (RegisterBank.computeIntHash() ^ 0xcb2);
    // The array is sized by the source length and i counts the entries written, so only the filled
    // prefix becomes the string.
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      GlyphCodec codec = GlyphCodec.of(c);
      int value = codec.toValue(c);
      short mask = KeyTable.values[i % KeyTable.values.length];
      decoded[i] = codec.fromValue((mask ^ (base + base + i)) + value);
      i++;
    }
    // String(int[], int, int) reads the array as Unicode code points, so each entry becomes one
    // character or a surrogate pair.
    logTag = new String(decoded, 0, i);
  }

  /**
   * Constructor
   * 
   * @param activity
   *          Activity object
   * @param intent
   *          the intent carrying the request
   */
  public UafClientActivity(Activity activity, Intent intent) {
    // Only stores the references. No extras are read and no result is set until a dispatch case
    // runs, so all other fields keep their defaults until then.
    this.activity = activity;
    this.intent = intent;
  }

  /**
   * Each private wrapper from here on passes one fixed op code, plus any arguments as params, to
   * dispatch. The op code is reduced modulo a divisor computed at run time, and a non-void wrapper
   * casts the Object that comes back.
   */
  private void startVerification() {
    dispatch(946152);
  }

  private void startSignedOperation() {
    dispatch(460958);
  }

  private AuthResponse4 findRegistration() {
    // A null return passes the cast. A value of another type would throw ClassCastException here,
    // in the wrapper, not inside dispatch.
    return (AuthResponse4) dispatch(36413);
  }

  private void sendAuthentication() {
    dispatch(24279);
  }

  private void startTransaction() {
    dispatch(460949);
  }

  private void prepareAuthentication() {
    dispatch(376036);
  }

  /**
   * Starts a registration operation.
   */
  private void startRegistration() {
    // Intake calls this for the QR_2 intent type, and processAuthResult calls it when policies is
    // null.
    dispatch(1055325);
  }

  private void requestPolicies() {
    // checkAndSend calls this only while allowedIds is null, and then sets retried so it is not
    // called again.
    dispatch(266876);
  }

  private void resetCounters() {
    dispatch(351780);
  }

  /**
   * Reports an error unless exactly one entry of the list has the expected
   * version.
   */
  private void validateOperations(List<ScreenContract> list) {
    // Counts entries whose presenter version compares equal to the default version. For a list of
    // three entries where two match, count is 2 and the first branch cancels with ZR. With exactly
    // one match, nothing is reported.
    int count = 0;
    for (ScreenContract entry : list) {
      if (entry.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0) {
        count++;
      }
    }
    if (count > 1) {
      String tag = logTag;
      // The message is built with offset ((i * step) ^ base) per index. Both base and step come
      // from SeedGenerator.getCachedInt() mixed with different constants.
      short base = (short) (SeedGenerator.getCachedInt() ^ 0x238);
      short step = (short) (SeedGenerator.getCachedInt() ^ 0x2801);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        GlyphCodec codec = GlyphCodec.of(c);
        int value = codec.toValue(c);
        decoded[i] = codec.fromValue(((i * step) ^ base) + value);
        i++;
      }
      String tooManyError = new String(decoded, 0, i);
      DebugLog.error(tag, tooManyError + CallerInfoHelper.getCallerSignature(activity));
      // Both failure branches return the same ZR error code. Only the logged text tells apart too
      // many matches from none.
      setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.ZR));
      return;
    }
    if (count == 0) {
      String tag = logTag;
      short base = (short) (SeedGenerator.getCachedInt() ^ 0x2db1);
      short step = (short) (SeedGenerator.getCachedInt() ^ 0x2691);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        GlyphCodec codec = GlyphCodec.of(c);
        int value = codec.toValue(c);
        short mask = KeyTable.values[i % KeyTable.values.length];
        // Unlike the branch above, this loop subtracts its offset and mixes in the cycling
        // KeyTable mask.
        decoded[i] = codec.fromValue(value - ((i * step + base) ^ mask));
        i++;
      }
      String noneError = new String(decoded, 0, i);
      DebugLog.error(tag, noneError + CallerInfoHelper.getCallerSignature(activity));
      setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.ZR));
    }
  }

  /**
   * Intake stores the result in accountId and cancels with qR if it is empty.
   */
  private String resolveAccountId() {
    return (String) dispatch(861257);
  }

  private String resolveUserId() {
    return (String) dispatch(618651);
  }

  private MetadataStatement3 getPolicy() {
    return (MetadataStatement3) dispatch(1140240);
  }

  private AttestationRequest2 getDeregistration() {
    // Two callers use this to read the policy, and later the username and challenge, from the
    // matching parsed request. A null return would make them throw when they read its fields.
    return (AttestationRequest2) dispatch(24);
  }

  private void sendOperation(AssertionDocument assertion) {
    // The assertion travels as params[0]. The receiving case casts it back by position.
    dispatch(1031063, assertion);
  }

  /**
   * Checks the policy and continues with the matching operation.
   */
  private void processAuthResult(MerchantPaymentRules policy, List<MatchContext> transactions) {
    // A missing policy ends the flow with XR before policies or matching are looked at.
    if (policy == null) {
      String tag = logTag;
      short base = (short) (MersenneRandom.nextInt() ^ 0xffffaddb);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        GlyphCodec codec = GlyphCodec.of(c);
        int value = codec.toValue(c);
        decoded[i] = codec.fromValue(value - (base + i));
        i++;
      }
      String missingPolicyError = new String(decoded, 0, i);
      DebugLog.error(tag, missingPolicyError + CallerInfoHelper.getCallerSignature(activity));
      setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
      return;
    }
    // This step is checked only after the policy is known to be present, and it returns without
    // reaching checkAndSend.
    if (policies == null) {
      startRegistration();
      return;
    }
    // Passes this instance along so the static method can read allowedIds, retried, intentType and
    // authState.
    checkAndSend(this, policy, transactions);
  }

  private AssertionDocument findOperation(UafProtocolMessage request) {
    // The message is passed as params[0], so the receiving case parses this argument rather than
    // the request field.
    return (AssertionDocument) dispatch(594395, request);
  }

  private void handleOperation(AuthResultCallback3 uafCallback) {
    dispatch(533746, uafCallback);
  }

  private ChallengeRequest challengeRequest() {
    return (ChallengeRequest) dispatch(181972);
  }

  private void storeAuthResult(MerchantPaymentRules policy, String userId) {
    // Policy and user id travel as params[0] and params[1]. The receiving case unpacks them by
    // position, so their order must not change.
    dispatch(169827, policy, userId);
  }

  private void handleExtras(Bundle extraBundle) {
    // Intake calls this with the whole extras Bundle when the intent type is zR, and returns right
    // after.
    dispatch(897637, extraBundle);
  }

  /**
   * Builds the error intent for the given error code.
   * 
   * @param uafClientActivity
   * @param errorCode
   *          The UafErrorCodeType
   */
  public static Intent buildErrorIntent(UafClientActivity uafClientActivity, UafErrorCodeType errorCode) {
    // Both arguments are passed on as params. The case that builds the intent also reads
    // requestJson and extraJson from the instance, so an error raised before those are read
    // carries empty values.
    return (Intent) dispatchStatic(145589, uafClientActivity, errorCode);
  }

  /**
   * Checks the trusted facets against the facet id.
   * 
   * @param uafClientActivity
   * @param json
   *          The trusted facets JSON
   */
  public static void handleUafRequest(UafClientActivity uafClientActivity, String json) {
    // The instance and the JSON text become params[0] and params[1]. The receiving case compares
    // accountId with the ids in the parsed list and cancels with qR on failure.
    dispatchStatic(691424, uafClientActivity, json);
  }

  public static void finishActivity(UafClientActivity uafClientActivity) {
    dispatchStatic(497335, uafClientActivity);
  }

  public static void setResultAndFinish(UafClientActivity uafClientActivity, int resultCode, Intent returnData) {
    // The order of instance, result code and data is the positional contract of the receiving
    // case, which unboxes the code as Integer.
    dispatchStatic(436684, uafClientActivity, resultCode, returnData);
  }

  public static String getPackageTag() {
    return (String) dispatchStatic(473071);
  }

  /**
   * Static counterpart of dispatch. Each case unpacks its arguments from params by position and
   * casts them, and any unknown case yields null. Unlike dispatch, it has no outer catch, so
   * exceptions thrown outside a case's own try reach the caller directly.
   */
  public static Object dispatchStatic(int opCode, Object... params) {
    // Java's % takes the sign of the dividend, so the positive op codes passed here never select a
    // negative case label.
    switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        return logTag;
      case 4: {
        UafClientActivity uafClientActivity = (UafClientActivity) params[0];
        int resultCode = (Integer) params[1];
        Intent returnData = (Intent) params[2];
        // setResult is called before finish so the result is attached when the activity closes.
        // Calling finish first would leave the result unset.
        uafClientActivity.activity.setResult(resultCode, returnData);
        uafClientActivity.activity.finish();
        return null;
      }
      case 5: {
        UafClientActivity uafClientActivity = (UafClientActivity) params[0];
        // The key and message texts are all built before the try. A failure while building them
        // escapes this method instead of producing an error result.
        String extraValueKey = ShiftDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffeb08));

        // extraJsonKey, requestKey and intentTypeKey, with extraValueKey above, are the Bundle
        // keys read below. Each of the other texts built in this section is the log message for
        // one rejection.
        short extraJsonOffset = (short) (SecureSeed.randomInt() ^ 0x26f3);
        int[] extraJsonChars = new int["".length()];
        StringCursor extraJsonCursor = new StringCursor("");
        int extraJsonLength = 0;
        while (extraJsonCursor.hasNext()) {
          int c = extraJsonCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          extraJsonChars[extraJsonLength] = codec.fromValue(extraJsonOffset + extraJsonLength + value);
          extraJsonLength++;
        }
        String extraJsonKey = new String(extraJsonChars, 0, extraJsonLength);

        short requestOffset = (short) (SeedProviderT.nextSeed() ^ 0xffffded9);
        int[] requestChars = new int["".length()];
        StringCursor requestCursor = new StringCursor("");
        int requestLength = 0;
        while (requestCursor.hasNext()) {
          int c = requestCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          requestChars[requestLength] = codec.fromValue(requestOffset + requestOffset + requestOffset + requestLength + value);
          requestLength++;
        }
        String requestKey = new String(requestChars, 0, requestLength);

        short intentTypeBase = (short) (HashSeed.value() ^ 0x12d9);
        short intentTypeOffset = (short) (HashSeed.value() ^ 0x6a5b);
        int[] intentTypeChars = new int["".length()];
        StringCursor intentTypeCursor = new StringCursor("");
        int intentTypeLength = 0;
        while (intentTypeCursor.hasNext()) {
          int c = intentTypeCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          intentTypeChars[intentTypeLength] = codec.fromValue(value - (intentTypeBase + intentTypeLength) + intentTypeOffset);
          intentTypeLength++;
        }
        String intentTypeKey = new String(intentTypeChars, 0, intentTypeLength);

        short facetBase = (short) (SeedProviderT.nextSeed() ^ 0xffffdc62);
        short facetStep = (short) (SeedProviderT.nextSeed() ^ 0xffffdba0);
        int[] facetChars = new int["".length()];
        StringCursor facetCursor = new StringCursor("");
        int facetLength = 0;
        while (facetCursor.hasNext()) {
          int c = facetCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          facetChars[facetLength] = codec.fromValue(((facetLength * facetStep) ^ facetBase) + value);
          facetLength++;
        }
        String facetMismatchError = new String(facetChars, 0, facetLength);

        short appIdBase = (short) (PcgRandom.seedInt() ^ 0xffffa29b);
        short appIdStep = (short) (PcgRandom.seedInt() ^ 0xffff9075);
        int[] appIdChars = new int["".length()];
        StringCursor appIdCursor = new StringCursor("");
        int appIdLength = 0;
        while (appIdCursor.hasNext()) {
          int c = appIdCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          short mask = KeyTable.values[appIdLength % KeyTable.values.length];
          appIdChars[appIdLength] = codec.fromValue(value - (mask ^ (appIdLength * appIdStep + appIdBase)));
          appIdLength++;
        }
        String missingAppIdError = new String(appIdChars, 0, appIdLength);

        short facetIdBase = (short) (HashSeed.value() ^ 0x269);
        short facetIdStep = (short) (HashSeed.value() ^ 0x1dd5);
        int[] facetIdChars = new int["".length()];
        StringCursor facetIdCursor = new StringCursor("");
        int facetIdLength = 0;
        while (facetIdCursor.hasNext()) {
          int c = facetIdCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          short mask = KeyTable.values[facetIdLength % KeyTable.values.length];
          facetIdChars[facetIdLength] = codec.fromValue(((facetIdBase + facetIdBase + facetIdLength * facetIdStep) ^ mask) + value);
          facetIdLength++;
        }
        String emptyFacetIdError = new String(facetIdChars, 0, facetIdLength);

        short headerMask = (short) (SeedGenerator.getCachedInt() ^ 0x5fd);
        int[] headerChars = new int["".length()];
        StringCursor headerCursor = new StringCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
          int c = headerCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          headerChars[headerLength] = codec.fromValue(value - (headerMask ^ headerLength));
          headerLength++;
        }
        String missingHeaderError = new String(headerChars, 0, headerLength);

        short entryBase = (short) (SecureSeed.randomInt() ^ 0x63fd);
        short entryOffset = (short) (SecureSeed.randomInt() ^ 0x4752);
        int[] entryChars = new int["".length()];
        StringCursor entryCursor = new StringCursor("");
        int entryLength = 0;
        while (entryCursor.hasNext()) {
          int c = entryCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          entryChars[entryLength] = codec.fromValue(entryBase + entryLength + value + entryOffset);
          entryLength++;
        }
        String missingEntryError = new String(entryChars, 0, entryLength);

        String emptyListError = OffsetDecoder.decode("", (short) (HashSeed.value() ^ 0x3827));

        short requestErrorBase = (short) (RegisterBank.computeIntHash() ^ 0xdea);
        short requestErrorOffset = (short) (RegisterBank.computeIntHash() ^ 0x1c5c);
        int[] requestErrorChars = new int["".length()];
        StringCursor requestErrorCursor = new StringCursor("");
        int requestErrorLength = 0;
        while (requestErrorCursor.hasNext()) {
          int c = requestErrorCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          requestErrorChars[requestErrorLength] = codec.fromValue(requestErrorBase + requestErrorLength + value - requestErrorOffset);
          requestErrorLength++;
        }
        String emptyRequestError = new String(requestErrorChars, 0, requestErrorLength);

        short intentTypeErrorBase = (short) (StaticSeed.value() ^ 0xffffb6b6);
        int[] intentTypeErrorChars = new int["".length()];
        StringCursor intentTypeErrorCursor = new StringCursor("");
        int intentTypeErrorLength = 0;
        while (intentTypeErrorCursor.hasNext()) {
          int c = intentTypeErrorCursor.next();
          GlyphCodec codec = GlyphCodec.of(c);
          int value = codec.toValue(c);
          intentTypeErrorChars[intentTypeErrorLength] = codec.fromValue(value - (intentTypeErrorBase + intentTypeErrorLength));
          intentTypeErrorLength++;
        }
        String emptyIntentTypeError = new String(intentTypeErrorChars, 0, intentTypeErrorLength);

        String missingExtrasError = OffsetDecoder.decodeAlternate("", (short) (StaticSeed.value() ^ 0xffff971a));
        String missingIntentError = XorDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffcfc4));
        // Any exception thrown from here on, including failed parsing or validate calls, is caught
        // by the outer handler and becomes a cancel with XR.
        try {
          Intent intent = uafClientActivity.intent;
          // Each early rejection logs a message followed by the caller signature, sets
          // RESULT_CANCELED with an error intent, and returns. No later field is filled.
          if (intent == null) {
            DebugLog.error(logTag, missingIntentError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          Bundle extraBundle = intent.getExtras();
          if (extraBundle == null) {
            DebugLog.error(logTag, missingExtrasError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          // The value is read twice. A missing or empty value is stored as an empty string, so the
          // check below sees one form.
          uafClientActivity.uafMessage = StringUtils2.isEmpty(extraBundle.getString(intentTypeKey)) ? "" : extraBundle.getString(intentTypeKey);
          if (StringUtils2.isEmpty(uafClientActivity.uafMessage)) {
            DebugLog.error(logTag, emptyIntentTypeError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          // check for UAF intent type
          uafClientActivity.intentType = UafIntentType.lR(uafClientActivity.uafMessage);
          // These two intent types return before the request extras are read, so requestJson and
          // extraJson stay empty for any error they report later.
          if (uafClientActivity.intentType == UafIntentType.QR_2) {
            uafClientActivity.startRegistration();
            return null;
          }
          if (uafClientActivity.intentType == UafIntentType.zR) {
            uafClientActivity.handleExtras(extraBundle);
            return null;
          }
          // Only the request is required. The extra JSON and extra value are optional and default
          // to empty.
          uafClientActivity.requestJson = StringUtils2.isEmpty(extraBundle.getString(requestKey)) ? "" : extraBundle.getString(requestKey);
          uafClientActivity.extraJson = StringUtils2.isEmpty(extraBundle.getString(extraJsonKey)) ? "" : extraBundle.getString(extraJsonKey);
          uafClientActivity.extraValue = StringUtils2.isEmpty(extraBundle.getString(extraValueKey)) ? "" : extraBundle.getString(extraValueKey);
          if (StringUtils2.isEmpty(uafClientActivity.requestJson)) {
            DebugLog.error(logTag, emptyRequestError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          if (!StringUtils2.isEmpty(uafClientActivity.extraJson)) {
            uafClientActivity.extraInfo = JsonUtils2.fromJsonTyped(uafClientActivity.extraJson, ExtraInfo.class);
          }
          // The outer message is parsed and validated before its inner uafProtocolMessage text is
          // parsed into the entry list, so a malformed outer message never reaches the list parse.
          uafClientActivity.request = JsonUtils2.fromJsonTyped(uafClientActivity.requestJson, UafProtocolMessage.class);
          uafClientActivity.request.validate();
          // The type token fixes the element type of the list, so that JsonUtils2 can build the
          // typed list.
          List<ScreenContract> entries = (List<ScreenContract>) JsonUtils2.fromJsonType(uafClientActivity.request.uafProtocolMessage, new UemListTypeToken(uafClientActivity).getType());
          if (entries.size() == 0) {
            DebugLog.error(logTag, emptyListError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          // Reports a ZR error when zero or several entries match the default version. The loop
          // below still picks the first match.
          uafClientActivity.validateOperations(entries);
          // Cleared before the search so that a result from an earlier run cannot be mistaken for
          // a match.
          uafClientActivity.selectedEntry = null;
          for (ScreenContract uemElement : entries) {
            if (uemElement.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0) {
              uafClientActivity.selectedEntry = uemElement;
              break;
            }
          }
          // Reached when no entry has the default version. The rejection uses XR, not ZR.
          if (uafClientActivity.selectedEntry == null) {
            DebugLog.error(logTag, missingEntryError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          // A new AuthState per intake, so no policy, challenge or request from an earlier run is
          // carried over.
          uafClientActivity.authState = new AuthState();
          uafClientActivity.authState.presenter = uafClientActivity.selectedEntry.getPresenter();
          if (uafClientActivity.authState.presenter == null) {
            DebugLog.error(logTag, missingHeaderError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          uafClientActivity.authState.presenter.validate();
          // The operation comes from the presenter's type text. Both the switch below and
          // checkAndSend branch on it.
          uafClientActivity.authState.operation = UafOperationType.lR(uafClientActivity.authState.presenter.type);
          uafClientActivity.accountId = uafClientActivity.resolveAccountId();
          // An empty id is rejected with qR, which differs from the XR used by most intake checks.
          if (StringUtils2.isEmpty(uafClientActivity.accountId)) {
            DebugLog.error(logTag, emptyFacetIdError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.qR));
            return null;
          }
          // A null appId is rejected, but an empty one is accepted and replaced. For example,
          // presenter appId "" with accountId "x" gives authState.appId "x".
          if (uafClientActivity.authState.presenter.appId == null) {
            DebugLog.error(logTag, missingAppIdError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
            return null;
          }
          uafClientActivity.authState.appId = uafClientActivity.authState.presenter.appId;
          if (StringUtils2.isEmpty(uafClientActivity.authState.presenter.appId))
            uafClientActivity.authState.appId = uafClientActivity.accountId;
          else if (HashHelper.hasPrefix(uafClientActivity.authState.presenter.appId)) {
            FacetCallback uafCallback = new FacetCallback(uafClientActivity);
            SearchRouter.openSearch(uafClientActivity.authState.presenter.appId, new SearchWordResponseHandler(uafClientActivity, uafCallback));
          } else if (!uafClientActivity.accountId.equals(uafClientActivity.authState.presenter.appId)) {
            DebugLog.error(logTag, facetMismatchError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.LR));
            return null;
          }
          // Only the XR intent type breaks out to the operation switch below. kR goes to policy
          // matching, and every other type ends here without setting a result.
          switch (uafClientActivity.intentType) {
            case XR:
              break;
            case kR:
              // For kR, the policy comes from the registration-style request when the operation is
              // QR_2, and from the challenge request when it is kR. Transactions exist only in the
              // second case. For any other operation, both stay null.
              switch (uafClientActivity.authState.operation) {
                case QR_2: {
                  AttestationRequest2 detail = uafClientActivity.getDeregistration();
                  uafClientActivity.authState.policy = detail.policy;
                  uafClientActivity.authState.transactions = null;
                  break;
                }
                case kR: {
                  ChallengeRequest challengeRequest = uafClientActivity.challengeRequest();
                  uafClientActivity.authState.policy = challengeRequest.policy;
                  uafClientActivity.authState.transactions = challengeRequest.transactions;
                  break;
                }
                default:
                  break;
              }
              // With a null policy, processAuthResult cancels with XR. That is where the default
              // branch above ends up.
              uafClientActivity.processAuthResult(uafClientActivity.authState.policy, uafClientActivity.authState.transactions);
              return null;
            default:
              return null;
          }
          String operationError = ShiftDecoder.decodeWithKeys("", (short) (SecureSeed.randomInt() ^ 0x5c0b), (short) (SecureSeed.randomInt() ^ 0x96e));
          try {
            // Starts the step that matches the operation. An unknown operation is logged and
            // cancelled with XR inside the inner try.
            switch (uafClientActivity.authState.operation) {
              case QR_2:
                uafClientActivity.startSignedOperation();
                break;
              case kR:
                uafClientActivity.startTransaction();
                break;
              case LR:
                uafClientActivity.startVerification();
                break;
              default:
                DebugLog.error(logTag, operationError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
                setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
                break;
            }
          } catch (Exception e) {
            DebugLog.errorWithCause(logTag, e.getMessage(), e);
            setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
          }
        } catch (Exception e) {
          String tag = logTag;
          // The log text is a built prefix, then the caller signature, then a second built text,
          // then the exception message, in that order.
          StringBuilder builder = new StringBuilder(MixDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x3009), (short) (RegisterBank.computeIntHash() ^ 0x29d2)))
              .append(CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
          short mask = (short) (PcgRandom.seedInt() ^ 0xffffb3e2);
          int[] errorChars = new int["".length()];
          StringCursor errorCursor = new StringCursor("");
          int errorLength = 0;
          while (errorCursor.hasNext()) {
            int c = errorCursor.next();
            GlyphCodec codec = GlyphCodec.of(c);
            int value = codec.toValue(c);
            errorChars[errorLength] = codec.fromValue((mask ^ errorLength) + value);
            errorLength++;
          }
          DebugLog.errorWithCause(tag, builder.append(new String(errorChars, 0, errorLength)).append(e.getMessage()).toString(), e);
          setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.XR));
        }
        return null;
      }
      case 14: {
        UafClientActivity uafClientActivity = (UafClientActivity) params[0];
        String facets = (String) params[1];
        // Both messages are built before the try. The not-found text is reused as the prefix of
        // the exception log.
        String facetNotFoundError = LabelDecoder.decodeWithKeys("", (short) (SeedGenerator.getCachedInt() ^ 0x66e5), (short) (SeedGenerator.getCachedInt() ^ 0x887));
        String emptyFacetsError = MaskDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x6c5b));
        try {
          // build trusted facet list
          TrustedFacetList trustedFacetList = JsonUtils2.fromJsonTyped(facets, TrustedFacetList.class);
          // An empty facet list is rejected with qR before any id is compared.
          if (trustedFacetList.trustedFacets.size() == 0) {
            DebugLog.error(logTag, emptyFacetsError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            UafClientActivity.setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, UafClientActivity.buildErrorIntent(uafClientActivity, UafErrorCodeType.qR));
            return null;
          }
          boolean isFacetFound = false;
          // Scans each facet's ids for an exact, case-sensitive match with accountId. The inner
          // break leaves only the id loop, so the outer loop keeps going.
          for (VersionedIdsPayload uaftrustedFacet : trustedFacetList.trustedFacets) {
            // A facet with no ids logs and cancels with qR. The break then leaves the outer facet
            // loop.
            if (uaftrustedFacet.ids.size() == 0) {
              String tag = logTag;
              StringBuilder builder = new StringBuilder();
              String errorNoIds = PairKeyDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x2007), (short) (SeedGenerator.getCachedInt() ^ 0x1802));
              DebugLog.error(tag, builder.append(errorNoIds).append(CallerInfoHelper.getCallerSignature(uafClientActivity.activity)).toString());
              UafClientActivity.setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, UafClientActivity.buildErrorIntent(uafClientActivity, UafErrorCodeType.qR));
              break;
            }
            for (String id : uaftrustedFacet.ids) {
              if (uafClientActivity.accountId.equals(id)) {
                isFacetFound = true;
                break;
              }
            }
          }
          // Every path that finds no match ends with qR. Parse failures reach the catch below and
          // also end with qR.
          if (!isFacetFound) {
            DebugLog.error(logTag, facetNotFoundError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity));
            UafClientActivity.setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, UafClientActivity.buildErrorIntent(uafClientActivity, UafErrorCodeType.qR));
          }
        } catch (Exception e) {
          DebugLog.errorWithCause(logTag, facetNotFoundError + CallerInfoHelper.getCallerSignature(uafClientActivity.activity) + OffsetDecoder.decode("", (short) (StaticSeed.value() ^ 0xffffdcf7)) + e.getMessage(), e);
          UafClientActivity.setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, UafClientActivity.buildErrorIntent(uafClientActivity, UafErrorCodeType.qR));
        }
        return null;
      }
      case 29: {
        UafClientActivity uafClientActivity = (UafClientActivity) params[0];
        UafErrorCodeType errorCode = (UafErrorCodeType) params[1];
        // Builds the error result. Its item type comes from UafIntentType.ZR, its error code from
        // the given code's AJk(), and it carries the caller name and the stored request and extra
        // JSON.
        PaymentIntentData paymentData = new PaymentIntentData();
        paymentData.itemType = UafIntentType.ZR.lR;
        paymentData.errorCode = errorCode.AJk();
        paymentData.detailText = CallerInfoHelper.getCallerName(uafClientActivity.activity);
        paymentData.message = uafClientActivity.requestJson;
        paymentData.extras = uafClientActivity.extraJson;
        return paymentData.toIntent();
      }
      default:
        return null;
    }
  }

  /**
   * Checks the policy against the authenticators and sends the result or
   * continues with the operation.
   */
  public static void checkAndSend(UafClientActivity uafClientActivity, MerchantPaymentRules policy, List transactions) {
    // A new filter is made per call, with matchAll set to false before combineMatches uses it.
    MatchFilter filter = new MatchFilter();
    filter.matchAll = false;
    // When the environment reports support, a missing allowedIds list triggers one request and an
    // early return. On the next call, retried lets the flow fall through to matching.
    if (FidoUafEnvironment.getInstance().isSupported()) {
      if (uafClientActivity.allowedIds == null) {
        if (!uafClientActivity.retried) {
          uafClientActivity.requestPolicies();
          uafClientActivity.retried = true;
          return;
        }
      }
    } else if (uafClientActivity.authState.operation != UafOperationType.QR_2 && uafClientActivity.allowedIds == null) {
      if (!uafClientActivity.retried) {
        uafClientActivity.requestPolicies();
        uafClientActivity.retried = true;
        return;
      }
    }
    // if there is no match -> return error
    if (filter.combineMatches(uafClientActivity.policies, policy, uafClientActivity.allowedIds, transactions).size() > 0) {
      // For kR intents, any match is reported at once as RESULT_OK. The reply data uses item type
      // LR and error code QR_2.KR, and no FIDO activity is started.
      if (uafClientActivity.intentType == UafIntentType.kR) {
        PaymentIntentData paymentData = new PaymentIntentData();
        paymentData.itemType = UafIntentType.LR.lR;
        paymentData.errorCode = UafErrorCodeType.QR_2.KR;
        paymentData.detailText = CallerInfoHelper.getCallerName(uafClientActivity.activity);
        setResultAndFinish(uafClientActivity, Activity.RESULT_OK, paymentData.toIntent());
      } else if (uafClientActivity.intentType == UafIntentType.XR) {
        if (uafClientActivity.authState.operation == UafOperationType.QR_2) {
          uafClientActivity.sendAuthentication();
        } else if (uafClientActivity.authState.operation == UafOperationType.kR) {
          uafClientActivity.resetCounters();
        }
      }
    } else {
      // An empty match list cancels with VR, and, unlike most rejections, logs no caller
      // signature.
      DebugLog.error(logTag, RotateDecoder.decodeAlternate("", (short) (SeedProviderT.nextSeed() ^ 0xffffee3c)));
      setResultAndFinish(uafClientActivity, Activity.RESULT_CANCELED, buildErrorIntent(uafClientActivity, UafErrorCodeType.VR));
    }
  }

  /**
   * Public route into the private dispatch with the same op code rules, so code outside this class
   * can run a case by number.
   */
  public Object call(int opCode, Object... params) {
    return dispatch(opCode, params);
  }

  /**
   * Every case runs inside one try. Any Throwable, checked or not, is rethrown unchanged through
   * rethrow instead of being wrapped.
   */
  private Object dispatch(int opCode, Object... params) {
    try {
      switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6:
          // report an error when no FIDO client can handle the request
          if (!FidoLauncher2.canHandleFidoIntent(activity)) {
            String tag = logTag;
            short base = (short) (RegisterBank.computeIntHash() ^ 0x444b);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue((mask ^ (base + base + i)) + value);
              i++;
            }
            String fidoNotSupportError = new String(decoded, 0, i);
            DebugLog.error(tag, fidoNotSupportError + CallerInfoHelper.getCallerSignature(activity));
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.VR));
          }
          return null;
        // Checks the user id against the policy and allowedIds. It returns null whether the id
        // passes or fails, so a caller can tell a rejection only by the activity having been
        // finished.
        case 7: {
          MerchantPaymentRules policy = (MerchantPaymentRules) params[0];
          String userId = (String) params[1];
          try {
            // An empty user id skips every check and returns at once.
            if (!StringUtils2.isNotEmpty(userId)) {
              return null;
            }
            // collect the encoded notes of the accepted entries with the matching id
            Map<String, String> encodedNotes = new HashMap<>();
            // Collects the Base64Helper text form of each note, but only from accepted entries
            // that list the built match key among their aaids. Empty inner lists are skipped.
            if (policy.accepted != null) {
              for (List<MetadataStatement> aaidList : policy.accepted) {
                if (aaidList.isEmpty()) {
                  continue;
                }
                for (MetadataStatement aaid : aaidList) {
                  List<String> strList = aaid.aaids;
                  List<String> notes = aaid.notes;
                  for (String str : strList) {
                    String matchKey = ShiftDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xfffff7d2));
                    if (str.equals(matchKey)) {
                      for (String entry : notes) {
                        String body = Base64Helper.bytesToText(entry.getBytes());
                        encodedNotes.put(body, body);
                      }
                    }
                  }
                }
              }
            }
            // The note check applies only when at least one note was collected. For example, notes
            // {"a"} with user id "b" cancels here, while no collected notes lets any id through to
            // the allowedIds check.
            if (encodedNotes.size() > 0 && !encodedNotes.containsKey(userId)) {
              String tag = logTag;
              StringBuilder builder = new StringBuilder();
              String notListedError = RotateDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x7bd2));
              DebugLog.error(tag, builder.append(notListedError).append(CallerInfoHelper.getCallerSignature(activity)).toString());
              setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
              return null;
            }
            boolean foundAllowed = false;
            // A null allowedIds list leaves foundAllowed false, so every id that reaches this
            // point is rejected below.
            if (allowedIds != null) {
              for (String str : allowedIds) {
                if (str.equals(userId)) {
                  foundAllowed = true;
                  break;
                }
              }
            }
            if (foundAllowed) {
              return null;
            }
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            short base = (short) (PcgRandom.seedInt() ^ 0xffff8839);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(base + base + base + i + value);
              i++;
            }
            String notAllowedError = new String(decoded, 0, i);
            DebugLog.error(tag, builder.append(notAllowedError).append(CallerInfoHelper.getCallerSignature(activity)).toString());
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (PcgRandom.seedInt() ^ 0xfffffbe0);
            short offset = (short) (PcgRandom.seedInt() ^ 0xffffc462);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(value - (base + i) + offset);
              i++;
            }
            String errorPrefix = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
        }
        case 9:
          try {
            // Takes the challenge request and validates it before storing it. Only after that are
            // policy and transactions copied into authState and passed to processAuthResult.
            ChallengeRequest pendingRequest = challengeRequest();
            pendingRequest.validate();
            authState.challenge = pendingRequest;
            authState.policy = pendingRequest.policy;
            authState.transactions = pendingRequest.transactions;
            processAuthResult(authState.policy, authState.transactions);
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (RegisterBank.computeIntHash() ^ 0x197);
            short step = (short) (RegisterBank.computeIntHash() ^ 0x1948);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue(((base + base + i * step) ^ mask) + value);
              i++;
            }
            String challengeRequestError = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, challengeRequestError + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        case 10: {
          String requestType = MaskDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x724d));
          String debugPrefix = PairKeyDecoder.decode("", (short) (SeedProviderT.nextSeed() ^ 0xfffff99a), (short) (SeedProviderT.nextSeed() ^ 0xffff99ca));
          try {
            // Relies on authState.challenge having been stored by the challenge-loading case.
            // Without it, reading challengeRequest.challenge below throws and ends in the catch
            // with XR.
            ChallengeRequest challengeRequest = authState.challenge;
            String userId = "";
            List<PaymentRequest> extension;
            // Get user Id and extensions from the additional data.
            if (StringUtils2.isNotEmpty((String) request.additionalData)) {
              KeyExtensions keyExtensions = JsonUtils2.fromJsonTyped((String) request.additionalData, KeyExtensions.class);
              extension = keyExtensions.extensions;
              userId = keyExtensions.keyId;
              // A non-empty key id from the additional data is converted with
              // Base64Helper.bytesToText before use.
              if (!StringUtils2.isEmpty(userId)) {
                userId = Base64Helper.bytesToText(userId.getBytes());
              }
            } else {
              extension = null;
            }
            // Runs before the policy is read, because getPolicy returns the first element of
            // policies and throws if it is missing.
            prepareAuthentication();
            short authenticatorIndex = getPolicy().authenticatorIndex;
            // The signed request ties together appId, challenge, accountId and extraInfo. Its JSON
            // bytes, encoded by Base64Helper.bytesToString, become the payload.
            signatureRequest = AuthRequestBuilder2.create(authState.appId, challengeRequest.challenge, accountId, extraInfo).build();
            String payload = Base64Helper.bytesToString(signatureRequest.toJson().getBytes());
            storeAuthResult(challengeRequest.policy, userId);
            // The user id from the additional data wins. Only when it is empty is one resolved,
            // which yields element 0 of allowedIds or an empty string.
            if (StringUtils2.isEmpty(userId)) {
              userId = resolveUserId();
            }
            if (!StringUtils2.isEmpty(userId)) {
              List<String> tagList = new LinkedList<String>();
              // The user id is sent as a single tag encoded with Base64Helper.bytesToEncoded, a
              // different encoding from the bytesToText call above.
              tagList.add(Base64Helper.bytesToEncoded(userId.getBytes()));
              ChallengeRequestBuilder builder = ChallengeRequest2.create(authState.appId, payload);
              builder.setTags(tagList);
              // Transactions are attached only when the list is non-null and non-empty.
              if (challengeRequest.transactions != null && challengeRequest.transactions.size() > 0)
                builder.setItems(challengeRequest.transactions);
              ChallengeRequest2 challengeRequest2 = builder.build();
              // Two requests with the same type, label, index and payload are built. The first is
              // only written to the debug log. The second also carries the extensions when there
              // are any, and it is the one sent.
              ReplenishRequestBuilder fetchRequestBuilder = ReplenishRequest2.createBuilder(requestType);
              fetchRequestBuilder.label = PaymentConstants2.DEFAULT_VERSION;
              fetchRequestBuilder.code = authenticatorIndex;
              fetchRequestBuilder.payload = challengeRequest2;
              ReplenishRequest2 fetchRequestForChallenge = fetchRequestBuilder.build();
              ReplenishRequestBuilder builder1 = ReplenishRequest2.createBuilder(requestType);
              builder1.label = PaymentConstants2.DEFAULT_VERSION;
              builder1.code = authenticatorIndex;
              builder1.payload = challengeRequest2;
              if (extension != null && extension.size() > 0) {
                builder1.setItems(extension);
              }
              DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.toJson(fetchRequestForChallenge)).toString());
              // The request code comes from AuthCallbackRequestCodeOffset.LR.VJk(), which lets the
              // result callback tell this launch apart from the others.
              FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.LR.VJk(), builder1.build().toJson());
              return null;
            }
            // No user id from either source: logged without the caller signature and cancelled
            // with XR.
            String tag = logTag;
            String emptyUserIdError = OffsetDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffcda2));
            DebugLog.error(tag, emptyUserIdError);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (PcgRandom.seedInt() ^ 0xffff9ea1);
            short offset = (short) (PcgRandom.seedInt() ^ 0xffff82e5);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(base + i + value - offset);
              i++;
            }
            String errorPrefix = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
        }
        case 12: {
          short keyTypeBase = (short) (SeedProviderT.nextSeed() ^ 0xfffffed9);
          int[] keyTypeChars = new int["".length()];
          StringCursor keyTypeCursor = new StringCursor("");
          int keyTypeLength = 0;
          while (keyTypeCursor.hasNext()) {
            int c = keyTypeCursor.next();
            GlyphCodec codec = GlyphCodec.of(c);
            int value = codec.toValue(c);
            // The key type text is built before the try, and it is used twice: as the labelIndex
            // key and to match the type of a key entry.
            keyTypeChars[keyTypeLength] = codec.fromValue(value - (keyTypeBase + keyTypeBase + keyTypeBase + keyTypeLength));
            keyTypeLength++;
          }
          String keyType = new String(keyTypeChars, 0, keyTypeLength);
          try {
            List<AuthResponse4> responses = (List<AuthResponse4>) JsonUtils2.fromJsonType(request.uafProtocolMessage, new MemberListTypeToken(this).getType());
            String tag = logTag;
            String listPrefix = XorDecoder.decode("", (short) (StaticSeed.value() ^ 0xffffe25e));
            DebugLog.debug(tag, new StringBuilder(listPrefix).append(ObjectHashes.gson.toJson(responses)).toString());
            AuthResponse4 response = null;
            // Takes the first response whose presenter version equals the default. If none
            // matches, response stays null and the validate call throws into the catch below.
            for (AuthResponse4 uaem : responses) {
              if (uaem.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0) {
                response = uaem;
                break;
              }
            }
            response.validate();
            prepareAuthentication();
            // labelIndex.get returns null for an unknown key, and shortValue then throws, which
            // ends in the catch with XR.
            short code = PaymentConstants2.labelIndex.get(keyType).shortValue();
            KeyEntry keyEntry = null;
            // Picks the first key entry of the wanted type. Without one, the case cancels with VR.
            for (KeyEntry entry : response.keyEntries) {
              if (entry.type.equals(keyType)) {
                keyEntry = entry;
                break;
              }
            }
            if (keyEntry == null) {
              String missingKeyError = ShiftDecoder.decodeWithKeys("", (short) (SeedProviderT.nextSeed() ^ 0xffffe4b4), (short) (SeedProviderT.nextSeed() ^ 0xfffff799));
              DebugLog.error(logTag, missingKeyError);
              setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.VR));
              return null;
            }
            short requestBase = (short) (SeedGenerator.getCachedInt() ^ 0x6841);
            short requestOffset = (short) (SeedGenerator.getCachedInt() ^ 0x760e);
            int[] requestChars = new int["".length()];
            StringCursor requestCursor = new StringCursor("");
            int requestLength = 0;
            while (requestCursor.hasNext()) {
              int c = requestCursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              requestChars[requestLength] = codec.fromValue(value - (requestBase + requestLength) - requestOffset);
              requestLength++;
            }
            String requestType = new String(requestChars, 0, requestLength);
            ReplenishRequestBuilder fetchRequestBuilderForPayloadless = ReplenishRequest2.createBuilder(requestType);
            fetchRequestBuilderForPayloadless.label = PaymentConstants2.DEFAULT_VERSION;
            fetchRequestBuilderForPayloadless.code = code;
            // The payload pairs authState.appId with the key entry's keyId. The code comes from
            // labelIndex, not from the policy.
            fetchRequestBuilderForPayloadless.payload = AppKeyInfo.create(authState.appId, keyEntry.keyId).build();
            ReplenishRequest2 fetchRequest = fetchRequestBuilderForPayloadless.build();
            String debugTag = logTag;
            StringBuilder builder = new StringBuilder();
            short debugMask = (short) (RegisterBank.computeIntHash() ^ 0x73bd);
            int[] debugChars = new int["".length()];
            StringCursor debugCursor = new StringCursor("");
            int debugLength = 0;
            while (debugCursor.hasNext()) {
              int c = debugCursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              debugChars[debugLength] = codec.fromValue((debugLength ^ debugMask) + value);
              debugLength++;
            }
            String debugPrefix = new String(debugChars, 0, debugLength);
            DebugLog.debug(debugTag, builder.append(debugPrefix).append(JsonUtils2.toJson(fetchRequest)).toString());
            // This launch and the assertion-based launch below share the request code from
            // AuthCallbackRequestCodeOffset.VR.VJk().
            FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.VR.VJk(), fetchRequest.toJson());
            return null;
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (RegisterBank.computeIntHash() ^ 0x53cb);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue((mask ^ (base + base + i)) + value);
              i++;
            }
            String errorPrefix = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
        }
        case 13: {
          AssertionDocument assertion = (AssertionDocument) params[0];
          short debugBase = (short) (SeedGenerator.getCachedInt() ^ 0x3205);
          int[] debugChars = new int["".length()];
          StringCursor debugCursor = new StringCursor("");
          int debugLength = 0;
          while (debugCursor.hasNext()) {
            int c = debugCursor.next();
            GlyphCodec codec = GlyphCodec.of(c);
            int value = codec.toValue(c);
            debugChars[debugLength] = codec.fromValue(value - (debugBase + debugBase + debugLength));
            debugLength++;
          }
          String debugPrefix = new String(debugChars, 0, debugLength);
          try {
            Map<String, Integer> labelIndex = PaymentConstants2.labelIndex;
            short labelOffset = (short) (PcgRandom.seedInt() ^ 0xffff8d76);
            int[] labelChars = new int["".length()];
            StringCursor labelCursor = new StringCursor("");
            int labelLength = 0;
            while (labelCursor.hasNext()) {
              int c = labelCursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              labelChars[labelLength] = codec.fromValue(labelOffset + labelLength + value);
              labelLength++;
            }
            String labelKey = new String(labelChars, 0, labelLength);
            // The code is looked up by a built key. As above, a missing key throws and ends as XR.
            short label = labelIndex.get(labelKey).shortValue();
            String appId = assertion.getPresenter().appId;
            // The descriptor comes from ResponseParser.parseName on the assertion. With the
            // assertion's own appId, it forms the payload.
            String descriptor = ResponseParser.parseName(assertion);
            List<PaymentRequest> paymentRequestList = new ArrayList<PaymentRequest>();
            String transactionKey = LabelDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x798c));
            String transactionValue = StepDecoder.decode("", (short) (HashSeed.value() ^ 0x3558), (short) (HashSeed.value() ^ 0xd31));
            // Exactly one PaymentRequest is sent. Its value is the Base64Helper.bytesToEncoded
            // form of the built text, and the boolean flag is false.
            paymentRequestList.add(PaymentRequest.create(transactionKey, Base64Helper.bytesToEncoded(transactionValue.getBytes()), false).build());
            String requestType = TableDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffb3ca), (short) (PcgRandom.seedInt() ^ 0xffffd04c));
            ReplenishRequestBuilder attestationRequest = ReplenishRequest2.createBuilder(requestType);
            attestationRequest.label = PaymentConstants2.DEFAULT_VERSION;
            attestationRequest.code = label;
            attestationRequest.payload = AppKeyInfo.create(appId, descriptor).build();
            ReplenishRequest2 attestReq = attestationRequest.setItems(paymentRequestList).build();
            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(attestReq.toJson()).toString());
            FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.VR.VJk(), attestReq.toJson());
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (SeedProviderT.nextSeed() ^ 0xffffd564);
            short step = (short) (SeedProviderT.nextSeed() ^ 0xffffc017);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue(value - (mask ^ (i * step + base)));
              i++;
            }
            String errorPrefix = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        }
        case 15: {
          String debugPrefix = TableDecoder.decodeAlternate("", (short) (PcgRandom.seedInt() ^ 0xffff87dc), (short) (PcgRandom.seedInt() ^ 0xffffb355));
          try {
            // Only a label is set, with no code or payload. The launch uses the request code from
            // AuthCallbackRequestCodeOffset.zR.VJk().
            prepareAuthentication();
            String requestType = MaskDecoder.decodeAlternate("", (short) (StaticSeed.value() ^ 0xffff90f9));
            ReplenishRequestBuilder builder = ReplenishRequest2.createBuilder(requestType);
            builder.label = PaymentConstants2.DEFAULT_VERSION;
            ReplenishRequest2 fetchRequest = builder.build();
            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(fetchRequest.toJson()).toString());
            FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.zR.VJk(), fetchRequest.toJson());
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (StaticSeed.value() ^ 0xffffa177);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(value - (base + base + base + i));
              i++;
            }
            String errorPrefix = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        }
        case 16: {
          String debugPrefix = XorDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe8f3));
          try {
            prepareAuthentication();
            // The policy's authenticator index becomes the request code, so policies must hold at
            // least one element here or the catch reports XR.
            short authenticatorIndex = getPolicy().authenticatorIndex;
            short base = (short) (MersenneRandom.nextInt() ^ 0xffff86cf);
            short step = (short) (MersenneRandom.nextInt() ^ 0xfffff41a);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(value - ((i * step) ^ base));
              i++;
            }
            String requestType = new String(decoded, 0, i);
            ReplenishRequestBuilder builder = ReplenishRequest2.createBuilder(requestType);
            builder.code = authenticatorIndex;
            builder.label = PaymentConstants2.DEFAULT_VERSION;
            ReplenishRequest2 fetchRequest = builder.build();
            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(fetchRequest.toJson()).toString());
            FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.XR.VJk(), fetchRequest.toJson());
          } catch (Exception e) {
            String tag = logTag;
            String errorPrefix = MixDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffff81), (short) (MersenneRandom.nextInt() ^ 0xffff8570));
            DebugLog.errorWithCause(tag, errorPrefix + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        }
        case 17: {
          Bundle extraBundle = (Bundle) params[0];
          String responseKey = RotateDecoder.decodeAlternate("", (short) (SecureSeed.randomInt() ^ 0x6267));
          // Reads the FIDO result bundle. The response text is required, and the short result code
          // selects the outcome.
          String response = StringUtils2.isEmpty(extraBundle.getString(responseKey)) ? "" : extraBundle.getString(responseKey);
          short resultCode = extraBundle.getShort(XorDecoder.decodeAlternate("", (short) (SeedGenerator.getCachedInt() ^ 0x3d52)));
          if (StringUtils2.isEmpty(response)) {
            String tag = logTag;
            short base = (short) (SecureSeed.randomInt() ^ 0x57fa);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(value - (base + base + i));
              i++;
            }
            String emptyResponseError = new String(decoded, 0, i);
            DebugLog.error(tag, emptyResponseError + CallerInfoHelper.getCallerSignature(activity));
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
          // A result code of -1 is treated as failure, logged with the caller signature and
          // cancelled with XR.
          if (resultCode == -1) {
            String tag = logTag;
            short base = (short) (PcgRandom.seedInt() ^ 0xffffedef);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              decoded[i] = codec.fromValue(base + i + value);
              i++;
            }
            String failedResultError = new String(decoded, 0, i);
            DebugLog.error(tag, failedResultError + CallerInfoHelper.getCallerSignature(activity));
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
          // A result code of 1200 ends with RESULT_OK and no data, before the response is parsed.
          if (resultCode == 1200) {
            setResultAndFinish(this, Activity.RESULT_OK, null);
            return null;
          }
          // The response text is parsed as an outer message, and its inner text as assertion
          // documents. The first one with the default version is used.
          List<AssertionDocument> assertions = (List<AssertionDocument>) JsonUtils2.fromJsonType(JsonUtils2.fromJsonTyped(response, UafProtocolMessage.class).uafProtocolMessage, new AsmListToken(this).getType());
          AssertionDocument assertion = null;
          for (AssertionDocument uaag : assertions) {
            if (uaag.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0) {
              assertion = uaag;
              break;
            }
          }
          // If no assertion has the default version, assertion is null and this line throws.
          // dispatch rethrows that to the caller instead of setting a result.
          String operation = assertion.getPresenter().type;
          if (StringUtils2.isEmpty(operation)) {
            String tag = logTag;
            String emptyOperationError = LabelDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x7246));
            DebugLog.error(tag, emptyOperationError + CallerInfoHelper.getCallerSignature(activity));
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
            return null;
          }
          // Any operation type other than QR_2's value finishes with RESULT_OK and no data. Only
          // QR_2 goes on to sendOperation.
          if (!operation.equals(UafOperationType.QR_2.lR)) {
            setResultAndFinish(this, Activity.RESULT_OK, null);
            return null;
          }
          if (resultCode != 1200 && operation.equals(UafOperationType.QR_2.lR)) {
            sendOperation(assertion);
          }
          return null;
        }
        case 18:
          try {
            // Validates the registration-style request before storing it. Transactions are
            // cleared, so processAuthResult gets null for them.
            AttestationRequest2 deregistration = getDeregistration();
            deregistration.validate();
            authState.request = deregistration;
            authState.policy = deregistration.policy;
            authState.transactions = null;
            processAuthResult(authState.policy, null);
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (SecureSeed.randomInt() ^ 0x4a2e);
            String operNullError = StepDecoder.decode("", base, (short) (SecureSeed.randomInt() ^ 0x73c6));
            DebugLog.errorWithCause(tag, operNullError + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        case 19: {
          String debugPrefix = TableDecoder.decode("", (short) (SeedProviderT.nextSeed() ^ 0xffffe3cd), (short) (SeedProviderT.nextSeed() ^ 0xffffb13d));
          try {
            // Relies on authState.request being stored by the case above. The challenge and
            // username are read from it.
            AttestationRequest2 deregistration = authState.request;
            prepareAuthentication();
            MetadataStatement3 metadata = getPolicy();
            short authenticatorIndex = metadata.authenticatorIndex;
            // Only the first attestation type is used. An empty list throws and ends with XR.
            short authenticatorAttestationType = metadata.attestationTypes.get(0).shortValue();
            signatureRequest = AuthRequestBuilder2.create(authState.appId, deregistration.challenge, accountId, extraInfo).build();
            String payload = Base64Helper.bytesToString(signatureRequest.toJson().getBytes());
            short base = (short) (SeedProviderT.nextSeed() ^ 0xffffe1e1);
            short step = (short) (SeedProviderT.nextSeed() ^ 0xffffe404);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue(value - (mask ^ (i * step + base)));
              i++;
            }
            String requestType = new String(decoded, 0, i);
            ReplenishRequestBuilder attestationRequest = ReplenishRequest2.createBuilder(requestType);
            attestationRequest.label = PaymentConstants2.DEFAULT_VERSION;
            attestationRequest.code = authenticatorIndex;
            // The payload combines appId, the request's username, the Base64 signed-request text
            // and the attestation type, in that order.
            attestationRequest.payload = DeregisterPayload.create(authState.appId, deregistration.username, payload, authenticatorAttestationType)
                .build();
            ReplenishRequest2 fetchRequest = attestationRequest.build();
            DebugLog.debug(logTag, new StringBuilder(debugPrefix).append(JsonUtils2.toJson(fetchRequest)).toString());
            FidoLauncher2.startFidoActivityForResult(activity, AuthCallbackRequestCodeOffset.ZR.VJk(), fetchRequest.toJson());
          } catch (Exception e) {
            String tag = logTag;
            short base = (short) (MersenneRandom.nextInt() ^ 0xffffa838);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffd36d);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              GlyphCodec codec = GlyphCodec.of(c);
              int value = codec.toValue(c);
              short mask = KeyTable.values[i % KeyTable.values.length];
              decoded[i] = codec.fromValue((mask ^ (base + base + i * step)) + value);
              i++;
            }
            String deregFailed = new String(decoded, 0, i);
            DebugLog.errorWithCause(tag, deregFailed + e.getMessage(), e);
            setResultAndFinish(this, Activity.RESULT_CANCELED, buildErrorIntent(this, UafErrorCodeType.XR));
          }
          return null;
        }
        case 20:
          // Throws when policies is null or empty. dispatch rethrows that to the caller of
          // getPolicy.
          return policies.get(0);
        case 21:
          // A null list gives an empty string, which makes the authentication case cancel with XR.
          // An empty, non-null list throws instead.
          return allowedIds == null ? "" : allowedIds.get(0);
        case 22: {
          // Each finder case parses request.uafProtocolMessage into its own element type and logs
          // the list. It returns the first element with the default version, or null.
          List<ChallengeRequest> findAuthRequestList = (List<ChallengeRequest>) JsonUtils2.fromJsonType(request.uafProtocolMessage, new AuthListToken(this).getType());
          String tag = logTag;
          String listPrefix = MaskDecoder.decode("", (short) (HashSeed.value() ^ 0x77aa));
          DebugLog.debug(tag, new StringBuilder(listPrefix).append(ObjectHashes.gson.toJson(findAuthRequestList)).toString());
          for (ChallengeRequest uaag : findAuthRequestList) {
            if (uaag.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0)
              return uaag;
          }
          return null;
        }
        case 23: {
          List<AuthResponse4> findRegList = (List<AuthResponse4>) JsonUtils2.fromJsonType(request.uafProtocolMessage, new MemberListTypeToken(this).getType());
          String tag = logTag;
          String listPrefix = PairKeyDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x1455), (short) (SeedGenerator.getCachedInt() ^ 0x62d1));
          DebugLog.debug(tag, new StringBuilder(listPrefix).append(ObjectHashes.gson.toJson(findRegList)).toString());
          for (AuthResponse4 uaag : findRegList) {
            if (uaag.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0)
              return uaag;
          }
          return null;
        }
        case 24: {
          List<AttestationRequest2> findRegistrationRequestList = (List<AttestationRequest2>) JsonUtils2.fromJsonType(request.uafProtocolMessage, new OperationListToken(this).getType());
          String tag = logTag;
          short base = (short) (HashSeed.value() ^ 0x34cf);
          int[] decoded = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int i = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            GlyphCodec codec = GlyphCodec.of(c);
            int value = codec.toValue(c);
            short mask = KeyTable.values[i % KeyTable.values.length];
            decoded[i] = codec.fromValue(value - (mask ^ (base + i)));
            i++;
          }
          String listPrefix = new String(decoded, 0, i);
          DebugLog.debug(tag, new StringBuilder(listPrefix).append(ObjectHashes.gson.toJson(findRegistrationRequestList)).toString());
          for (AttestationRequest2 uarg : findRegistrationRequestList) {
            if (uarg.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0) {
              return uarg;
            }
          }
          return null;
        }
        case 25: {
          // Unlike the other finders, this one parses the message passed in, not the stored
          // request.
          UafProtocolMessage message = (UafProtocolMessage) params[0];
          List<AssertionDocument> findOperationList = (List<AssertionDocument>) JsonUtils2.fromJsonType(message.uafProtocolMessage, new AsmListToken(this).getType());
          for (AssertionDocument uaag : findOperationList) {
            if (uaag.getPresenter().version.compareTo(PaymentConstants2.DEFAULT_VERSION) == 0)
              return uaag;
          }
          return null;
        }
        case 26: {
          AuthResultCallback3 uafCallback = (AuthResultCallback3) params[0];
          // Starts a search for authState.presenter.appId with a new handler that is given this
          // instance and the callback. The result is not awaited.
          SearchRouter.openSearch(authState.presenter.appId, new SearchWordResponseHandler(this, uafCallback));
          return null;
        }
        case 27:
          // the extra value is returned only when the reflective package manager check returns 0
          if (StringUtils2.isNotEmpty(extraValue)) {
            boolean packageFound = false;
            try {
              String packageName;
              try {
                // getCallingActivity returns null when the activity was not started for a result.
                // The resulting exception, like an empty calling package, falls back to this app's
                // own package name.
                packageName = StringUtils2.isEmpty(activity.getCallingActivity().getPackageName()) ? activity.getPackageName() : activity.getCallingActivity().getPackageName();
              } catch (Exception e) {
                packageName = activity.getPackageName();
              }
              PackageManager packageManager = activity.getPackageManager();
              String queryName = TableDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ 0xffffbe37), (short) (MersenneRandom.nextInt() ^ 0xffffe084));
              short classOffset = (short) (PcgRandom.seedInt() ^ 0xffff84a9);
              int[] classChars = new int["".length()];
              StringCursor classCursor = new StringCursor("");
              int classLength = 0;
              while (classCursor.hasNext()) {
                int c = classCursor.next();
                GlyphCodec codec = GlyphCodec.of(c);
                int value = codec.toValue(c);
                classChars[classLength] = codec.fromValue(value - (classOffset + classLength));
                classLength++;
              }
              String className = new String(classChars, 0, classLength);
              // Loads a class and a method by name at run time and invokes it on the package
              // manager with (queryName, packageName). Any failure in loading or invoking leaves
              // packageFound false.
              Class<?> managerClass = Class.forName(className);
              Class<?>[] parameterTypes = new Class[2];
              parameterTypes[0] = Class.forName(OffsetDecoder.decodeAlternate("", (short) (SecureSeed.randomInt() ^ 0x7657)));
              short typeOffset = (short) (SeedProviderT.nextSeed() ^ 0xfffff181);
              int[] typeChars = new int["".length()];
              StringCursor typeCursor = new StringCursor("");
              int typeLength = 0;
              while (typeCursor.hasNext()) {
                int c = typeCursor.next();
                GlyphCodec codec = GlyphCodec.of(c);
                int value = codec.toValue(c);
                typeChars[typeLength] = codec.fromValue(typeOffset + typeOffset + typeLength + value);
                typeLength++;
              }
              String typeName = new String(typeChars, 0, typeLength);
              parameterTypes[1] = Class.forName(typeName);
              Object[] arguments = new Object[]{queryName, packageName};
              short methodBase = (short) (SeedProviderT.nextSeed() ^ 0xffff861c);
              short methodStep = (short) (SeedProviderT.nextSeed() ^ 0xfffff68e);
              int[] methodChars = new int["".length()];
              StringCursor methodCursor = new StringCursor("");
              int methodLength = 0;
              while (methodCursor.hasNext()) {
                int c = methodCursor.next();
                GlyphCodec codec = GlyphCodec.of(c);
                int value = codec.toValue(c);
                methodChars[methodLength] = codec.fromValue(value - ((methodLength * methodStep) ^ methodBase));
                methodLength++;
              }
              String methodName = new String(methodChars, 0, methodLength);
              // getMethod finds only public methods, so setAccessible just before the call changes
              // no lookup.
              Method hiddenMethod = managerClass.getMethod(methodName, parameterTypes);
              Object result;
              try {
                hiddenMethod.setAccessible(true);
                result = hiddenMethod.invoke(packageManager, arguments);
              } catch (InvocationTargetException ite) {
                // Unwraps the target's own exception. Exceptions fall to the catch below, while
                // Errors leave through dispatch's Throwable handler.
                throw ite.getCause();
              }
              // The result is unboxed as Integer, so a null or non-Integer return throws and is
              // logged, leaving packageFound false.
              if (((Integer) result).intValue() == 0) {
                packageFound = true;
              }
            } catch (Exception e) {
              String tag = logTag;
              String packageNameError = MixDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffff8599), (short) (PcgRandom.seedInt() ^ 0xffffacde));
              DebugLog.errorWithCause(tag, packageNameError + e.getMessage(), e);
            }
            if (packageFound) {
              return extraValue;
            }
          }
          // Used when extraValue is empty or the check did not return 0: the facet id from
          // CallerInfoHelper.
          return CallerInfoHelper.getFacetId(activity);
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // The throw never completes, because rethrow always throws. It only makes this path end in a
      // throw for Java's reachability rules.
      throw rethrow(thrown);
    }
  }

  /**
   * T is inferred as an unchecked type at the call site and the cast is erased, so a checked
   * exception passes through unchanged without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
