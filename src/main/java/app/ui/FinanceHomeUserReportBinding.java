/*
 * View binding for the finance_home_user_report layout, holding twenty-one child views plus the
 * LinearLayout root. inflate creates the tree and hands it to bind, which looks the children up
 * one by one in a fixed order and passes them all to the private constructor. The constructor is
 * only reached when every lookup succeeded, so each public field is non-null; the first absent
 * view instead ends binding with an exception naming its ID.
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

public final class FinanceHomeUserReportBinding implements ViewBinding {
  /**
   * The inflated root itself, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View averageIndicator;

  @NonNull
  public final TextView averageLabelText;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * The series fields come in three numbered sets of amount, bar, bar layout and label views, all
   * typed as plain View, so callers cast before using subclass methods.
   */
  @NonNull
  public final View seriesAmount1;

  @NonNull
  public final View seriesAmount2;

  @NonNull
  public final View seriesAmount3;

  @NonNull
  public final View seriesBar1;

  @NonNull
  public final View seriesBar2;

  @NonNull
  public final View seriesBar3;

  @NonNull
  public final View seriesBarLayout1;

  @NonNull
  public final View seriesBarLayout2;

  @NonNull
  public final View seriesBarLayout3;

  @NonNull
  public final View seriesLabel1;

  @NonNull
  public final View seriesLabel2;

  @NonNull
  public final View seriesLabel3;

  @NonNull
  public final LinearLayout seriesSummaryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final LinearLayout usageReportLayout;

  @NonNull
  public final Button userReportButton;

  @NonNull
  public final View warningView;

  /**
   * Private, so instances come only from bind, which has already checked every argument was found.
   */
  private FinanceHomeUserReportBinding(@NonNull LinearLayout rootView,
      @NonNull View averageIndicator, @NonNull TextView averageLabelText,
      @NonNull LinearLayout chartLayout, @NonNull View seriesAmount1, @NonNull View seriesAmount2,
      @NonNull View seriesAmount3, @NonNull View seriesBar1, @NonNull View seriesBar2,
      @NonNull View seriesBar3, @NonNull View seriesBarLayout1, @NonNull View seriesBarLayout2,
      @NonNull View seriesBarLayout3, @NonNull View seriesLabel1, @NonNull View seriesLabel2,
      @NonNull View seriesLabel3, @NonNull LinearLayout seriesSummaryLayout,
      @NonNull TextView titleText, @NonNull TextView totalAmountText,
      @NonNull LinearLayout usageReportLayout, @NonNull Button userReportButton,
      @NonNull View warningView) {
    // Plain field assignment; the holder keeps references to views that stay part of the inflated
    // tree.
    this.rootView = rootView;
    this.averageIndicator = averageIndicator;
    this.averageLabelText = averageLabelText;
    this.chartLayout = chartLayout;
    this.seriesAmount1 = seriesAmount1;
    this.seriesAmount2 = seriesAmount2;
    this.seriesAmount3 = seriesAmount3;
    this.seriesBar1 = seriesBar1;
    this.seriesBar2 = seriesBar2;
    this.seriesBar3 = seriesBar3;
    this.seriesBarLayout1 = seriesBarLayout1;
    this.seriesBarLayout2 = seriesBarLayout2;
    this.seriesBarLayout3 = seriesBarLayout3;
    this.seriesLabel1 = seriesLabel1;
    this.seriesLabel2 = seriesLabel2;
    this.seriesLabel3 = seriesLabel3;
    this.seriesSummaryLayout = seriesSummaryLayout;
    this.titleText = titleText;
    this.totalAmountText = totalAmountText;
    this.usageReportLayout = usageReportLayout;
    this.userReportButton = userReportButton;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceHomeUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceHomeUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the view is added by hand
    // below, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.finance_home_user_report, parent, false);
    if (attachToParent) {
      // addView without an index appends the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceHomeUserReportBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; declared outside the labeled block so the code after
    // it can still read the ID that failed.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if series_bar2 and warning_view are both absent, binding
      // stops at series_bar2 and the later lookups never run.
      id = R.id.average_indicator;
      View averageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (averageIndicator == null) {
        break missingId;
      }

      id = R.id.average_label_text;
      // findChildViewById infers TextView from the assignment, so a view of another type under
      // this ID throws ClassCastException rather than breaking out.
      TextView averageLabelText = ViewBindings.findChildViewById(rootView, id);
      if (averageLabelText == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.series_amount1;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an ID set
      // only on the root counts as missing.
      View seriesAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (seriesAmount1 == null) {
        break missingId;
      }

      id = R.id.series_amount2;
      View seriesAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (seriesAmount2 == null) {
        break missingId;
      }

      id = R.id.series_amount3;
      View seriesAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (seriesAmount3 == null) {
        break missingId;
      }

      id = R.id.series_bar1;
      View seriesBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBar1 == null) {
        break missingId;
      }

      id = R.id.series_bar2;
      View seriesBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBar2 == null) {
        break missingId;
      }

      id = R.id.series_bar3;
      View seriesBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBar3 == null) {
        break missingId;
      }

      id = R.id.series_bar_layout1;
      View seriesBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBarLayout1 == null) {
        break missingId;
      }

      id = R.id.series_bar_layout2;
      View seriesBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBarLayout2 == null) {
        break missingId;
      }

      id = R.id.series_bar_layout3;
      View seriesBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (seriesBarLayout3 == null) {
        break missingId;
      }

      id = R.id.series_label1;
      View seriesLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel1 == null) {
        break missingId;
      }

      id = R.id.series_label2;
      View seriesLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel2 == null) {
        break missingId;
      }

      id = R.id.series_label3;
      View seriesLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel3 == null) {
        break missingId;
      }

      id = R.id.series_summary_layout;
      LinearLayout seriesSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesSummaryLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.usage_report_layout;
      LinearLayout usageReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageReportLayout == null) {
        break missingId;
      }

      id = R.id.user_report_button;
      Button userReportButton = ViewBindings.findChildViewById(rootView, id);
      if (userReportButton == null) {
        break missingId;
      }

      id = R.id.warning_view;
      View warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FinanceHomeUserReportBinding((LinearLayout) rootView, averageIndicator,
          averageLabelText, chartLayout, seriesAmount1, seriesAmount2, seriesAmount3, seriesBar1,
          seriesBar2, seriesBar3, seriesBarLayout1, seriesBarLayout2, seriesBarLayout3,
          seriesLabel1, seriesLabel2, seriesLabel3, seriesSummaryLayout, titleText, totalAmountText,
          usageReportLayout, userReportButton, warningView);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, e.g. ending
    // in id/warning_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
