/*
 * Gives typed access to seventeen views found beneath the LinearLayout root of an asset section
 * layout: nested layouts, texts, a banner image, a RecyclerView and a plain View. The inflate
 * overloads build the tree and pass its root to bind, which is also the entry point for a tree
 * inflated elsewhere. bind resolves every view by id in a fixed order and either returns a fully
 * populated binding or throws naming the missing id, so no instance holds a null reference.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoMainFinanceMyDataAssetViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields follow the alphabetical order of their ids, which the constructor and bind also use.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout assetListLayout;

  @NonNull
  public final RecyclerView assetRecyclerView;

  @NonNull
  public final LinearLayout assetTypeLayout;

  @NonNull
  public final TextView assetTypeNameText;

  /**
   * Typed as a plain View, so any widget carrying banner_empty_view passes the lookup.
   */
  @NonNull
  public final View bannerEmptyView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView bannerTitleText;

  @NonNull
  public final TextView hiddenAmountText;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final LinearLayout summaryAmountLayout;

  @NonNull
  public final TextView summaryAmountText;

  @NonNull
  public final LinearLayout summaryTitleLayout;

  @NonNull
  public final TextView summaryTitleOnlyText;

  @NonNull
  public final TextView summaryTitleText;

  /**
   * Declared as TextView, so the view under title_layout must be a TextView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView titleLayout;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once built.
   */
  private PaycoMainFinanceMyDataAssetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull LinearLayout assetListLayout,
      @NonNull RecyclerView assetRecyclerView, @NonNull LinearLayout assetTypeLayout,
      @NonNull TextView assetTypeNameText, @NonNull View bannerEmptyView,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bannerLayout,
      @NonNull TextView bannerTitleText, @NonNull TextView hiddenAmountText,
      @NonNull TextView sectionTitleText, @NonNull LinearLayout summaryAmountLayout,
      @NonNull TextView summaryAmountText, @NonNull LinearLayout summaryTitleLayout,
      @NonNull TextView summaryTitleOnlyText, @NonNull TextView summaryTitleText,
      @NonNull TextView titleLayout) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.assetListLayout = assetListLayout;
    this.assetRecyclerView = assetRecyclerView;
    this.assetTypeLayout = assetTypeLayout;
    this.assetTypeNameText = assetTypeNameText;
    this.bannerEmptyView = bannerEmptyView;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.bannerTitleText = bannerTitleText;
    this.hiddenAmountText = hiddenAmountText;
    this.sectionTitleText = sectionTitleText;
    this.summaryAmountLayout = summaryAmountLayout;
    this.summaryAmountText = summaryAmountText;
    this.summaryTitleLayout = summaryTitleLayout;
    this.summaryTitleOnlyText = summaryTitleOnlyText;
    this.summaryTitleText = summaryTitleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainFinanceMyDataAssetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainFinanceMyDataAssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced off gives the root the parent's layout params.
    // The add below happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.payco_main_finance_my_data_asset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainFinanceMyDataAssetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on the first null, so the exception reports only the
    // earliest missing view in this order. With amount_layout present and asset_list_layout
    // absent, the message names asset_list_layout even if later views are missing too.
    missingId: {
      id = R.id.amount_layout;
      // Lookups search only beneath rootView, so an id set on the root itself is not matched.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.asset_list_layout;
      LinearLayout assetListLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetListLayout == null) {
        break missingId;
      }

      id = R.id.asset_recycler_view;
      RecyclerView assetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerView == null) {
        break missingId;
      }

      id = R.id.asset_type_layout;
      LinearLayout assetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeLayout == null) {
        break missingId;
      }

      id = R.id.asset_type_name_text;
      TextView assetTypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeNameText == null) {
        break missingId;
      }

      id = R.id.banner_empty_view;
      View bannerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bannerEmptyView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_title_text;
      TextView bannerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleText == null) {
        break missingId;
      }

      id = R.id.hidden_amount_text;
      TextView hiddenAmountText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAmountText == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.summary_amount_layout;
      LinearLayout summaryAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountLayout == null) {
        break missingId;
      }

      id = R.id.summary_amount_text;
      TextView summaryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmountText == null) {
        break missingId;
      }

      id = R.id.summary_title_layout;
      LinearLayout summaryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleLayout == null) {
        break missingId;
      }

      id = R.id.summary_title_only_text;
      TextView summaryTitleOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleOnlyText == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      // title_layout is the last of the seventeen lookups. Reaching the constructor means every
      // one succeeded.
      id = R.id.title_layout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups above. The root cast throws
      // ClassCastException if bind got a view that is not a LinearLayout.
      return new PaycoMainFinanceMyDataAssetViewBinding((LinearLayout) rootView, amountLayout,
          assetListLayout, assetRecyclerView, assetTypeLayout, assetTypeNameText, bannerEmptyView,
          bannerImage, bannerLayout, bannerTitleText, hiddenAmountText, sectionTitleText,
          summaryAmountLayout, summaryAmountText, summaryTitleLayout, summaryTitleOnlyText,
          summaryTitleText, titleLayout);
    }
    // getResourceName turns the numeric id left by the break into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
