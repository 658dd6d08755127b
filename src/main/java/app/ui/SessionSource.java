package app.ui;

public interface SessionSource {
	CallbackTask createSession();

	Object dispatch(int op, Object... args);
}
