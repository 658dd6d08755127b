/*
 * PayListener variant that delivers a selected ApiResponse24 result, with generic dispatch.
 */
package app.ui;

public interface SelectionListener3 extends PayListener {

	/**
	 * @param payResult 결과값
	 */
	void onSelect(ApiResponse24 payResult);

	@Override
	Object dispatch(int port, Object... arguments);
}
