/*
 * List item holder that shows one home menu action: setting an action replaces the container's
 * content with a freshly built view for that action's template type, wired to a shortcut listener
 * that refers back to this holder.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.main.home.widgets.AppHomeMenuActionView;
import com.milevo.payapp.model.home.AppHomeMenuAction;

public class AppHomeMenuActionHolder extends ItemViewHolder10 {
   public final ChocolateToggleHelper parent;
   public RelativeLayout container;
   public AppHomeMenuAction menuAction;

   public AppHomeMenuActionHolder(ChocolateToggleHelper parent, View itemView) {
      super(parent, itemView);
      this.parent = parent;
      this.container = (RelativeLayout)itemView;
   }

   public void setMenuAction(AppHomeMenuAction menuAction) {
      this.menuAction = menuAction;
      // Clearing first keeps at most one action view in the container when a recycled holder is
      // bound again.
      if(this.container.getChildCount() > 0) {
         this.container.removeAllViews();
      }

      AppHomeMenuActionView actionView = (AppHomeMenuActionView)ViewFactory.createView(this.parent.context, menuAction.getViewTemplateType(), new HomeShortcutListener(this));
      // The action is assigned before refreshState is called and before the view is attached to
      // the container.
      actionView.menuAction = menuAction;
      AppHomeMenuActionView.refreshState(actionView);
      this.container.addView(actionView);
   }

   public AppHomeMenuAction getMenuAction() {
      return this.menuAction;
   }

   public Object handleEvent(int actionCode, Object... args) {
      // 액션 코드에 따라 해당 동작으로 분기
      switch(actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
      case 43:
         return this.menuAction;
      case 44:
         // Case 44 has no return, so it falls through to default and yields null after setting the
         // action.
         this.setMenuAction((AppHomeMenuAction)args[0]);
      default:
         return null;
      }
   }
}
