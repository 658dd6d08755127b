/*
 * Focuses the email field of CampusAuthSearchResultActivity and asks the input method manager to
 * show the soft keyboard for it. run() and perform() go through dispatch; its single case does the
 * work and other opcodes return null. The service name for getSystemService is built one character
 * at a time before the lookup.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public final class SearchFocusRunnable implements Runnable {
   public final CampusAuthSearchResultActivity activity;

   public SearchFocusRunnable(CampusAuthSearchResultActivity activity) {
      this.activity = activity;
   }

   private Object dispatch(int opcode, Object... params) {
      switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
         case 9610: {
            // Focus is requested first so the keyboard request targets a focused field.
            this.activity.editTextEmail.requestFocus(); // focus on input field
            short key = (short) (MaskProvider.get() ^ 0xffffcbe1);
            // decode the system service name
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
               int code = cursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(code);
               // Each code is transform(measure(char) minus (2*key + i)), so the offset grows by
               // one per character.
               codes[i] = strategy.transform(strategy.measure(code) - (key + key + i));
               i++;
            }
            ((InputMethodManager) this.activity.getSystemService(new String(codes, 0, i)))
                  .showSoftInput(this.activity.editTextEmail, 1);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void run() {
      this.dispatch(155170);
   }

   public Object perform(int opcode, Object... params) {
      return this.dispatch(opcode, params);
   }
}
