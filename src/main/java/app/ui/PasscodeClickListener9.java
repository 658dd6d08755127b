/*
 * Click listener that calls EasyPasscodeActivity.addDigit with digit 1 on the activity it holds,
 * when its dispatch case matches.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.EasyPasscodeActivity;

public final class PasscodeClickListener9 implements View.OnClickListener {
  public final EasyPasscodeActivity activity;

  public PasscodeClickListener9(EasyPasscodeActivity easyPasscodeActivity) {
    this.activity = easyPasscodeActivity;
  }

  @Override
  public final void onClick(View view) {
   this.dispatch(881232,view);
  }

  public Object dispatch(int i, Object... objects) {
    // Only remainder 7872 acts. Every other remainder, including negative ones, returns null
    // without effect.
    switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872:
        EasyPasscodeActivity.addDigit(this.activity, 1);
        return null;
      default:
        return null;
    }
  }
}
