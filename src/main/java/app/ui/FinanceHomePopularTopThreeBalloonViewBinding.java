/*
 * View binding for the finance_home_popular_top_three_balloon_view layout. inflate creates the
 * tree from the layout and passes it to bind, which fetches the balloon view and then the close
 * button and returns them with the LinearLayout root. The first absent child aborts binding with
 * an exception naming its ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class FinanceHomePopularTopThreeBalloonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View balloonView;

  @NonNull
  public final Button closeButton;

  private FinanceHomePopularTopThreeBalloonViewBinding(@NonNull LinearLayout rootView,
      @NonNull View balloonView, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.balloonView = balloonView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceHomePopularTopThreeBalloonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceHomePopularTopThreeBalloonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.finance_home_popular_top_three_balloon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceHomePopularTopThreeBalloonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balloon_view;
      View balloonView = ViewBindings.findChildViewById(rootView, id);
      if (balloonView == null) {
        break missingId;
      }

      id = R.id.close_button;
      // The generic lookup casts to Button on assignment, so a view of another type under this ID
      // throws ClassCastException instead of breaking out.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FinanceHomePopularTopThreeBalloonViewBinding((LinearLayout) rootView, balloonView,
          closeButton);
    }
    // Example: if close_button is missing, id still holds R.id.close_button here, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
