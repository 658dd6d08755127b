package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class MealTicketTogetherBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView employeeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView useButton;

  private MealTicketTogetherBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull LinearLayout balanceLayout,
      @NonNull TextView descriptionText, @NonNull TextView employeeButton,
      @NonNull TextView nameText, @NonNull TextView useButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balanceLayout = balanceLayout;
    this.descriptionText = descriptionText;
    this.employeeButton = employeeButton;
    this.nameText = nameText;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketTogetherBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketTogetherBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_together_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketTogetherBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.employee_button;
      TextView employeeButton = ViewBindings.findChildViewById(rootView, id);
      if (employeeButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      return new MealTicketTogetherBalanceBinding((LinearLayout) rootView, amountText,
          balanceLayout, descriptionText, employeeButton, nameText, useButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
