/*
 * Focus listener for the activity's firstDriveCardInput field that mirrors focus onto the field's
 * underline. On gaining focus, it shows submitButton, hides submitRedButton, attaches an
 * InputIdClickListener, collapses the app bar without animation, shows the number keypad and
 * refreshes the guide text for that field.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PointCardIdFocusListener implements View.OnFocusChangeListener {
  public final PaycoPointCardInputIdCardActivity activity;

  public PointCardIdFocusListener(PaycoPointCardInputIdCardActivity activity) {
    this.activity = activity;
  }

  private Object handleFocusChange(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 8074: {
        View view = (View) args[0];
        boolean hasFocus = (boolean) args[1];
        PaycoPointCardInputIdCardActivity host = this.activity;
        host.firstDriveCardUnderLine.setFocused(hasFocus);
        // Losing focus only updates the underline; the buttons, keypad and app bar stay as they
        // were.
        if (hasFocus) {
          host.submitButton.setVisibility(0);
          host.submitRedButton.setVisibility(8);
          // Submit starts enabled only if the field already holds text; an empty field, with
          // length 0, leaves it disabled.
          host.submitButton.setEnabled(host.firstDriveCardInput.length() > 0);
          host.submitButton.setOnClickListener(new InputIdClickListener(host));
          host.appBarLayout.setExpanded(false, false);
          host.numberKeypad.show();
          PaycoPointCardInputIdCardActivity.carInputGuideTextViewByField(host, host.firstDriveCardInput);
        }
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    handleFocusChange(1184684, view, hasFocus);
  }

  public Object dispatch(int selector, Object... args) {
    return handleFocusChange(selector, args);
  }
}
