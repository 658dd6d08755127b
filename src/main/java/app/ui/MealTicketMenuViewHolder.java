package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

/**
 * RecyclerView row that shows the label of one meal ticket launching menu and reports taps to the
 * adapter's listener. setMenu stores the menu and sets its label. onClick passes on the stored
 * menu only when both it and adapter.listener are set, so taps before binding or with no listener
 * are ignored.
 */
public class MealTicketMenuViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  public TextView labelView;
  public MealTicketLaunchingMenu launchingMenu;
  public final MealTicketMenuAdapter adapter;

  public MealTicketMenuViewHolder(MealTicketMenuAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;
    labelView = (TextView) itemView.findViewById(R.id.label_text_view);
    // The holder is its own click listener, so each rebinding through setMenu changes which menu a
    // tap reports.
    itemView.setOnClickListener(this);
  }

  public void setMenu(MealTicketLaunchingMenu menu) {
    this.launchingMenu = menu;
    labelView.setText(menu.mButtonLabel);
  }

  public MealTicketLaunchingMenu getMenu() {
    return launchingMenu;
  }

  @Override
  public void onClick(View v) {
    if (launchingMenu != null && adapter.listener != null) {
      adapter.listener.onMenuClick(launchingMenu);
    }
  }

  private Object dispatch(int A, Object... B) {
    // Cases 43, 44 and 7872 map to getMenu, setMenu and onClick, with arguments taken from B; any
    // other remainder returns null.
    switch (A % (0x586C8949 ^ MersenneRandom.nextInt())) {
      case 43:
        return getMenu();
      case 44:
        setMenu((MealTicketLaunchingMenu) B[0]);
        return null;
      case 7872:
        onClick((View) B[0]);
        return null;
      default:
        return null;
    }
  }

  public Object invoke(int A, Object... B) {
    return dispatch(A, B);
  }

}
