/*
 * View-scoped component that stores references to the application, activity-retained and activity
 * components it belongs to. Objects created in view scope can reach those wider-scoped components
 * through it.
 */
package app.ui;

import android.view.View;

public final class ViewComponentImpl extends ViewSubcomponent {
  public final SingletonCImpl applicationComponentI;

  public final ActivityRetainedComponent2 activityRetainedComponent2I;

  public final ActivityComponentImpl activityComponentImpl;

  /**
   * Refers to this instance itself.
   */
  public final ViewComponentImpl viewComponentImpl = this;

  public ViewComponentImpl(
      SingletonCImpl applicationComponentI,
      ActivityRetainedComponent2 activityRetainedComponent2I,
      ActivityComponentImpl activityComponentImpl, View view) {
    this.applicationComponentI = applicationComponentI;
    this.activityRetainedComponent2I = activityRetainedComponent2I;
    this.activityComponentImpl = activityComponentImpl;
  }
}
