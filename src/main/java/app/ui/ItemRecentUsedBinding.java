/*
 * Binds the item_recent_used layout: its root LinearLayout plus seven required children. These are
 * three text views, an image, a LinearLayout group and two views kept as plain View. Both inflate
 * overloads end in bind, which resolves the children one by one and throws if any is missing, so a
 * returned binding never holds a null field.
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

public final class ItemRecentUsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View myAccountBadge;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final TextView receiverNameText;

  private ItemRecentUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView bankLogo, @NonNull View headerView, @NonNull TextView infoText,
      @NonNull View myAccountBadge, @NonNull LinearLayout phoneGroup,
      @NonNull TextView receiverNameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bankLogo = bankLogo;
    this.headerView = headerView;
    this.infoText = infoText;
    this.myAccountBadge = myAccountBadge;
    this.phoneGroup = phoneGroup;
    this.receiverNameText = receiverNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the inflated root. When attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recent_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentUsedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found. amount_text is checked first, so a layout missing both amount_text and
    // bank_logo reports amount_text.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.header_view;
      // headerView and myAccountBadge are typed as plain View, so any widget carrying these IDs is
      // accepted without a cast failure.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.my_account_badge;
      View myAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (myAccountBadge == null) {
        break missingId;
      }

      id = R.id.phone_group;
      // phone_group must be a LinearLayout. A view of a different class under this ID throws
      // ClassCastException at this assignment instead of reaching the error message below.
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.receiver_name_text;
      TextView receiverNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameText == null) {
        break missingId;
      }

      return new ItemRecentUsedBinding((LinearLayout) rootView, amountText, bankLogo, headerView,
          infoText, myAccountBadge, phoneGroup, receiverNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
