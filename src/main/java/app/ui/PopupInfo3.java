/*
 * Describes a popup read from JSON through Gson, whose serialized names differ from the field
 * names; it is Serializable so it can be passed whole. Two static strings are decoded once, at
 * class load, from seed values. All eleven getters and setUrl go through one switch that reads one
 * field or, in case 12, writes url.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopupInfo3 implements Serializable {
	@SerializedName(value = "imgUrl")
	public String                      imageUrl;
	@SerializedName(value = "url")
	public String                      url;
	@SerializedName(value = "startYmdt")
	public String                      startTime;
	@SerializedName(value = "endYmdt")
	public String                      endTime;
	@SerializedName(value = "popupId")
	public String                      popupId;
	@SerializedName(value = "buttonNm")
	public String                      buttonName;
	@SerializedName(value = "linkEvntId")
	public String                      linkEventId;
	@SerializedName(value = "showTypeCd")
	public String                      showType;
	@SerializedName(value = "title")
	public String                      title;
	@SerializedName(value = "osTypeCd")
	public String                      osType;
	@SerializedName(value = "gif")
	public GifImage gifImage;
	
	public static final String defaultLink;
	public static final String defaultText;

	// Decodes the protected constants at class load
	static {
		// keyBase and keyMix are fixed integer expressions; combining them with PrimarySeed makes
		// the shift depend on that seed's value.
		int keyBase = ~893240744 & 0x2670b4e7 | ~644920551 & 0x353dc5a8;
		int keyMix = (keyBase | 0x134d5d80) & (~keyBase | ~323837312);
		int seed = PrimarySeed.get();
		short shift = (short) (~keyMix & seed | ~seed & keyMix);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			short mask = MaskTable.values[length % MaskTable.values.length];
			// The offset is twice the shift plus the position; for shift 4 at position 3 it is 11.
			int offset = shift + shift + length;
			// (mask | offset) & (~mask | ~offset) is mask XOR offset; for mask 5 and offset 3 that
			// is 7 & ~1 = 6.
			codes[length] = codec.fromCode(((mask | offset) & (~mask | ~offset)) + code);
			// This advances length by one: (n & 1) + (n | 1) gives 0 + 1 = 1 from 0, and 1 + 1 = 2
			// from 1.
			length = (length & 1) + (length | 1);
		}
		defaultLink = new String(codes, 0, length);
		int textMask = SecondarySeed.get() ^ 0xb6e32e46;
		// defaultText goes through a separate helper keyed by both SecondarySeed and TertiarySeed,
		// so both seeds are read while the class loads.
		defaultText = TextDecoder.decode("", (short) (TertiarySeed.get() ^ textMask));
	}
	
	private Object accessField(int index, Object... args) {
		Object value = null;
		switch (index % (0x586c8949 ^ DispatchSeed.get())) {
			case 1:
				value = buttonName;
				break;
			case 2:
				value = endTime;
				break;
			case 3:
				value = gifImage;
				break;
			case 4:
				value = imageUrl;
				break;
			case 5:
				value = linkEventId;
				break;
			case 6:
				value = osType;
				break;
			case 7:
				value = popupId;
				break;
			case 8:
				value = showType;
				break;
			case 9:
				value = startTime;
				break;
			case 10:
				value = title;
				break;
			case 11:
				value = url;
				break;
			case 12:
				// This case returns the initial null, so the setter gets nothing back; a
				// non-string argument throws ClassCastException.
				url = (String) args[0];
				break;
			default:
				return null;
		}
		return value;
	}
	
	public String getLinkEventId() {
		return (String) accessField(351775);
	}
	
	public String getUrl() {
		return (String) accessField(363911);
	}
	
	public String getEndTime() {
		return (String) accessField(12132);
	}
	
	public GifImage getGifImage() {
		return (GifImage) accessField(764193);
	}
	
	public String getButtonName() {
		return (String) accessField(460941);
	}
	
	public String getOsType() {
		return (String) accessField(497336);
	}
	
	public void setUrl(String url) {
		accessField(412432, url);
	}
	
	public String getPopupId() {
		return (String) accessField(1188747);
	}
	
	public String getShowType() {
		return (String) accessField(1055318);
	}
	
	public String getStartTime() {
		return (String) accessField(351779);
	}
	
	public String getImageUrl() {
		return (String) accessField(121304);
	}

	public Object dispatch(int index, Object... args) {
		return accessField(index, args);
	}
	
	public String getTitle() {
		return (String) accessField(1152360);
	}
}
