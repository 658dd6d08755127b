/*
 * View holder that looks up its root wrapper, name text and bottom bar once in the constructor and
 * makes the root wrapper clickable.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.TextView;

public class ItemViewHolder56 extends BaseViewHolder3 {
  public View bottomBar;
  public TextView nameView;
  public View rootView;

  public ItemViewHolder56(View view, boolean z, ScreenCallback screenCallback) {
    super(view, z, screenCallback);
    View rootWrap = view.findViewById(AppResources5.id.rootWrap);
    this.rootView = rootWrap;
    this.nameView = (TextView) view.findViewById(AppResources5.id.nameTxt);
    this.bottomBar = view.findViewById(AppResources5.id.bottomBar);
    // Passing this requires the holder to be a View.OnClickListener, which it is through
    // BaseViewHolder3.
    rootWrap.setOnClickListener(this);
  }
}
