/*
 * Binds the meal_ticket_counting layout: a LinearLayout root with a count TextView and minus and
 * plus Buttons, all three required. inflate builds the tree and calls bind. bind looks up the
 * children in field order and returns a binding only when all are found; otherwise it throws
 * naming the first missing ID. Fields are final, so the held views never change after binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class MealTicketCountingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeds.
   */
  private MealTicketCountingBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull Button minusButton, @NonNull Button plusButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketCountingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params, while false leaves adding the view
    // to the step below.
    View root = inflater.inflate(R.layout.meal_ticket_counting, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketCountingBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, which is the one reported if a lookup fails.
    int id;
    // A break exits this labelled block and skips straight to building the error.
    missingId: {
      // Order is count_text, minus_button, plus_button. If the two buttons are both missing, the
      // error names minus_button.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Reached only when all three views are non-null; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MealTicketCountingBinding((LinearLayout) rootView, countText, minusButton,
          plusButton);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
