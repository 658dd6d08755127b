/*
 * Handles the result of a certificate verification task. Each callback passes a fixed code to
 * handle, which switches on the code modulo a value mixed from MersenneRandom.nextInt(). The error
 * case clears loading on the host's listener and shows the error. The success case calls a static
 * method found by reflection on the certificates string and parses the returned bytes as a
 * certificate chain. If the chain verifies, it writes a PKCS7 file under the session alias and
 * broadcasts an action; otherwise it shows a dialog. Checked exceptions leave through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationPasswordType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationCallback implements ResultCallback35 {
   /**
    * Task whose host supplies the listener and context, and whose alias names the written
    * certificate file.
    */
   public final CertificateVerificationTask session;

   public CertificationCallback(CertificateVerificationTask session) {
      this.session = session;
   }

   private Object handle(int code, Object... args) {
      try {
         switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260: {
               ((Integer) args[0]).intValue();
               // args[0] is only unboxed, so a null there throws NullPointerException. args[1] and
               // args[2] are the error code and message that are passed on unchanged.
               String errorCode = (String) args[1];
               String errorMessage = (String) args[2];
               Bundle extras = (Bundle) args[3];
               this.session.host.listener.setLoading(false);
               this.session.host.listener.showError(errorCode, errorMessage);
               break;
            }
            case 8493: {
               // args[0] must be a CertificateInfo6. Its certificates string feeds both the
               // reflective call and the written file.
               CertificateInfo6 info = (CertificateInfo6) args[0];
               this.session.host.listener.setLoading(false);
               String certificates = info.certificates;
               int seed1 = KeyTable.getIntValue();
               int seed2 = KeyTable.getIntValue();
               // The class name comes from AppUtils2.decodeWithKey with two shorts, each mixed
               // from a KeyTable value and a constant. Class.forName throws if no such class can
               // be loaded.
               Class<?> decoderClass = Class.forName(AppUtils2.decodeWithKey("",
                     (short) ((seed1 | 0x2df7) & (~seed1 | ~11767)), (short) (~1482 & seed2 | ~seed2 & 0x5ca)));
               Class[] paramTypes = new Class[2];
               int seed3 = SeedGenerator.getCachedInt();
               // key and step set the per-character shift for the first parameter type name.
               short key = (short) ((seed3 | 0x20e0) & (~seed3 | ~8416));
               short step = (short) (SeedGenerator.getCachedInt() ^ 0x62d3);
               // Decode the first parameter type name
               int[] typeCodes = new int["".length()];
               StringCursor typeCursor = new StringCursor("");
               int typeIndex = 0;
               while (typeCursor.hasNext()) {
                  int ch = typeCursor.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  int base = strategy.measure(ch);
                  short mask = ShortTable.values[typeIndex % ShortTable.values.length];
                  // (key & key) + (key | key) equals 2*key, so position i uses 2*key + i*step,
                  // XORed with a ShortTable entry that cycles with i. For example, key 3, step 5
                  // and i 2 give a shift of 16.
                  int shift = (key & key) + (key | key) + typeIndex * step;
                  typeCodes[typeIndex] = strategy.transform(((mask | shift) & (~mask | ~shift)) + base);
                  // (i & 1) + (i | 1) equals i + 1. For example, i 2 gives 0 + 3 = 3, and i 3
                  // gives 1 + 3 = 4.
                  typeIndex = (typeIndex & 1) + (typeIndex | 1);
               }
               paramTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
               // The looked-up method must take that type and an int. It is called with the
               // certificates string and 11.
               paramTypes[1] = int.class;
               Object[] invokeArgs = {certificates, 11};
               int seed4 = PcgRandom.nextLong();
               short methodKey = (short) (~-12885 & seed4 | ~seed4 & ~0x3254);
               // Decode the method name
               int[] methodCodes = new int["".length()];
               StringCursor methodCursor = new StringCursor("");
               int methodIndex = 0;
               while (methodCursor.hasNext()) {
                  int ch = methodCursor.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  // Here each value is measure(ch) minus (methodKey XOR i), with no table entry.
                  methodCodes[methodIndex] = strategy.transform(strategy.measure(ch) - ((methodKey | methodIndex) & (~methodKey | ~methodIndex)));
                  int carry = 1;
                  // This carry loop adds 1 to methodIndex without using +. For example, 5 goes to
                  // sum 4 with carry 2, then to sum 6 with carry 0.
                  while (carry != 0) {
                     int sum = methodIndex ^ carry;
                     carry = (methodIndex & carry) << 1;
                     methodIndex = sum;
                  }
               }
               // getDeclaredMethod also finds non-public methods, and setAccessible lets them be
               // called. The null receiver requires the method to be static.
               Method decodeMethod = decoderClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), paramTypes);
               Object decoded;
               try {
                  decodeMethod.setAccessible(true);
                  decoded = decodeMethod.invoke(null, invokeArgs);
               } catch (InvocationTargetException e) {
                  // Rethrows what the invoked method threw, so callers see that exception instead
                  // of InvocationTargetException.
                  throw e.getCause();
               }
               // The invoked method must return a byte[]. The file is written only when
               // verifyCertificateChain accepts the parsed chain.
               if (CertificationHelper2.verifyCertificateChain((CertificateChain) ContentInfo2.parse((byte[]) decoded))) {
                  // Writes the original certificates string, not the returned bytes, as PKCS7
                  // under the session alias.
                  CertificateHelper.writeCertificateFile(this.session.host.context, PaycoCertificationPasswordType.PKCS7, info.certificates, this.session.alias);
                  Context context = this.session.host.context;
                  int seed5 = PcgRandom.nextLong();
                  short actionKey = (short) ((seed5 | 0xffff9a39) & (~seed5 | ~-26055));
                  int seed6 = PcgRandom.nextLong();
                  short actionOffset = (short) (~-29000 & seed6 | ~seed6 & ~0x7147);
                  int[] actionCodes = new int[""
                     .length()];
                  StringCursor actionCursor = new StringCursor("");
                  int actionIndex = 0;
                  while (actionCursor.hasNext()) {
                     int ch = actionCursor.nextChar();
                     ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                     int base = strategy.measure(ch);
                     int shift = actionKey;
                     int carry = actionIndex;
                     // Adds actionIndex to actionKey through carries, so shift becomes actionKey +
                     // i.
                     while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                     }
                     // (shift & base) + (shift | base) equals shift + base. For example, actionKey
                     // 2, i 1, base 100 and offset 4 give 107.
                     actionCodes[actionIndex] = strategy.transform((shift & base) + (shift | base) + actionOffset);
                     int increment = 1;
                     while (increment != 0) {
                        int sum = actionIndex ^ increment;
                        increment = (actionIndex & increment) << 1;
                        actionIndex = sum;
                     }
                  }
                  BroadcastHelper.sendAction(context, new String(actionCodes, 0, actionIndex));
                  // This break skips the failure dialog below.
                  break;
               }
               // Reached only when the chain does not verify.
               AbstractAuthView listener = this.session.host.listener;
               int seed7 = MersenneRandom.nextInt();
               String firstText = PayloadParser.transformStringWithTable("",
                     (short) (~-6495 & seed7 | ~seed7 & ~0x195e));
               int seed8 = RandomGenerator.getSeedLong();
               short textKey = (short) ((seed8 | 0xffffe8aa) & (~seed8 | ~-5974));
               int seed9 = RandomGenerator.getSeedLong();
               short textOffset = (short) ((seed9 | 0xffff8209) & (~seed9 | ~-32247));
               int[] textCodes = new int[""
                  .length()];
               StringCursor textCursor = new StringCursor("");
               int textIndex = 0;
               while (textCursor.hasNext()) {
                  int ch = textCursor.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  // Each value is textKey + i + measure(ch) - textOffset.
                  textCodes[textIndex] = strategy.transform(textKey + textIndex + strategy.measure(ch) - textOffset);
                  textIndex++;
               }
               listener.showDialog(firstText, new String(textCodes, 0, textIndex));
               break;
            }
            default:
               return null;
         }
         return null;
      } catch (Throwable t) {
         // Any Throwable, checked or not, leaves handle unchanged.
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onError(int code, String errorCode, String errorMessage, Bundle extras) {
      this.handle(280250, code, errorCode, errorMessage, extras);
   }

   @Override
   public void onSuccess(Object result) {
      this.handle(869723, result);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown and the method
      // never returns normally.
      throw (T) thrown;
   }
}
