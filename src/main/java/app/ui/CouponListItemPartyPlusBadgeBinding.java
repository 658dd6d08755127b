/*
 * Holds direct references to the two text views of the coupon_list_item_party_plus_badge layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout without attaching it,
 * add it to the parent afterwards when asked, and then hand the root to bind. bind looks up each
 * required child by ID and builds the binding, and a missing child stops construction with an
 * exception naming the absent resource ID.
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

public final class CouponListItemPartyPlusBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView partyPlusText;

  @NonNull
  public final TextView textView;

  private CouponListItemPartyPlusBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partyPlusText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.partyPlusText = partyPlusText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemPartyPlusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemPartyPlusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters come from it; attaching happens separately
    // below, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.coupon_list_item_party_plus_badge, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, despite the Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemPartyPlusBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.party_plus_text;
      TextView partyPlusText = ViewBindings.findChildViewById(rootView, id);
      if (partyPlusText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CouponListItemPartyPlusBadgeBinding((LinearLayout) rootView, partyPlusText,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
