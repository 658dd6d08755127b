/*
 * A CollectionView contract that exposes a BaseEventHandler2 view template, its setter and an
 * event dispatch.
 */
package app.ui;

public interface ViewTemplateProvider extends CollectionView {

    BaseEventHandler2 getViewTemplate();

    void setViewTemplateListener(BaseEventHandler2 baseEventHandler);

    Object dispatch(int event, Object... args);

}
