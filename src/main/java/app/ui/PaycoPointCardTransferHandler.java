/*
 * Turns a card request's response into one call on callback: onSuccess(null) for a server success
 * code, onFailure with the server's code, message and try counts for a server-reported error, and
 * onFailure(-1, ...) with a localized protocol-error text for an unsuccessful request, a null or
 * unparsable body, or the separate failure case. Each failure is first reported to ErrorLogger
 * under one fixed error category. Both event callbacks and dispatch go through route, which picks
 * a case from the code's remainder against a value mixed with RegisterBank.computeIntHash().
 * Message resources come from contextHolder's Context through a reflectively invoked method.
 */
package app.ui;

import pointcard.ActivityHolder2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 페이코 포인트카드 API 응답 핸들러
 */
public class PaycoPointCardTransferHandler extends BaseEventHandler {
  /**
   * Receives the outcome: onSuccess(null) or onFailure(code, message, extras), where -1 marks a
   * failure found locally and the server's code marks one it reported.
   */
  public final ResultCallback15 callback;
  /**
   * Its context is read on every failure path to fetch the protocol-error text, so it must be
   * non-null when a response arrives.
   */
  public final ActivityHolder2 contextHolder;

  public PaycoPointCardTransferHandler(ActivityHolder2 contextHolder, ResultCallback15 callback) {
    this.contextHolder = contextHolder;
    this.callback = callback;
  }

  @Override
  public void onEventEnd(ApiResponse27 response) {
    route(885492, response);
  }

  @Override
  public void onEventStart(ApiResponse27 response) {
    route(1043181, response);
  }

  private Object route(int i, Object... objects) {
    try {
      // The remainder chooses the case; codes whose remainder is neither 1 nor 2 fall to default
      // and do nothing.
      switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {

        case 1: {
          // Failure case: reports the response's message behind a built prefix, then answers
          // onFailure(-1) with the protocol-error text and an empty Bundle.
          ApiResponse27 response = (ApiResponse27) objects[0];
          NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
          int messageSeed;
          String message = PayloadParser.transformString("", (short) (~6745 & (messageSeed = SecureSeed.randomInt()) | ~messageSeed & 0x1a59)) + response.message;
          ErrorLogger.reportSimple(ByteUtils2.decodeWithKey("", (short) (SeedProviderK.getCachedInt() ^ 0x3685)), throwableEnum, message);

          ResultCallback15 resultCallback = this.callback;
          Context context = this.contextHolder.context;
          int classSeed1 = SeedProviderK.getCachedInt();
          int classSeed2 = SeedProviderK.getCachedInt();
          // The class name and the no-argument method name are both built at run time from seeds;
          // getMethod finds only public methods, and a failed lookup throws out through route's
          // outer catch.
          Class<?> cls = Class.forName(ApkCertLoader.decodeStringWithKey("", (short) ((classSeed1 | 0x18ee) & (~classSeed1 | ~6382)), (short) (~17288 & classSeed2 | ~classSeed2 & 0x4388)));
          Class<?>[] clsArr = new Class[0];
          Object[] objArr = new Object[0];
          int methodSeed = RandomGenerator.getSeedInt();
          Method declaredMethod = cls.getMethod(StringDecoder2.decode("", (short) ((methodSeed | 0xffffa73b) & (~methodSeed | ~-22725)), (short) (RandomGenerator.getSeedInt() ^ 0xffff830d)), clsArr);

          // 리플렉션으로 Context에서 Resources를 얻는다
          Object invoke;
          try {
            declaredMethod.setAccessible(true);
            invoke = declaredMethod.invoke(context, objArr);
          } catch (InvocationTargetException e) {
            // Unwrapping the cause rethrows the invoked method's own exception instead of the
            // reflective wrapper.
            throw e.getCause();
          }
          // The invoked result is cast to Resources; a different return type would throw
          // ClassCastException here.
          resultCallback.onFailure(-1, ((Resources) invoke).getString(ResourceIds6.string.network_protocol_error), new Bundle());
          return null;
        }

        case 2: {
          // Response case: builds the log tag and two message prefixes first, then branches on
          // response.success and the parsed code.
          ApiResponse27 response = (ApiResponse27) objects[0];

          int tagSeed = KeyTable.getIntValue();
          short tagKey = (short) (~-27186 & tagSeed | ~tagSeed & ~0x6a31);
          int[] tagCodes = new int["".length()];
          StringCursor tagCursor = new StringCursor("");
          int tagLength = 0;
          while (tagCursor.hasNext()) {
            int nextChar = tagCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each tag code is (tagKey XOR index) plus the character's measure, e.g. key 5 at
            // index 1 gives offset 4, and measure 10 makes 14.
            int offset = tagKey ^ tagLength;
            tagCodes[tagLength] = forCode.transform((offset & measure) + (offset | measure));
            // (x&1)+(x|1) equals x+1, so e.g. 2 becomes 0+3=3.
            tagLength = (tagLength & 1) + (tagLength | 1);
          }
          String tag = new String(tagCodes, 0, tagLength);

          int prefixSeed = SeedGenerator.getCachedInt();
          String errorCodePrefix = ByteUtils2.decodeWithShift("", (short) (~30067 & prefixSeed | ~prefixSeed & 0x7573));

          short failureKey = (short) (SecureSeed.randomInt() ^ 0x6a16);
          int[] failureCodes = new int["".length()];
          StringCursor failureCursor = new StringCursor("");
          int failureLength = 0;
          while (failureCursor.hasNext()) {
            int nextChar = failureCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // doubledKey is 2*failureKey, since (k&k)+(k|k) is k+k; each code subtracts it plus
            // the index from measure, e.g. key 3, index 2, measure 20 give 20-8=12.
            int doubledKey = (failureKey & failureKey) + (failureKey | failureKey);
            failureCodes[failureLength] = forCode.transform(measure - ((doubledKey & failureLength) + (doubledKey | failureLength)));
            failureLength = (failureLength & 1) + (failureLength | 1);
          }
          String failurePrefix = new String(failureCodes, 0, failureLength);

          // Parsing, the reflective lookups and the callback calls all sit inside this try, so an
          // Exception from any of them leads to the catch below and a -1 failure.
          try {
            if (response.success) {
              // ApiResponseTypeToken supplies the target type for Gson; an empty body can make
              // fromJson return null, which the next branch handles.
              final ApiResponse3 apiResponse =
                  (new GsonBuilder()
                          .create())
                          .fromJson(response.body, new ApiResponseTypeToken(PaycoPointCardTransferHandler.this).getType());

              if (apiResponse == null) {
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                short nullKey = (short) (SeedGenerator.getCachedInt() ^ 0xe0d);
                int[] nullCodes = new int["".length()];
                StringCursor nullCursor = new StringCursor("");
                int nullLength = 0;
                while (nullCursor.hasNext()) {
                  int nextChar = nullCursor.nextChar();
                  ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                  int measure = forCode.measure(nextChar);
                  // Each code here is measure plus nullKey plus the index, and the carry loop
                  // below adds 1 to nullLength.
                  int offset = nullKey + nullLength;
                  nullCodes[nullLength] = forCode.transform((offset & measure) + (offset | measure));
                  int carry = 1;
                  while (carry != 0) {
                    int partial = nullLength ^ carry;
                    carry = (nullLength & carry) << 1;
                    nullLength = partial;
                  }
                }
                String nullMessage = new String(nullCodes, 0, nullLength);
                ErrorLogger.reportSimple(tag, throwableEnum, nullMessage);

                ResultCallback15 nullCallback = this.callback;
                Context nullContext = this.contextHolder.context;
                int nullClassSeed = SeedProviderK.getCachedInt();
                Class<?> nullCls = Class.forName(ReflectionHelper.decodeWithSeed("", (short) ((nullClassSeed | 0x75ef) & (~nullClassSeed | ~30191))));
                Class<?>[] nullClsArr = new Class[0];
                Object[] nullObjArr = new Object[0];
                short nullMethodKey = (short) (RegisterBank.computeIntHash() ^ 0xfffff9c7);
                int nullMethodSeed = RegisterBank.computeIntHash();
                short nullMethodMask = (short) (~-32595 & nullMethodSeed | ~nullMethodSeed & ~0x7f52);
                int[] nullMethodCodes = new int["".length()];
                StringCursor nullMethodCursor = new StringCursor("");
                int nullMethodLength = 0;
                while (nullMethodCursor.hasNext()) {
                  int nextChar = nullMethodCursor.nextChar();
                  ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                  // Each method-name code is measure minus (key plus index), plus the mask, e.g.
                  // key 4, index 1, mask 2, measure 30 give 25+2=27.
                  int shifted = forCode.measure(nextChar) - ((nullMethodKey & nullMethodLength) + (nullMethodKey | nullMethodLength));
                  nullMethodCodes[nullMethodLength] = forCode.transform((shifted & nullMethodMask) + (shifted | nullMethodMask));
                  int carry = 1;
                  while (carry != 0) {
                    int partial = nullMethodLength ^ carry;
                    carry = (nullMethodLength & carry) << 1;
                    nullMethodLength = partial;
                  }
                }
                String nullMethodName = new String(nullMethodCodes, 0, nullMethodLength);
                Method nullMethod = nullCls.getMethod(nullMethodName, nullClsArr);

                Object nullInvoke;
                try {
                  nullMethod.setAccessible(true);
                  nullInvoke = nullMethod.invoke(nullContext, nullObjArr);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                // A null parse result counts as a protocol error: -1 with the localized text and
                // an empty Bundle.
                nullCallback.onFailure(-1, ((Resources) nullInvoke).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                return null;
              }

              if (apiResponse.isSuccessCode()) {
                // A success code yields onSuccess with a null payload; none of the parsed response
                // is passed on.
                this.callback.onSuccess(null);
                return null;
              }

              // Server-reported errors log the raw body behind the error-code prefix before the
              // callback fires.
              ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, errorCodePrefix + response.body);
              Bundle bundle = new Bundle();
              short tryKeyBase = (short) (SecureSeed.randomInt() ^ 0x474e);
              short tryKeyStep = (short) (SecureSeed.randomInt() ^ 0x7538);
              int[] tryKeyCodes = new int["".length()];
              StringCursor tryKeyCursor = new StringCursor("");
              int tryKeyLength = 0;
              while (tryKeyCursor.hasNext()) {
                int nextChar = tryKeyCursor.nextChar();
                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                // Each key code is (index*step XOR base) plus measure, with * binding before ^,
                // e.g. index 2, step 3, base 1, measure 10 give 6^1=7, then 17.
                tryKeyCodes[tryKeyLength] = forCode.transform((tryKeyLength * tryKeyStep ^ tryKeyBase) + forCode.measure(nextChar));
                tryKeyLength++;
              }
              String tryCntKey = new String(tryKeyCodes, 0, tryKeyLength);
              // tryCnt and maxTryCnt go into the Bundle under keys built at run time; the failure
              // code is the server's code boxed, sent with the server's message.
              bundle.putInt(tryCntKey, apiResponse.tryCnt);
              int maxKeySeed1 = SeedProviderK.getCachedInt();
              int maxKeySeed2 = SeedProviderK.getCachedInt();
              String maxTryCntKey = Sha256Util.decodeString("", (short) ((maxKeySeed1 | 0x1871) & (~maxKeySeed1 | ~6257)), (short) (~15427 & maxKeySeed2 | ~maxKeySeed2 & 0x3c43));
              bundle.putInt(maxTryCntKey, apiResponse.maxTryCnt);
              this.callback.onFailure(Integer.valueOf(apiResponse.code), apiResponse.message, bundle);
              return null;
            }

            // Reached when response.success is false: logs the body behind the failure prefix and
            // answers -1.
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, failurePrefix + response.body);
            ResultCallback15 resultCallback = this.callback;
            Context context = this.contextHolder.context;
            int classSeed1 = SeedProviderT.nextInt();
            int classSeed2 = SeedProviderT.nextInt();
            String className = ReflectionHelper.decodeString("", (short) ((classSeed1 | 0x427) & (~classSeed1 | ~1063)), (short) (~14617 & classSeed2 | ~classSeed2 & 0x3919));
            Class<?> cls = Class.forName(className);
            Class<?>[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int methodSeed = MersenneRandom.nextInt();
            short methodKey = (short) (~-20702 & methodSeed | ~methodSeed & ~0x50dd);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
              int nextChar = methodCursor.nextChar();
              ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
              // Each code is measure minus (methodKey XOR index), since (a|b)&(~a|~b) is a^b.
              methodCodes[methodLength] = forCode.transform(forCode.measure(nextChar) - ((methodKey | methodLength) & (~methodKey | ~methodLength)));
              methodLength++;
            }
            String methodName = new String(methodCodes, 0, methodLength);
            Method declaredMethod = cls.getMethod(methodName, clsArr);

            Object invoke;
            try {
              declaredMethod.setAccessible(true);
              invoke = declaredMethod.invoke(context, objArr);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
            resultCallback.onFailure(-1, ((Resources) invoke).getString(ResourceIds6.string.network_protocol_error), new Bundle());
            return null;

          } catch (Exception e) {
            int errorSeed;
            // Reports with the exception attached and its message behind a built prefix, then
            // answers -1 as in the other local failures.
            ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD, TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffc3ec), (short) (((errorSeed = MersenneRandom.nextInt()) | 0xffffc42c) & (~errorSeed | ~-15316))) + e.getMessage(), e);

            ResultCallback15 resultCallback2 = this.callback;
            Context context2 = this.contextHolder.context;
            int classSeed = SeedGenerator.getCachedInt();
            Class<?> cls2 = Class.forName(PayloadParser.transformStringWithTable("", (short) ((classSeed | 0x354a) & (~classSeed | ~13642))));
            Class<?>[] clsArr2 = new Class[0];
            Object[] objArr2 = new Object[0];

            int methodSeed2 = SeedGenerator.getCachedInt();
            short s2 = (short) (~22322 & methodSeed2 | ~methodSeed2 & 0x5732);
            short s3 = (short) (SeedGenerator.getCachedInt() ^ 0x7ceb);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i8 = 0;
            while (stringCursor2.hasNext()) {
              int nextChar2 = stringCursor2.nextChar();
              ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
              int measure2 = forCode2.measure(nextChar2);
              // Each code is s2 plus the index plus measure, minus s3.
              int offset2 = (s2 & i8) + (s2 | i8);
              iArr2[i8] = forCode2.transform((offset2 & measure2) + (offset2 | measure2) - s3);
              i8++;
            }
            Method declaredMethod2 = cls2.getMethod(new String(iArr2, 0, i8), clsArr2);

            Object invoke2;
            try {
              declaredMethod2.setAccessible(true);
              // An exception raised inside this catch block is not caught here and leaves route
              // through the outer catch and sneakyThrow.
              invoke2 = declaredMethod2.invoke(context2, objArr2);
            } catch (InvocationTargetException e2) {
              throw e2.getCause();
            }
            resultCallback2.onFailure(-1, ((Resources) invoke2).getString(ResourceIds6.string.network_protocol_error), new Bundle());
            return null;
          }
        }

        default:
          return null;
      }
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the original throwable unchanged; its RuntimeException return type
      // only lets this line compile as a throw statement.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Object dispatch(int i, Object... objects) {
    // Exposes route to callers with any code; only remainders 1 and 2 have an effect.
    return this.route(i, objects);
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time.
    throw (T) thrown;
  }
}
