/*
 * Gson-mapped promotion entry extending GaEventData that holds image and link URLs, content id,
 * login type, title and link type, each bound to a JSON key. Setters and one getter change the
 * fields. toString joins the fields between label strings built from literals and seed-derived
 * keys. dispatch routes numbered selectors to these methods and hands the rest to the superclass.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoItem extends GaEventData implements Serializable {
	@Expose
	@SerializedName("imgUrl")
	public String imageUrl;

	@Expose
	@SerializedName("linkUrl")
	public String linkUrl;

	@Expose
	@SerializedName("contId")
	public String contentId;   //id

	@Expose
	@SerializedName("loginType")
	public String loginType;

	@Expose
	@SerializedName("title")
	public String title;

	@Expose
	@SerializedName("linkType")
	public String linkType;

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	@Override
	public String toString() {
		int headSeed;
		// Every label key here is a seed XOR a constant. It is written as (~c&s)|(~s&c) or
		// (s|c)&(~s|~c) with matching constants, for example 0x782f equals 30767.
		StringBuilder builder = new StringBuilder(TextDecoder.decode("",
				(short) (~30767 & (headSeed = PadSeed.value()) | ~headSeed & 0x782f))).append(contentId);
		int loginSeed = LabelSeed.value();
		StringBuilder builder1 = builder.append(LabelDecoder.decode("",
				(short) ((loginSeed | 0x2bdd) & (~loginSeed | ~11229)))).append(loginType);
		int linkTypeSeed = ShiftSeed.value();
		StringBuilder builder2 = builder1.append(ShortKeyDecoder.decodeMasked("",
				(short) ((linkTypeSeed | 0xffff9a46) & (~linkTypeSeed | ~-26042)))).append(linkType)
				.append(FieldDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffb2fa))).append(title);
		int imageSeed = OffsetSeed.value();
		short imageKey = (short) (~28773 & imageSeed | ~imageSeed & 0x7065);
		int imageSeed1 = OffsetSeed.value();
		short imageKey1 = (short) (~24779 & imageSeed1 | ~imageSeed1 & 0x60cb);
		int[] imageCodes = new int["".length()];
		CodePointReader imageReader = new CodePointReader("");
		int imageLength = 0;
		while (imageReader.hasNext()) {
			int ch = imageReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			int sum = imageKey;
			int carry = imageLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Each image-label code point becomes code - (imageKey + index) + imageKey1. The carry
			// loop adds the index to imageKey, and (d&k)+(d|k) equals d+k. For example, key 4,
			// key1 2, index 1 and code 50 give 50-5+2 = 47.
			int difference = code - sum;
			imageCodes[imageLength] = codec.fromCode((difference & imageKey1) + (difference | imageKey1));
			imageLength++;
		}
		StringBuilder builder3 = builder2.append(new String(imageCodes, 0, imageLength)).append(imageUrl);
		short linkKey = (short) (PadSeed.value() ^ 0x17c3);
		int linkSeed = PadSeed.value();
		StringBuilder builder4 = builder3.append(StringDecoder2.decodeWithKeyPair("", linkKey,
				(short) (~26889 & linkSeed | ~linkSeed & 0x6909))).append(linkUrl);
		int tailSeed = PadSeed.value();
		short tailKey = (short) ((tailSeed | 0x59a8) & (~tailSeed | ~22952));
		int tailSeed1 = PadSeed.value();
		short tailKey1 = (short) ((tailSeed1 | 0x6d87) & (~tailSeed1 | ~28039));
		int[] tailCodes = new int["".length()];
		CodePointReader tailReader = new CodePointReader("");
		int tailLength = 0;
		while (tailReader.hasNext()) {
			int ch = tailReader.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short mask = KeyTable.values[tailLength % KeyTable.values.length];
			int offset = tailLength * tailKey1 + tailKey;
			// Each tail code point drops by mask XOR offset. Here mask cycles through
			// KeyTable.values by index and offset is index*tailKey1 + tailKey. For example, mask 6
			// and offset 3 give 50-(6^3) = 45.
			tailCodes[tailLength] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
			int step = 1;
			while (step != 0) {
				int partial = tailLength ^ step;
				step = (tailLength & step) << 1;
				tailLength = partial;
			}
		}
		return builder4.append(new String(tailCodes, 0, tailLength)).toString();
	}

	@Override
	public Object dispatch(int i, Object... args) {
		// Unlisted selectors go to GaEventData's dispatch, and this includes negative ones
		// produced from a negative i.
		int selector = i % (0x586c8949 ^ DispatchKey.value());
		switch (selector) {
			case 1:
				return getContentId();
			case 2:
				setContentId((String) args[0]);
				return null;
			case 3:
				setImageUrl((String) args[0]);
				return null;
			case 4:
				setLinkType((String) args[0]);
				return null;
			case 5:
				setLinkUrl((String) args[0]);
				return null;
			case 6:
				setLoginType((String) args[0]);
				return null;
			case 7:
				setTitle((String) args[0]);
				return null;
			case 10768:
				return toString();
			default:
				return super.dispatch(selector, args);
		}
	}
}
