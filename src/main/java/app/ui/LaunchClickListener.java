/*
 * Click listener for a store item row: onClick routes through dispatch, whose matching case opens
 * the item's orderUrl through UrlHandler, using the holder owner's contentFrame as the Activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class LaunchClickListener implements android.view.View.OnClickListener {
   public final StoreInfo2 item;
   public final ItemViewHolder62 holder;

   public LaunchClickListener(ItemViewHolder62 holder, StoreInfo2 item) {
      this.holder = holder;
      this.item = item;
   }

   private Object dispatch(int code, Object... args) {
      // The case depends on code modulo a value derived from MersenneRandom.nextInt(); any other
      // remainder returns null without acting.
      switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872:
         View view = (View) args[0];
         ItemViewHolder62 currentHolder = this.holder;
         StoreInfo2 currentItem = this.item;
         // contentFrame is cast to Activity, so a frame of another type throws ClassCastException
         // here.
         Activity activity = (Activity) currentHolder.owner.contentFrame;
         UrlHandler.handleUrl(activity, null, currentItem.orderUrl);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.dispatch(577982, view);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
