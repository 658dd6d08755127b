/*
 * Click handler for a card input view: onClick passes the view to dispatchClick, which resets the
 * view's input controller and then clicks its second edit text.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardInputView;

public final class PaymentCardInputClickListener
  implements View.OnClickListener
{
  public final PaymentCardInputView inputView;

  public PaymentCardInputClickListener(PaymentCardInputView paramPaymentCardInputView)
  {
    inputView = paramPaymentCardInputView;
  }

  private Object dispatchClick(int eventType, Object... args) {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7872:
        View v = (View) args[0];
        PaymentCardInputView paymentCardInputView = inputView;
        // The reset comes first and performClick on index 1 follows; getEditTexts() must return at
        // least two entries, or ArrayIndexOutOfBoundsException is thrown.
        paymentCardInputView.inputController.reset();
        paymentCardInputView.getEditTexts()[1].performClick();
    }
    return null;
  }

  @Override
  public final void onClick(View view) {
    dispatchClick(954012, view);
  }

  public Object dispatch(int eventType, Object... args) {
    return dispatchClick(eventType, args);
  }
}
