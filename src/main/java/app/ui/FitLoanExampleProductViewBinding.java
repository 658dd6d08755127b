/*
 * Binds the description and name TextViews and the image view of the fit_loan_example_product_view
 * layout, whose root is a LinearLayout. Both inflate methods lead into bind, which must find every
 * child before it builds a binding. Callers therefore get either all three views or an exception.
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

public final class FitLoanExampleProductViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as View, so bind accepts any widget type under the image id without a cast failure.
   */
  @NonNull
  public final View image;

  @NonNull
  public final TextView name;

  private FitLoanExampleProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull View image, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitLoanExampleProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitLoanExampleProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the new root itself, and a non-null parent still provides layout
    // params. Attaching afterwards requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fit_loan_example_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitLoanExampleProductViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, image, name. The first null leaves id at that view's
    // id and jumps past the return.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FitLoanExampleProductViewBinding((LinearLayout) rootView, description, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
