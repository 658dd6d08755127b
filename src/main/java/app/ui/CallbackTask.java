package app.ui;

import java.io.Serializable;

public interface CallbackTask extends Serializable {

	String describe();

	void execute();

	public Object dispatch(int _method_id, Object... params);

}
