/*
 * View binding for the test main activity layout. inflate builds the views from the layout, and
 * bind looks up the required buttons container under the root and keeps both in final fields.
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

public final class TestMainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsWrap;

  private TestMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsWrap) {
    this.rootView = rootView;
    this.buttonsWrap = buttonsWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout params come from parent, while attaching is done by the explicit
    // addView below, and only when asked for.
    View root = inflater.inflate(R.layout.test_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path that reports which
    // id was missing.
    missingId: {
      id = R.id.buttonsWrap;
      LinearLayout buttonsWrap = ViewBindings.findChildViewById(rootView, id);
      if (buttonsWrap == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new TestMainActivityBinding((LinearLayout) rootView, buttonsWrap);
    }
    // Turns the id into its resource name, so the exception message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
