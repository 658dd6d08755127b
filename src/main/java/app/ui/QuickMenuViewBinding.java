/*
 * Holds typed references to the four TextViews of the quick_menu_view layout, whose root must be a
 * LinearLayout. Callers either inflate the layout, which then passes the new root to bind, or call
 * bind on a root they already hold. bind looks up each child by id and builds the holder only when
 * all four are found, otherwise it throws.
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

public final class QuickMenuViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView proQuickMenuFirstText;

  @NonNull
  public final TextView proQuickMenuFourthText;

  @NonNull
  public final TextView proQuickMenuSecondText;

  @NonNull
  public final TextView proQuickMenuThirdText;

  private QuickMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView proQuickMenuFirstText, @NonNull TextView proQuickMenuFourthText,
      @NonNull TextView proQuickMenuSecondText, @NonNull TextView proQuickMenuThirdText) {
    this.rootView = rootView;
    this.proQuickMenuFirstText = proQuickMenuFirstText;
    this.proQuickMenuFourthText = proQuickMenuFourthText;
    this.proQuickMenuSecondText = proQuickMenuSecondText;
    this.proQuickMenuThirdText = proQuickMenuThirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params; attaching is done by hand below, so
   * parent must be non-null when attachToParent is true or addView throws.
   */
  @NonNull
  public static QuickMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it at the first missing view; checks run
    // first, fourth, second, third, so a layout lacking both second and third reports second.
    missingId: {
      id = R.id.pro_quick_menu_first_text;
      TextView proQuickMenuFirstText = ViewBindings.findChildViewById(rootView, id);
      if (proQuickMenuFirstText == null) {
        break missingId;
      }

      id = R.id.pro_quick_menu_fourth_text;
      TextView proQuickMenuFourthText = ViewBindings.findChildViewById(rootView, id);
      if (proQuickMenuFourthText == null) {
        break missingId;
      }

      id = R.id.pro_quick_menu_second_text;
      TextView proQuickMenuSecondText = ViewBindings.findChildViewById(rootView, id);
      if (proQuickMenuSecondText == null) {
        break missingId;
      }

      id = R.id.pro_quick_menu_third_text;
      TextView proQuickMenuThirdText = ViewBindings.findChildViewById(rootView, id);
      if (proQuickMenuThirdText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new QuickMenuViewBinding((LinearLayout) rootView, proQuickMenuFirstText,
          proQuickMenuFourthText, proQuickMenuSecondText, proQuickMenuThirdText);
    }
    // getResourceName yields the full name, so a missing fourth text gives a message ending in
    // id/pro_quick_menu_fourth_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
