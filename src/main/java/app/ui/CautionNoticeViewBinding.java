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
import com.milevo.payapp.widget.DotTextListView;

public final class CautionNoticeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DotTextListView cautionList;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final LinearLayout rootLayout;

  private CautionNoticeViewBinding(@NonNull LinearLayout rootView,
      @NonNull DotTextListView cautionList, @NonNull Button moreButton,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cautionList = cautionList;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CautionNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CautionNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.caution_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CautionNoticeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caution_list;
      DotTextListView cautionList = ViewBindings.findChildViewById(rootView, id);
      if (cautionList == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new CautionNoticeViewBinding((LinearLayout) rootView, cautionList, moreButton,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
