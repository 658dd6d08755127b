/*
 * Callback contract for a service call: start and finish hooks, a MileageTradeInfo response, and
 * title or message notifications.
 */
package app.ui;

public interface ServiceCallback {
  void onStarted();

  void onResponse(MileageTradeInfo info);

  void onNotice(String title, String message);

  void onWarning(String message);

  void onError(String message);

  void onConfirm(String title, String message);

  void onFinished();

  Object dispatch(int selector, Object... args);
}
