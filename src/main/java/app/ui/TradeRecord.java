/*
 * Gson-mapped trade entry with a type, an amount and a timestamp string. Its setters write through
 * the private invokeDispatch, whose cases 1 to 3 assign a field. Other reduced indices go to
 * DispatchingBase's own dispatch. The public dispatch override routes back here, so that chain
 * ends in the superclass.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeRecord extends DispatchingBase {
	@Expose
	@SerializedName("tradeType")
	public String tradeType;

	@Expose
	@SerializedName("tradeAmt")
	public int tradeAmount;

	@Expose
	@SerializedName("tradeYmdt")
	public String tradeYmdt;

	private Object invokeDispatch(int command, Object... parameters) {
		int index = command % (0x586c8949 ^ DispatchSeed.value());
		switch (index) {
			case 1:
				// setTradeAmount's int is autoboxed, which matches this Integer cast.
				tradeAmount = (Integer) parameters[0];
				break;
			case 2:
				tradeType = (String) parameters[0];
				break;
			case 3:
				tradeYmdt = (String) parameters[0];
				break;
			default:
				return super.dispatch(index, parameters);
		}
		return null;
	}

	public void setTradeYmdt(String tradeYmdt) {
		invokeDispatch(388163, tradeYmdt);
	}

	public void setTradeAmount(int tradeAmount) {
		invokeDispatch(897621, tradeAmount);
	}

	public void setTradeType(String tradeType) {
		invokeDispatch(1164482, tradeType);
	}

	@Override
	public Object dispatch(int command, Object... parameters) {
		return invokeDispatch(command, parameters);
	}
}
