/*
 * Binds the inquiry_personal_info_notice layout, exposing a container view and an EditText under a
 * LinearLayout root. inflate always goes through bind. bind checks container first and edit_text
 * second, and throws a NullPointerException with the resource name of the first one missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InquiryPersonalInfoNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final EditText editText;

  private InquiryPersonalInfoNoticeBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.container = container;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryPersonalInfoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryPersonalInfoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned View is the layout root; addView attaches it
    // afterwards if asked.
    View root = inflater.inflate(R.layout.inquiry_personal_info_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryPersonalInfoNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id carries the current lookup out of the labeled block, so a missing edit_text gives a
    // message naming edit_text rather than container.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new InquiryPersonalInfoNoticeBinding((LinearLayout) rootView, container, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
