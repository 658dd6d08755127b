/*
 * A Serializable task interface whose defaults do nothing; describe, toJson and dispatch return
 * null.
 */
package app.ui;

import java.io.Serializable;

public interface CallbackTask extends Serializable {

	default String describe() {
		return null;
	}

	default void execute() {
	}

	default void validate() {
	}

	default String toJson() {
		return null;
	}

	public default Object dispatch(int _method_id, Object... params) {
		return null;
	}

}
