/*
 * Gson-serialisable pair of type and value strings. Every getter and setter goes through
 * handleAccess, which dispatch also exposes. Remainder 3 sets type, 1 reads it, 4 sets value and 2
 * reads it; setters and unmatched remainders return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypedValue2 implements Serializable {
	@SerializedName("type")
	public String type;
	
	@SerializedName("value")
	public String value;

	public void setValue(String value) {
		handleAccess(194084 ,value);
	}

	public String getValue() {
		return (String)handleAccess(521592);
	}

	public String getType() {
		return (String)handleAccess(1031051);
	}

	public void setType(String type) {
		handleAccess(12133 ,type);
	}

	public Object dispatch(int command, Object... params){
		return handleAccess(command,params);
	}

	private Object handleAccess(int command, Object... params){
		switch (command % (0x586c8949 ^ MersenneRandom.nextInt())){
			case 3:
				type = (String) params[0];
				break;
			case 1:
				return type;
			case 4:
				value = (String) params[0];
				break;
			case 2:
				return value;
		}
		return null;
	}


}
