/*
 * Runnable that shows an amount in a bottom sheet. run goes through the private dispatcher, whose
 * case builds an ScBankAmountDialogView for the stored activity. It gives the view's rolling
 * counter a CardPointDrawables number set and the amount. The view then opens through
 * BottomSheetDialogFactory with SUBMIT-type options and a callback that wraps this runnable.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.scbank.ScBankAmountDialogView;

public class ScBankAmountDialogLauncher implements Runnable
{
  public final Activity activity;
  public final int amount;

  public ScBankAmountDialogLauncher(Activity activity, int amount)
  {
    this.activity = activity;
    this.amount = amount;
  }

  private Object dispatchInternal(int selector, Object... args)
  {
    Object result = null;
    switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 9610:
        ScBankAmountDialogView dialogView = new ScBankAmountDialogView(this.activity);
        // The int widens to long without loss, so an amount of 1500 becomes 1500L.
        long value = (long) this.amount;
        CardPointDrawables numberSet = new CardPointDrawables(dialogView.getContext());
        dialogView.rollingCounterView.setRollingCounterNumberSet(numberSet);
        dialogView.rollingCounterView.setCount(value);
        DialogOptions options = new DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT);
        // The adapter receives this runnable, so the callback can reach the stored activity and
        // amount.
        BottomSheetEventAdapter callback = new BottomSheetEventAdapter(this);
        BottomSheetDialogFactory.createBottomSheetWithPeek(
            this.activity, options, callback, dialogView, 142);
        break;
    }
    return result;
  }

  @Override
  public void run()
  {
    dispatchInternal(907230);
  }

  public Object invoke(int methodId, Object... args)
  {
    return dispatchInternal(methodId, args);
  }
}
