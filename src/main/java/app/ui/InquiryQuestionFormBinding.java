/*
 * Binds the inquiry_question_form layout: an EditText, a LinearLayout, a title TextView and an
 * InputUnderLineView under a LinearLayout root. Both inflate overloads feed bind, which resolves
 * input, multi_line_layout, title and underline in that order. It throws on the first id that is
 * absent. The resulting object keeps these exact instances in final fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InquiryQuestionFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout multiLineLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final InputUnderLineView underline;

  private InquiryQuestionFormBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull LinearLayout multiLineLayout, @NonNull TextView title, @NonNull InputUnderLineView underline) {
    this.rootView = rootView;
    this.input = input;
    this.multiLineLayout = multiLineLayout;
    this.title = title;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryQuestionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryQuestionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's LayoutParams are kept. Attaching is left to
    // addView, so the binding root stays the inflated view.
    View root = inflater.inflate(R.layout.inquiry_question_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryQuestionFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.multi_line_layout;
      LinearLayout multiLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLineLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline;
      // The generic lookup casts to the declared type at this assignment. If the underline view in
      // the layout is of another class, this line throws ClassCastException rather than reporting
      // a missing id.
      InputUnderLineView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new InquiryQuestionFormBinding((LinearLayout) rootView, input, multiLineLayout, title,
          underline);
    }
    // The resource name makes the message readable, for example one ending in id/underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
