/*
 * Event handler that passes payment password and registration results on to an auth flow and a
 * presenter's listener. Every case except the two-int one first calls showPasswordLocked, then
 * forwards a result or an error. The coded-result case also files an error report, then either
 * starts the presenter's call step with the response's token and secret or shows the message.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.error.NeloThrowableEnum;

public class PaymentCallbacks implements EventHandler5 {
  public final AuthFlow authFlow;
  /**
   * Source of arsToken and arsSecret for the call step.
   */
  public final BaseResponse2 activity;
  public final FragmentActivity owner;
  public final ArsCallPresenter payAuthDialog;

  public PaymentCallbacks(ArsCallPresenter arsCallPresenter, AuthFlow authFlow, FragmentActivity fragmentActivity, BaseResponse2 baseResponse2) {
    this.payAuthDialog = arsCallPresenter;
    this.authFlow = authFlow;
    this.owner = fragmentActivity;
    this.activity = baseResponse2;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 377:
        {
          // Two ints unboxed from the arguments go, with the owner, to the failure display.
          int current = (Integer) args[0];
          int limit = (Integer) args[1];
          this.authFlow.showPasswordFailure(this.owner, current, limit);
          break;
        }
      case 442:
        {
          ResultResponse5 resultResponse5 = (ResultResponse5) args[0];
          this.authFlow.showPasswordLocked();
          // The response's result is forwarded to the listener's onRegistered.
          this.payAuthDialog.listener.onRegistered(resultResponse5.result);
          break;
        }
      case 1069:
        {
          String str = (String) args[0];
          this.authFlow.showPasswordLocked();
          this.payAuthDialog.listener.showError(str);
          break;
        }
      case 2345:
        {
          // Same steps as the previous case, so two entry points share one behavior.
          String str = (String) args[0];
          this.authFlow.showPasswordLocked();
          this.payAuthDialog.listener.showError(str);
          break;
        }
      case 11413:
        {
          int code = (Integer) args[0];
          String message = (String) args[1];
          String detail = (String) args[2];
          this.authFlow.showPasswordLocked();
          int seed = KeyProvider.nextInt();
          short key = (short) (~-6360 & seed | ~seed & ~0x18d7);
          int[] codes = new int["".length()];
          CodePointIterator codePointIterator = new CodePointIterator("");
          int index = 0;
          // Decodes the report tag.
          while (codePointIterator.hasNext()) {
            int nextChar = codePointIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int sum = key;
            int carry = key;
            // This carry loop doubles the key. With key 4: 0 with carry 8, then 8.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // Since (a & b) + (a | b) is a + b, each code is the measured value minus (three times
            // the key plus the index).
            codes[index] = forCode.transform(measured - ((sum & key) + (sum | key) + index));
            index++;
          }
          ErrorReporter.report(new String(codes, 0, index), NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, message, detail);
          // Only codes 1453 and 1454 start the call step. Every other code shows the message
          // instead.
          if (1453 != code && 1454 != code) {
            this.payAuthDialog.listener.showError(message);
            break;
          }
          // The call step uses the owner and the response captured at construction, not values
          // from this callback.
          ArsCallPresenter.startArsCall(this.payAuthDialog, this.owner, this.activity.arsToken, this.activity.arsSecret);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public void handleEvent(ResultResponse5 resultResponse5) {
    call(48962, resultResponse5);
  }

  @Override
  public void onError(String str) {
    call(13199, str);
  }

  @Override
  public void onProgress(int i, int i2) {
    call(109547, i, i2);
  }

  @Override
  public void onResult(int code, String message, String detail) {
    call(690693, code, message, detail);
  }

  @Override
  public void onSuccess3(String str) {
    call(196425, str);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
