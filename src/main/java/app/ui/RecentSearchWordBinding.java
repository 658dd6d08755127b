/*
 * View binding for the recent_search_word layout. The inflate overloads create the layout's views
 * and hand the root to bind. bind finds the chip container, the clear-all button and the title
 * view by ID, then wraps them with the root in one object whose fields never change. Callers
 * either inflate new views or bind views that already exist, and getRoot returns the outer
 * LinearLayout.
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

public final class RecentSearchWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final TextView titleView;

  private RecentSearchWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipContainer, @NonNull Button clearAllButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.clearAllButton = clearAllButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters. Attaching is done
    // in the next step, so the view returned here is always the inflated layout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.recent_search_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before it checks the result. A missing view breaks out of
    // the labeled block with id still set to the first absent view, and the code after the block
    // reports that view.
    missingId: {
      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      Button clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new RecentSearchWordBinding((LinearLayout) rootView, chipContainer, clearAllButton,
          titleView);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
