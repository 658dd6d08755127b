/*
 * Maps the ordinal of each issuance result status to a fixed case number from 1 to 7, so a switch
 * can use constants that do not depend on the enum's ordinal order. The array is sized to the
 * number of enum values. Each assignment catches NoSuchFieldError, so a constant missing at
 * runtime leaves its slot at 0 instead of failing class initialization.
 */
package app.ui;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;

public class PaycoPointCardIssuanceStatusMap
{
  /**
   * Indexed by ordinal; a status with no entry reads as 0, which matches no numbered case.
   */
  public static final int[] $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus = new int[PaycoPointCardIssuanceResultStatus.values().length];

  static
  {
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.TODAY_APPLY_COMPLETE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.RETURN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.DISCARD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.DELIVERY_COMPLETE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.DELIVERY_COMPLETE_REGISTER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.DELIVERY_ING.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$milevo$payapp$model$point$card$issuance$PaycoPointCardIssuanceResultStatus[PaycoPointCardIssuanceResultStatus.APPLY_COMPLETE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
