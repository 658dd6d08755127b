/*
 * Click listener that forwards a clicked view, together with the FilterDialog and CategoryList2 it
 * was built with, to AllListFilterViewHolder.onDateFilter. Both onClick and invoke go through the
 * private dispatch, which does nothing and returns null for any type code it does not match.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {
   public final FilterDialog owner;
   public final CategoryList2 model;
   private Object dispatch(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 7872:
            View v = (View)args[0];
            AllListFilterViewHolder.onDateFilter(this.owner, this.model, v);
            return null;
         default:
            return null;
      }
   }

   public ActionClickListener5(FilterDialog owner, CategoryList2 model) {
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void onClick(View v) {
      this.dispatch(917622, v);
   }

   public Object invoke(int type, Object... args) {
      return this.dispatch(type, args);
   }
}
