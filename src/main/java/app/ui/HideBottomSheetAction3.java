/*
 * Kotlin no-argument function whose dispatcher sets the bottom sheet behavior of the edit-order
 * shortcut screen to state 5.
 */
package app.ui;

import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

import kotlin.jvm.functions.Function0;

public final class HideBottomSheetAction3 implements Function0 {
   public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

   public HideBottomSheetAction3(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Always returns null, whether or not the remainder matches case 0x1A06, so the caller
      // receives null rather than a Unit value.
      return this.dispatchInvoke(770852);
   }

   private Object dispatchInvoke(int opcode, Object... args) {
      switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 0x1A06:
            this.activity.bottomSheetBehavior.setState(5);
            break;
      }
      return null;
   }

   public Object dispatch(int code, Object... args) {
      return dispatchInvoke(code, args);
   }
}
