/*
 * View contract for the home tab categories screen, bound to its presenter: it shows categories
 * and messages, selects a tab by index and is told when data changes.
 */
package app.ui;

import com.milevo.payapp.model.home.category.TabCategory;

import java.util.List;

public interface HomeCategoryView extends ActionListener3<IHomeTabCategoryPresenter> {

    void selectTab(int index);

    void showMessage(String message);

    void showTabCategories(List<TabCategory> categories);

    @Override
    Object dispatch(int code, Object... args);

    void onDataChanged();
}
