/*
 * Binds the item layout, exposing its LinearLayout root and eight children: TextViews for account
 * text, button and label, ImageViews for container, icon and logo, and two plain Views, itemView
 * and oval. bind resolves them in a fixed order and stops at the first missing one. It then throws
 * a NullPointerException naming that id, so a returned binding has every field set.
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

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Typed as a TextView even though its id is button, so the layout may use a TextView or any
   * subclass of it, such as Button.
   */
  @NonNull
  public final TextView button;

  /**
   * Bound as an ImageView although it is named container, so the view with this id must be an
   * ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View oval;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull TextView button, @NonNull ImageView container, @NonNull ImageView iconImage,
      @NonNull View itemView, @NonNull TextView label, @NonNull ImageView logoImage,
      @NonNull View oval) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.button = button;
    this.container = container;
    this.iconImage = iconImage;
    this.itemView = itemView;
    this.label = label;
    this.logoImage = logoImage;
    this.oval = oval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and can go
    // straight to bind. addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it pointing at the view that
    // failed. For example, if logo_image is absent, the first six lookups succeed and the message
    // names logo_image.
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemView;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.oval;
      View oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      return new ItemBinding((LinearLayout) rootView, accountText, button, container, iconImage,
          itemView, label, logoImage, oval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
