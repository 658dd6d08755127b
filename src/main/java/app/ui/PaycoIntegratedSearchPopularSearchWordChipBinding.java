/*
 * Holds a typed reference to the single TextView, textView2, inside a LinearLayout-rooted
 * popular-search-word chip layout. Both inflate overloads end in bind, which finds that view
 * beneath the root and wraps it, or throws with its resource name.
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

public final class PaycoIntegratedSearchPopularSearchWordChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView2;

  private PaycoIntegratedSearchPopularSearchWordChipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so placement is decided by the check below. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.payco_integrated_search_popular_search_word_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoIntegratedSearchPopularSearchWordChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView2;
      // The search covers descendants of rootView only, not rootView itself.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets something other than a
      // LinearLayout.
      return new PaycoIntegratedSearchPopularSearchWordChipBinding((LinearLayout) rootView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
