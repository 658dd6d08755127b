/*
 * Gives typed access to the online_payment layout. inflate builds the view tree and hands its root
 * to bind, which looks up 35 child views by id, in the alphabetical order of their field names,
 * and passes them with the root to the private constructor. All fields are final and set once, so
 * a built binding never holds a null view. If any lookup fails, bind throws NullPointerException
 * naming the first missing id, and no binding is returned.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.EmptyView;

/** View binding of layout/online_payment (the online payment sheet of OnlinePaymentFragment). */
public final class OnlinePaymentBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it receives to LinearLayout, so the
   * layout's root element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * First view looked up in bind, so when several views are missing, a missing agreement_container
   * is the one named in the error.
   */
  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView agreementDescription;

  @NonNull
  public final CheckBox agreementHeaderCheckBox;

  @NonNull
  public final LinearLayout agreementTitleLayout;

  @NonNull
  public final Button agreementToggleButton;

  @NonNull
  public final CheckBox allAgreeCheckBox;

  @NonNull
  public final LinearLayout allAgreementLayout;

  @NonNull
  public final TextView allAgreementText;

  @NonNull
  public final LinearLayout appAuthLayout;

  @NonNull
  public final Button appAuthRegisterButton;

  @NonNull
  public final Button authButton;

  @NonNull
  public final Button backButton;

  /**
   * Declared as plain View rather than ImageView, so the layout may use any view class for
   * card_image_view. Callers needing a narrower type must cast it themselves.
   */
  @NonNull
  public final View cardImageView;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final Button changeMethodButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final Button couponButton;

  /**
   * Also plain View, so discount_row may be any view class; only its absence makes bind fail.
   */
  @NonNull
  public final View discountRow;

  @NonNull
  public final TextView discountText;

  /**
   * A custom widget type. The element with id empty_view must be that class, or the cast implied
   * by the generic lookup throws ClassCastException inside bind.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView expireLockText;

  @NonNull
  public final TextView finalAmountText;

  @NonNull
  public final ImageView installmentArrow;

  /**
   * The only RelativeLayout among the fields. Changing the element type in the layout means
   * changing this field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final RelativeLayout installmentRow;

  @NonNull
  public final TextView installmentText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final LinearLayout noMethodLayout;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final Button registerMethodButton;

  @NonNull
  public final TextView safetyLockText;

  /**
   * Private, so bindings come only from bind. Parameters follow the same order as bind's lookups
   * and the argument list of its return. Many neighbours share a type, so reordering one list
   * without the other would still compile yet store views in the wrong fields.
   */
  private OnlinePaymentBinding(@NonNull LinearLayout root, @NonNull LinearLayout agreementContainer, @NonNull TextView agreementDescription, @NonNull CheckBox agreementHeaderCheckBox, @NonNull LinearLayout agreementTitleLayout, @NonNull Button agreementToggleButton, @NonNull CheckBox allAgreeCheckBox, @NonNull LinearLayout allAgreementLayout, @NonNull TextView allAgreementText, @NonNull LinearLayout appAuthLayout, @NonNull Button appAuthRegisterButton, @NonNull Button authButton, @NonNull Button backButton, @NonNull View cardImageView, @NonNull TextView cardNameText, @NonNull Button changeMethodButton, @NonNull ImageView companyLogo, @NonNull Button couponButton, @NonNull View discountRow, @NonNull TextView discountText, @NonNull EmptyView emptyView, @NonNull TextView expireLockText, @NonNull TextView finalAmountText, @NonNull ImageView installmentArrow, @NonNull RelativeLayout installmentRow, @NonNull TextView installmentText, @NonNull TextView merchantNameText, @NonNull LinearLayout noMethodLayout, @NonNull TextView orderAmountText, @NonNull TextView orderDateText, @NonNull TextView orderIdText, @NonNull Button payButton, @NonNull LinearLayout paymentMethodLayout, @NonNull TextView productNameText, @NonNull Button registerMethodButton, @NonNull TextView safetyLockText) {
    this.root = root;
    this.agreementContainer = agreementContainer;
    this.agreementDescription = agreementDescription;
    this.agreementHeaderCheckBox = agreementHeaderCheckBox;
    this.agreementTitleLayout = agreementTitleLayout;
    this.agreementToggleButton = agreementToggleButton;
    this.allAgreeCheckBox = allAgreeCheckBox;
    this.allAgreementLayout = allAgreementLayout;
    this.allAgreementText = allAgreementText;
    this.appAuthLayout = appAuthLayout;
    this.appAuthRegisterButton = appAuthRegisterButton;
    this.authButton = authButton;
    this.backButton = backButton;
    this.cardImageView = cardImageView;
    this.cardNameText = cardNameText;
    this.changeMethodButton = changeMethodButton;
    this.companyLogo = companyLogo;
    this.couponButton = couponButton;
    this.discountRow = discountRow;
    this.discountText = discountText;
    this.emptyView = emptyView;
    this.expireLockText = expireLockText;
    this.finalAmountText = finalAmountText;
    this.installmentArrow = installmentArrow;
    this.installmentRow = installmentRow;
    this.installmentText = installmentText;
    this.merchantNameText = merchantNameText;
    this.noMethodLayout = noMethodLayout;
    this.orderAmountText = orderAmountText;
    this.orderDateText = orderDateText;
    this.orderIdText = orderIdText;
    this.payButton = payButton;
    this.paymentMethodLayout = paymentMethodLayout;
    this.productNameText = productNameText;
    this.registerMethodButton = registerMethodButton;
    this.safetyLockText = safetyLockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params that fit it, but attaching is
    // always left to the addView below. If attachToParent is true while parent is null, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw, so inflate throws too instead of returning a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static OnlinePaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it still holds the id of the view
    // that was not found.
    int id;
    // A labeled block: break missingId skips the constructor call and jumps to the error path
    // after the block. The local String declared later shares the name, which Java permits because
    // labels live in their own namespace.
    missingId: {
      id = R.id.agreement_container;
      // findChildViewById is generic, so the declared type of each local fixes the cast. If the
      // element with this id is a different widget class, bind throws ClassCastException at this
      // line rather than reporting a missing view.
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.agreement_description;
      TextView agreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescription == null) {
        break missingId;
      }

      id = R.id.agreement_header_check_box;
      CheckBox agreementHeaderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementHeaderCheckBox == null) {
        break missingId;
      }

      id = R.id.agreement_title_layout;
      LinearLayout agreementTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitleLayout == null) {
        break missingId;
      }

      id = R.id.agreement_toggle_button;
      Button agreementToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementToggleButton == null) {
        break missingId;
      }

      id = R.id.all_agree_check_box;
      CheckBox allAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.all_agreement_layout;
      LinearLayout allAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (allAgreementLayout == null) {
        break missingId;
      }

      id = R.id.all_agreement_text;
      TextView allAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (allAgreementText == null) {
        break missingId;
      }

      id = R.id.app_auth_layout;
      LinearLayout appAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (appAuthLayout == null) {
        break missingId;
      }

      id = R.id.app_auth_register_button;
      Button appAuthRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (appAuthRegisterButton == null) {
        break missingId;
      }

      id = R.id.auth_button;
      Button authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // This id is camel case, unlike most here. The layout must keep the exact name backButton,
      // or R.id.backButton no longer exists and this class stops compiling.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      View cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_name_text;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.change_method_button;
      Button changeMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodButton == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      Button couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.discount_row;
      View discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expire_lock_text;
      TextView expireLockText = ViewBindings.findChildViewById(rootView, id);
      if (expireLockText == null) {
        break missingId;
      }

      id = R.id.final_amount_text;
      TextView finalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountText == null) {
        break missingId;
      }

      id = R.id.installment_arrow;
      ImageView installmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (installmentArrow == null) {
        break missingId;
      }

      id = R.id.installment_row;
      RelativeLayout installmentRow = ViewBindings.findChildViewById(rootView, id);
      if (installmentRow == null) {
        break missingId;
      }

      id = R.id.installment_text;
      TextView installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.merchant_name_text;
      TextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.no_method_layout;
      LinearLayout noMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMethodLayout == null) {
        break missingId;
      }

      id = R.id.order_amount_text;
      TextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      // Also a camel-case id; the layout must keep the name orderDateText for this reference to
      // compile.
      id = R.id.orderDateText;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      // Same rule: the layout id must stay orderIdText.
      id = R.id.orderIdText;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      LinearLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.register_method_button;
      Button registerMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (registerMethodButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 views were found.
      id = R.id.safety_lock_text;
      TextView safetyLockText = ViewBindings.findChildViewById(rootView, id);
      if (safetyLockText == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's parameter order. The cast of rootView to
      // LinearLayout throws ClassCastException if the root element is another type.
      return new OnlinePaymentBinding((LinearLayout) rootView, agreementContainer, agreementDescription, agreementHeaderCheckBox, agreementTitleLayout, agreementToggleButton, allAgreeCheckBox, allAgreementLayout, allAgreementText, appAuthLayout, appAuthRegisterButton, authButton, backButton, cardImageView, cardNameText, changeMethodButton, companyLogo, couponButton, discountRow, discountText, emptyView, expireLockText, finalAmountText, installmentArrow, installmentRow, installmentText, merchantNameText, noMethodLayout, orderAmountText, orderDateText, orderIdText, payButton, paymentMethodLayout, productNameText, registerMethodButton, safetyLockText);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, if every view before pay_button exists but pay_button is absent, id still holds
    // R.id.pay_button and the message ends in id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time, so a layout that lacks any of the 35 views is caught
    // when inflate or bind is called, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
