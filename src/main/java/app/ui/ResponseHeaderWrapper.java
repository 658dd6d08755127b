/*
 * Wraps one auth header as a screen contract that can be built from a builder's source, parsed
 * from JSON, checked, written back to JSON and described as text. fromJson parses and then calls
 * validate, so a wrapper it returns has passed validate. validate requires a header, then a token
 * on it, then the header's own check, in that order. dispatch exposes the four contract methods
 * through integer keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResponseHeaderWrapper
  implements ScreenContract
{
  /**
   * Serialized under the "header" key; getPresenter returns it and validate checks it.
   */
  @SerializedName("header")
  public final AuthHeader header;
  
  public ResponseHeaderWrapper(ScreenProviderImpl paramBuilder)
  {
    this.header = paramBuilder.source;
  }
  
  /**
   * The access argument is ignored; this form behaves exactly like the one-argument constructor.
   */
  public ResponseHeaderWrapper(ScreenProviderImpl paramBuilder, ScreenProviderAccess paramAccess)
  {
    this(paramBuilder);
  }
  
  /**
   * Starts a builder holding the given header, passing null as its second argument.
   */
  public static ScreenProviderImpl fromHeader(AuthHeader paramAuthHeader)
  {
    return new ScreenProviderImpl(paramAuthHeader, null);
  }
  
  public static ResponseHeaderWrapper fromJson(String paramString)
  {
    boolean parsed;
    ResponseHeaderWrapper wrapper;
    try
    {
      // Any exception thrown while parsing is rethrown as IllegalArgumentException, so malformed
      // JSON rejects the argument.
      wrapper = JsonUtils2.fromJsonTyped(paramString, ResponseHeaderWrapper.class);
      parsed = wrapper != null;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e);
    }
    // parsed is false exactly when parsing returned null, and that is the condition this argument
    // check tests before validate runs.
    Preconditions2.checkArgument(parsed, ByteUtils4.decodeText("", (short)(SeedProvider.nextSeed() ^ -13160)));
    wrapper.validate();
    return wrapper;
  }
  
  @Override
  public AuthHeader getPresenter()
  {
    return this.header;
  }
  
  @Override
  public void validate()
  {
    AuthHeader localAuthHeader = this.header;
    boolean hasToken = true;
    boolean hasHeader = localAuthHeader != null;
    short base = (short)(SeedProvider.nextSeed() ^ 0xFFFFCEE9);
    short step = (short)(SeedProvider.nextSeed() ^ -9996);
    // decode the missing-header message
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext())
    {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      codes[index] = codec.encode((base ^ index * step) + decoded);
      index++;
    }
    Preconditions2.checkState(hasHeader, new String(codes, 0, index));
    // header.token is read only after the header-presence check, because reading it on a null
    // header would throw.
    if (this.header.token == null) {
      hasToken = false;
    }
    short tokenBase = (short)(RandomGenerator.getSeedInt() ^ 21570);
    short tokenStep = (short)(RandomGenerator.getSeedInt() ^ 0x37DB);
    // decode the missing-token message
    int[] tokenCodes = new int["".length()];
    CodePointReader tokenReader = new CodePointReader("");
    int tokenIndex = 0;
    while (tokenReader.hasNext())
    {
      int codePoint = tokenReader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int key = KeyTable.keys[tokenIndex % KeyTable.keys.length];
      tokenCodes[tokenIndex] = codec.encode(codec.decode(codePoint) - (key ^ tokenIndex * tokenStep + tokenBase));
      tokenIndex++;
    }
    Preconditions2.checkState(hasToken, new String(tokenCodes, 0, tokenIndex));
    // The header's own validation comes last, after both presence checks.
    this.header.validate();
  }
  
  @Override
  public String toJson()
  {
    return JsonUtils2.toJson(this);
  }
  
  @Override
  public String toString()
  {
    // The text puts the header's string between two decoded pieces.
    StringBuilder localStringBuilder = new StringBuilder(ByteUtils2.decodeWithShift("", (short)(BaseSeed.current() ^ -23478))).append(this.header);
    short base = (short)(SeedSupplier.currentSeed() ^ -20040);
    short offset = (short)(SeedSupplier.currentSeed() ^ 0xFFFFED1B);
    // decode the closing text
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext())
    {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      codes[index] = codec.encode(decoded - (base + index) + offset);
      index++;
    }
    return localStringBuilder.append(new String(codes, 0, index)).toString();
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    // The key is reduced modulo a seed-derived value and matched to one of four methods. Unmatched
    // keys, including negative remainders, return null, and the validate case returns null as
    // well.
    switch (paramInt % (0x586c8949 ^ DispatchSeed.value()))
    {
    case 460: 
      return getPresenter();
    case 1128: 
      validate();
      return null;
    case 2375: 
      return toJson();
    case 10768: 
      return toString();
    }
    return null;
  }
}
