/*
 * Builds five constant strings once in the static initializer, each from a fixed source text and a
 * key computed at class load from runtime seed sources. Four of them come from per-character shift
 * loops that differ only in their shift formula. The third comes from ApkCertLoader with two
 * derived keys. Loading the class calls RegisterBank, SaltSource, SeedProviderT, SeedGenerator,
 * KeyTable and MaskSource, so all of these must be usable first.
 */
package app.ui;

public class StringTable6 {
  public static final String textFirst;
  public static final String textSecond;
  public static final String textThird;
  public static final String textFourth;
  public static final String textFifth;
  static {
    // each character is shifted back by three times the key plus its position
    int firstKey = 0x5be4c666 ^ 0x45ceb1ae;
    // Casting to short keeps only the low 16 bits of the mixed key.
    short firstShift = (short) (RegisterBank.computeIntHash() ^ firstKey ^ 0xe1d5c9a5);
    // The output is sized to the source length because each character yields one value.
    int[] firstChars = new int["".length()];
    StringCursor firstCursor = new StringCursor("");
    int firstCount = 0;
    while (firstCursor.hasNext()) {
      int c = firstCursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      int offset = mapper.toOffset(c);
      // With key 1 at position 2, this subtracts 3 + 2 = 5 from the character's offset before
      // mapping it back.
      firstChars[firstCount] =
          mapper.fromOffset(offset - (firstShift + firstShift + firstShift + firstCount));
      firstCount++;
    }
    textFirst =
        new String(firstChars, 0, firstCount);

    // each character is shifted forward by twice the key plus its position
    int secondMask = 0x67bf9a92 ^ 0x67e8e9c0 ^ 0x572a63;
    // The shift comes from SaltSource mixed with a fixed mask.
    short secondShift = (short) (secondMask ^ SaltSource.getSalt());
    int[] secondChars = new int["".length()];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int c = secondCursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      int offset = mapper.toOffset(c);
      secondChars[secondCount] =
          mapper.fromOffset(secondShift + secondShift + secondCount + offset);
      secondCount++;
    }
    textSecond =
        new String(secondChars, 0, secondCount);

    int firstSeed = SeedProviderT.getSeedValue();
    int firstKeyPart = firstSeed ^ 0x1f2da11e;
    int secondKeyPart = SeedGenerator.getCachedInt() ^ (0x6bddb1f4 ^ 0xa548e1ff);
    // KeyTable.getKey is called twice, one value for each key half.
    int tableKey1 = KeyTable.getKey();
    int tableKey2 = KeyTable.getKey();
    textThird =
        ApkCertLoader.decodeStringWithKey(
            "", (short) (firstKeyPart ^ tableKey1), (short) (tableKey2 ^ secondKeyPart));

    // each character is shifted back by the key plus its position and a fixed bias
    int hash = RegisterBank.computeIntHash();
    int fourthMask = 0x64ebc6a8 ^ 0x3c8749e0;
    int cached = SeedGenerator.getCachedInt();
    int fourthKey = cached ^ (0x6d4f9e43 ^ 0xa3dadc33);
    // MaskSource.getMask is read twice, once into the shift and once into the bias.
    short fourthShift = (short) (MaskSource.getMask() ^ (fourthMask ^ hash));
    short fourthBias = (short) (fourthKey ^ MaskSource.getMask());
    int[] fourthChars = new int["".length()];
    StringCursor fourthCursor = new StringCursor("");
    int fourthCount = 0;
    while (fourthCursor.hasNext()) {
      int c = fourthCursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      int offset = mapper.toOffset(c);
      fourthChars[fourthCount] =
          mapper.fromOffset(offset - (fourthShift + fourthCount) - fourthBias);
      fourthCount++;
    }
    textFourth =
        new String(fourthChars, 0, fourthCount);

    // each character is shifted forward by its position xor the key
    int fifthKey = RegisterBank.computeIntHash() ^ (0x4e904113 ^ 0x16fcb95c);
    short fifthShift = (short) (MaskSource.getMask() ^ fifthKey);
    int[] fifthChars = new int["".length()];
    StringCursor fifthCursor = new StringCursor("");
    int fifthCount = 0;
    while (fifthCursor.hasNext()) {
      int c = fifthCursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      int offset = mapper.toOffset(c);
      // An xor flips bits instead of adding, so key 5 gives shifts of 5, 4 and 7 at positions 0, 1
      // and 2.
      int shift = fifthCount ^ fifthShift;
      fifthChars[fifthCount] = mapper.fromOffset(shift + offset);
      fifthCount++;
    }
    textFifth =
        new String(fifthChars, 0, fifthCount);
  }
}
