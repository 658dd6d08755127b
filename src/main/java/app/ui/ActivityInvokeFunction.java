/*
 * A Kotlin no-argument function that, when invoked, passes a fixed action code to handleInvoke;
 * only the 6662 case does work, opening an alternate screen from the holder fragment's activity,
 * and every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityInvokeFunction implements Function0 {

   public final ActivityHolder holder;

   public ActivityInvokeFunction(ActivityHolder holder) {
      this.holder = holder;
   }

   private final Object handleInvoke(int action, Object... xtra) {
      // The case depends on the action's remainder by a divisor XORed from
      // MersenneRandom.nextInt(); any other remainder returns null.
      switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 6662: {
            ActivityLauncher7.openAlternateScreen(this.holder.fragment.getActivity());
            return (Object) null;
         }
      }

      return null;
   }

   @Override
   public final Object invoke() {
      return this.handleInvoke(613162, new Object[0]);
   }

   public Object dispatch(int action, Object... xtra) {
      return this.handleInvoke(action, xtra);
   }
}
