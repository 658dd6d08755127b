/*
 * View binding for the point_swap_complete_history layout, holding its LinearLayout root, a
 * LinearLayout history container and a title TextView. inflate() builds the view tree and passes
 * it to bind(). bind() looks up each child by id and returns a binding only when every child is
 * found. Otherwise it throws, naming the id that was missing.
 */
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

public final class PointSwapCompleteHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView titleText;

  private PointSwapCompleteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSwapCompleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSwapCompleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. The view is
    // added below only when attachToParent is true, and in that case parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.point_swap_complete_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSwapCompleteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. A break therefore leaves the id of the first child
    // found missing, for example R.id.title_text when only the history container exists.
    // findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.history_container;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new PointSwapCompleteHistoryBinding((LinearLayout) rootView, historyContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
