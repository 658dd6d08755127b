/*
 * Callback contract for a list position being selected or deselected, plus a generic dispatch
 * entry point.
 */
package app.ui;

public interface ItemSelectionListener5 {
	void onItemSelected(int position);

	void onItemDeselected(int position);

	Object dispatch(int methodId, Object... params);
}
