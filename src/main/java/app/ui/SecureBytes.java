/*
 * Holds a byte payload unpacked from a keyed frame and packs it back into a keyed packet. Before
 * construction ends and before packing, it checks that the payload exists and passes a key-length
 * rule. Reads, writes, packing and validation all run through one handler keyed by an identifier
 * reduced modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

public class SecureBytes implements Startable {
   public byte[] data;
   /**
    * Static and mutable, so it is shared by every instance for both unpacking and packing, and
    * changing it affects all objects.
    */
   public static short cipherKey = 11787;

   public SecureBytes() {
   }

   /**
    * The no-argument constructor skips validation; only this one checks the payload at once.
    */
   public SecureBytes(byte[] bytes) {
      this.data = ByteFrame.fromBytes(cipherKey, bytes).getPayload();
      this.validate();
   }

   private Object handle(int event, Object[] args) {
      switch(event % (0x586c8949 ^ MersenneRandom.nextInt())) {
         // Validation runs first, so a null or badly sized payload throws before anything is
         // written to the packet buffer.
         case 1:
            this.validate();
            PacketBuilder builder = new PacketBuilder(cipherKey);
            builder.buffer.put(this.data);
            return builder.toBytes();
         case 2:
            return this.data;
         // Replaces the payload without validating it and returns this so calls can be chained.
         case 3:
            this.data = (byte[])args[0];
            return this;
         case 1128:
            boolean hasData = this.data != null;
            int firstSeed = CipherSeed.value();
            short firstKey = (short)((firstSeed | 0x296f) & (~firstSeed | ~10607));
            short secondKey = (short)(CipherSeed.value() ^ 0x132b);
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;

            while(firstCursor.hasNext()) {
               int ch = firstCursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               int shifted = firstKey + firstLength + strategy.measure(ch);
               firstChars[firstLength] = strategy.transform((shifted & secondKey) + (shifted | secondKey));
               firstLength = (firstLength & 1) + (firstLength | 1);
            }

            Preconditions2.checkState(hasData, new String(firstChars, 0, firstLength));
            // The null check must come first, because new String(this.data) would throw on null
            // before the length rule is reached.
            boolean validLength = RangeValidator.isValidKeyLength(new String(this.data));

            short tableKey = (short)(MersenneRandom.nextInt() ^ 0xffff8ded);
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;

            while(secondCursor.hasNext()) {
               int ch = secondCursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               // Because + binds tighter than ^, this is the table entry XOR (tableKey + index).
               secondChars[secondLength] = strategy.transform(strategy.measure(ch) - (ShortTable.values[secondLength % ShortTable.values.length] ^ tableKey + secondLength));
               ++secondLength;
            }

            Preconditions2.checkState(validLength, new String(secondChars, 0, secondLength));
            return null;
         default:
            return null;
      }
   }

   @Override
   public void validate() {
      this.handle(631888, new Object[0]);
   }

   public byte[] getPlainBytes() {
      return (byte[])this.handle(788451, new Object[0]);
   }

   public byte[] getCipherBytes() {
      return (byte[])this.handle(388162, new Object[0]);
   }

   public SecureBytes setData(byte[] data) {
      return (SecureBytes)this.handle(254733, new Object[]{data});
   }

   @Override
   public Object dispatch(int fid, Object... args) {
      return this.handle(fid, args);
   }
}
