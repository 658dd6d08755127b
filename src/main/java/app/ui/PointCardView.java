/*
 * View contract to bind an item and an option, or reset.
 */
package app.ui;

public interface PointCardView extends EventCallback8 {

	void bindItem(DocumentModel item);

	void bindOption(InvoiceInfoEvent option);

	void reset();

	@Override
	Object dispatch(int op, Object ... args);
}
