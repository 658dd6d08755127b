/*
 * A view exposes its template handler and lets callers replace it; by default dispatch returns
 * null and invoke just forwards to dispatch.
 */
package app.ui;

/**
 * 화면 템플릿으로 그려지는 컬렉션 뷰
 */
public interface CollectionView {

    BaseEventHandler2 getViewTemplate();

    void setViewTemplateListener(BaseEventHandler2 listener);

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
