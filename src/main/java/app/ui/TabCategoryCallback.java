/*
 * Callback that is told which tab category was selected.
 */
package app.ui;

import com.milevo.payapp.model.home.category.TabCategory;

public interface TabCategoryCallback {
    void onTabSelected(TabCategory tabCategory);
}
