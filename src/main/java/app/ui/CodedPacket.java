package app.ui;

import java.nio.BufferUnderflowException;
import java.util.Arrays;

public class CodedPacket
  implements Startable
{
  public static short PROTOCOL_ID = 11790;
  
  public short type;
  public byte flags;
  public short length;
  public short checksum;
  public String token;
  
  public CodedPacket() {}
  
  public CodedPacket(byte[] data, String expected)
  {
    ByteFrame buf = ByteFrame.fromBytes(PROTOCOL_ID, data);
    
    try
    {
      this.type = buf.buffer.getShort();
      this.flags = buf.buffer.get();
      this.length = buf.buffer.getShort();
    }
    catch (BufferUnderflowException ignored)
    {
      int seed = SeedProviderT.nextSeedInt();
      short mask = (short)((seed | 0xFFFF820B) & (~seed | ~-32245));
      throw new IllegalStateException(

        PayloadParser.transformString(
        
        "", 
        mask) + Arrays.toString(buf.getPayload()));
    }
    short mask = (short)(PcgRandom.seedInt() ^ 0xFFFFFEE3);
    int seed = PcgRandom.seedInt();
    short rotation = (short)(~-19678 & seed | ~seed & ~0x4cdd);
    
    // decode the encoded tag that enables the checksum field
    int[] shifts = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int codePoint = cursor.next();
      ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
      int measured = strategy.measure(codePoint);
      int sum = mask;
      int carry = count;
      while (carry != 0)
      {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      while (measured != 0)
      {
        int partial = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = partial;
      }
      shifts[count] = strategy.transform(sum - rotation);
      count = (count & 1) + (count | 1);
    }
    if (expected.equals(new String(shifts, 0, count))) {
      this.checksum = buf.buffer.getShort();
    } else {
      int otherSeed = SecureSeed.randomInt();
      expected.equals(

        CertificateUtil.decodeStringB(
        
        "", 
        (short)(~18051 & otherSeed | ~otherSeed & 0x4683)));
    }
    this.token = expected;
    validate();
  }
  
  // Selects the operation by the selector modulo a runtime key.
  private Object dispatch318(int userId, Object... userValue)
  {
    Object local = null;
    switch (userId % (0x586c8949 ^ MersenneRandom.nextInt()))
    {
      case 1: 
      {
        validate();
        
        String current = this.token;
        int seed = RandomGenerator.getSeedInt();
        if (current.equals(PayloadCodec.decodeString(
        
          "", 
          (short)(~-9092 & seed | ~seed & ~0x2383))))
        {
          PacketBuilder buf = new PacketBuilder(PROTOCOL_ID);
          
          buf.buffer.putShort(this.type);
          buf.buffer.put(this.flags);
          buf.buffer.putShort(this.length);
          buf.buffer.putShort(this.checksum);
          
          local = buf.toBytes();
          break;
        }
        int keySeed = SecureSeed.randomInt();
        short salt = (short)((keySeed | 0x7faa) & (~keySeed | ~32682));
        short step = (short)(SecureSeed.randomInt() ^ 0x66b5);
        int[] shifts = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
          int codePoint = cursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int measured = strategy.measure(codePoint);
          int product = count * step;
          shifts[count] = strategy.transform(measured - ((product | salt) & (~product | ~salt)));
          count = (count & 1) + (count | 1);
        }
        if (current.equals(new String(shifts, 0, count)))
        {
          PacketBuilder buf = new PacketBuilder(PROTOCOL_ID);
          
          buf.buffer.putShort(this.type);
          buf.buffer.put(this.flags);
          buf.buffer.putShort(this.length);
          
          local = buf.toBytes();
          break;
        }
        int firstKey = KeyTable.getIntValue();
        int secondKey = KeyTable.getIntValue();
        String prefix = DualKeyDecoder.decode("", (short)(~2681 & firstKey | ~firstKey & 0xa79),
          (short)(~440 & secondKey | ~secondKey & 0x1b8));
        String message = new StringBuilder(prefix).append(this.token).append(
          ByteUtils4.decodeTextAlt("", (short)(SecureSeed.randomInt() ^ 0x641d)))
          .toString();
        throw new IllegalStateException(message);
      }
      case 2: 
        local = this.flags;
        
        break;
      case 3: 
        local = this.type;
        
        break;
      case 4: 
      {
        String current = this.token;
        int seed = SeedProviderT.nextSeedInt();
        short key = (short)((seed | 0xfffff95f) & (~seed | ~-1697));
        int[] shifts = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
          int codePoint = cursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int measured = strategy.measure(codePoint);
          short tableValue = ShortTable.values[count % ShortTable.values.length];
          int sum = key;
          int carry = key;
          while (carry != 0)
          {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int addend = count;
          while (addend != 0)
          {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int mixed = ~sum & tableValue | ~tableValue & sum;
          shifts[count] = strategy.transform((mixed & measured) + (mixed | measured));
          count++;
        }
        if (!current.equals(new String(shifts, 0, count)))
        {
          int messageSeed = RandomGenerator.getSeedInt();
          String message = MessageDecoder.decode("",
            (short)((messageSeed | 0xffffee87) & (~messageSeed | ~-4473)));
          throw new UnsupportedOperationException(message);
        }
        local = this.checksum;
        break;
      }
      case 5: 
        local = this.length;
        
        break;
      case 6: 
      {
        short seedP = (Short)userValue[0];
        byte roundIterL = (Byte)userValue[1];
        short roundIterR = (Short)userValue[2];
        local = this;
        this.type = seedP;
        this.flags = roundIterL;
        this.length = roundIterR;
        this.token = ByteUtils4.decodeText(
        
          "", 
          (short)(RandomGenerator.getSeedInt() ^ 0xffff8675));
        
        break;
      }
      case 7: 
      {
        short t1 = (Short)userValue[0];
        byte ne = (Byte)userValue[1];
        short s = (Short)userValue[2];
        short yoo = (Short)userValue[3];
        local = this;
        this.type = t1;
        this.flags = ne;
        this.length = s;
        this.checksum = yoo;
        
        int seed = SeedProviderT.nextSeedInt();
        short key = (short)(~-5581 & seed | ~seed & ~0x15cc);
        int[] shifts = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
          int codePoint = cursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int measured = strategy.measure(codePoint);
          int doubled = key + key;
          int sum = (doubled & key) + (doubled | key);
          int addend = count;
          while (addend != 0)
          {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          shifts[count] = strategy.transform(sum + measured);
          count = (count & 1) + (count | 1);
        }
        this.token = new String(shifts, 0, count);
        break;
      }
      case 1128: 
      {
        boolean known = ErrorMessages.containsKey(this.length);
        short base = (short)(KeyTable.getIntValue() ^ 0x3c02);
        int seed = KeyTable.getIntValue();
        short offset = (short)((seed | 0x7dd7) & (~seed | ~32215));
        int[] shifts = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
          int codePoint = cursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int measured = strategy.measure(codePoint);
          int sum = base;
          int carry = count;
          while (carry != 0)
          {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int diff = measured - sum;
          int addend = offset;
          while (addend != 0)
          {
            int partial = diff ^ addend;
            addend = (diff & addend) << 1;
            diff = partial;
          }
          shifts[count] = strategy.transform(diff);
          count = (count & 1) + (count | 1);
        }
        Preconditions2.checkState(known, new String(shifts, 0, count));
        
        boolean matchesFirst = this.token.equals(StringDecoder2.decodeWithKeyA(
        
          "", 
          (short)(MersenneRandom.nextInt() ^ 0xfffff5a5), 
          (short)(MersenneRandom.nextInt() ^ 0xffff99a9)));
        boolean flagSet = false;
        if (matchesFirst)
        {
          if (1 == this.flags) {
            flagSet = true;
          }
          short flagBase = (short)(SeedProviderT.nextSeedInt() ^ 0xffffe87a);
          int flagSeed = SeedProviderT.nextSeedInt();
          short flagStep = (short)((flagSeed | 0xffff9f1f) & (~flagSeed | ~-24801));
          int[] flagShifts = new int["".length()];
          CharCursor flagCursor = new CharCursor("");
          int flagCount = 0;
          while (flagCursor.hasNext())
          {
            int codePoint = flagCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableValue = ShortTable.values[flagCount % ShortTable.values.length];
            int sum = flagCount * flagStep;
            int addend = flagBase;
            while (addend != 0)
            {
              int partial = sum ^ addend;
              addend = (sum & addend) << 1;
              sum = partial;
            }
            flagShifts[flagCount] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
            flagCount = (flagCount & 1) + (flagCount | 1);
          }
          Preconditions2.checkState(flagSet, new String(flagShifts, 0, flagCount));
          
          boolean present = ErrorMessages.containsKey(this.checksum);
          short checksumBase = (short)(SeedProviderT.nextSeedInt() ^ 0xffffe2e3);
          int checksumSeed = SeedProviderT.nextSeedInt();
          short checksumStep = (short)((checksumSeed | 0xffffca6e) & (~checksumSeed | ~-13714));
          int[] checksumShifts = new int["".length()];
          CharCursor checksumCursor = new CharCursor("");
          int checksumCount = 0;
          while (checksumCursor.hasNext())
          {
            int codePoint = checksumCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            short tableValue = ShortTable.values[checksumCount % ShortTable.values.length];
            int sum = checksumBase;
            int carry = checksumBase;
            while (carry != 0)
            {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            int product = checksumCount * checksumStep;
            int mixed = tableValue ^ (sum & product) + (sum | product);
            while (measured != 0)
            {
              int partial = mixed ^ measured;
              measured = (mixed & measured) << 1;
              mixed = partial;
            }
            checksumShifts[checksumCount] = strategy.transform(mixed);
            checksumCount++;
          }
          Preconditions2.checkState(present, new String(checksumShifts, 0, checksumCount));
          break;
        }
        String current = this.token;
        int tagSeed = SeedSource.nextInt();
        short tagKey = (short)(~1603 & tagSeed | ~tagSeed & 0x643);
        int[] tagShifts = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagCount = 0;
        while (tagCursor.hasNext())
        {
          int codePoint = tagCursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          tagShifts[tagCount] = strategy.transform(strategy.measure(codePoint) - (tagKey ^ tagCount));
          int carry = 1;
          while (carry != 0)
          {
            int partial = tagCount ^ carry;
            carry = (tagCount & carry) << 1;
            tagCount = partial;
          }
        }
        if (current.equals(new String(tagShifts, 0, tagCount)))
        {
          byte currentFlags = this.flags;
          boolean validFlags = 1 == currentFlags || 2 == currentFlags;
          short flagsBase = (short)(SecureSeed.randomInt() ^ 0x25ba);
          int flagsSeed = SecureSeed.randomInt();
          short flagsOffset = (short)(~27883 & flagsSeed | ~flagsSeed & 0x6ceb);
          int[] flagsShifts = new int["".length()];
          CharCursor flagsCursor = new CharCursor("");
          int flagsCount = 0;
          while (flagsCursor.hasNext())
          {
            int codePoint = flagsCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            int sum = flagsBase + flagsCount;
            while (measured != 0)
            {
              int partial = sum ^ measured;
              measured = (sum & measured) << 1;
              sum = partial;
            }
            flagsShifts[flagsCount] = strategy.transform(sum + flagsOffset);
            flagsCount++;
          }
          Preconditions2.checkState(validFlags, new String(flagsShifts, 0, flagsCount));
          
          boolean checksumOk = this.checksum == 0 ? true : flagSet;
          int checksumSeed = MersenneRandom.nextInt();
          Preconditions2.checkState(checksumOk,
          
            PayloadParser.transformStringWithTable(
            
            "", 
            (short)(~-13740 & checksumSeed | ~checksumSeed & ~0x35ab)));
          break;
        }
        short prefixBase = (short)(KeyTable.getIntValue() ^ 0x352b);
        short prefixOffset = (short)(KeyTable.getIntValue() ^ 0x3a74);
        int[] prefixShifts = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext())
        {
          int codePoint = prefixCursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          int measured = strategy.measure(codePoint);
          int sum = prefixBase + prefixCount;
          while (measured != 0)
          {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
          }
          prefixShifts[prefixCount] = strategy.transform(sum - prefixOffset);
          prefixCount++;
        }
        String prefix = new String(prefixShifts, 0, prefixCount);
        StringBuilder builder = new StringBuilder(prefix).append(this.token);
        int suffixSeed = SeedSource.nextInt();
        short suffixKey = (short)((suffixSeed | 0x6f1b) & (~suffixSeed | ~28443));
        int[] suffixShifts = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixCount = 0;
        while (suffixCursor.hasNext())
        {
          int codePoint = suffixCursor.next();
          ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
          suffixShifts[suffixCount] = strategy.transform(strategy.measure(codePoint) - (suffixKey + suffixCount));
          suffixCount = (suffixCount & 1) + (suffixCount | 1);
        }
        String message = builder.append(new String(suffixShifts, 0, suffixCount)).toString();
        throw new IllegalStateException(message);
      }
      default: 
        return null;
    }
    return local;
  }
  
  public short getChecksum()
  {
    return (Short)dispatch318(218343);
  }
  
  public CodedPacket updateFull(short type, byte flags, short length, short checksum)
  {
    return (CodedPacket)dispatch318(545857, type, flags, length, checksum);
  }
  
  public short getLength()
  {
    return (Short)dispatch318(291125);
  }
  
  @Override
  public void validate()
  {
    dispatch318(86038);
  }
  
  public CodedPacket updateHeader(short type, byte flags, short length)
  {
    return (CodedPacket)dispatch318(909756, type, flags, length);
  }
  
  public byte[] toBytes()
  {
    return (byte[])dispatch318(1006791);
  }
  
  public short getType()
  {
    return (Short)dispatch318(194084);
  }
  
  public byte getFlags()
  {
    return (Byte)dispatch318(897622);
  }
  
  @Override
  public Object dispatch(int userId, Object... userValue)
  {
    return dispatch318(userId, userValue);
  }
}
