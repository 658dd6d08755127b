/*
 * Reacts to focus changes on a receiver memo field. When focus is gained, it clears the holder's
 * memo hint, fills the field with the receiver entry's memo, and posts a CaretToEndRunnable on a
 * new Handler with a 50 ms delay. The post is made through reflection, with the class, parameter
 * type and method names decoded at run time. Losing focus changes nothing.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverMemoFocusListener implements View.OnFocusChangeListener {
   public final ReceiverMemoBinding binding;
   public final MemoItemViewHolder presenter;
   public final ReceiverSearchMyList receiverList;

   public ReceiverMemoFocusListener(ReceiverMemoBinding binding, MemoItemViewHolder presenter, ReceiverSearchMyList receiverList) {
      this.binding = binding;
      this.presenter = presenter;
      this.receiverList = receiverList;
   }

   private Object postFocusAction(int actionId, Object... params) {
      try {
         switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 8074: {
               View v = (View) params[0];
               // Unboxes the hasFocus flag; on loss of focus every step is skipped.
               if ((Boolean) params[1]) {
                  this.presenter.memoEdit.setHint("");
                  // The text is set before the task is queued, so the delayed task runs after the
                  // memo is in place.
                  this.presenter.memoEdit.setText(this.receiverList.memo);
                  // A Handler built with no arguments binds to the calling thread's Looper, which
                  // is the UI thread in a focus callback.
                  Handler handler = new Handler();
                  CaretToEndRunnable task = new CaretToEndRunnable(this);
                  int seed = CipherKey.getIntValue();
                  short key = (short) ((seed | 0xe93) & (~seed | ~3731));
                  int[] codes = new int["".length()];
                  CharIterator reader = new CharIterator("");
                  int index = 0;
                  while (reader.hasNext()) {
                     int ch = reader.next();
                     CharCodec codec = CharCodec.of(ch);
                     // Each code is shifted back by index XOR key; (i & 1) + (i | 1) moves index
                     // on by one.
                     codes[index] = codec.fromCode(codec.toCode(ch) - (~index & key | ~key & index));
                     index = (index & 1) + (index | 1);
                  }
                  // the delayed post is made reflectively through encoded class and method names
                  Class<?> handlerClass = Class.forName(new String(codes, 0, index));
                  Class[] paramTypes = new Class[2];
                  int seed1 = DispatchKey.getIntValue();
                  int seed2 = DispatchKey.getIntValue();
                  paramTypes[0] = Class.forName(PairDecoder.decode("",
                        (short) (~-26991 & seed1 | ~seed1 & ~0x696e),
                        (short) ((seed2 | 0xffff8f5a) & (~seed2 | ~-28838))));
                  // The second parameter type is long, to match the 50L delay passed in args.
                  paramTypes[1] = long.class;
                  Object[] args = {task, 50L};
                  Method method = handlerClass.getMethod(ShiftDecoder.decode("", (short) (MaskKey.getIntValue() ^ 0x6a6e)),
                        paramTypes);
                  try {
                     method.setAccessible(true);
                     // The method is invoked on the handler created above, so the task runs on
                     // that handler's thread after about 50 ms.
                     method.invoke(handler, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
               }
               return null;
            }
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      this.postFocusAction(68724, v, hasFocus);
   }

   public Object dispatch(int actionId, Object... params) {
      return postFocusAction(actionId, params);
   }

   /**
    * Throws the throwable unchanged through an erased generic cast; the return type only allows
    * the throw rethrow(...) form.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
