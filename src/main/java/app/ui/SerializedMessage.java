/*
 * Packet of message type 13316 made of a header, an optional field, a body, a trailer and an
 * optional item list, each a packet with its own payload. It can be built from a
 * SerializedMessageBuilder or parsed from bytes through ByteBufferWrapper. MessageWriter
 * serializes it back in the same field order. validate checks the fields and toString describes
 * them. Every public method routes through dispatchMessage, and remainders it does not handle go
 * to BasePacket.dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SerializedMessage extends BasePacket {
   /**
    * 메시지 유형 코드
    */
   public static final short MESSAGE_TYPE = (short)13316;
   public final ByteFieldMessage headerField;
   /**
    * Null, not empty, when the parsed bytes have no item of type 15889 or 15890; the writer and
    * validate both skip a null list.
    */
   public List<BaseModelHolder> itemList;
   /**
    * Stays null when the parsed bytes have no type-10244 field, and the writer then leaves it out.
    */
   public PayloadBytes optionalField;
   public final EncodedMessage bodyField;
   public final MessageRequest trailerField;

    /**
     * Copies the builder's fields without checks; null required fields are only caught by
     * validate.
     */
    public SerializedMessage(SerializedMessageBuilder builder) {
      super((short)13316);
      this.headerField = builder.headerField;
      this.optionalField = builder.optionalField;
      this.bodyField = builder.bodyField;
      this.trailerField = builder.trailerField;
      this.itemList = builder.itemList;
   }

    /**
     * The marker argument is ignored, and construction is the same as the builder-only
     * constructor.
     */
    public SerializedMessage(SerializedMessageBuilder builder, EmptyMarker23 marker) {
      this(builder);
   }

   public SerializedMessage(byte[] bytes) {
      super((short)13316);
      // Successive getRemaining calls feed the header, the optional field, the body, the trailer
      // and then the items, in the same order the writer uses.
      ByteBufferWrapper reader = ByteBufferWrapper.fromBytes((short)13316, bytes);
      byte[] data = reader.getRemaining();
      this.headerField = new ByteFieldMessage(data);
      // The optional field is read only when matchesType(10244) is true; otherwise the next data
      // goes straight to the body.
      if (reader.matchesType((short)10244)) {
         data = reader.getRemaining();
         this.optionalField = new PayloadBytes(data);
      }

      data = reader.getRemaining();
      this.bodyField = new EncodedMessage(data);
      data = reader.getRemaining();
      this.trailerField = new MessageRequest(data);
      // The list is created only when the first check sees either item type; otherwise itemList
      // stays null.
      boolean hasItems = reader.matchesType((short)15889) || reader.matchesType((short)15890);
      if (hasItems) {
         ArrayList<BaseModelHolder> items = new ArrayList<>();
         this.itemList = items;

         // The loop stops at the first check that matches neither item type, so items must follow
         // the trailer with no gap.
         while(true) {
            boolean matches = reader.matchesType((short)15889);
            if (!matches) {
               matches = reader.matchesType((short)15890);
               if (!matches) {
                  break;
               }
            }

            // The type is checked again to choose the class: 15889 builds a SealedKeyPair, and
            // anything else that passed the loop test builds a ProtocolMessage.
            matches = reader.matchesType((short)15889);
            BaseModelHolder item;
            if (matches) {
               data = reader.getRemaining();
               item = new SealedKeyPair(data);
            } else {
               data = reader.getRemaining();
               item = new ProtocolMessage(data);
            }

            this.itemList.add(item);
         }
      }

   }

    private Object dispatchMessage(int code, Object... args){
        int op = code%(0x586C8949^MersenneRandom.nextInt());
        switch(op) {
            case 1: {
                // Case 1 writes the header, the optional field if present, the body, the trailer,
                // then the items in list order, matching the order the byte constructor reads
                // them.
                MessageWriter writer = new MessageWriter((short)13316);
                writer.buffer.put(this.headerField.getPayload());
                PayloadBytes optional = this.optionalField;
                if (optional != null) {
                   writer.buffer.put(optional.getPayload());
                }
                writer.buffer.put(this.bodyField.getPayload());
                writer.buffer.put(this.trailerField.getPayload());
                List<BaseModelHolder> items = this.itemList;
                if (items != null) {
                   // Each item's getPayload is called directly, so a null entry throws
                   // NullPointerException here; validate checks each entry for null.
                   for (BasePacket item : items) {
                      writer.buffer.put(item.getPayload());
                   }
                }
                return writer.toBytes();
            }
            // Cases 3 and 4 return the optional and header fields as stored, with no copy.
            case 3:
                return this.optionalField;
            case 4:
                return this.headerField;
            // Case 1128 checks with Preconditions2.checkState that the header, body, trailer and
            // each list entry are non-null, and calls writeFields on each. The steps run in
            // serialization order, and the optional field is written only when present.
            case 1128: {
                boolean hasHeader = this.headerField != null;
                int headerSeed = SeedProviderT.getSeed();
                int headerSeed2 = SeedProviderT.getSeed();
                Preconditions2.checkState(hasHeader, StringDecoderN.decodeWithKey("",
                        (short)((headerSeed | 0xffffd101) & (~headerSeed | ~-12031)),
                        (short)((headerSeed2 | 0xffff8852) & (~headerSeed2 | ~-30638))));

             // writeFields on the header runs only after its non-null check.
             this.headerField.writeFields();
             PayloadBytes optional = this.optionalField;
             if (optional != null) {
                optional.writeFields();
             }

             boolean hasBody = this.bodyField != null;

             // Decodes the check message for the body field at runtime
             short bodyKey = (short)(RandomGenerator.getSeedInt() ^ 0xffffa587);
             int bodySeed = RandomGenerator.getSeedInt();
             short bodyStep = (short)(~-13068 & bodySeed | ~bodySeed & ~0x330b);
             int[] bodyCodes = new int[ "".length()];
             StringCursor bodyCursor = new StringCursor("");
             int bodyLength = 0;
             while (bodyCursor.hasNext()) {
                int ch = bodyCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // The table index wraps modulo the table length, so any message length stays in
                // bounds.
                short tableValue = ShortTable.values[bodyLength % ShortTable.values.length];
                int shift = bodyKey + bodyKey + bodyLength * bodyStep;
                bodyCodes[bodyLength] = strategy.transform((~shift & tableValue | ~tableValue & shift) + measured);
                bodyLength++;
             }

             Preconditions2.checkState(hasBody, new String(bodyCodes, 0, bodyLength));
             this.bodyField.writeFields();
             // The trailer is checked only after the body's writeFields has run.
             boolean hasTrailer = this.trailerField != null;

             // Decodes the check message for the trailer field at runtime
             int trailerSeed = PcgRandom.seedInt();
             short trailerKey = (short)((trailerSeed | 0xffff9170) & (~trailerSeed | ~-28304));
             int[] trailerCodes = new int[ "".length()];
             StringCursor trailerCursor = new StringCursor("");
             int trailerLength = 0;
             while (trailerCursor.hasNext()) {
                int ch = trailerCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                trailerCodes[trailerLength] = strategy.transform(strategy.measure(ch) - (trailerKey ^ trailerLength));
                trailerLength++;
             }

             Preconditions2.checkState(hasTrailer, new String(trailerCodes, 0, trailerLength));
             this.trailerField.writeFields();
             List<BaseModelHolder> items = this.itemList;
             if (items != null) {
                for (BaseModelHolder item : items) {
                   // Each entry is checked just before its own writeFields, so earlier entries are
                   // already written when a later null entry is checked.
                   boolean hasItem = item != null;
                   short itemKey = (short)(RandomGenerator.getSeedInt() ^ 0xfffffa96);
                   int itemSeed = RandomGenerator.getSeedInt();
                   Preconditions2.checkState(hasItem, ReflectionHelper.decodeString("", itemKey,
                           (short)(~-7765 & itemSeed | ~itemSeed & ~0x1e54)));
                   item.writeFields();
                }
             }

             return null;
          }
          // Case 10768 builds the text form: each label, then the field, appended in serialization
          // order. StringBuilder.append uses String.valueOf, so a null optionalField or itemList
          // prints as "null".
          case 10768: {
            // The label texts of this description are decoded at runtime
            short headerKey = (short)(SeedGenerator.getCachedInt() ^ 0x1b54);
            int[] headerCodes = new int[ "".length()];
            StringCursor headerCursor = new StringCursor("");
            int headerLength = 0;
            while (headerCursor.hasNext()) {
                int ch = headerCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                short tableValue = ShortTable.values[headerLength % ShortTable.values.length];
                int shift = headerKey + headerKey + headerLength;
                headerCodes[headerLength] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + measured);
                headerLength++;
            }

             StringBuilder builder =
                   (new StringBuilder(new String(headerCodes, 0, headerLength))).append(this.headerField);

             short optionalKey = (short)(SeedProviderT.getSeed() ^ 0xffffb06f);
             int[] optionalCodes = new int[ "".length()];
             StringCursor optionalCursor = new StringCursor("");
             int optionalLength = 0;
            while (optionalCursor.hasNext()) {
                int ch = optionalCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                int shift = optionalKey + optionalKey + optionalLength;
                optionalCodes[optionalLength] = strategy.transform(measured - shift);
                optionalLength++;
            }

             StringBuilder withOptional =
                   builder.append(new String(optionalCodes, 0, optionalLength)).append(this.optionalField);

            int bodySeed = KeyTable.getIntValue();
            short bodyKey = (short)(~29866 & bodySeed | ~bodySeed & 0x74aa);
            int[] bodyCodes = new int[ "".length()];
            StringCursor bodyCursor = new StringCursor("");
            int bodyLength = 0;
           while (bodyCursor.hasNext()) {
               int ch = bodyCursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               int measured = strategy.measure(ch);
               int shift = bodyKey + bodyLength;
               bodyCodes[bodyLength] = strategy.transform((shift & measured) + (shift | measured));
               bodyLength++;
           }

             StringBuilder withBody = withOptional.append(new String(bodyCodes, 0, bodyLength)).append(this.bodyField);
             int trailerSeed = SeedGenerator.getCachedInt();
             StringBuilder withTrailer =
                   withBody.append(ByteUtils2.decodeWithShift("",
                           (short)(~3002 & trailerSeed | ~trailerSeed & 0xbba))).append(this.trailerField);
             int itemsSeed = PcgRandom.seedInt();
             int itemsSeed2 = PcgRandom.seedInt();
             String itemsLabel = StringDecoderN.decodeWithOffset("",
                     (short)((itemsSeed | 0xffffe0e1) & (~itemsSeed | ~-7967)),
                     (short)(~-1365 & itemsSeed2 | ~itemsSeed2 & ~0x554));
             // Appending the list uses List.toString, which puts each item's toString inside
             // brackets, separated by commas.
             StringBuilder withItems = withTrailer.append(itemsLabel).append(this.itemList);

             int suffixSeed = RandomGenerator.getSeedInt();
             short suffixKey = (short)(~-15147 & suffixSeed | ~suffixSeed & ~0x3b2a);
             short suffixStep = (short)(RandomGenerator.getSeedInt() ^ 0xffffd545);
             int[] suffixCodes = new int[ "".length()];
             StringCursor suffixCursor = new StringCursor("");
             int suffixLength = 0;
             while (suffixCursor.hasNext()) {
                int ch = suffixCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                int shift = suffixLength * suffixStep;
                suffixCodes[suffixLength] = strategy.transform(((shift | suffixKey) & (~shift | ~suffixKey)) + measured);
                suffixLength++;
             }

             return withItems.append(new String(suffixCodes, 0, suffixLength)).toString();
          }
       }

      // The reduced op, not the original code, goes to BasePacket.dispatch.
      return super.dispatch(op, args);
   }

    @Override
    public void validate(){
        // The dispatcher's return value is discarded; validate reports failures only through the
        // checks it makes.
        dispatchMessage(183078);
    }


   public ByteFieldMessage getHeader() {
      return (ByteFieldMessage) dispatchMessage(36394);
    }

    @Override
   public byte[] getPayload(){ return (byte[]) dispatchMessage(727801);}


    public PayloadBytes getOptional() {
      return (PayloadBytes) dispatchMessage(703543);
    }


    @Override
   public String toString(){
      return (String) dispatchMessage(1066078);
   }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchMessage(code, args);
    }
}
