/*
 * Wraps a meal ticket auto-submit screen and a bring member into a no-argument function. When it
 * runs, it shows a progress indicator on that screen and requests points for the member's
 * auto-accept sequence. The reply goes to a MealTicketSubmitHandler built on the same screen.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import kotlin.jvm.functions.Function0;

public final class BringMemberSubmitAction implements Function0 {
   public final MealTicketAutoSubmitActivity activity;
   public final MealTicketBringMember member;

   public BringMemberSubmitAction(MealTicketAutoSubmitActivity activity, MealTicketBringMember member) {
      this.activity = activity;
      this.member = member;
   }

   private Object runSubmit(int actionId, Object... params) {
      MealTicketAutoSubmitActivity submitActivity;
      // The case is picked by the remainder of the action id modulo a divisor XOR-derived from
      // DispatchKey, so which ids reach the submit case depends on that key at run time. Any other
      // remainder does nothing and returns null.
      switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 6662:
            submitActivity = this.activity;
            MealTicketBringMember submitMember = this.member;
            ProgressIndicator.show(submitActivity, false);
            MealTicketApi.requestPointsByAmount(submitActivity, submitMember.getAutoAcceptSeq(), new MealTicketSubmitHandler(submitActivity));
         default:
            return null;
      }
   }

   @Override
   public final Object invoke() {
      return this.runSubmit(1061972);
   }


   public Object dispatch(int actionId, Object... params) {
      return this.runSubmit(actionId, params);
   }
}
