/*
 * Closes the activity held by a PasswordSetCallback when called as a no-argument Kotlin function;
 * invoke() and perform() both route through finish().
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityFinisher implements Function0 {
   public final PasswordSetCallback holder;

   public ActivityFinisher(PasswordSetCallback holder) {
      this.holder = holder;
   }

   private Object finish(int opcode, Object... params) {
      // The case is picked by the opcode's remainder modulo a value built from
      // MersenneRandom.nextInt(); any remainder other than 6662 returns null without finishing.
      switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 6662:
            this.holder.activity.finish(); // finish activity
            return null;
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.finish(346302);
   }

   public Object perform(int opcode, Object... params) {
      return this.finish(opcode, params);
   }
}
