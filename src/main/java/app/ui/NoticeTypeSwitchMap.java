/*
 * Lookup tables that map enum ordinals to small case numbers, so switch statements over NoticeType
 * and SendMoneyNotice.Type can branch on ints; constants not listed stay 0. Each entry has its own
 * try block, so a constant missing at run time (NoSuchFieldError) skips only that entry.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeType;

public class NoticeTypeSwitchMap {
   /**
    * Indexed by NoticeType ordinal: SENDMONEY_RECEIVE maps to 1, SENDMONEY_SEND to 2, and all
    * others to 0.
    */
   public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType = new int[NoticeType.values().length];
   public static final int[] $SwitchMap$cq$SendMoneyNotice$Type;

   static {
      try {
         $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.SENDMONEY_RECEIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.SENDMONEY_SEND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      // Five SendMoneyNotice.Type constants map to 1 through 5 in the order below.
      $SwitchMap$cq$SendMoneyNotice$Type = new int[SendMoneyNotice.Type.values().length];
      try {
         $SwitchMap$cq$SendMoneyNotice$Type[SendMoneyNotice.Type.SENDMONEY_SEND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$cq$SendMoneyNotice$Type[SendMoneyNotice.Type.SENDMONEY_EXPIRE_ONE_HOUR_AGO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$cq$SendMoneyNotice$Type[SendMoneyNotice.Type.SENDMONEY_EXPIRED_TO_RECEIVER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$cq$SendMoneyNotice$Type[SendMoneyNotice.Type.SENDMONEY_ACCEPT_TO_RECEIVER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$cq$SendMoneyNotice$Type[SendMoneyNotice.Type.SENDMONEY_CANCEL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
