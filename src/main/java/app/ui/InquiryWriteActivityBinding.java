/*
 * Binds the inquiry_write_activity layout: eleven child views under a LinearLayout root. They
 * include a checkbox, form and attachment containers, an app bar, a bottom button bar, a personal
 * info notice view, and a separate RelativeLayout found by the root_layout id. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the children in a fixed
 * order and throws on the first id that is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryPersonalInfoNoticeView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class InquiryWriteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeTermsCheckbox;

  @NonNull
  public final View attachFileTriggerButton;

  @NonNull
  public final LinearLayout attachedFileItemContainer;

  @NonNull
  public final LinearLayout inquiryFormContainer;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final BottomActionButtonBar inquirySubmitButton;

  @NonNull
  public final InquiryPersonalInfoNoticeView personalInfoNoticeView;

  @NonNull
  public final View questionCategoryView;

  /**
   * This is not rootView: rootView is the inflated LinearLayout itself, while this is a
   * RelativeLayout found under it by the root_layout id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View serviceCategoryView;

  @NonNull
  public final View termsViewButton;

  /**
   * The parameter order differs from the field order, with inquirySubmitButton before paycoAppBar,
   * and bind follows the parameter order. Four parameters are plain View (attachFileTriggerButton,
   * questionCategoryView, serviceCategoryView and termsViewButton), so swapping any two of them
   * compiles silently and wires the wrong view.
   */
  private InquiryWriteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeTermsCheckbox, @NonNull View attachFileTriggerButton,
      @NonNull LinearLayout attachedFileItemContainer, @NonNull LinearLayout inquiryFormContainer,
      @NonNull BottomActionButtonBar inquirySubmitButton,
      @NonNull PaycoAppBar paycoAppBar, @NonNull InquiryPersonalInfoNoticeView personalInfoNoticeView,
      @NonNull View questionCategoryView, @NonNull RelativeLayout rootLayout,
      @NonNull View serviceCategoryView, @NonNull View termsViewButton) {
    this.rootView = rootView;
    this.agreeTermsCheckbox = agreeTermsCheckbox;
    this.attachFileTriggerButton = attachFileTriggerButton;
    this.attachedFileItemContainer = attachedFileItemContainer;
    this.inquiryFormContainer = inquiryFormContainer;
    this.inquirySubmitButton = inquirySubmitButton;
    this.paycoAppBar = paycoAppBar;
    this.personalInfoNoticeView = personalInfoNoticeView;
    this.questionCategoryView = questionCategoryView;
    this.rootLayout = rootLayout;
    this.serviceCategoryView = serviceCategoryView;
    this.termsViewButton = termsViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for LayoutParams, so the returned
    // View is the layout root. addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.inquiry_write_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryWriteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so after a break id names the first view not
    // found. If root_layout is absent, for instance, the message names root_layout even when later
    // views exist.
    missingId: {
      id = R.id.agree_terms_checkbox;
      CheckBox agreeTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.attach_file_trigger_button;
      View attachFileTriggerButton = ViewBindings.findChildViewById(rootView, id);
      if (attachFileTriggerButton == null) {
        break missingId;
      }

      id = R.id.attached_file_item_container;
      LinearLayout attachedFileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileItemContainer == null) {
        break missingId;
      }

      id = R.id.inquiry_form_container;
      LinearLayout inquiryFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (inquiryFormContainer == null) {
        break missingId;
      }

      id = R.id.inquiry_submit_button;
      BottomActionButtonBar inquirySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (inquirySubmitButton == null) {
        break missingId;
      }

      id = R.id.payco_app_bar;
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.personal_info_notice_view;
      // The custom view types are checked by the lookup's implicit cast here. A layout view of
      // another class fails with ClassCastException rather than the missing-id error.
      InquiryPersonalInfoNoticeView personalInfoNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNoticeView == null) {
        break missingId;
      }

      id = R.id.question_category_view;
      View questionCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.service_category_view;
      View serviceCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryView == null) {
        break missingId;
      }

      id = R.id.terms_view_button;
      View termsViewButton = ViewBindings.findChildViewById(rootView, id);
      if (termsViewButton == null) {
        break missingId;
      }

      return new InquiryWriteActivityBinding((LinearLayout) rootView, agreeTermsCheckbox,
          attachFileTriggerButton, attachedFileItemContainer, inquiryFormContainer,
          inquirySubmitButton, paycoAppBar, personalInfoNoticeView, questionCategoryView,
          rootLayout, serviceCategoryView, termsViewButton);
    }
    // This line is reached only through a break; getResourceName maps id to its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
