/*
 * Gson-mapped banner list response whose header decides success. isSuccess and getHeader go
 * through an indexed dispatcher whose case comes from the remainder against a
 * MersenneRandom-derived divisor.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerResponse implements Serializable {

	@SerializedName("bannerList")
	public ArrayList<BannerInfo> bannerList;
	@SerializedName("header")
	public ServiceResponse header;

	private Object handleGetter(int methodIndex, Object... values) {
		switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2:
				return this.header;
			case 3:
				// Success needs a header with resultCode 0. A missing header counts as failure
				// instead of throwing.
				return Boolean.valueOf(this.header != null ? this.header.resultCode == 0 : false);
			default:
				return null;
		}
	}

	public ArrayList<BannerInfo> getBannerList() {
		return this.bannerList;
	}

	public boolean isSuccess() {
		return ((Boolean) handleGetter(291123, new Object[0])).booleanValue();
	}

	public ServiceResponse getHeader() {
		return (ServiceResponse) handleGetter(921882, new Object[0]);
	}

	public Object dispatchCall(int i, Object... objArr) {
		return handleGetter(i, objArr);
	}
}
