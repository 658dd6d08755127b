package app.ui;

public abstract class BaseEventHandler {
	public abstract void onEventStart(ResponseData3 responseData3);
	public abstract void onEventEnd(ResponseData3 responseData3);

	public abstract Object handleEvent(int actionCode, Object... args)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
