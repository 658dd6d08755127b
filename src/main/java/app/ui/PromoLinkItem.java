/*
 * Serializable Gson model for a promotional link with an image, title, link URL, content id, login
 * type and link type; every field is marked @Expose, so all of them take part when Gson filters on
 * exposure. The plain setters write the fields directly, while dispatch offers the same reads and
 * writes through numbered cases. toString joins decoded labels and field values into one string.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoLinkItem extends GaEventData implements Serializable {
  @Expose
  @SerializedName("imgUrl")
  public String imageUrl;

  @Expose
  @SerializedName("title")
  public String title;

  @Expose
  @SerializedName("linkUrl")
  public String linkUrl;

  @Expose
  @SerializedName("contId")
  public String contId;

  @Expose
  @SerializedName("loginType")
  public String loginType;

  @Expose
  @SerializedName("linkType")
  public String linkType;

  public String getContId()  {
    return contId;
  }

  public void setContId(String contId)  {
    this.contId = contId;
  }

  public void setImageUrl(String imageUrl)  {
    this.imageUrl = imageUrl;
  }

  public void setLinkUrl(String linkUrl)  {
    this.linkUrl = linkUrl;
  }

  public void setTitle(String title)  {
    this.title = title;
  }

  public void setLoginType(String loginType)  {
    this.loginType = loginType;
  }

  public void setLinkType(String linkType)  {
    this.linkType = linkType;
  }

  @Override public Object dispatch(int key, Object... args) {
    // The key is reduced modulo a value from MersenneRandom.nextInt(). Unmatched reduced values,
    // not the original key, are passed on to GaEventData's dispatch.
    int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (index) {
      case 1:
        return contId;
      case 2:
        // The write cases cast args[0] to String, so each needs at least one argument and throws
        // ClassCastException for a value that is not a String.
        linkUrl = (String) args[0];
        return null;
      case 3:
        contId = (String) args[0];
        return null;
      case 4:
        imageUrl = (String) args[0];
        return null;
      case 5:
        linkType = (String) args[0];
        return null;
      case 6:
        loginType = (String) args[0];
        return null;
      case 7:
        title = (String) args[0];
        return null;
      case 10768:
        return toString();
      default:
        return super.dispatch(index, args);
    }
  }

  /**
   * Fields are appended in the order contId, loginType, linkType, title, imageUrl, linkUrl, each
   * preceded by a decoded label, with one more decoded literal at the end. A null field appears as
   * the text null.
   */
  @Override public String toString()  {
    // the labels between the fields are obfuscated literals decoded at runtime
    StringBuilder builder = new StringBuilder(TextCipher.decode("",
        (short) (SaltSource.value() ^ 0xffffcf5c))).append(contId);
    short firstSeed = (short) (MaskSource.value() ^ 0x5bbc);
    int maskValue = MaskSource.value();
    // Equals maskValue XOR 19026, because (x | k) & (~x | ~k) keeps the bits where exactly one of
    // the two is set.
    short firstMask = (short) ((maskValue | 0x4a52) & (~maskValue | ~19026));
    int[] firstLabel = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstLength = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      int shifted = firstSeed + firstLength + mapper.toValue(codePoint);
      // (a & b) + (a | b) equals a + b, so each code point becomes shifted + firstMask, where
      // shifted already holds firstSeed plus the position.
      firstLabel[firstLength] = mapper.fromValue((shifted & firstMask) + (shifted | firstMask));
      firstLength = (firstLength & 1) + (firstLength | 1);
    }
    builder.append(new String(firstLabel, 0, firstLength)).append(loginType);
    int shiftValue = ShiftSource.value();
    builder.append(StringCipher.decode("",
        (short) ((shiftValue | 0x7887) & (~shiftValue | ~30855)))).append(linkType);
    int firstKey = KeyTable.getIntValue();
    int secondKey = KeyTable.getIntValue();
    builder.append(StringDecoder2.decodeWithKeyB("",
        (short) ((firstKey | 0xffffa436) & (~firstKey | ~-23498)),
        (short) ((secondKey | 0xffffdc36) & (~secondKey | ~-9162)))).append(title);
    int randomValue = MersenneRandom.nextInt();
    short secondSeed = (short) (~-14203 & randomValue | ~randomValue & ~0x377a);
    int[] secondLabel = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CodePointMapper mapper = CodePointMapper.of(codePoint);
      secondLabel[secondLength] = mapper.fromValue(mapper.toValue(codePoint) - (secondSeed + secondLength));
      // The carry loop adds 1 to secondLength. For example, 3 gives partial 2 and carry 2, then
      // partial 0 and carry 4, then 4.
      int carry = 1;
      while (carry != 0) {
        int partial = secondLength ^ carry;
        carry = (secondLength & carry) << 1;
        secondLength = partial;
      }
    }
    return builder.append(new String(secondLabel, 0, secondLength)).append(imageUrl)
        .append(StringCipher.reveal("", (short) (MersenneRandom.nextInt() ^ 0xffffd64f))).append(linkUrl)
        .append(LiteralCipher.decode("", (short) (KeyTable.getIntValue() ^ 0xffff8e80))).toString();
  }
}
