/*
 * Holds a message of type 13315 made of three required parts (header, body, meta) and several
 * optional ones, and converts it to and from bytes. One constructor copies the parts from a
 * builder. The other reads them from a byte frame in a fixed order, using type tags to decide
 * whether each optional part or repeated list is present. getPayload writes the parts back in that
 * same order and skips absent ones, and encodeFields checks the required parts before encoding
 * every part it holds.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class MessageEnvelope extends BasePacket {

   /**
    * Type tag passed to the base class and used to open and build the frame.
    */
   public static final short TYPE_ID = 13315;

   public final ByteFieldMessage        header;

   public final MessageRequest     meta;

   public final PayloadMessage2      body;

   /**
    * The trailer, signature, attachment and both lists may be null when the source lacks them, and
    * every writer below checks for null.
    */
   public PaycoPayloadMessage       trailer;

   public PayloadBytes   signature;

   public MessageWithPayload      attachment;

   public List<BinaryPacket>  items;

   public List<BaseModelHolder> nestedItems;

   /**
    * Parts are copied by reference. The builder's field names do not match the parts they fill, so
    * this mapping is where the pairing is defined.
    */
   public MessageEnvelope(ReceiptBuilder builder) {
      super(TYPE_ID);
      header = builder.config;
      signature = builder.session;
      body = builder.left;
      trailer = builder.detail;
      meta = builder.right;
      attachment = builder.header;
      items = builder.entries;
      nestedItems = builder.items;
   }

   public MessageEnvelope(byte[] deregTrailerBytes) {
      super(TYPE_ID);
      // Reads follow the frame order. Required parts are read with no tag check, so a frame
      // missing one fails or misreads at that point; optional parts are read only when the next
      // tag matches.
      ByteFrame reader = ByteFrame.fromBytes(TYPE_ID, deregTrailerBytes);
      header = new ByteFieldMessage(reader.getRemaining());
      if (reader.matchesType((short) 10244)) {
         this.signature = new PayloadBytes(reader.getRemaining());
      }
      body = new PayloadMessage2(reader.getRemaining());
      if (reader.matchesType((short) 10256)) {
         this.trailer = new PaycoPayloadMessage(reader.getRemaining());
      }
      meta = new MessageRequest(reader.getRemaining());
      if (reader.matchesType((short) 10243)) {
         this.attachment = new MessageWithPayload(reader.getRemaining());
      }
      // The list is created only when at least one tagged entry follows, so an absent list stays
      // null rather than empty. All consecutive entries tagged 10241 are collected.
      if (reader.matchesType((short) 10241)) {
         this.items = new ArrayList<BinaryPacket>();
         while (reader.matchesType((short) 10241))
            this.items.add(new BinaryPacket(reader.getRemaining()));
      }
      // Nested entries come in two kinds, tagged 15889 and 15890
      if (reader.matchesType((short) 15889) || reader.matchesType((short) 15890)) {
         this.nestedItems = new ArrayList<BaseModelHolder>();
         while (reader.matchesType((short) 15889) || reader.matchesType((short) 15890)) {
            // The entry kind is chosen per tag: 15889 yields a ProtocolMessage and 15890 a
            // SealedKeyPair. The loop stops at the first tag that is neither.
            if (reader.matchesType((short) 15889))
               this.nestedItems.add(new ProtocolMessage(reader.getRemaining()));
            else
               this.nestedItems.add(new SealedKeyPair(reader.getRemaining()));
         }
      }
   }

   @Override
   public byte[] getPayload() {
      // The write order mirrors the read order in the parsing constructor; changing one without
      // the other breaks round trips.
      PacketBuilder frame = new PacketBuilder(TYPE_ID);
      frame.buffer.put(header.getPayload());
      if (signature != null)
         frame.buffer.put(signature.getPayload());
      frame.buffer.put(body.getPayload());
      if (trailer != null)
         frame.buffer.put(trailer.getPayload());
      frame.buffer.put(meta.getPayload());
      if (attachment != null)
         frame.buffer.put(attachment.getPayload());
      if (items != null)
         for (BinaryPacket flowlet : items)
            frame.buffer.put(flowlet.getPayload());
      if (nestedItems != null)
         for (BasePacket nestedFlowlet : nestedItems)
            frame.buffer.put(nestedFlowlet.getPayload());
      return frame.toBytes();
   }

   @Override
   public void encodeFields() {
      // Each required part is checked just before it is encoded, so a missing header stops
      // encoding before any part is touched.
      AssertionHelper.checkState(header != null, StringDecoderN.decodeWithOffset("", (short) (OffsetSeed.get() ^ 0x3fb9)));
      header.encodeFields();
      if (signature != null)
         signature.encodeFields();
      AssertionHelper.checkState(body != null, AppUtils2.decodeWithKey("", (short) (ShiftSeed.get() ^ 0xfffff295), (short) (ShiftSeed.get() ^ ~0x1407)));

      body.encodeFields();
      if (trailer != null)
         trailer.encodeFields();
      AssertionHelper.checkState(meta != null, StringDecoder2.decodeWithKeyA("", (short) (SaltSeed.get() ^ 0x58e9), (short) (SaltSeed.get() ^ 0x2c34)));

      meta.encodeFields();
      if (attachment != null)
         attachment.encodeFields();
      if (items != null) {
         for (BinaryPacket flowlet : items) {
            // A null entry inside a list fails this check, even though a null list itself is
            // allowed.
            AssertionHelper.checkState(flowlet != null, AppUtils2.decodeWithKeys("", (short) (SeedProviderT.nextSeed() ^ 0xffffeb55), (short) (SeedProviderT.nextSeed() ^ 0xffff999c)));

            flowlet.encodeFields();
         }
      }
      if (nestedItems != null) {
         for (BasePacket nestedFlowlet : nestedItems) {
            AssertionHelper.checkState(nestedFlowlet != null, StringDecoderN.decodeWithKeyPair("", (short) (ShiftSeed.get() ^ 0xffffb338), (short) (ShiftSeed.get() ^ ~0x1a93)));

            nestedFlowlet.encodeFields();
         }
      }
   }

   public ByteFieldMessage getHeader() {
      return header;
   }

   public PayloadBytes getSignature() {
      return signature;
   }

   @Override
   public String toString() {
      // Leading label
      short headerKey = (short) (MaskSeed.get() ^ 0xffffb834);
      // Each label is built by shifting every code point down by a key plus its index. For
      // example, with key 5 the third code point (index 2) is shifted down by 7.
      int[] headerCodes = new int["".length()];
      CodePointIterator headerIt = new CodePointIterator("");
      int headerLength = 0;
      while (headerIt.hasNext()) {
         int codePoint = headerIt.next();
         CharCodec codec = CharCodec.of(codePoint);
         headerCodes[headerLength] = codec.encode(codec.decode(codePoint) - (headerKey + headerLength));
         headerLength++;
      }

      // Label in front of meta
      short metaKey = (short) (RandomGenerator.getSeedInt() ^ ~0x4234);
      // This label also subtracts a second offset after the key-and-index shift.
      short metaOffset = (short) (RandomGenerator.getSeedInt() ^ 0xfffffc99);
      int[] metaCodes = new int["".length()];
      CodePointIterator metaIt = new CodePointIterator("");
      int metaLength = 0;
      while (metaIt.hasNext()) {
         int codePoint = metaIt.next();
         CharCodec codec = CharCodec.of(codePoint);
         metaCodes[metaLength] = codec.encode(codec.decode(codePoint) - (metaKey + metaLength) - metaOffset);
         metaLength++;
      }

      // Trailing text
      short suffixKey = (short) (SeedProviderT.nextSeed() ^ ~0x2b62);
      // Unlike the other two labels, the trailing text is shifted up rather than down.
      int[] suffixCodes = new int["".length()];
      CodePointIterator suffixIt = new CodePointIterator("");
      int suffixLength = 0;
      while (suffixIt.hasNext()) {
         int codePoint = suffixIt.next();
         CharCodec codec = CharCodec.of(codePoint);
         suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) + suffixKey + suffixLength);
         suffixLength++;
      }

      // Absent optional parts appear as "null" through string concatenation.
      return new String(headerCodes, 0, headerLength) + header +
            PayloadParser.transformString("", (short) (SpinSeed.get() ^ 0x4257)) + signature +
            PayloadCodec.decodeString("", (short) (OffsetSeed.get() ^ 0x4d5d)) + body +
            ApkCertLoader.decodeStringWithKey("", (short) (MaskSeed.get() ^ 0xffffa2a8), (short) (MaskSeed.get() ^ ~0x4f23)) + trailer +
            new String(metaCodes, 0, metaLength) + meta +
            ByteUtils4.decodeTextAlt("", (short) (MaskSeed.get() ^ 0xffffa157)) + attachment +
            PayloadCodec.decodeStringWithKey("", (short) (BiasSeed.get() ^ 0x2090)) + items +
            ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc28e)) + nestedItems +
            new String(suffixCodes, 0, suffixLength);
   }
}
