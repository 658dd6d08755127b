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

	private Object dispatch(int command, Object... parameters) {
		int index = command % (0x586c8949 ^ DispatchSeed.value());
		switch (index) {
			case 1:
				tradeAmount = (Integer) parameters[0];
				break;
			case 2:
				tradeType = (String) parameters[0];
				break;
			case 3:
				tradeYmdt = (String) parameters[0];
				break;
			default:
				return super.invokeDispatch(index, parameters);
		}
		return null;
	}

	public void setTradeYmdt(String tradeYmdt) {
		dispatch(388163, tradeYmdt);
	}

	public void setTradeAmount(int tradeAmount) {
		dispatch(897621, tradeAmount);
	}

	public void setTradeType(String tradeType) {
		dispatch(1164482, tradeType);
	}

	@Override
	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
