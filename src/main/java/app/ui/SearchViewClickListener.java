/*
 * Click listener that holds a search view; a click on the view it is attached to runs the search
 * view's callback action.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.customviews.CampusAuthSearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final CampusAuthSearchView view;

    public SearchViewClickListener(CampusAuthSearchView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.callback.onAction();
    }
}
