/*
 * Holds a Gson-mapped API result made of a message, a success flag and a numeric code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResult9 {

	@SerializedName("resultMessage")
	public String resultMessage;

	@SerializedName("successful")
	public boolean successful;

	@SerializedName("resultCode")
	public int resultCode;
	
	/**
	 * Returns resultMessage only when the selector's remainder is 1; any other remainder gives
	 * null.
	 */
	public Object dispatch(int a, Object... args) {
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: 
			return resultMessage;
		}
		return null;
	}

	public String getResultMessage() {
		return (String) dispatch(909751);
	}
		
}
