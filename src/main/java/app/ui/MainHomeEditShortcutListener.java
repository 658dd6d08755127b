/*
 * Refresh callback for the shortcut-order edit screen. Each onRefresh enables the activity's save
 * button only when hasOrderChanged reports that the order differs, and disables it otherwise, so
 * the button follows the current order. Other type codes do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

public class MainHomeEditShortcutListener implements RefreshListener4 {
   public final MainPaycoHomeEditOrderShortcutMenuActivity activity;
   public Object dispatch(int type, Object... args) {
      switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 342:
            this.activity.saveButton.setEnabled(MainPaycoHomeEditOrderShortcutMenuActivity.hasOrderChanged(this.activity));
         default:
            return null;
      }
   }

   public Object invoke(int type, Object... args) {
      return this.dispatch(type, args);
   }

   public MainHomeEditShortcutListener(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      this.dispatch(1164822);
   }
}
