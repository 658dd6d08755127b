/*
 * Typed view binding for the personalized_item layout. The inflate overloads create the layout and
 * pass its root to bind. bind looks up all eight required children by ID in a fixed order and
 * wraps them, together with the LinearLayout root, in one immutable holder. If any child is
 * absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partial binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PersonalizedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final View personalizedBadge;

  @NonNull
  public final TextView personalizedDescriptionText;

  @NonNull
  public final LinearLayout personalizedLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView tabLabelText;

  private PersonalizedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickArea,
      @NonNull LinearLayout contentLayout, @NonNull ImageView menuIcon,
      @NonNull View personalizedBadge, @NonNull TextView personalizedDescriptionText,
      @NonNull LinearLayout personalizedLayout, @NonNull ImageView selectIcon,
      @NonNull TextView tabLabelText) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.contentLayout = contentLayout;
    this.menuIcon = menuIcon;
    this.personalizedBadge = personalizedBadge;
    this.personalizedDescriptionText = personalizedDescriptionText;
    this.personalizedLayout = personalizedLayout;
    this.selectIcon = selectIcon;
    this.tabLabelText = tabLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Attaching is done by hand below so that bind still receives that root.
    View root = inflater.inflate(R.layout.personalized_item, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent set to true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If menu_icon and select_icon were both absent, the break at
      // menu_icon ends the search and only menu_icon is reported.
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.personalized_badge;
      View personalizedBadge = ViewBindings.findChildViewById(rootView, id);
      if (personalizedBadge == null) {
        break missingId;
      }

      id = R.id.personalized_description_text;
      TextView personalizedDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (personalizedDescriptionText == null) {
        break missingId;
      }

      id = R.id.personalized_layout;
      LinearLayout personalizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizedLayout == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tab_label_text;
      TextView tabLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayout, so a root
      // of another type fails here with a ClassCastException.
      return new PersonalizedItemBinding((LinearLayout) rootView, clickArea, contentLayout,
          menuIcon, personalizedBadge, personalizedDescriptionText, personalizedLayout, selectIcon,
          tabLabelText);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
