/*
 * Forwards a view click to the onClick function held by an ErrorAlert.
 */
package app.ui;

import android.view.View;

public final class ButtonActionClickListener implements android.view.View.OnClickListener {
  public final ErrorAlert action;

  public ButtonActionClickListener(ErrorAlert action) {
    this.action = action;
  }

  @Override public final void onClick(View v) {
    // The function is invoked with no arguments, so the clicked view is not passed on.
    action.onClick.invoke();
  }

  // Routes a numeric selector to the matching member.
  public Object dispatch(int selector, Object... args) {
    // Only a reduced selector of 7872 reaches onClick.
    switch (selector % (0x586c8949 ^ DispatchKey.get())) {
      case 7872:
        onClick((View) args[0]);
        return null;
      default:
        return null;
    }
  }
}
