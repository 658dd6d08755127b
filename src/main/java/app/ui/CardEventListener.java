/*
 * Callback through which a filter popup reports a selected index and category.
 */
package app.ui;

public interface CardEventListener {
	public void onEvent(FilterPopupFragment popup, int index, CategoryInfo category);

	Object dispatch(int code, Object... args);
}
