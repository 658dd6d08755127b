/*
 * Holds an assertion scheme, an assertion string and an optional list of PaymentRequest
 * extensions, with their JSON names fixed by Gson @SerializedName annotations. Each public method
 * passes a fixed command number to dispatchStatic or dispatchInstance. Those dispatchers pick a
 * case from the remainder of the command against a value built from MersenneRandom.nextInt(), and
 * an unmatched remainder returns null. The static cases either read JSON into an instance and
 * validate it, or start a builder. The instance cases return the scheme, run validation, produce
 * JSON, or build a text form.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssertionEnvelope implements CallbackTask {
  @SerializedName("assertionScheme")
  public final String assertionScheme;
  @SerializedName("assertion")
  public final String assertion;
  /**
   * May be null, which validation accepts; a non-null list must be non-empty and hold no null
   * elements.
   */
  @SerializedName("exts")
  public final List<PaymentRequest> exts;

  public static AssertionEnvelope parse(String input) {
    return (AssertionEnvelope) dispatchStatic(509465, input);
  }

  /**
   * Assigns the builder's references directly, so the list held here is the same list object the
   * builder holds.
   */
  public AssertionEnvelope(AssertionEnvelopeBuilder builder) {
    this.assertionScheme = builder.assertionScheme;
    this.assertion = builder.assertion;
    this.exts = builder.exts;
  }

  @Override
  public void validate() {
    dispatchInstance(959398);
  }

  public String getAssertionScheme() {
    return (String) dispatchInstance(1055311);
  }

  @Override
  public String toJson() {
    return (String) dispatchInstance(26635);
  }

  /**
   * Unlike the other getters, this reads the field directly without dispatch, and callers get the
   * stored list itself.
   */
  public List<PaymentRequest> getExts() {
    return exts;
  }

  public static AssertionEnvelopeBuilder create(String assertionScheme, String assertion) {
    return (AssertionEnvelopeBuilder) dispatchStatic(412426, assertionScheme, assertion);
  }

  /**
   * The divisor depends on MersenneRandom.nextInt(), so the case reached for a given cmd follows
   * that value; any remainder other than 5 or 6 returns null.
   */
  public static Object dispatchStatic(int cmd, Object... args) {
    switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 5:
        {
          String assertionResponse = (String) args[0];
          boolean parsedOk;
          AssertionEnvelope parsed;
          try {
            // Any exception from parsing is rethrown as IllegalArgumentException, while a null
            // result gets through here and is caught by the parsedOk check below.
            parsed = JsonUtils2.fromJsonTyped(assertionResponse, AssertionEnvelope.class);
            parsedOk = parsed != null;
          } catch (Exception e) {
            throw new IllegalArgumentException(e);
          }
          int parseSeed = RegisterBank.computeIntHash();
          // The message argument is built from two RegisterBank.computeIntHash() values before the
          // check itself runs.
          Preconditions2.checkArgument(parsedOk,
              AppUtils2.decodeWithOffset("", (short) (~4851 & parseSeed | ~parseSeed & 0x12f3),
                  (short) (RegisterBank.computeIntHash() ^ 0x524)));
          // Each parsed instance is validated before it is returned, so validation failures reach
          // the caller of the static dispatch.
          parsed.validate();
          return parsed;
        }
      case 6:
        {
          String assertionScheme = (String) args[0];
          String assertion = (String) args[1];
          // Only scheme and assertion are given here; exts is whatever the builder holds when the
          // constructor later copies it.
          return new AssertionEnvelopeBuilder(assertionScheme, assertion);
        }
      default:
        return null;
    }
  }

  /**
   * Uses the same remainder-based selection as dispatchStatic; unmatched remainders return null.
   */
  private Object dispatchInstance(int cmd, Object... args) {
    switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 1:
        return assertionScheme;
      // Checks run in a fixed order so later steps rely on earlier ones: scheme non-null, scheme
      // known to KeywordFilter, assertion non-null, assertion non-empty, Base64 size, then
      // extensions. For example, assertion is tested for null before isEmpty() is called on it.
      case 1128:
        {
          // Each check message is decoded from obfuscated text before the check runs.
          boolean hasScheme = assertionScheme != null;
          int schemeSeed = MersenneRandom.nextInt();
          // The expression (~a & s | ~s & b) mixes the seed with a constant bit by bit, giving a
          // 16-bit key that changes with the seed.
          short schemeKey = (short) (~-19206 & schemeSeed | ~schemeSeed & ~0x4b05);
          // Each message loop sizes an int array by its source string and walks its code points
          // with CodePointReader. It shifts each code through GlyphCodec by a key mixed with the
          // running index, then builds the message from the filled prefix. The same pattern
          // repeats for every check below.
          int[] schemeCodes = new int["".length()];
          CodePointReader schemeReader = new CodePointReader("");
          int schemeIndex = 0;
          while (schemeReader.hasNext()) {
            int ch = schemeReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            schemeCodes[schemeIndex] = codec.charOf(codec.codeOf(ch) - (schemeKey ^ schemeIndex));
            schemeIndex++;
          }
          Preconditions2.checkState(hasScheme, new String(schemeCodes, 0, schemeIndex));

          boolean knownScheme = KeywordFilter.contains(assertionScheme);
          int knownSeed = SeedGenerator.getCachedInt();
          // Since 27334 is 0x6ac6, this equals knownSeed ^ 0x6ac6; a seed of 0 would give a key of
          // 27334.
          short knownKey = (short) (~27334 & knownSeed | ~knownSeed & 0x6ac6);
          short knownShift = (short) (SeedGenerator.getCachedInt() ^ 0x6eed);
          int[] knownCodes = new int["".length()];
          CodePointReader knownReader = new CodePointReader("");
          int knownIndex = 0;
          while (knownReader.hasNext()) {
            int ch = knownReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            knownCodes[knownIndex] = codec.charOf(knownKey + knownIndex + codec.codeOf(ch) + knownShift);
            knownIndex++;
          }
          Preconditions2.checkState(knownScheme, new String(knownCodes, 0, knownIndex));

          boolean hasAssertion = assertion != null;
          int assertionSeed = KeyTable.getIntValue();
          // Here the message comes from PayloadParser.transformStringWithTable rather than a
          // code-point loop.
          Preconditions2.checkState(hasAssertion,
              PayloadParser.transformStringWithTable("", (short) ((assertionSeed | 0x1423) & (~assertionSeed | ~5155))));

          boolean nonEmptyAssertion = !assertion.isEmpty();
          short emptyKey = (short) (PcgRandom.seedInt() ^ 0xffffbd2a);
          int emptySeed = PcgRandom.seedInt();
          // With -13028 being 0xffffcd1c, (s | C) & (~s | ~C) reduces to s ^ C.
          short emptyShift = (short) ((emptySeed | 0xffffcd1c) & (~emptySeed | ~-13028));
          int[] emptyCodes = new int["".length()];
          CodePointReader emptyReader = new CodePointReader("");
          int emptyIndex = 0;
          while (emptyReader.hasNext()) {
            int ch = emptyReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            emptyCodes[emptyIndex] = codec.charOf(emptyKey + emptyIndex + codec.codeOf(ch) - emptyShift);
            emptyIndex++;
          }
          Preconditions2.checkState(nonEmptyAssertion, new String(emptyCodes, 0, emptyIndex));

          try {
            byte[] decoded = Base64Helper.stringToBytes(assertion);
            // The decoded byte count must fall in the range RangeHolder defines from 1 to 4096,
            // and that count is also passed as the message format argument.
            boolean sizeInRange = new RangeHolder<>(1, 4096).isInRange(decoded.length);
            short sizeKey = (short) (SecureSeed.randomInt() ^ 0x2596);
            int[] sizeCodes = new int["".length()];
            CodePointReader sizeReader = new CodePointReader("");
            int sizeIndex = 0;
            while (sizeReader.hasNext()) {
              int ch = sizeReader.next();
              GlyphCodec codec = GlyphCodec.of(ch);
              sizeCodes[sizeIndex] = codec.charOf(codec.codeOf(ch) - (sizeKey + sizeIndex));
              sizeIndex++;
            }
            Preconditions2.checkArgumentFormat(sizeInRange, new String(sizeCodes, 0, sizeIndex), decoded.length);
          } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException from decoding or from the size check is replaced by an
            // IllegalStateException whose message is built from two SecureSeed values; the
            // original exception is not attached as its cause.
            int failSeed = SecureSeed.randomInt();
            int failShiftSeed = SecureSeed.randomInt();
            throw new IllegalStateException(
                ApkCertLoader.decodeStringWithKey("", (short) ((failSeed | 0x45f8) & (~failSeed | ~17912)),
                    (short) (~17270 & failShiftSeed | ~failShiftSeed & 0x4376)));
          }

          // A null list skips all extension checks, while an empty list fails the hasExts check.
          if (exts != null) {
            boolean hasExts = !exts.isEmpty();
            int extsSeed = RegisterBank.computeIntHash();
            short extsKey = (short) (~25592 & extsSeed | ~extsSeed & 0x63f8);
            int[] extsCodes = new int["".length()];
            CodePointReader extsReader = new CodePointReader("");
            int extsIndex = 0;
            while (extsReader.hasNext()) {
              int ch = extsReader.next();
              GlyphCodec codec = GlyphCodec.of(ch);
              extsCodes[extsIndex] = codec.charOf(codec.codeOf(ch) - (extsKey + extsKey + extsKey + extsIndex));
              extsIndex++;
            }
            Preconditions2.checkState(hasExts, new String(extsCodes, 0, extsIndex));
            // Each element is null-checked before request.validate() is called on it, so the check
            // comes ahead of dereferencing.
            for (PaymentRequest request : exts) {
              boolean present = request != null;
              int requestSeed = MersenneRandom.nextInt();
              short requestKey = (short) ((requestSeed | 0xffffa543) & (~requestSeed | ~-23229));
              int[] requestCodes = new int["".length()];
              CodePointReader requestReader = new CodePointReader("");
              int requestIndex = 0;
              while (requestReader.hasNext()) {
                int ch = requestReader.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                requestCodes[requestIndex] = codec.charOf(requestKey + requestKey + requestIndex + codec.codeOf(ch));
                requestIndex++;
              }
              Preconditions2.checkState(present, new String(requestCodes, 0, requestIndex));
              request.validate();
            }
          }
          return null;
        }
      case 2375:
        // Serializes the whole object through JsonUtils2.
        return JsonUtils2.toJson(this);
      // Concatenates a prefix, the scheme, a separator, the assertion, a label, the list's own
      // toString and a closing brace. A null exts appends the text "null", as StringBuilder does
      // for null objects.
      case 10768:
        {
          int prefixSeed = MersenneRandom.nextInt();
          short prefixKey = (short) ((prefixSeed | 0xffffbdc0) & (~prefixSeed | ~-16960));
          int prefixStepSeed = MersenneRandom.nextInt();
          short prefixStep = (short) ((prefixStepSeed | 0xffffafba) & (~prefixStepSeed | ~-20550));
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixIndex = 0;
          while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            prefixCodes[prefixIndex] = codec.charOf((prefixKey ^ prefixIndex * prefixStep) + codec.codeOf(ch));
            prefixIndex++;
          }
          StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(assertionScheme);
          short separatorKey = (short) (SeedGenerator.getCachedInt() ^ 0x6e2b);
          int separatorSeed = SeedGenerator.getCachedInt();
          sb.append(AppUtils2.decodeWithKey("", separatorKey,
              (short) (~15406 & separatorSeed | ~separatorSeed & 0x3c2e))).append(assertion);
          short extsKey = (short) (PcgRandom.seedInt() ^ 0xffff9a48);
          int extsSeed = PcgRandom.seedInt();
          short extsStep = (short) (~-15209 & extsSeed | ~extsSeed & ~0x3b68);
          int[] extsCodes = new int["".length()];
          CodePointReader extsReader = new CodePointReader("");
          int extsIndex = 0;
          while (extsReader.hasNext()) {
            int ch = extsReader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // KEYS is indexed by extsIndex modulo its length, so the table repeats for messages
            // longer than the table.
            int tableKey = XorTable.KEYS[extsIndex % XorTable.KEYS.length] ^ (extsKey + extsKey + extsIndex * extsStep);
            extsCodes[extsIndex] = codec.charOf(tableKey + codec.codeOf(ch));
            extsIndex++;
          }
          return sb.append(new String(extsCodes, 0, extsIndex)).append(exts).append('}').toString();
        }
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    return (String) dispatchInstance(1066078);
  }

  /**
   * Opens the instance dispatcher to CallbackTask callers with any command and arguments.
   */
  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInstance(i, args);
  }
}
