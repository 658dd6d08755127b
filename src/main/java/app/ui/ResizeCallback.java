/*
 * Resizes a view pager to fit a loaded image. onImageLoaded and onError pass a fixed code to
 * handle, which switches on the remainder modulo a value mixed from MersenneRandom.nextInt().
 * Codes that match no case go to the parent's dispatch. In the image case, a bitmap with positive
 * size sets the pager's height to the bitmap height scaled by screen width over bitmap width. The
 * screen width comes from Resources, obtained by calling a no-argument method found by reflection
 * on the stored context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResizeCallback extends AbstractImageRequestListener {
   /**
    * Holder whose viewPager is resized. Its layout params must be RelativeLayout.LayoutParams, or
    * the cast throws.
    */
   public final ViewPagerHolder holder;
   /**
    * Context that the reflected method is invoked on to obtain Resources.
    */
   public final Context context;

   public ResizeCallback(ViewPagerHolder holder, Context context) {
      this.holder = holder;
      this.context = context;
   }

   private Object handle(int code, Object... args) {
      try {
         // The remainder is kept in reduced so that the default case can pass the same value to
         // super.dispatch.
         int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
         switch (reduced) {
            case 1: {
               Exception error = (Exception) args[0];
               break;
            }
            case 2: {
               Bitmap bitmap = (Bitmap) args[0];
               // A null bitmap, or one with zero height or width, is skipped. This also keeps the
               // division below from dividing by zero.
               if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                  // Scale the view height to the screen width, keeping the bitmap's aspect ratio
                  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.holder.viewPager.getLayoutParams();
                  int height = bitmap.getHeight();
                  Context target = this.context;
                  short key = (short) (RandomGenerator.getSeedLong() ^ 0xffffeaa5);
                  short step = (short) (RandomGenerator.getSeedLong() ^ 0xffff9f32);
                  int[] codes = new int["".length()];
                  StringCursor cursor = new StringCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                     int base = strategy.measure(ch);
                     short mask = ShortTable.values[index % ShortTable.values.length];
                     // Position i uses 2*key + i*step, since (doubled & product) + (doubled |
                     // product) is their sum. That sum is XORed with the cycling ShortTable entry,
                     // then measure(ch) is added.
                     int doubled = key + key;
                     int product = index * step;
                     codes[index] = strategy.transform((mask ^ (doubled & product) + (doubled | product)) + base);
                     int carry = 1;
                     while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                     }
                  }
                  // Class.forName throws if the built name does not load.
                  Class<?> contextClass = Class.forName(new String(codes, 0, index));
                  Class[] paramTypes = new Class[0];
                  Object[] invokeArgs = new Object[0];
                  // getMethod finds only public methods, inherited ones included. The method name
                  // comes from CertificateUtil.decodeStringA.
                  Method method = contextClass.getMethod(CertificateUtil.decodeStringA("", (short) (KeySource.getInt() ^ 0xffffaee0)), paramTypes);
                  Object resources;
                  try {
                     method.setAccessible(true);
                     // The returned object is cast to Resources below, so the method must return
                     // one.
                     resources = method.invoke(target, invokeArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }
                  // Multiplies first, then does integer division. For example, a 600-wide,
                  // 400-tall bitmap on a 1080-pixel-wide screen gives 400*1080/600 = 720.
                  layoutParams.height = height * ((Resources) resources).getDisplayMetrics().widthPixels
                        / bitmap.getWidth();
                  this.holder.viewPager.setLayoutParams(layoutParams);
               }
               break;
            }
            default:
               // Codes that match no case here go to the parent's handler.
               return super.dispatch(reduced, args);
         }
         return null;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onError(Exception error) {
      this.handle(594371, error);
   }

   @Override
   public void onImageLoaded(Object image) {
      this.handle(121302, image);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
