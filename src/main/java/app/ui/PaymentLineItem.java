/*
 * Serializable Gson model for one payment line, holding a name and an amount read from the JSON
 * keys of the same names; both setters route through applySetter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentLineItem implements Serializable
{

	@SerializedName("name")
	public String name;

	@SerializedName("amount")
	public String amount;

	public void setName(String name) {
		applySetter(278992, name);
	}

	public void setAmount(String amount) {
		applySetter(12131, amount);
	}

	public Object dispatch(int index, Object... args) {
		return applySetter(index, args);
	}

	private Object applySetter(int switcher, Object... args) {
		// The switcher is reduced modulo a value mixed from MersenneRandom.nextInt(), and the case
		// that the remainder matches picks the field to write; any other remainder writes nothing.
		switch (switcher % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				this.amount = (String) args[0];
				return null;
			}
			case 2: {
				this.name = (String) args[0];
				return null;
			}
		}
		return null;
	}

}
