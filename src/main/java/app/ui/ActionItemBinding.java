/*
 * View binding for the action_item layout: inflate builds the tree and passes it to bind, which
 * finds the account, memo, name and my-account text views, a divider and an item container by id
 * and stores them with the LinearLayout root. A missing child ends bind with a
 * NullPointerException carrying its resource name.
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

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView myAccountLabel;

  @NonNull
  public final TextView nameText;

  private ActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull View divider, @NonNull LinearLayout itemContainer, @NonNull TextView memoText,
      @NonNull TextView myAccountLabel, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.memoText = memoText;
    this.myAccountLabel = myAccountLabel;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; nothing is attached, and no container resolves the root's layout
   * params.
   */
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view, in the order
    // account_text, divider, item_container, memoText, my_account_label, name_text.
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The layout must declare this view with the camel-case id memoText, exactly as written
      // here.
      id = R.id.memoText;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.my_account_label;
      TextView myAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLabel == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is another type.
      return new ActionItemBinding((LinearLayout) rootView, accountText, divider, itemContainer,
          memoText, myAccountLabel, nameText);
    }
    // For example, a missing name_text gives "Missing required view with ID:
    // <package>:id/name_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
