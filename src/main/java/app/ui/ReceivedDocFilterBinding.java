/*
 * Holds typed references to the eight children of the received_doc_filter layout: four TextViews,
 * an ImageView, and three children kept as plain View (container, indicator, loading), under a
 * LinearLayout root. inflate creates the root and passes it to bind. bind resolves the children
 * one by one in field order and returns the holder only when all eight exist, otherwise it throws
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class ReceivedDocFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast to use any subclass behavior.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView filterBox;

  @NonNull
  public final View indicator;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView selectedTitleText;

  @NonNull
  public final TextView titleText;

  private ReceivedDocFilterBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull TextView countText, @NonNull ImageView filterBox, @NonNull View indicator,
      @NonNull View loading, @NonNull TextView selectedCountText,
      @NonNull TextView selectedTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.countText = countText;
    this.filterBox = filterBox;
    this.indicator = indicator;
    this.loading = loading;
    this.selectedCountText = selectedCountText;
    this.selectedTitleText = selectedTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedDocFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created unattached, and its XML layout attributes are not applied as
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedDocFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.received_doc_filter, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedDocFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if container, count_text and filter_box exist but indicator
    // does not, the break leaves id equal to R.id.indicator and loading onward is never looked up.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.filter_box;
      // findChildViewById returns its result cast to the requested type, so a different widget
      // under filter_box fails with ClassCastException on this assignment.
      ImageView filterBox = ViewBindings.findChildViewById(rootView, id);
      if (filterBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.selected_title_text;
      TextView selectedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ReceivedDocFilterBinding((LinearLayout) rootView, container, countText, filterBox,
          indicator, loading, selectedCountText, selectedTitleText, titleText);
    }
    // The message carries the full resource name, ending in id/indicator in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
