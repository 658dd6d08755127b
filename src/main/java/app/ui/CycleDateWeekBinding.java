/*
 * View binding for the cycle_date_week layout, holding its LinearLayout root, a ProgressBar with
 * ID number_picker and a view with ID week_selector. inflate creates the view and delegates to
 * bind, which looks up both children and throws when either is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class CycleDateWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar numberPicker;

  @NonNull
  public final View weekSelector;

  private CycleDateWeekBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar numberPicker,
      @NonNull View weekSelector) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.weekSelector = weekSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleDateWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleDateWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachment happens through addView, so bind always sees the
    // inflated root itself, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.cycle_date_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleDateWeekBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and each sets id first, so breaking out leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.number_picker;
      ProgressBar numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.week_selector;
      View weekSelector = ViewBindings.findChildViewById(rootView, id);
      if (weekSelector == null) {
        break missingId;
      }

      return new CycleDateWeekBinding((LinearLayout) rootView, numberPicker, weekSelector);
    }
    // Turns the ID into its full resource name for the message, so a missing week selector is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
