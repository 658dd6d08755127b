/*
 * Callback contract for a payment result that adds onResult to PayListener and redeclares its
 * dispatch method.
 */
package app.ui;

public interface PaymentResultCallback7 extends PayListener {
  void onResult(ResultResponse29 resultResponse);

  @Override
  Object dispatch(int i, Object... args);
}
