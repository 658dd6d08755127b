/*
 * Passes each click on to ItemViewHolder21.bindItemClick, together with the presenter and location
 * fixed at construction, routing it through handle.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener33 implements View.OnClickListener {
   public final InputPresenter context;
   public final MerchantLocation target;

   public ActionClickListener33(InputPresenter context, MerchantLocation target) {
      this.context = context;
      this.target = target;
   }

   public final void onClick(View view) {
      this.handle(1038922, view);
   }

   private Object handle(int what, Object... args) {
      // The branch depends on what modulo a value mixed from MersenneRandom.nextInt(), and codes
      // that match no case do nothing.
      switch(what % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872:
         View view = (View)args[0];
         ItemViewHolder21.bindItemClick(this.context, this.target, view);
      }

      return null;
   }

   public Object dispatch(int what, Object... args) {
      return this.handle(what, args);
   }
}
