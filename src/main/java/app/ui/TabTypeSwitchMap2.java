/*
 * Maps each TabType ordinal to a fixed switch label: 1 for payment history and 2 for send-money
 * history, leaving 0 for any other tab.
 */
package app.ui;

import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity;

public class TabTypeSwitchMap2 {
  /**
   * Sized from TabType.values() at class load, so every ordinal indexes inside it.
   */
  public static final int[] $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$PaymentNSendMoneyHistoryTabActivity$TabType = new int[PaymentNSendMoneyHistoryTabActivity.TabType.values().length];

  // tab types missing at runtime are skipped
  static {
    try {
      $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$PaymentNSendMoneyHistoryTabActivity$TabType[PaymentNSendMoneyHistoryTabActivity.TabType.PAYMENT_HISTORY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$menu$payment$all$renewal$PaymentNSendMoneyHistoryTabActivity$TabType[PaymentNSendMoneyHistoryTabActivity.TabType.SENDMONEY_HISTORY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }

}
