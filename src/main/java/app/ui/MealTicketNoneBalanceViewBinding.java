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

public final class MealTicketNoneBalanceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView balanceButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  private MealTicketNoneBalanceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceButton,
      @NonNull TextView balanceText, @NonNull TextView descriptionText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.balanceButton = balanceButton;
    this.balanceText = balanceText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketNoneBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketNoneBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_ticket_none_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketNoneBalanceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MealTicketNoneBalanceViewBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.balance_button),
        ViewBindings.findChildViewById(rootView, R.id.balance_text),
        ViewBindings.findChildViewById(rootView, R.id.description_text),
        ViewBindings.findChildViewById(rootView, R.id.name_text));
  }
}
