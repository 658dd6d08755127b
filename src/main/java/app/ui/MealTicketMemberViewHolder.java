/*
 * Row holder for a meal ticket member list. It looks up its checkbox container, checkbox and name
 * label once. bind then fills them from a MealTicketBringMember and attaches a click listener tied
 * to that member.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.mealticket.bring.members.MealTicketBringMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public class MealTicketMemberViewHolder extends RecyclerView.ViewHolder {
   public LinearLayout checkboxContainer;
   public CheckBox checkBox;
   public TextView memberNameView;
   public final MealTicketMemberAdapter adapter;

   public MealTicketMemberViewHolder(MealTicketMemberAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.checkboxContainer = (LinearLayout)view.findViewById(R.id.checkbox_container);
      this.checkBox = (CheckBox)view.findViewById(R.id.checkbox);
      this.memberNameView = (TextView)view.findViewById(R.id.member_name_textview);
   }

   public void bind(MealTicketBringMember member) {
      if (this.adapter.screenType == MealTicketBringMembersActivity.ScreenType.DELIVERY) {
         // 8 is View.GONE, so on the delivery screen the checkbox area takes no space; 0
         // (View.VISIBLE) shows it on every other screen type.
         this.checkboxContainer.setVisibility(8);
      } else {
         this.checkboxContainer.setVisibility(0);
      }

      this.checkBox.setChecked(member.isChecked());
      this.memberNameView.setText(member.employeeNo);
      // A fresh listener on each bind keeps a click tied to the member now shown, since recycled
      // holders are rebound to other rows.
      this.itemView.setOnClickListener(new MealTicketBringMemberClickListener(this, member));
   }
}
