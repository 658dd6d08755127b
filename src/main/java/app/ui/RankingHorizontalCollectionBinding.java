/*
 * Holds typed references to the button, icon, RecyclerView and two TextViews of the
 * ranking_horizontal_collection layout, whose root must be a LinearLayout. Both inflate overloads
 * create the root and pass it to bind, which resolves the five children by id and either builds
 * the holder or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class RankingHorizontalCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private RankingHorizontalCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button moreButton, @NonNull ImageView moreIcon, @NonNull RecyclerView rankingList,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.rankingList = rankingList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingHorizontalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent, which bind
    // needs; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_horizontal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingHorizontalCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the break leaves it at the failing one; with more_button
    // present but more_icon absent, id is R.id.more_icon and ranking_list is never searched.
    missingId: {
      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RankingHorizontalCollectionBinding((LinearLayout) rootView, moreButton, moreIcon,
          rankingList, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
