/*
 * Gives typed access to the balance view layout: its root LinearLayout plus twelve required
 * children. These are five text views, three buttons, three images and one nested LinearLayout.
 * The inflate overloads create the layout and pass its root to bind, which is the only caller of
 * the private constructor. bind resolves each child by ID and returns a binding only when all
 * twelve are found, so every field of a returned binding is set.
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

public final class BalanceViewBinding implements ViewBinding {
  /**
   * The layout root given to bind; getRoot returns this same object for callers to place in or
   * remove from the view hierarchy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountBalanceText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button bankButton;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView disabledIcon;

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final ImageView enabledIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final LinearLayout ticketContainer;

  /**
   * Private, so instances come only from bind, which has null-checked each argument beforehand.
   */
  private BalanceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView accountBalanceText,
      @NonNull Button actionButton, @NonNull Button bankButton, @NonNull TextView bankNameText,
      @NonNull TextView descriptionText, @NonNull ImageView disabledIcon,
      @NonNull ImageView dropDownImage, @NonNull ImageView enabledIcon, @NonNull TextView labelText,
      @NonNull TextView nameText, @NonNull Button refreshButton,
      @NonNull LinearLayout ticketContainer) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.actionButton = actionButton;
    this.bankButton = bankButton;
    this.bankNameText = bankNameText;
    this.descriptionText = descriptionText;
    this.disabledIcon = disabledIcon;
    this.dropDownImage = dropDownImage;
    this.enabledIcon = enabledIcon;
    this.labelText = labelText;
    this.nameText = nameText;
    this.refreshButton = refreshButton;
    this.ticketContainer = ticketContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return this layout's root instead of parent; the optional
    // attach follows through addView.
    View root = inflater.inflate(R.layout.balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written below, and id is updated before each one. A break therefore
    // leaves id on the first ID not found, and that ID's resource name goes into the exception.
    missingId: {
      id = R.id.account_balance_text;
      TextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bank_button;
      Button bankButton = ViewBindings.findChildViewById(rootView, id);
      if (bankButton == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disabled_icon;
      ImageView disabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (disabledIcon == null) {
        break missingId;
      }

      id = R.id.drop_down_image;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.enabled_icon;
      ImageView enabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (enabledIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      LinearLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The twelve children are passed in the
      // constructor's parameter order.
      return new BalanceViewBinding((LinearLayout) rootView, accountBalanceText, actionButton,
          bankButton, bankNameText, descriptionText, disabledIcon, dropDownImage, enabledIcon,
          labelText, nameText, refreshButton, ticketContainer);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
