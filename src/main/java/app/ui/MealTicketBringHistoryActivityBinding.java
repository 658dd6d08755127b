/*
 * Binds the meal_ticket_bring_history_activity layout: a LinearLayout root, a PaycoAppBar and a
 * RecyclerView, both required. inflate creates the tree and calls bind. bind looks up the app bar
 * and then the list, and either returns a binding holding both or throws with the resource name of
 * the first one missing. The fields are final and set only by the private constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class MealTicketBringHistoryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PaycoAppBar appbar;

  @NonNull
  public final RecyclerView recyclerView;

  private MealTicketBringHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PaycoAppBar appbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealTicketBringHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealTicketBringHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params; false keeps the inflater from attaching so the next
    // check decides.
    View root = inflater.inflate(R.layout.meal_ticket_bring_history_activity, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealTicketBringHistoryActivityBinding bind(@NonNull View rootView) {
    // id records the last ID looked up, so the exception below names the view that was not found.
    int id;
    // Any break jumps past the constructor call to the error path.
    missingId: {
      // The app bar is checked before the list, so if both are absent the message names appbar.
      id = R.id.appbar;
      PaycoAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when both views were found; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MealTicketBringHistoryActivityBinding((LinearLayout) rootView, appbar,
          recyclerView);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
