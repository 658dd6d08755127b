/*
 * Represents a packet of message type 11795 that carries a byte payload, taken either straight
 * from a ByteReader's data or from a ByteFrame built from raw bytes. The overridden validate,
 * getPayload and toString all go through dispatch, which picks a branch from the flag's remainder
 * against a value mixed with MersenneRandom.nextInt(). Remainders this class does not handle go to
 * BasePacket's dispatch. The branches serialize the payload with PacketBuilder, check that it is
 * non-null, 1 to 32 bytes long and valid UTF-8, or build a text form around it.
 */
package app.ui;

public final class BytesMessage extends BasePacket {
   public static final short messageType = 11795;
   public final byte[] payload;

   public BytesMessage(ByteReader frame){
      super(BytesMessage.messageType);
      // Assigning the array keeps the reader's own array, so later writes to frame.data show up in
      // payload.
      this.payload = frame.data;
   }

   public static ByteReader wrapBytes(byte[] payload) {
      // When the remainder misses case 6, createWrapper returns null, and the cast passes that
      // null on to the caller.
      Object o = createWrapper(1055316,payload);
      return (ByteReader) o;
   }

   public static Object createWrapper(int flag,Object... args){
      // The divisor is 0x586c8949 XORed with a MersenneRandom value, so the branch reached depends
      // on that value as well as on the flag.
      int m = flag % (0x586c8949^ MersenneRandom.nextInt());
      switch (m) {
         case 6:
            byte[] payload = (byte[]) args[0];
            final ByteReader frame = new ByteReader(payload, null);
            return frame;

         default:
            return null;
      }
   }

   public BytesMessage(byte[] payload) {
      super(BytesMessage.messageType);
      // The frame is tagged with the same message type, and only its payload is kept, so the field
      // holds what getPayload returns and not necessarily the array that was passed in.
      ByteFrame frame = ByteFrame.fromBytes(BytesMessage.messageType, payload);
      this.payload = frame.getPayload();

   }

   /**
    * The tag is ignored; this delegates to the ByteReader constructor.
    */
   public BytesMessage(ByteReader reader, EmptyMarker tag) {
      this(reader);
   }

   @Override
   public void validate() {
      dispatch(935138);
   }

   @Override
   public byte[] getPayload() {
      return (byte[]) dispatch(485201);
   }

   @Override
   public String toString() {
      return (String) dispatch(871998);
   }


   public Object dispatchWithArgs(int flag,Object... args){
      return dispatch(flag,args);
   }

   public Object dispatch(int flag,Object... args){
      Object o = null;
      int m = flag % (0x586c8949^ MersenneRandom.nextInt());
      switch (m) {
         case 1: {
            // Serializes by putting the whole payload into a PacketBuilder created with this
            // message type and returning its toBytes result.
            PacketBuilder builder = new PacketBuilder(BytesMessage.messageType);
            byte[] payload = this.payload;
            builder.buffer.put(payload);
            o = builder.toBytes();
            break;
         }

         case 1128: {
            // The null check runs before the length check below, which reads payload.length.
            boolean hasPayload = this.payload != null;
            int nullCheckSeed = KeyTable.getIntValue();
            // (x|17618) & (~x|~17618) equals x XOR 17618, so each key here is a seed XORed with a
            // constant.
            Preconditions2.checkState(hasPayload, ByteUtils2.decodeWithKey("",
                    (short)((nullCheckSeed|17618) & (~nullCheckSeed|~17618)),
                    (short)(KeyTable.getIntValue() ^ 0x2e30)));
            // Accepts 1 to 32 bytes inclusive: 32 passes, while 0 and 33 fail.
            boolean lengthValid = this.payload.length > 0 && this.payload.length <= 32;
            int lengthSeed = SeedProviderT.getSeedValue();
            Preconditions2.checkState(lengthValid, CertificateUtil.decodeStringA("",
                    (short)((lengthSeed|-6063) & (~lengthSeed|~-6063))));
            boolean utf8Valid = ValidationUtils.isValidUtf8(this.payload);
            short utf8Key = (short)(PcgRandom.seedInt() ^ 0xfffff027);
            int utf8Seed = PcgRandom.seedInt();
            Preconditions2.checkState(utf8Valid, PairKeyDecoder.decode("", utf8Key,
                    (short)((utf8Seed|-30432) & (~utf8Seed|~-30432))));
            break;
         }

         case 10768: {
            short prefixKey = (short)(SeedProvider3.computeIntHash() ^ 0x23b4);
            short prefixStep = (short)(SeedProvider3.computeIntHash() ^ 0x301e);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
               int code = prefixCursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(code);
               // Since * binds tighter than ^, the shift is (index * step) XOR key; for example
               // index 2, step 3 and key 5 give 6 ^ 5 = 3, which is added to the measured code.
               int shift = prefixLength * prefixStep ^ prefixKey;
               prefixChars[prefixLength] = strategy.transform(shift + strategy.measure(code));
               prefixLength++;
            }
            StringBuilder text = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.payload);

            int suffixSeed = MersenneRandom.nextInt();
            short suffixKey = (short)((suffixSeed|-12985) & (~suffixSeed|~-12985));
            int stepSeed = MersenneRandom.nextInt();
            short suffixStep = (short)((stepSeed|-11427) & (~stepSeed|~-11427));
            int[] suffixChars = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
               int code = suffixCursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(code);
               // The table index wraps, so with four table entries index 5 reads entry 1.
               short tableKey = ShortTable.values[suffixLength % ShortTable.values.length];
               int shift = suffixLength * suffixStep + suffixKey;
               // Suffix characters subtract (index * step + key) XOR tableKey from the measured
               // code, the opposite direction to the prefix loop, which adds its shift.
               suffixChars[suffixLength] = strategy.transform(strategy.measure(code) - (shift ^ tableKey));
               suffixLength++;
            }
            o = text.append(new String(suffixChars, 0, suffixLength)).toString();
            break;
         }

         default:
            // Passes the remainder m up, not the original flag, so the parent switches on the
            // reduced value.
            return super.dispatch(m, args);
      }
      return o;
   }
}
