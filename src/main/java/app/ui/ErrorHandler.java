/*
 * Forwards the outcome of a dispatch to the MealTicketSendPresenter's view. Each callback first
 * hides the loading indicator. handleEvent then shows the gift item list. The other callbacks show
 * the message as an error, and the status code is ignored.
 */
package app.ui;

public class ErrorHandler implements DispatchListener{

	public final MealTicketSendPresenter delegate;
	public  ErrorHandler(MealTicketSendPresenter presenter){this.delegate = presenter;}
	@Override
	public void onActionOne(String msg) {
		this.delegate.view.hideLoading();
		this.delegate.view.showErrorMessage(msg);
	}
	@Override
	public void onActionTwo(String msg) {
		this.delegate.view.hideLoading();
		this.delegate.view.showErrorMessage(msg);

	}
	@Override
	public void handleEvent(GiftItemListResponse response) {
		this.delegate.view.hideLoading();
		this.delegate.view.showGiftItemList(response);

	}

	@Override
	public void onActionWithCode(int statusCode, String msg){

		this.delegate.view.hideLoading();
		this.delegate.view.showErrorMessage(msg);
	}
}
