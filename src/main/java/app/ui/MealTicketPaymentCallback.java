/*
 * Load callback for a meal-ticket payment that reports the outcome to the presenter's host.
 * onFail, onSuccess, onException and onServerError each pass a fixed code and their arguments to
 * dispatchResult. The error cases stop loading and show the message. The success case stops
 * loading and shows the order number. Every case first checks that presenter.host is not null, so
 * callbacks that arrive without a host are dropped.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

public class MealTicketPaymentCallback implements LoadCallback2 {
    public final MealTicketCouponPresenter presenter;

    public MealTicketPaymentCallback(MealTicketCouponPresenter presenter) {
        this.presenter = presenter;
    }

    private Object dispatchResult(int code, Object... args){
        switch(code%(0x586C8949^MersenneRandom.nextInt())) {
            case 550: {
                // args are positional: args[0] must be the String message, or the cast throws
                // ClassCastException.
                String message = (String)args[0];
                if (this.presenter.host == null) {
                    break;
                }

                this.presenter.host.setLoading(false);
                this.presenter.host.showError(message);
                break;
            }
            case 7064: {
                MealTicketInputAmountPaymentResult result = (MealTicketInputAmountPaymentResult)(Object)args[0];
                // Success also needs couponRequester to be non-null; if either is null, the result
                // is ignored and the loading state is left unchanged.
                if (this.presenter.host != null && this.presenter.couponRequester != null) {
                    this.presenter.host.setLoading(false);
                    this.presenter.host.showOrderResult(result.getOrderNo());
                }
                break;
            }
            case 8623: {
                String message = (String)args[0];
                // The exception is read, but only the message reaches the host.
                Exception exception = (Exception)args[1];
                if (this.presenter.host == null) {
                    break;
                }

                this.presenter.host.setLoading(false);
                this.presenter.host.showError(message);
                break;
            }
            case 11438: {
                // Unboxing throws NullPointerException if args[0] is null; the error code is not
                // passed on, only the message.
                int errorCode = (Integer)args[0];
                String message = (String)args[1];
                if (this.presenter.host == null) {
                    break;
                }

                this.presenter.host.setLoading(false);
                this.presenter.host.showError(message);
                break;
            }
        }
        return null;
    }

   @Override
   public void onFail(String message) {
         dispatchResult( 1140770, message);
      }


   @Override
   public void onSuccess(Object result) {
      // The result travels as Object and is cast to MealTicketInputAmountPaymentResult in the
      // success case.
      dispatchResult(455874, result);
   }


   @Override
   public void onException(String message, Exception exception) {
      dispatchResult(214833,  message, exception);
   }


   @Override
   public void onServerError(int errorCode, String message) {
      dispatchResult(654328,  errorCode, message);
   }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchResult(code,args);
    }
}
