/*
 * Base for handlers notified at the start and end of an API response event; dispatch returns null
 * unless overridden.
 */
package app.ui;

public abstract class BaseEventHandler {
	public abstract void onEventStart(ApiResponse27 apiResponse27);
	public abstract void onEventEnd(ApiResponse27 apiResponse27);

	public Object dispatch(int actionCode, Object... args)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		return null;
	}
}
