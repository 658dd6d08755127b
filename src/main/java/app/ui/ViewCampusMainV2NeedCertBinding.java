/*
 * View binding for the view_campus_main_v2_need_cert layout: a root LinearLayout with a cert
 * button, an inner container LinearLayout and six TextViews for title, description, writer,
 * nickname, comment text and comment count. Both inflate overloads end in bind, which looks up the
 * eight children in alphabetical id order and returns a binding only if every one is present;
 * otherwise it throws, naming the first missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ViewCampusMainV2NeedCertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as Button, so bind fails with ClassCastException if button_cert is some other view
   * type.
   */
  @NonNull
  public final Button buttonCert;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView writerView;

  /**
   * Private, so only bind constructs it, once all eight lookups have returned non-null.
   */
  private ViewCampusMainV2NeedCertBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCert, @NonNull TextView commentCountView,
      @NonNull TextView commentTextView, @NonNull LinearLayout layoutContainer,
      @NonNull TextView nicknameView, @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull TextView writerView) {
    this.rootView = rootView;
    this.buttonCert = buttonCert;
    this.commentCountView = commentCountView;
    this.commentTextView = commentTextView;
    this.layoutContainer = layoutContainer;
    this.nicknameView = nicknameView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.writerView = writerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampusMainV2NeedCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and its XML layout_ attributes
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampusMainV2NeedCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching by hand afterwards keeps root pointing at the
    // layout's own top view for bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_campus_main_v2_need_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ViewCampusMainV2NeedCertBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.button_cert;
      // Lookup order decides which id is reported when several are absent: with both text_desc and
      // writer_view gone, text_desc is named.
      Button buttonCert = ViewBindings.findChildViewById(rootView, id);
      if (buttonCert == null) {
        break missingId;
      }

      id = R.id.comment_count_view;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.writer_view;
      TextView writerView = ViewBindings.findChildViewById(rootView, id);
      if (writerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException rather
      // than the missing-view error.
      return new ViewCampusMainV2NeedCertBinding((LinearLayout) rootView, buttonCert,
          commentCountView, commentTextView, layoutContainer, nicknameView, textDesc, textTitle,
          writerView);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
