/*
 * Watches a card's name field. After each change it caps the text at 20 characters and shows the
 * clear button only while the field has text. All three TextWatcher callbacks forward fixed
 * opcodes to one switch. Only the after-change case acts; the other two cases read their arguments
 * and return null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class InputLimitWatcher implements TextWatcher {
  /**
   * Holder that supplies the edited name field and its clear button.
   */
  public final CustomCardViewHolder inputViews;
  public final MembershipEditAdapter resultViews;

  private Object dispatchTextChange(int opc, Object... params) {
    Editable s;
    switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
      case 1472:
        {
          s = (Editable) params[0];
          int length = this.inputViews.nameEdit.getText().length();
          // Visibility 8 is View.GONE, so clearing the field hides the button.
          if (length == 0) {
            this.inputViews.clearButton.setVisibility(8);
            return (Object) null;
          } else {
            // setText fires this watcher again; the second pass sees exactly 20 characters and
            // only updates the button. The cursor goes to the end, so pasting 25 characters keeps
            // the first 20 with the cursor after them.
            if (length > 20) {
              this.inputViews.nameEdit.setText(this.inputViews.nameEdit.getText().subSequence(0, 20));
              this.inputViews.nameEdit.setSelection(20, 20);
            }

            // 0 is View.VISIBLE; the check skips a redundant call when the button is already
            // shown.
            if (this.inputViews.clearButton.getVisibility() != 0) {
              this.inputViews.clearButton.setVisibility(0);
            }

            return (Object) null;
          }
        }
      case 1685:
        {
          CharSequence charSequence = (CharSequence) params[0];
          int start = (Integer) params[1];
          int before = (Integer) params[2];
          int count = (Integer) params[3];
          return null;
        }
      case 8512:
        {
          CharSequence charSequence = (CharSequence) params[0];
          int start = (Integer) params[1];
          int count = (Integer) params[2];
          int after = (Integer) params[3];
          return null;
        }
      default:
        return null;
    }
  }

  public InputLimitWatcher(CustomCardViewHolder inputViews, MembershipEditAdapter resultViews) {
    this.inputViews = inputViews;
    this.resultViews = resultViews;
  }

  @Override
  public void afterTextChanged(Editable s) {
    this.dispatchTextChange(1020392, s);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    this.dispatchTextChange(559665, s, start, count, after);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.dispatchTextChange(821222, s, start, before, count);
  }

  public Object dispatch(int opc, Object... params) {
    return this.dispatchTextChange(opc, params);
  }
}
