/*
 * View binding for the finance_my_data_buddy_view layout, giving typed access to a view named
 * recyclerView and a toggle row with its text and arrow, under a LinearLayout root. inflate builds
 * the tree and passes it to bind, which resolves the four children in order and throws on the
 * first absent one, so a returned binding never holds a null field.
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
import com.milevo.payapp.widget.VerticalTextView;

public final class FinanceMyDataBuddyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as View, so callers cast it before using any subclass methods.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final VerticalTextView toggleArrow;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final TextView toggleText;

  private FinanceMyDataBuddyViewBinding(@NonNull LinearLayout rootView, @NonNull View recyclerView,
      @NonNull VerticalTextView toggleArrow, @NonNull LinearLayout toggleLayout,
      @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toggleArrow = toggleArrow;
    this.toggleLayout = toggleLayout;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceMyDataBuddyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceMyDataBuddyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true adds the root to parent afterwards and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.finance_my_data_buddy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceMyDataBuddyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toggle_arrow;
      // The lookup casts to VerticalTextView on assignment, so a different view type under
      // toggle_arrow throws ClassCastException instead of reaching the missing-ID path.
      VerticalTextView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; otherwise it throws ClassCastException.
      return new FinanceMyDataBuddyViewBinding((LinearLayout) rootView, recyclerView, toggleArrow,
          toggleLayout, toggleText);
    }
    // Example: if only toggle_text is missing, id still holds R.id.toggle_text, and the message
    // ends with id/toggle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
