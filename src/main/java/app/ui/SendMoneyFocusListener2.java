/*
 * Switches a SendMainEditText between its focused and unfocused looks: text size, hint and
 * indicator visibility. On gaining focus it also builds an EditTextDelayedTask and, when a
 * ScrollView was given, a ScrollDelayedTask. Each task is passed with the long 100 or 300 to a
 * method looked up by reflection from decoded names and invoked on a new Handler. Checked
 * exceptions, including the cause unwrapped from InvocationTargetException, are rethrown unchecked
 * through rethrow. After either branch the edit text's own focusListener, if set, is told of the
 * change.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendMoneyFocusListener2 implements android.view.View.OnFocusChangeListener {
   public final SendMainEditText editText;
   public final ScrollView scrollView;
   public final String hint;

   public SendMoneyFocusListener2(SendMainEditText sendMainEditText, String hint, ScrollView scrollView) {
      this.editText = sendMainEditText;
      this.hint = hint;
      this.scrollView = scrollView;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      try {
         Object[] logArgs = new Object[1];
         logArgs[0] = hasFocus;
         int materialKey = KeyMaterial.value();
         int materialKey2 = KeyMaterial.value();
         // (materialKey | 0x7324) & (~materialKey | ~29476) is materialKey XOR 0x7324 (29476) in
         // 16 bits; the second key is XOR 0x50b5 (20661).
         String tag = StringCodec.decode("", (short) ((materialKey | 0x7324) & (~materialKey | ~29476)),
               (short) ((materialKey2 | 0x50b5) & (~materialKey2 | ~20661)));
         int seed = SeedProviderT.value();
         // The boxed focus flag is recorded with the decoded tag and text before any view changes;
         // ~-14136 is 0x3737, so the first key is the complement of seed XOR 0x3737.
         DebugTrace.recordFocusGain(tag,
               TextCodec.decode("",
               (short) (~-14136 & seed | ~seed & ~0x3737), (short) (SeedProviderT.value() ^ 0xffffced6)), logArgs);
         // focusContainer is updated first, in both branches.
         this.editText.focusContainer.setFocused(hasFocus);
         if (hasFocus) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so focused text is 21 sp.
            this.editText.inputField.setTextSize(1, 21.0F);
            this.editText.inputLayout.setHint(this.hint);
            this.editText.inputField.requestFocus();
            this.editText.indicatorView.setVisibility(0);
            // Visibility 0 is View.VISIBLE; refreshOnFocus runs once the field has focus and the
            // indicator shows.
            SendMainEditText.refreshOnFocus(this.editText);
            SendMainEditText text = this.editText;
            Handler handler = new Handler();
            EditTextDelayedTask task = new EditTextDelayedTask(text);
            short key = (short) (PcgRandom.seedInt() ^ 0xffff83f2);
            // decodes the obfuscated class name
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               // Each code is the measured value plus (key XOR index).
               codes[index] = strategy.toChar((key ^ index) + strategy.measure(ch));
               index++;
            }
            // A name that resolves to no class throws ClassNotFoundException, which the outer
            // catch rethrows unchecked.
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = {Class.forName(IntMath.decode("",
                  (short) (KeyShift.value() ^ 0x9be))), long.class};
            Object[] arguments = {task, 100L};
            int offsetKey = KeyOffset.value();
            // getMethod finds only public methods matching (decoded class, long) and throws
            // NoSuchMethodException otherwise; ~28659 & k | ~k & 0x6ff3 is k XOR 0x6ff3.
            Method method = targetClass.getMethod(StringCodec.decodeSimple("", (short) (~28659 & offsetKey | ~offsetKey & 0x6ff3)),
                  parameterTypes);
            try {
               method.setAccessible(true);
               // 100L is boxed to Long and unboxed by reflection to match the long parameter.
               method.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
               // Unwrapping makes an exception from inside the invoked method surface as itself
               // rather than as InvocationTargetException.
               throw e.getCause();
            }
            SendMainEditText text1 = this.editText;
            ScrollView currentScrollView = this.scrollView;
            // With no ScrollView the second task is never created or handed on.
            if (currentScrollView != null) {
               Handler handler1 = new Handler();
               ScrollDelayedTask scrollTask = new ScrollDelayedTask(text1, currentScrollView);
               int randomKey = MersenneRandom.nextInt();
               // 0xffffd071 is -12175, so this is randomKey XOR 0xffffd071 truncated to 16 bits.
               short key2 = (short) ((randomKey | 0xffffd071) & (~randomKey | ~-12175));
               int[] codes2 = new int["".length()];
               StringCursor cursor2 = new StringCursor("");
               int index2 = 0;
               while (cursor2.hasNext()) {
                  int ch = cursor2.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  // (key2 & index2) + (key2 | index2) is key2 + index2, so each code is value +
                  // key2 + index2.
                  codes2[index2] = strategy.toChar((key2 & index2) + (key2 | index2) + strategy.measure(ch));
                  index2++;
               }
               Class<?> targetClass2 = Class.forName(new String(codes2, 0, index2));
               Class[] parameterTypes2 = new Class[2];
               int pcgKey = PcgRandom.seedInt();
               // ~-13810 is 0x35f1, and a & b | ~a & ~b is the complement of a XOR b, so key3 is
               // ~(pcgKey XOR 0x35f1) in 16 bits.
               short key3 = (short) (~-13810 & pcgKey | ~pcgKey & ~0x35f1);
               int[] codes3 = new int["".length()];
               StringCursor cursor3 = new StringCursor("");
               int index3 = 0;
               while (cursor3.hasNext()) {
                  int ch = cursor3.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  int value = strategy.measure(ch);
                  // sum of key3 + key3 + index3 + value through carry propagation
                  int sum = key3 + key3;
                  // sum already holds 2 * key3 and this loop adds key3 again, so the code is 3 *
                  // key3 + index3 + value; key3 = 1, index3 = 2, value = 100 gives 105.
                  int carry = key3;
                  while (carry != 0) {
                     int next = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = next;
                  }
                  int carry2 = index3;
                  while (carry2 != 0) {
                     int next = sum ^ carry2;
                     carry2 = (sum & carry2) << 1;
                     sum = next;
                  }
                  while (value != 0) {
                     int next = sum ^ value;
                     value = (sum & value) << 1;
                     sum = next;
                  }
                  codes3[index3] = strategy.toChar(sum);
                  // This carry loop adds 1 to index3.
                  int step = 1;
                  while (step != 0) {
                     int next = index3 ^ step;
                     step = (index3 & step) << 1;
                     index3 = next;
                  }
               }
               parameterTypes2[0] = Class.forName(new String(codes3, 0, index3));
               parameterTypes2[1] = long.class;
               Object[] arguments2 = {scrollTask, 300L};
               int pcgKey2 = PcgRandom.seedInt();
               // ~-4460 is 0x116b and ~-16322 is 0x3fc1, so key4 and key5 are the complements of
               // their seeds XOR those constants.
               short key4 = (short) (~-4460 & pcgKey2 | ~pcgKey2 & ~0x116b);
               int pcgKey3 = PcgRandom.seedInt();
               short key5 = (short) (~-16322 & pcgKey3 | ~pcgKey3 & ~0x3fc1);
               int[] codes4 = new int["".length()];
               StringCursor cursor4 = new StringCursor("");
               int index4 = 0;
               while (cursor4.hasNext()) {
                  int ch = cursor4.nextChar();
                  ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                  int shifted = strategy.measure(ch) - ((key4 & index4) + (key4 | index4));
                  // shifted is value - (key4 + index4), and the code is shifted + key5.
                  codes4[index4] = strategy.toChar((shifted & key5) + (shifted | key5));
                  int step = 1;
                  while (step != 0) {
                     int next = index4 ^ step;
                     step = (index4 & step) << 1;
                     index4 = next;
                  }
               }
               // The decoded name and the (decoded class, long) types must match a public method
               // of targetClass2.
               Method method1 = targetClass2.getMethod(new String(codes4, 0, index4), parameterTypes2);
               try {
                  method1.setAccessible(true);
                  method1.invoke(handler1, arguments2);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            }
         } else {
            // 4 is View.INVISIBLE, so the indicator is hidden but keeps its layout space.
            this.editText.indicatorView.setVisibility(4);
            // A field with text shows 17 sp text and filledHint; an empty field goes back to 21 sp
            // and the constructor's hint.
            if (SendMainEditText.getTextLength(this.editText) > 0) {
               this.editText.inputField.setTextSize(1, 17.0F);
               this.editText.inputLayout.setHint(this.editText.filledHint);
            } else {
               this.editText.inputField.setTextSize(1, 21.0F);
               this.editText.inputLayout.setHint(this.hint);
            }
         }

         if (this.editText.focusListener != null) {
            this.editText.focusListener.onFocusChanged(hasFocus);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private Object dispatch(int code, Object... args) {
      try {
         // The matching case unboxes args[1] to boolean, so a null second argument throws
         // NullPointerException.
         switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 8074:
            this.onFocusChange((View) args[0], (Boolean) args[1]);
            return null;
         default:
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
