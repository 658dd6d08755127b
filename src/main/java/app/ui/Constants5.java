/*
 * Builds the two string constants TEXT_LABEL and TEXT_VALUE once, when the class initializes. Each
 * is produced by a character-by-character transform over source text, using keys from
 * SeedProviderT, RegisterBank, KeyBase, PcgRandom and KeyTable. The two debug flags are
 * compile-time false.
 */
package app.ui;

public final class Constants5 {
   public static final boolean DEBUG_ENABLED = false;
   public static final boolean TRACE_ENABLED = false;
   public static final String TEXT_LABEL;
   public static final String TEXT_VALUE;

   static {
      // mask uses only constants, so it is the same on every run; it is combined with
      // RegisterBank.computeIntHash() to give offset.
      int mask = (~1352494856 & 0x357e7042 | ~897478722 & 0x509d6f08) ^ 0x65e301e3;
      int seedKey = SeedProviderT.value() ^ 0x1f2dff4d;
      int hash = RegisterBank.computeIntHash();
      // (~mask & hash | ~hash & mask) is hash XOR mask, truncated to 16 bits; shift below is
      // likewise a second hash XOR seedKey.
      short offset = (short) (~mask & hash | ~hash & mask);
      short shift = (short) (RegisterBank.computeIntHash() ^ seedKey);
      // decodes the obfuscated label text
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         ShiftStrategy strategy = ShiftStrategy.forCode(ch);
         int value = strategy.measure(ch);
         int sum = offset + index;
         // (sum & value) + (sum | value) equals sum + value, and the next line adds shift the same
         // way, so each output code is value + offset + index + shift.
         int total = (sum & value) + (sum | value);
         codes[index] = strategy.toChar((total & shift) + (total | shift));
         // adds 1 to index through carry propagation
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }
      // Only the first index entries of codes become characters, index being the count the loop
      // produced.
      TEXT_LABEL = new String(codes, 0, index);
      int base = KeyBase.value();
      int mixed = ~-1226613466 & base | ~base & 0xb6e35d26;
      int seed = PcgRandom.seedInt();
      // (seed | mixed) & (~seed | ~mixed) is seed XOR mixed, so key is the low 16 bits of that
      // XOR.
      short key = (short) ((seed | mixed) & (~seed | ~mixed));
      // decodes the obfuscated value text
      int[] codes2 = new int["".length()];
      StringCursor cursor2 = new StringCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.nextChar();
         ShiftStrategy strategy = ShiftStrategy.forCode(ch);
         // Precedence evaluates key + index2 before the XOR, so each code is the measured value
         // minus (table entry XOR (key + index2)); the table index wraps through the modulo.
         codes2[index2] = strategy.toChar(strategy.measure(ch) - (KeyTable.entries[index2 % KeyTable.entries.length] ^ key + index2));
         // (index2 & 1) + (index2 | 1) equals index2 + 1.
         index2 = (index2 & 1) + (index2 | 1);
      }
      TEXT_VALUE = new String(codes2, 0, index2);
   }
}
