/*
 * Serializable, Gson-mapped pair of key and value strings. Both setters write through dispatch,
 * where case 1 sets key and case 2 sets value. Every path returns null. There are no getters, so
 * callers read the fields directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValuePair implements Serializable {
	@SerializedName("key")
	public String key;

	@SerializedName("value")
	public String value;

	private Object dispatch(int command, Object... parameters) {
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				key = (String) parameters[0];
				break;
			case 2:
				value = (String) parameters[0];
				break;
			default:
				return null;
		}
		return null;
	}

	public void setValue(String value) {
		dispatch(739932, value);
	}

	public void setKey(String key) {
		dispatch(1103831, key);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
