/*
 * View binding for the address_select layout: inflate builds the layout, and bind looks up twelve
 * required child views and wraps them with the LinearLayout root. Lookups run in field order and
 * stop at the first missing id, which bind turns into a NullPointerException naming that id's
 * resource. Apart from the app bar and applyCardButtonView, the views split into groups whose ids
 * start with current_address and new_address.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class AddressSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as PaycoAppBar, so the view with id app_bar must be that widget, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PaycoAppBar appBar;

  /**
   * Held as a plain View, so callers need a cast for any Button-only call.
   */
  @NonNull
  public final View applyCardButtonView;

  @NonNull
  public final View currentAddressCheckView;

  @NonNull
  public final LinearLayout currentAddressInfoLayout;

  /**
   * Button fields depend on a cast inside bind: the lookup's generic result is cast to Button on
   * assignment and fails with ClassCastException if the layout has another view type under that
   * id.
   */
  @NonNull
  public final Button currentAddressModifyButton;

  @NonNull
  public final View currentAddressView;

  /**
   * Only the new-address group has add and delete buttons; the current-address group has just a
   * modify button.
   */
  @NonNull
  public final Button newAddressAddButton;

  @NonNull
  public final View newAddressCheckView;

  @NonNull
  public final Button newAddressDeleteButton;

  @NonNull
  public final LinearLayout newAddressInfoLayout;

  @NonNull
  public final Button newAddressModifyButton;

  @NonNull
  public final View newAddressView;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private AddressSelectBinding(@NonNull LinearLayout rootView, @NonNull PaycoAppBar appBar,
      @NonNull View applyCardButtonView, @NonNull View currentAddressCheckView,
      @NonNull LinearLayout currentAddressInfoLayout, @NonNull Button currentAddressModifyButton,
      @NonNull View currentAddressView, @NonNull Button newAddressAddButton,
      @NonNull View newAddressCheckView, @NonNull Button newAddressDeleteButton,
      @NonNull LinearLayout newAddressInfoLayout, @NonNull Button newAddressModifyButton,
      @NonNull View newAddressView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyCardButtonView = applyCardButtonView;
    this.currentAddressCheckView = currentAddressCheckView;
    this.currentAddressInfoLayout = currentAddressInfoLayout;
    this.currentAddressModifyButton = currentAddressModifyButton;
    this.currentAddressView = currentAddressView;
    this.newAddressAddButton = newAddressAddButton;
    this.newAddressCheckView = newAddressCheckView;
    this.newAddressDeleteButton = newAddressDeleteButton;
    this.newAddressInfoLayout = newAddressInfoLayout;
    this.newAddressModifyButton = newAddressModifyButton;
    this.newAddressView = newAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent still supplies layout params; the root is
    // attached below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id that failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apply_card_button_view;
      View applyCardButtonView = ViewBindings.findChildViewById(rootView, id);
      if (applyCardButtonView == null) {
        break missingId;
      }

      id = R.id.current_address_check_view;
      View currentAddressCheckView = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressCheckView == null) {
        break missingId;
      }

      id = R.id.current_address_info_layout;
      LinearLayout currentAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.current_address_modify_button;
      Button currentAddressModifyButton = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressModifyButton == null) {
        break missingId;
      }

      id = R.id.current_address_view;
      View currentAddressView = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressView == null) {
        break missingId;
      }

      id = R.id.new_address_add_button;
      Button newAddressAddButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressAddButton == null) {
        break missingId;
      }

      id = R.id.new_address_check_view;
      View newAddressCheckView = ViewBindings.findChildViewById(rootView, id);
      if (newAddressCheckView == null) {
        break missingId;
      }

      id = R.id.new_address_delete_button;
      Button newAddressDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressDeleteButton == null) {
        break missingId;
      }

      id = R.id.new_address_info_layout;
      LinearLayout newAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.new_address_modify_button;
      Button newAddressModifyButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressModifyButton == null) {
        break missingId;
      }

      id = R.id.new_address_view;
      View newAddressView = ViewBindings.findChildViewById(rootView, id);
      if (newAddressView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new AddressSelectBinding((LinearLayout) rootView, appBar, applyCardButtonView,
          currentAddressCheckView, currentAddressInfoLayout, currentAddressModifyButton,
          currentAddressView, newAddressAddButton, newAddressCheckView, newAddressDeleteButton,
          newAddressInfoLayout, newAddressModifyButton, newAddressView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. a
    // missing new_address_view gives a name ending in new_address_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
