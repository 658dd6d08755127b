/*
 * Holds a label and value pair and, as a SessionSource, creates a TokenKeyInfo task bound to
 * itself. createSession routes through dispatchWorker, whose matching branch constructs the task,
 * calls validate on it and returns that same instance.
 */
package app.ui;

public final class DialogSession implements SessionSource {

	public String label;

	public String value;

	/**
	 * The marker argument is ignored; this constructor only delegates to the two-argument form.
	 */
	public DialogSession(String label, String value, EmptyMarker11 marker) {
		this(label, value);
	}

	public DialogSession(String label, String value) {
		super();
		this.label = label;
		this.value = value;
	}

	private Object dispatchWorker(int op, Object... args) {
		switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 587:
				TokenKeyInfo worker = new TokenKeyInfo(this);
				// validate is called before the task is returned, so callers receive the instance
				// after that call.
				worker.validate();
				return worker;
			default:
				return null;
		}
	}

	@Override
	public CallbackTask createSession() {
		return (CallbackTask) this.dispatchWorker(631347);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return dispatchWorker(op, args);
	}
}
