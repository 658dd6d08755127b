/*
 * A Serializable membership record whose five String fields map to JSON keys through
 * @SerializedName. Each setter passes its value to assignField by id. Branches 1 to 5 each assign
 * one field, and any other remainder changes nothing. dispatch exposes the same routing to other
 * callers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipInfo2 implements Serializable {
	@SerializedName(value = "membershipCode")
	public String membershipCode;
	@SerializedName(value = "membershipColor")
	public String membershipColor;
	@SerializedName("joinYn") // 가입 여부
	public String joinYn;
	@SerializedName("joinUrl") // 가입 url
	public String joinUrl;
	@SerializedName("type")
	public String type;

	private Object assignField(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				joinUrl = (String)params[0];
				break;
			case 2:
				joinYn = (String)params[0];
				break;
			case 3:
				membershipCode = (String)params[0];
				break;
			case 4:
				membershipColor = (String)params[0];
				break;
			case 5:
				type = (String)params[0];
				break;
			default:
				// Both this default and the assigning branches return null, so the result never
				// tells whether a field was set.
				return null;
		}
		return null;
	}

	public void setMembershipCode(String membershipCode) {
		assignField(836973, membershipCode);
	}

	public void setMembershipColor(String membershipColor) {
		assignField(36394, membershipColor);
	}

	public void setJoinYn(String joinYn) {
		assignField(157692, joinYn);
	}

	public void setJoinUrl(String joinUrl) {
		assignField(48521, joinUrl);
	}

	public void setType(String type) {
		assignField(121305, type);
	}

	public Object dispatch(int _method_id, Object... params) {
		return assignField(_method_id, params);
	}

}
