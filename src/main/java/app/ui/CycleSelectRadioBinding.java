/*
 * View binding for the cycle_select_radio layout: a LinearLayout root with a layout and a radio
 * view for each of the monthly, once and weekly cycles. inflate builds the view hierarchy and
 * passes it to bind, which requires all six children and throws naming the first one it cannot
 * find. All fields are final once the binding is built.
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

public final class CycleSelectRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final View monthlyRadio;

  @NonNull
  public final LinearLayout onceLayout;

  @NonNull
  public final View onceRadio;

  @NonNull
  public final LinearLayout weeklyLayout;

  @NonNull
  public final View weeklyRadio;

  private CycleSelectRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthlyLayout, @NonNull View monthlyRadio,
      @NonNull LinearLayout onceLayout, @NonNull View onceRadio, @NonNull LinearLayout weeklyLayout,
      @NonNull View weeklyRadio) {
    this.rootView = rootView;
    this.monthlyLayout = monthlyLayout;
    this.monthlyRadio = monthlyRadio;
    this.onceLayout = onceLayout;
    this.onceRadio = onceRadio;
    this.weeklyLayout = weeklyLayout;
    this.weeklyRadio = weeklyRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleSelectRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleSelectRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately rather than by the inflater, so bind receives the
    // inflated root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.cycle_select_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleSelectRadioBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a fixed order: monthly layout, monthly radio, once layout, once radio, weekly
    // layout, weekly radio. id is set before each one, so a break leaves it on the failing view;
    // if both once views are missing, only once_layout is reported.
    missingId: {
      id = R.id.monthly_layout;
      LinearLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthly_radio;
      View monthlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadio == null) {
        break missingId;
      }

      id = R.id.once_layout;
      LinearLayout onceLayout = ViewBindings.findChildViewById(rootView, id);
      if (onceLayout == null) {
        break missingId;
      }

      id = R.id.once_radio;
      View onceRadio = ViewBindings.findChildViewById(rootView, id);
      if (onceRadio == null) {
        break missingId;
      }

      id = R.id.weekly_layout;
      LinearLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.weekly_radio;
      View weeklyRadio = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadio == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast fails if the root is not a
      // LinearLayout.
      return new CycleSelectRadioBinding((LinearLayout) rootView, monthlyLayout, monthlyRadio,
          onceLayout, onceRadio, weeklyLayout, weeklyRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
