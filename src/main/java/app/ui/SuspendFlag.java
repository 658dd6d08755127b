/*
 * Gson model holding a single suspend flag. An absent key leaves it false, and dispatch's only
 * active id sets it from a boxed Boolean.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SuspendFlag {

	@SerializedName("suspend") public boolean suspend;

	public void setSuspend(boolean suspend) {this.suspend = suspend;}

	public Object dispatch(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				setSuspend((Boolean) args[0]);
				return null;
			default:
				return null;
		}
	}
}
