/*
 * Gson-mapped, Serializable item with name, amount and highlighted strings; its three setters go
 * through one dispatcher, which picks the field to set.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayItemInfo implements Serializable {

	@SerializedName("name")
	public String name;
	@SerializedName("amount")
	public String amount;
	@SerializedName("highLighted")
	public String highlighted;

	private Object route(int paramInt, Object... paramVarArgs) {
		Object localObject = null;
		// The field written depends on the remainder of paramInt modulo 0x586c8949 XOR
		// MersenneRandom.nextInt(); a remainder that matches no case leaves every field unchanged.
		int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (K)
		{
		default:
			break;
		case 3:
			this.name = ((String)paramVarArgs[0]);
			break;
		case 1:
			this.amount = ((String)paramVarArgs[0]);
			break;
		case 2:
			this.highlighted = ((String)paramVarArgs[0]);
		}
		return localObject;
	}

	public void setHighlighted(String paramString)
	{
		route(1103832, new Object[] { paramString });
	}

	public void setAmount(String paramString)
	{
		route(934011, new Object[] { paramString });
	}

	public void setName(String paramString)
	{
		route(145563, new Object[] { paramString });
	}

	public Object dispatch(int paramInt, Object... paramVarArgs) {
		return route(paramInt, paramVarArgs);
	}
}
