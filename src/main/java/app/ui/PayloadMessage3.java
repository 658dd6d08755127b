/*
 * Represents a packet of type 13318 that holds one ByteFieldMessage header and an optional list of
 * items. The byte[] constructor reads the header from a ByteFrame, then keeps reading entries
 * while the next one is of type 15889 or 15890. getPayload writes the header and items back in the
 * same order through PacketBuilder. validate checks that the header and each item are non-null and
 * validates them, and invokeOp maps opcodes onto these methods, passing any other opcode to
 * BasePacket.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PayloadMessage3 extends BasePacket {
   public static final short TYPE_ID = 13318;
   public final ByteFieldMessage header;
   public List<BaseModelHolder> items;

   public PayloadMessage3(byte[] bytes) {
      super((short)13318);
      ByteFrame byteFrame = ByteFrame.fromBytes((short)13318, bytes);
      this.header = new ByteFieldMessage(byteFrame.getRemaining());
      // items stays null rather than empty when no item-typed entry follows the header; getItems,
      // validate and getPayload all allow that null.
      if (byteFrame.matchesType((short)15889) ||
         byteFrame.matchesType((short)15890)) {
         this.items = new ArrayList<>();
         // The loop relies on each getRemaining call moving the frame forward, and it stops at the
         // first entry of any other type.
         while (byteFrame.matchesType((short)15889) ||
            byteFrame.matchesType((short)15890)) {
            if (byteFrame.matchesType((short)15889)) {
               // Type 15889 entries become SealedKeyPair and 15890 entries become ProtocolMessage,
               // both kept as BaseModelHolder.
               this.items.add(new SealedKeyPair(byteFrame.getRemaining()));
            } else {
               this.items.add(new ProtocolMessage(byteFrame.getRemaining()));
            }
         }
      }
   }

   public PayloadMessage3(MessageSource source,
                          Placeholder35 mask) {
      // mask is ignored; construction is the same as from source alone.
      this(source);
   }

   public PayloadMessage3(MessageSource source) {
      super((short)13318);
      this.header = source.header;
      // The list reference is shared with source, so later changes to one list show in the other.
      this.items = source.items;
   }

   private Object obfuscateGate(int phase, Object... args) {
      Object result = null;
      // Unmatched remainders go to super.invokeOp with the reduced code, not the original phase.
      int code = phase % (0x586c8949 ^ MersenneRandom.nextInt());
      switch (code) {
      case 1:
         result = this.getPayload();
         break;
      case 3:
         result = this.header;
         break;
      case 1128:
         // encodeFields is run for its effect, and this case returns null.
         this.encodeFields();
         break;
      case 10768:
         result = this.toString();
         break;
      default:
         return super.invokeOp(code, args);
      }
      return result;
   }

   public ByteFieldMessage getHeader() {
      ByteFieldMessage header2 = this.header;
      return header2;
   }

   public List<BaseModelHolder> getItems() {
      List<BaseModelHolder> items2 = this.items;
      if (items2 == null) {
         List<BaseModelHolder> list = null;
         return list;
      }
      List<BaseModelHolder> list2 = items2;
      return list2;
   }

   @Override
   public void validate() {
      boolean isValid = this.header != null;
      short headerKey = (short) (KeyMaterial.value() ^ 0x615b);
      int material = KeyMaterial.value();
      Preconditions2.checkState(isValid,
         SymbolCodec.decode("", headerKey,
         (short) (~1181 & material | ~material & 0x49d)));
      this.header.encodeFields();

      List<BaseModelHolder> list = this.items;
      if (list != null) {
         for (BasePacket item : list) {
            boolean isItemValid = item != null;
            int offset = KeyOffset.value();
            // (offset | 0x3a06) & (~offset | ~14854) is offset XOR 0x3a06 (14854) in 16 bits; key2
            // is the same with 0x313e (12606).
            short key1 = (short) ((offset | 0x3a06) & (~offset | ~14854));
            int offset2 = KeyOffset.value();
            short key2 = (short) ((offset2 | 0x313e) & (~offset2 | ~12606));
            // decodes the obfuscated error message
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               ShiftStrategy strategy = ShiftStrategy.forCode(ch);
               int value = strategy.measure(ch);
               short tableEntry = KeyTable.entries[index % KeyTable.entries.length];
               int scaled = index * key2;
               // (scaled & key1) + (scaled | key1) equals scaled + key1 and binds before the XOR,
               // so each code is value minus (table entry XOR (index * key2 + key1)).
               codes[index] = strategy.toChar(value - (tableEntry ^ (scaled & key1) + (scaled | key1)));
               index++;
            }
            // The message is built for every item, even one that passes; a null item fails before
            // item.validate() is called.
            Preconditions2.checkState(isItemValid, new String(codes, 0, index));
            item.validate();
         }
      }
   }

   @Override
   public byte[] getPayload() {
      PacketBuilder packetBuilder = new PacketBuilder((short)13318);
      byte[] headerPayload = this.header.getPayload();
      // Header bytes go first, then each item's bytes in list order, which is the order the byte[]
      // constructor reads them in.
      packetBuilder.buffer.put(headerPayload);
      List<BaseModelHolder> items2 = this.items;
      if (items2 != null) {
         Iterator<BaseModelHolder> iterator = items2.iterator();
         while (iterator.hasNext()) {
            byte[] itemPayload = iterator.next().getPayload();
            packetBuilder.buffer.put(itemPayload);
         }
      }
      return packetBuilder.toBytes();
   }

   @Override
   public String toString() {
      // The text is a decoded prefix, the header, a decoded separator, the items list (printed as
      // null when absent) and a decoded suffix.
      StringBuilder builder = new StringBuilder(LiteralCodec.decode("",
         (short) (KeyShift.value() ^ 0x3cf5))).append(this.header);
      int shift = KeyShift.value();
      return builder.append(PhraseCodec.decode("",
         (short) (~3238 & shift | ~shift & 0xca6))).append(this.items)
         .append(WordCodec.decode("", (short) (PcgRandom.seedInt() ^ 0xffffe1ed), (short) (PcgRandom.seedInt() ^ 0xffffdd5e)))
         .toString();
   }

   public Object invokeOp(int op, Object... args) {
      return this.obfuscateGate(op, args);
   }
}
