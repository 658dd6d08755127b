/*
 * Maps PgCode ordinals to the numbers 1 to 11 for eleven named constants, so a switch over PgCode
 * can use those numbers as case labels. The array is sized to PgCode.values().length and filled
 * once when the class initializes. Constants not listed keep the default 0.
 */
package app.ui;

import com.ixdatro.payco.entity.payment.PgCode;

public class PgCodeOrdinalMap {
  public static final int[] $SwitchMap$com$ixdatro$payco$entity$payment$PgCode = new int[PgCode.values().length];

  static {
    // Each entry has its own try, so a constant absent at run time raises NoSuchFieldError only
    // for that entry. Its slot stays 0 and the remaining entries are still filled.
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.vR.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.Yl.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.lK.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.EK.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.KK.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.iK.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.LR.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.ql.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.FK.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.tK.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$com$ixdatro$payco$entity$payment$PgCode[PgCode.RK.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {}
  }
}
