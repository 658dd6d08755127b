/*
 * Holds a typed reference to the templates LinearLayout nested in a LinearLayout-rooted
 * popular-search-word view. The inflate overloads create that tree and send its root to bind,
 * which finds templates beneath the root and returns the pair, throwing when templates is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoIntegratedSearchPopularSearchWordViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested layout separate from rootView. Both have the LinearLayout type, but only this one is
   * found by id.
   */
  @NonNull
  public final LinearLayout templates;

  private PaycoIntegratedSearchPopularSearchWordViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templates) {
    this.rootView = rootView;
    this.templates = templates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding to it happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payco_integrated_search_popular_search_word_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.templates;
      LinearLayout templates = ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      return new PaycoIntegratedSearchPopularSearchWordViewBinding((LinearLayout) rootView,
          templates);
    }
    // Reached only through the break, with id still holding R.id.templates, whose resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
