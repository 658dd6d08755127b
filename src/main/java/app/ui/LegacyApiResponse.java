/*
 * Gson-mapped response with a code, a message and a list of content items, marked Serializable;
 * success is judged by comparing the code against a string built at call time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class LegacyApiResponse
  implements Serializable
{
  @SerializedName("code")
  public String code;
  @SerializedName("data")
  public ArrayList<ContentItem3> data;
  @SerializedName("message")
  public String message;
  
  public ArrayList<ContentItem3> getData()
  {
    return this.data;
  }
  
  public String getMessage()
  {
    return this.message;
  }
  
  public String getCode()
  {
    return this.code;
  }
  
  /**
   * Returns true only when code equals the string rebuilt below from a seed-derived base; a null
   * code never matches, since equals returns false for null.
   */
  public boolean isSuccess()
  {
    short base = (short)(SeedCounter.readSeed() ^ 26337);
    // decode the success code
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext())
    {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      // Each output character is shifted by twice the base plus its position, so equal inputs at
      // different indices yield different characters.
      codes[index] = codec.encode(decoded - (base + base + index));
      index++;
    }
    return new String(codes, 0, index).equals(this.code);
  }
}
