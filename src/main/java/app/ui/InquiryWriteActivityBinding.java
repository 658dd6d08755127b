package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class InquiryWriteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachedFileItemContainer;

  @NonNull
  public final LinearLayout inquiryFormContainer;

  @NonNull
  public final PaycoAppBar paycoAppBar;

  @NonNull
  public final View personalInfoNoticeView;

  @NonNull
  public final View questionCategoryView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View serviceCategoryView;

  private InquiryWriteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachedFileItemContainer, @NonNull LinearLayout inquiryFormContainer,
      @NonNull PaycoAppBar paycoAppBar, @NonNull View personalInfoNoticeView,
      @NonNull View questionCategoryView, @NonNull LinearLayout rootLayout,
      @NonNull View serviceCategoryView) {
    this.rootView = rootView;
    this.attachedFileItemContainer = attachedFileItemContainer;
    this.inquiryFormContainer = inquiryFormContainer;
    this.paycoAppBar = paycoAppBar;
    this.personalInfoNoticeView = personalInfoNoticeView;
    this.questionCategoryView = questionCategoryView;
    this.rootLayout = rootLayout;
    this.serviceCategoryView = serviceCategoryView;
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
    View root = inflater.inflate(R.layout.inquiry_write_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryWriteActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.payco_app_bar;
      PaycoAppBar paycoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paycoAppBar == null) {
        break missingId;
      }

      id = R.id.personal_info_notice_view;
      View personalInfoNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoNoticeView == null) {
        break missingId;
      }

      id = R.id.question_category_view;
      View questionCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.service_category_view;
      View serviceCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryView == null) {
        break missingId;
      }

      return new InquiryWriteActivityBinding((LinearLayout) rootView, attachedFileItemContainer,
          inquiryFormContainer, paycoAppBar, personalInfoNoticeView, questionCategoryView,
          rootLayout, serviceCategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
