/*
 * View binding for the usage_report_view layout, which inflates the layout and gathers its sixteen
 * named child views into final fields. Both inflate overloads end in bind, which looks each child
 * up by id in a fixed order and either returns a fully populated binding or throws as soon as one
 * view is missing. The fields include three parallel groups of bar, label and marker views, an
 * average container and marker, title, subtitle and total texts, and a detail button.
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

public final class UsageReportViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout to fill this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout averageContainer;

  /**
   * Plain View, so bind accepts any view type under average_marker.
   */
  @NonNull
  public final View averageMarker;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * Typed as Button; a view with this id that is not a Button fails the cast during bind.
   */
  @NonNull
  public final Button detailButton;

  /**
   * First of three groups (first, second, third), each holding a bar view, a TextView label and a
   * marker view; bars and markers are typed as plain View.
   */
  @NonNull
  public final View firstBar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View firstMarker;

  @NonNull
  public final View secondBar;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View secondMarker;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View thirdBar;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View thirdMarker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null, which
   * keeps the NonNull annotations true.
   */
  private UsageReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout averageContainer, @NonNull View averageMarker,
      @NonNull LinearLayout chartLayout, @NonNull Button detailButton, @NonNull View firstBar,
      @NonNull TextView firstLabel, @NonNull View firstMarker, @NonNull View secondBar,
      @NonNull TextView secondLabel, @NonNull View secondMarker, @NonNull TextView subtitleText,
      @NonNull View thirdBar, @NonNull TextView thirdLabel, @NonNull View thirdMarker,
      @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.averageContainer = averageContainer;
    this.averageMarker = averageMarker;
    this.chartLayout = chartLayout;
    this.detailButton = detailButton;
    this.firstBar = firstBar;
    this.firstLabel = firstLabel;
    this.firstMarker = firstMarker;
    this.secondBar = secondBar;
    this.secondLabel = secondLabel;
    this.secondMarker = secondMarker;
    this.subtitleText = subtitleText;
    this.thirdBar = thirdBar;
    this.thirdLabel = thirdLabel;
    this.thirdMarker = thirdMarker;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the XML root's
    // layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and attaching is done by hand. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.usage_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static UsageReportViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break leaves the block at the first missing view; falling out of the block is the only
    // path to the throw below, and reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.average_container;
      // findChildViewById is generic, so the result is cast to the declared type here; a matching
      // id on a view of another type throws ClassCastException rather than taking the missing-view
      // path.
      LinearLayout averageContainer = ViewBindings.findChildViewById(rootView, id);
      if (averageContainer == null) {
        break missingId;
      }

      id = R.id.average_marker;
      View averageMarker = ViewBindings.findChildViewById(rootView, id);
      if (averageMarker == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.first_bar;
      View firstBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBar == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.first_marker;
      View firstMarker = ViewBindings.findChildViewById(rootView, id);
      if (firstMarker == null) {
        break missingId;
      }

      id = R.id.second_bar;
      View secondBar = ViewBindings.findChildViewById(rootView, id);
      if (secondBar == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_marker;
      View secondMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondMarker == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.third_bar;
      View thirdBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdBar == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.third_marker;
      View thirdMarker = ViewBindings.findChildViewById(rootView, id);
      if (thirdMarker == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException here.
      return new UsageReportViewBinding((LinearLayout) rootView, averageContainer, averageMarker,
          chartLayout, detailButton, firstBar, firstLabel, firstMarker, secondBar, secondLabel,
          secondMarker, subtitleText, thirdBar, thirdLabel, thirdMarker, titleText, totalText);
    }
    // Example: if only first_bar is absent, the four earlier lookups succeed, id holds
    // R.id.first_bar, and getResourceName yields a name of the form package:id/first_bar for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
