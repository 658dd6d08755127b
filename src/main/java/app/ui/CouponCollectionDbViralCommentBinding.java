/*
 * Wraps the comment row layout in a holder with final fields: a LinearLayout root with a comment
 * count, comment text, nickname text and a separator view. inflate creates the tree and passes it
 * to bind. Bind checks the four children in order and returns the holder, or throws naming the
 * first missing id.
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

public final class CouponCollectionDbViralCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nicknameView;

  /**
   * Typed only as View; bind confirms it exists but does not require a particular widget class.
   */
  @NonNull
  public final View separatorView;

  private CouponCollectionDbViralCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountView, @NonNull TextView commentTextView,
      @NonNull TextView nicknameView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.commentTextView = commentTextView;
    this.nicknameView = nicknameView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCollectionDbViralCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCollectionDbViralCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters, not attached. The explicit addView below
    // attaches it, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.coupon_collection_db_viral_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCollectionDbViralCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With comment_text_view and separator_view both missing, bind would report
      // comment_text_view, the earlier of the two in this order.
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

      id = R.id.nickname_view;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CouponCollectionDbViralCommentBinding((LinearLayout) rootView, commentCountView,
          commentTextView, nicknameView, separatorView);
    }
    // Reached only by break; getResourceName maps the stored id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
