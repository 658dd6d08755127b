/*
 * Models a fixed-layout message of type 11790 that carries a short serial, a byte status and a
 * short count. It is built either from parameter fields or by parsing a byte array, and it
 * serializes the same three fields in the same order. The public accessors, validate, getPayload
 * and toString go through dispatch into handleCall, which selects work by a remainder and passes
 * unmatched ids on to BasePacket.
 */
package app.ui;

public final class PointCardUpgradeSession extends BasePacket
{
  /**
   * Message type code passed to the superclass, to ByteFrame when parsing and to PacketBuilder
   * when serializing.
   */
  public static final short MESSAGE_TYPE = 11790;
  public final Short serial;
  public final Byte status;
  public final Short count;

  /**
   * Copies the three fields as given; null values are not rejected here, and case 1128 tests each
   * field for null.
   */
  public PointCardUpgradeSession(PointCardUpgradeParams paramPointCardUpgradeParams)
  {
    super((short)11790);
    this.serial = paramPointCardUpgradeParams.firstShort;
    this.status = paramPointCardUpgradeParams.byteValue;
    this.count = paramPointCardUpgradeParams.secondShort;
  }

  public PointCardUpgradeSession(byte[] paramArrayOfByte)
  {
    super((short)11790);
    // Reads serial, status and count in that order, which must match the putShort, put, putShort
    // order of case 1; changing one side alone misaligns the fields.
    ByteFrame localByteFrame = ByteFrame.fromBytes((short)11790, paramArrayOfByte);
    this.serial = Short.valueOf(localByteFrame.buffer.getShort());
    this.status = Byte.valueOf(localByteFrame.buffer.get());
    this.count = Short.valueOf(localByteFrame.buffer.getShort());
  }

  private Object handleCall(int paramInt, Object... paramArrayOfObject)
  {
    Object localObject = null;
    // id is paramInt modulo 0x586C8949 XOR MersenneRandom.nextInt(); the default passes this
    // reduced id, not paramInt, to super.dispatch.
    int id = paramInt % (0x586C8949 ^ MersenneRandom.nextInt());
    switch (id)
    {
    case 1:
    {
      // Unboxing needs all three fields to be non-null; the fields take 2 + 1 + 2 = 5 bytes in the
      // buffer.
      PacketBuilder localPacketBuilder = new PacketBuilder((short)11790);
      localPacketBuilder.buffer.putShort(this.serial.shortValue());
      localPacketBuilder.buffer.put(this.status.byteValue());
      localPacketBuilder.buffer.putShort(this.count.shortValue());
      localObject = localPacketBuilder.toBytes();
      break;
    }
    case 3:
      localObject = this.status.byteValue();
      break;
    case 4:
    {
      // serial as an unsigned value
      short s = this.serial.shortValue();
      // For s >= 0, s | 0xFFFF is 65535 and the result is s; for s < 0 it is -1, which gives s +
      // 65536. Example: s = -1 gives -1 + 65535 + 1 = 65535, and s = 100 gives 100.
      localObject = s + 65535 - (s | 0xFFFF);
      break;
    }
    case 5:
      localObject = this.count.shortValue();
      break;
    case 1128:
    {
      Byte localByte = this.status;
      boolean bool1 = true;
      // Runs the checks in order: status non-null, status a valid PaymentTypeCodes type, serial
      // non-null, count non-null, count a key of ErrorMessages; each null test comes before the
      // lookup that uses the same field.
      boolean bool2 = localByte != null;
      // decodes an obfuscated string
      int i1 = SeedProvider3.computeIntHash();
      // s1 is i1 XOR 0xE6C (3692), by the identity (a | b) & (~a | ~b) = a ^ b.
      short s1 = (short)((i1 | 0xE6C) & (~i1 | ~3692));
      int[] arrayOfInt1 = new int["".length()];
      CharIterator localCharIterator1 = new CharIterator("");
      int i2 = 0;
      while (localCharIterator1.hasNext())
      {
        int i3 = localCharIterator1.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i3);
        int i4 = localStrategyFactory.process(i3);
        short s2 = StaticMap.shortTable[i2 % StaticMap.shortTable.length];
        int i5 = s1 + i2;
        arrayOfInt1[i2] = localStrategyFactory.reverseProcess(i4 - ((s2 | i5) & (~s2 | ~i5)));
        // (i2 & 1) + (i2 | 1) is i2 + 1, so i2 ends as the count of characters produced.
        i2 = (i2 & 1) + (i2 | 1);
      }
      Preconditions2.checkState(bool2, new String(arrayOfInt1, 0, i2));
      boolean bool3 = PaymentTypeCodes.isValidType(this.status);
      int i6 = SeedGenerator.getCachedInt();
      Preconditions2.checkState(bool3, StringDecoder2.decodeWithKeyB("", (short)((i6 | 0x29A9) & (~i6 | ~10665)), (short)(SeedGenerator.getCachedInt() ^ 0x8CF)));
      boolean bool4 = this.serial != null;
      short s3 = (short)(KeyTable.getIntValue() ^ 0x337E);
      int[] arrayOfInt2 = new int["".length()];
      CharIterator localCharIterator2 = new CharIterator("");
      int i7 = 0;
      while (localCharIterator2.hasNext())
      {
        int i8 = localCharIterator2.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i8);
        int i9 = localStrategyFactory.process(i8);
        arrayOfInt2[i7] = localStrategyFactory.reverseProcess(i9 - (s3 + i7));
        i7++;
      }
      Preconditions2.checkState(bool4, new String(arrayOfInt2, 0, i7));
      // bool1 is always true, so bool5 is simply count != null.
      boolean bool5 = this.count == null ? false : bool1;
      int i10 = SecureSeed.randomInt();
      Preconditions2.checkState(bool5, PayloadParser.transformString("", (short)((i10 | 0x620B) & (~i10 | ~25099))));
      boolean bool6 = ErrorMessages.containsKey(this.count);
      short s4 = (short)(SeedGenerator.getCachedInt() ^ 0x349C);
      int[] arrayOfInt3 = new int["".length()];
      CharIterator localCharIterator3 = new CharIterator("");
      int i11 = 0;
      while (localCharIterator3.hasNext())
      {
        int i12 = localCharIterator3.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i12);
        int i13 = localStrategyFactory.process(i12);
        // (s4 & s4) + (s4 | s4) is 2 * s4, and the next two sums are plain additions, so each code
        // point is shifted by 2 * s4 + i11.
        int i14 = (s4 & s4) + (s4 | s4);
        int i15 = (i14 & i11) + (i14 | i11);
        arrayOfInt3[i11] = localStrategyFactory.reverseProcess((i15 & i13) + (i15 | i13));
        i11++;
      }
      Preconditions2.checkState(bool6, new String(arrayOfInt3, 0, i11));
      break;
    }
    case 10768:
    {
      int j = SeedGenerator.getCachedInt();
      int k = SeedGenerator.getCachedInt();
      // Starts the text with a decoded prefix followed by serial; each later segment is a decoded
      // separator followed by the next field, and a decoded suffix ends it.
      StringBuilder localStringBuilder1 = new StringBuilder(ReflectionHelper.decodeString("", (short)((j | 0x2D64) & (~j | ~11620)), (short)((k | 0x6FE2) & (~k | ~28642)))).append(this.serial);
      // decodes an obfuscated string
      short s3 = (short)(MersenneRandom.nextInt() ^ 0xFFFFB791);
      short s4 = (short)(MersenneRandom.nextInt() ^ 0xFFFFE4B3);
      int[] arrayOfInt1 = new int["".length()];
      CharIterator localCharIterator1 = new CharIterator("");
      int i3 = 0;
      while (localCharIterator1.hasNext())
      {
        int i4 = localCharIterator1.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i4);
        int i5 = localStrategyFactory.process(i4);
        short s7 = StaticMap.shortTable[i3 % StaticMap.shortTable.length];
        int i6 = s3 + s3;
        // The key for each position XORs the table entry with 2 * s3 plus the index times s4; the
        // sum on the next line is then a plain addition to the processed char.
        int i7 = s7 ^ (i6 + i3 * s4);
        arrayOfInt1[i3] = localStrategyFactory.reverseProcess((i7 & i5) + (i7 | i5));
        i3++;
      }
      StringBuilder localStringBuilder2 = localStringBuilder1.append(new String(arrayOfInt1, 0, i3)).append(this.status);
      int i8 = RandomGenerator.getSeedInt();
      short s5 = (short)((i8 | 0xFFFFD983) & (~i8 | ~-9853));
      int[] arrayOfInt2 = new int["".length()];
      CharIterator localCharIterator2 = new CharIterator("");
      int i9 = 0;
      while (localCharIterator2.hasNext())
      {
        int i10 = localCharIterator2.nextChar();
        StrategyFactory localStrategyFactory = StrategyFactory.getStrategy(i10);
        arrayOfInt2[i9] = localStrategyFactory.reverseProcess(localStrategyFactory.process(i10) - (s5 ^ i9));
        i9++;
      }
      StringBuilder localStringBuilder3 = localStringBuilder2.append(new String(arrayOfInt2, 0, i9)).append(this.count);
      int i11 = SecureSeed.randomInt();
      int i12 = SecureSeed.randomInt();
      localObject = localStringBuilder3.append(PairKeyDecoder.decode("", (short)(~11966 & i11 | ~i11 & 0x2EBE), (short)((i12 | 0x6F15) & (~i12 | ~28437)))).toString();
      break;
    }
    default:
      // Ids not handled here go to BasePacket.
      return super.dispatch(id, paramArrayOfObject);
    }
    return localObject;
  }

  public short getCount()
  {
    return ((Short)dispatch(12135)).shortValue();
  }

  @Override
  public void validate()
  {
    dispatch(838098);
  }

  @Override
  public byte[] getPayload()
  {
    return (byte[])dispatch(133431);
  }

  /**
   * The Integer cast matches the int that the unsigned serial conversion produces, which covers 0
   * to 65535.
   */
  public int getSerial()
  {
    return ((Integer)dispatch(752064)).intValue();
  }

  @Override
  public String toString()
  {
    return (String)dispatch(908388);
  }

  public byte getStatus()
  {
    return ((Byte)dispatch(582243)).byteValue();
  }

  @Override
  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return handleCall(paramInt, paramArrayOfObject);
  }
}
