/*
 * Binds the campus_main_v2_mission layout: inflate() creates the view tree and bind() finds the
 * container, mission container, mission title and title children by ID, keeping them with the
 * LinearLayout root. A missing child or a wrong root type fails at bind time instead of at first
 * use.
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

public final class CampusMainV2MissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout missionContainer;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView titleView;

  private CampusMainV2MissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout missionContainer,
      @NonNull TextView missionTitle, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.missionContainer = missionContainer;
    this.missionTitle = missionTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusMainV2MissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusMainV2MissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root while still taking layout
    // params from the parent. addView runs only on request, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.campus_main_v2_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusMainV2MissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block at the first null child makes
    // the thrown message name that child's resource.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mission_container;
      LinearLayout missionContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionContainer == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a layout whose top element is not a
      // LinearLayout throws ClassCastException.
      return new CampusMainV2MissionBinding((LinearLayout) rootView, container, missionContainer,
          missionTitle, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
