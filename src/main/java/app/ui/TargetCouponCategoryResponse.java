/*
 * Gson model for a target coupon category response: a service header and a list of first-level
 * categories. isAvailable and setHeader go through one selector keyed by an integer's remainder.
 * One branch reports whether a successful header is present; another stores a header.
 * getCategories never returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponCategoryResponse {
	public boolean isAvailable() {
		return ((Boolean)handleTargetCouponCategoryResponse(1006792)).booleanValue();
	}

	// 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
	private Object handleTargetCouponCategoryResponse(int key, Object... args) {
		// Stays null on the header-storing branch, so that path returns null.
		Boolean flag = null;
		switch (key % (0x586c8949 ^ DispatchKey.value())) {
			case 2: {
				flag = Boolean.FALSE;
				// A missing header counts as unavailable, the same as an unsuccessful one.
				if (this.header != null && this.header.successful) {
					flag = Boolean.TRUE;
				}
				break;
			}
			case 4:
				this.header = (ServiceResponse2) args[0x0];
				break;
			default:
				return null;
		}
		return flag;
	}

	public void setHeader(ServiceResponse2 header) {
		handleTargetCouponCategoryResponse(642894, header);
	}

	/**
	 * 서비스 응답 헤더
	 */
	@SerializedName("header")
    public ServiceResponse2 header;
	/**
	 * 타겟 쿠폰 카테고리 리스트
	 */
	@SerializedName("level1CategoryList")
    public List<TargetCouponCategory> categories;

	public List<TargetCouponCategory> getCategories() {
		List<TargetCouponCategory> e = this.categories;
		if (e == null) {
			// Returns a new empty list on each call, so adding to it does not change this
			// response.
			return new ArrayList<>();
		}
		return e;
	}

	public void setCategories(List<TargetCouponCategory> categories) {
		this.categories = categories;
	}

	public Object dispatch(int key, Object... args) {
		return handleTargetCouponCategoryResponse(key, args);
	}

}
