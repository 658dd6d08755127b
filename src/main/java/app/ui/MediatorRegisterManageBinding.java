/*
 * Inflates the mediator_register_manage layout and binds its ConstraintLayout root to an app bar,
 * a LinearLayout, a RecyclerView and an AppCompatTextView. Both inflate overloads end in bind,
 * which looks up each child by ID and throws with the resource name of the first one missing.
 * Unlike the private constructors in the other bindings here, this constructor is public, so
 * callers holding the views can build an instance directly with no lookups or checks.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class MediatorRegisterManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PaycoAppBar appBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Public constructor; it stores the given views as-is without any null check.
   */
  public MediatorRegisterManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaycoAppBar appBar, @NonNull LinearLayout layout, @NonNull RecyclerView list,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layout = layout;
    this.list = list;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediatorRegisterManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediatorRegisterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself. The parent only decides which layout params
    // the root gets.
    View root = inflater.inflate(R.layout.mediator_register_manage, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediatorRegisterManageBinding bind(@NonNull View rootView) {
    int id;
    // The ID is set before each lookup, so a miss reports the correct view. The order of lookups
    // is app bar, layout, list, text.
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new MediatorRegisterManageBinding((ConstraintLayout) rootView, appBar, layout, list,
          text);
    }
    // The message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
