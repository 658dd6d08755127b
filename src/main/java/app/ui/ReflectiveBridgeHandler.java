/*
 * Handles start and end events of a network call for a DownloadController, updating its
 * PaymentView listener. Both event methods route through dispatch, and each case first clears the
 * loading indicator. One case logs the response body to ErrorLogger and shows a network-error
 * title. The other parses the body as a PaycoAuthResponse and shows success or the server's
 * message. It falls back to logging and a network-error message when the body is absent or
 * anything fails. Error text comes from calling a Context method by reflection with a string
 * resource id, and any throwable escapes unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveBridgeHandler extends BaseEventHandler {
   /**
    * Supplies the listener for UI updates and the context used to look up message strings.
    */
   public final DownloadController host;

   public ReflectiveBridgeHandler(DownloadController host) {
      this.host = host;
   }

   public Object dispatch(int opcode, Object... params) {
      try {
         switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
               ApiResponse27 data = (ApiResponse27) params[0];
               this.host.listener.setLoading(false);
               NeloThrowableEnum etype = NeloThrowableEnum.POINT_LINK;
               // The logged message is a fixed prefix followed by the raw response body.
               String errorMsg = DualKeyDecoder.unmask("", (short) (SaltProvider.get() ^ 0x4d40),
                     (short) (SaltProvider.get() ^ 0x3aab)) + data.body;
               short s = (short) (SecureSeed.randomInt() ^ 17577);
               short s2 = (short) (SecureSeed.randomInt() ^ 900);
               // decode the log tag
               int[] iArr = new int["".length()];
               StringCursor decoder = new StringCursor("");
               int i = 0;
               while (decoder.hasNext()) {
                  int nextD = decoder.nextChar();
                  ShiftStrategy boundary = ShiftStrategy.forCode(nextD);
                  int decryptedValue = boundary.measure(nextD);
                  short s3 = ShortTable.values[i % ShortTable.values.length];
                  int i2 = (i * s2) + s;
                  // Each output code is transform(measure(char) minus (table entry XOR (i*s2 +
                  // s))), with the table indexed cyclically by i.
                  iArr[i] = boundary.transform(decryptedValue - (s3 ^ i2));
                  int i4 = 1;
                  // Adds 1 to i using carry propagation, e.g. i=3: 3^1=2 with carry 2, then 2^2=0
                  // with carry 4, then 0^4=4 with carry 0, so i ends at 4.
                  while (i4 != 0) {
                     int i5 = i ^ i4;
                     i4 = (i & i4) << 1;
                     i = i5;
                  }
               }
               // After the loop i equals the number of characters produced, so it bounds the
               // string.
               ErrorLogger.reportSimple(new String(iArr, 0, i), etype, errorMsg);
               PaymentView paymentView = this.host.listener;
               Context context = this.host.context;
               int messageId = R.string.common_error_network;
               short s4 = (short) (MaskProvider.get() ^ 0xffffda91);
               short s5 = (short) (MaskProvider.get() ^ 0xffffaf33);
               // decode the class name used to look up the message string
               int[] nameCodes = new int["".length()];
               StringCursor nameCursor = new StringCursor("");
               int n = 0;
               while (nameCursor.hasNext()) {
                  int code = nameCursor.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(code);
                  int value = strategy.measure(code);
                  short key = ShortTable.values[n % ShortTable.values.length];
                  int shift = (s4 + s4) + n * s5;
                  // This loop adds (2*s4 + n*s5) XOR key to the measured value instead of
                  // subtracting it.
                  nameCodes[n] = strategy.transform((shift ^ key) + value);
                  n++;
               }
               Class<?> contextClass = Class.forName(new String(nameCodes, 0, n));
               Method method = contextClass.getMethod(
                     MaskedStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff9e62)), int.class);
               Object msg;
               try {
                  method.setAccessible(true);
                  msg = method.invoke(context, messageId);
               } catch (InvocationTargetException invocationError) {
                  // Unwrapping makes the caller see the invoked method's own exception rather than
                  // the reflection wrapper.
                  throw invocationError.getCause();
               }
               paymentView.showTitle((String) msg);
               break;
            }
            case 2: {
               ApiResponse27 data2 = (ApiResponse27) params[0];
               this.host.listener.setLoading(false);
               String errorMsg2 = ShortPairDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffe077),
                     (short) (OffsetProvider.get() ^ 0xfffff9c7));
               try {
                  // A null response skips parsing and goes straight to logging and the error
                  // message.
                  if (data2 != null) {
                     PaycoAuthResponse response =
                           new GsonBuilder().create().fromJson(data2.body, PaycoAuthResponse.class);
                     // On success no message is passed; otherwise the server's message is shown
                     // with the failure.
                     if (response.isSuccessCode()) {
                        this.host.listener.showResult(true, null);
                     } else {
                        this.host.listener.showResult(false, response.message);
                     }
                     break;
                  }
                  ErrorLogger.reportSimple(
                        errorMsg2,
                        NeloThrowableEnum.POINT_LINK,
                        IntMath.decode("", (short) (MersenneRandom.nextInt() ^ ~0x2c77)));
                  PaymentView paymentView = this.host.listener;
                  Context context = this.host.context;
                  int messageId = R.string.common_error_network;
                  Class<?> contextClass = Class.forName(DualKeyDecoder.unscramble("",
                        (short) (ShiftProvider.get() ^ 0x4383), (short) (ShiftProvider.get() ^ 0x2abb)));
                  short key = (short) (KeyProvider.get() ^ 0x29ee);
                  // decode the method name
                  int[] nameCodes = new int["".length()];
                  StringCursor nameCursor = new StringCursor("");
                  int n = 0;
                  while (nameCursor.hasNext()) {
                     int code = nameCursor.nextChar();
                     ShiftStrategy strategy = ShiftStrategy.forCode(code);
                     nameCodes[n] = strategy.transform(strategy.measure(code) - (key + n));
                     n++;
                  }
                  Method method = contextClass.getMethod(new String(nameCodes, 0, n), int.class);
                  Object str;
                  try {
                     method.setAccessible(true);
                     str = method.invoke(context, messageId);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getCause();
                  }
                  paymentView.showMessage((String) str);
               } catch (Exception e) {
                  ErrorLogger.reportSimple(
                        errorMsg2,
                        NeloThrowableEnum.POINT_LINK,
                        IntMath.decode("", (short) (ShiftProvider.get() ^ 0x6da1)) + data2.body);
                  PaymentView paymentView2 = this.host.listener;
                  Context context2 = this.host.context;
                  int messageId2 = R.string.common_error_network;
                  Class<?> contextClass2 = Class.forName(
                        KeyedStringDecoder.decode("", (short) (SeedProvider.get() ^ ~0x451c)));
                  short base = (short) (SecureSeed.randomInt() ^ 0x75cb);
                  short step = (short) (SecureSeed.randomInt() ^ 0x439e);
                  // decode the method name
                  int[] nameCodes2 = new int["".length()];
                  StringCursor nameCursor2 = new StringCursor("");
                  int n2 = 0;
                  while (nameCursor2.hasNext()) {
                     int code = nameCursor2.nextChar();
                     ShiftStrategy strategy = ShiftStrategy.forCode(code);
                     nameCodes2[n2] = strategy.transform(strategy.measure(code) - (base ^ (n2 * step)));
                     n2++;
                  }
                  Method method2 = contextClass2.getMethod(new String(nameCodes2, 0, n2), int.class);
                  Object str2;
                  try {
                     method2.setAccessible(true);
                     str2 = method2.invoke(context2, messageId2);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getCause();
                  }
                  paymentView2.showTitle((String) str2);
               }
               break;
            }
            default:
               return null;
         }

         return null;
      } catch (Throwable thrown) {
         // Throws the caught throwable unchanged, including checked ones, so dispatch never
         // returns normally from here.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onEventStart(ApiResponse27 data) {
      // The single argument is wrapped so dispatch can read it as params[0].
      this.dispatch(897621, new Object[] {data});
   }

   @Override
   public void onEventEnd(ApiResponse27 data) {
      this.dispatch(545852, new Object[] {data});
   }

   public Object perform(int opcode, Object... params) {
      return this.dispatch(opcode, params);
   }

   /**
    * The cast to T is erased at runtime, so the original throwable is thrown as is; the
    * RuntimeException return type only lets call sites write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
