package app.ui;

import com.milevo.payapp.model.home.category.TabCategory;

import java.util.List;

// Presenter of the life tab's category tabs (TabCategoryPresenter), as HomeCategoryView and its fragment use it.
public interface IHomeTabCategoryPresenter {

    void start();

    List<TabCategory> getTabCategories();

    boolean isReady();

    int indexOfCategory(String categoryId);

    void release();

    void pushTabs();

    Object dispatch(int code, Object... args);
}
