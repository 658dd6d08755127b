/*
 * Serializable list-page response that adds a message read from the JSON key "message". getMessage
 * reads it through dispatch, and any opcode remainder not handled here goes to
 * ListPageResponse.handleEvent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerMessage2 extends ListPageResponse implements Serializable {
	@SerializedName("message")
	public String message;

	private Object dispatch(int opcode, Object... params) {
		int residue = opcode % (0x586c8949 ^ RegisterBank.computeIntHash());
		switch (residue) {
			case 4:
				return this.message;
			default:
				// The remainder is passed up in place of the original opcode, so the parent
				// reduces it again with the same divisor.
				return super.handleEvent(residue, params);
		}
	}

	public String getMessage() {
		return (String) dispatch(715674);
	}

	@Override
	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}
}
