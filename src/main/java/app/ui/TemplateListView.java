/*
 * Declares a page view that shows or hides a loading state, shows an empty state with a status, or
 * shows a list of view templates.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.List;

public interface TemplateListView extends PageView<ViewTemplateSource> {
    void hideLoading();

    void showEmptyState(EmptyFactoryView.EmptyStatus emptyStatus);

    void showLoading();

    void showTemplates(List<ViewTemplateBase> list);

    /**
     * Redeclared from the parent, so implementers still answer dispatch with a code and arguments.
     */
    @Override
    Object dispatch(int i, Object... objArr);
}
