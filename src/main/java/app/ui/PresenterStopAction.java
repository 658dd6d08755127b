package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * 프레젠터 중지 액션
 *
 * <p>만료 타이머 프레젠터의 중지 액션입니다.
 */
public final class PresenterStopAction implements Function0 {
  public final ExpirationTimer presenter;

  /**
   * 생성자
   *
   * @param presenter 만료 타이머 프레젠터
   */
  public PresenterStopAction(ExpirationTimer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object invoke() {
    ExpirationTimer expirationTimer = this.presenter;
    if (expirationTimer.fragment.listener != null) {
      expirationTimer.fragment.listener.onStop();
    }

    return null;
  }
}
