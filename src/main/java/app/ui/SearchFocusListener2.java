/*
 * Handles loss of focus on a custom card name field. It hides the keyboard and, if the name is not
 * empty, submits the typed text as an alias through MembershipEditAdapter. Results go to an
 * AliasEditResultHandler for the same holder and context.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {
   public final MembershipTarget listener;
   public final CustomCardViewHolder screen;
   public final Context context;

   public SearchFocusListener2(CustomCardViewHolder screen, Context context, MembershipTarget listener) {
      this.screen = screen;
      this.context = context;
      this.listener = listener;
   }

   private Object handleFocusLost(int actionId, Object... params) {
      switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 8074: {
            View v = (View) params[0];
            boolean hasFocus = (Boolean) params[1];
            CustomCardViewHolder screen = this.screen;
            Context context = this.context;
            MembershipTarget listener = this.listener;
            // Gaining focus does nothing. The keyboard is hidden even when the name is empty, but
            // an empty name is not submitted.
            if (!hasFocus) {
               SoftInputHelper.hideKeyboardForView(screen.nameEdit);
               if (!StringUtils2.isEmpty(screen.nameEdit.getText())) {
                  MembershipEditAdapter adapter = screen.adapter;
                  EditText nameEdit = screen.nameEdit;
                  // The text is read again and converted to a String at submit time; the adapter,
                  // context, listener and edit field all come from this listener's fields.
                  MembershipEditAdapter.submitAlias(adapter, context, listener, nameEdit, nameEdit.getText().toString(), new AliasEditResultHandler(screen, context));
               }
            }
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      this.handleFocusLost(1087644, v, hasFocus);
   }

   public Object dispatch(int actionId, Object... params) {
      return this.handleFocusLost(actionId, params);
   }
}
