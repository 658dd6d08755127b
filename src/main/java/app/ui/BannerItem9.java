/*
 * Carries the fields of a banner as Gson maps them from the JSON names in @SerializedName. Every
 * getter and setter goes through dispatchField, which reads or writes one field per case and hands
 * other cases to GaEventData.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem9 extends GaEventData implements Serializable {

	@SerializedName("title")
	public String title;

	@SerializedName("bannerColor")
	public String bannerColor;

	@SerializedName("objectimgUrl")
	public String objectImgUrl;

	@SerializedName("loginType")
	public String loginType;

	@SerializedName("contId")
	public String contId;

	@SerializedName("url")
	public String url;

	@SerializedName("imgUrl")
	public String imgUrl;

	@SerializedName("linkType")
	public String linkType;

	// Field access by index; unknown indexes go to the superclass
	private Object dispatchField(int i, Object... objArr) {
		String value = null;
		// The selector is taken modulo a value mixed from MersenneRandom.nextInt(). Cases 1 to 3
		// read a field and cases 4 to 7 store objArr[0]; a store returns null because value is
		// never set on those paths.
		int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 1:
				value = bannerColor;
				break;
			case 2:
				value = contId;
				break;
			case 3:
				value = objectImgUrl;
				break;
			case 4:
				// objArr[0] must be a String or null, or the cast throws.
				bannerColor = (String) objArr[0];
				break;
			case 5:
				contId = (String) objArr[0];
				break;
			case 6:
				linkType = (String) objArr[0];
				break;
			case 7:
				loginType = (String) objArr[0];
				break;
			default:
				// The superclass receives the reduced index, not the raw selector.
				return super.dispatch(index, objArr);
		}
		return value;
	}

	//<editor-fold desc="Getters and Setters">
	public String getBannerColor() {
		return (String) dispatchField(121301);
	}

	public void setBannerColor(String bannerColor) {
		dispatchField(1006794, bannerColor);
	}

	public String getObjectImgUrl() {
		return (String) dispatchField(533723);
	}

	public String getContId() {
		return (String) dispatchField(727802);
	}

	public void setContId(String contId) {
		dispatchField(1067445, contId);
	}

	public void setLinkType(String linkType) {
		dispatchField(145566, linkType);
	}

	public void setLoginType(String loginType) {
		dispatchField(351777, loginType);
	}

	//</editor-fold>

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchField(i, objArr);
	}
}
