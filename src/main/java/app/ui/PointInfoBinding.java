/*
 * Wraps the point_info layout so callers reach its card, charge and point views through typed
 * final fields instead of repeated lookups. inflate creates the view tree and hands it to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all nine are
 * found. The root is exposed through getRoot. The first absent id stops bind with an exception
 * that names it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PointInfoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, like cardBadge, issuedView and notIssuedView, so a caller that needs a
   * subclass API must cast it.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final View cardBadge;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final Button chargeButton;

  @NonNull
  public final ImageView chargeIcon;

  /**
   * issuedView and notIssuedView are separate children; this class holds both and changes the
   * visibility of neither.
   */
  @NonNull
  public final View issuedView;

  @NonNull
  public final View notIssuedView;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView pointText;

  private PointInfoBinding(@NonNull LinearLayout rootView, @NonNull View cardBackground,
      @NonNull View cardBadge, @NonNull ImageView cardImage, @NonNull Button chargeButton,
      @NonNull ImageView chargeIcon, @NonNull View issuedView, @NonNull View notIssuedView,
      @NonNull LinearLayout pointLayout, @NonNull TextView pointText) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardBadge = cardBadge;
    this.cardImage = cardImage;
    this.chargeButton = chargeButton;
    this.chargeIcon = chargeIcon;
    this.issuedView = issuedView;
    this.notIssuedView = notIssuedView;
    this.pointLayout = pointLayout;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: parent only shapes the
    // layout params, and the explicit addView below does the attaching. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointInfoBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still names that view for the error message.
    int id;
    missingId: {
      id = R.id.card_background;
      // findChildViewById searches below rootView. Lookups run in field order and stop at the
      // first null; for example, a missing charge_button means charge_icon and the later ids are
      // never looked up.
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_badge;
      View cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.charge_button;
      Button chargeButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeButton == null) {
        break missingId;
      }

      id = R.id.charge_icon;
      ImageView chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.issued_view;
      View issuedView = ViewBindings.findChildViewById(rootView, id);
      if (issuedView == null) {
        break missingId;
      }

      id = R.id.not_issued_view;
      View notIssuedView = ViewBindings.findChildViewById(rootView, id);
      if (notIssuedView == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new PointInfoBinding((LinearLayout) rootView, cardBackground, cardBadge, cardImage,
          chargeButton, chargeIcon, issuedView, notIssuedView, pointLayout, pointText);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing point_text
    // produces a message ending in that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
