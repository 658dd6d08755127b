/*
 * Broadcast receiver tied to one payment info detail activity. Each broadcast is logged as a
 * warning with its action as the format argument, and then the activity reloads.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

/**
 * 결제 정보 상세 수신기
 *
 * <p>브로드캐스트를 수신하면 액션을 로그로 남기고 PaymentInfoDetailActivity를 새로고침합니다.
 */
public class PaymentInfoDetailReceiver extends BroadcastReceiver {
  public final PaymentInfoDetailActivity paymentInfoDetailActivity;

  /**
   * 생성자
   *
   * @param activity 결제 정보 상세 액티비티
   */
  public PaymentInfoDetailReceiver(PaymentInfoDetailActivity activity) {
    this.paymentInfoDetailActivity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The action goes into an argument array for Logger.w, and a null action is still passed as a
    // single null element.
    Object[] args = {intent.getAction()};
    int seed = SecureSeed.randomInt();
    String tag = ShortKeyDecoder.decode("", (short) (seed ^ 11751));
    short key = (short) (KeySeed.get() ^ -6289);
    int[] codePoints = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      ShiftStrategy strategy = ShiftStrategy.forCode(ch);
      int value = strategy.measure(ch);
      // Each code point is shifted by twice the key plus its index before the strategy transform.
      codePoints[i] = strategy.transform(key + key + i + value);
      i++;
    }
    Logger.w(tag, new String(codePoints, 0, i), args);
    // The reload runs for every received intent whatever its action, so any filtering has to
    // happen where the receiver is registered.
    paymentInfoDetailActivity.reload();
  }
}
