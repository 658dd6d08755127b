/*
 * Text watcher for a memo item. In the case labelled 8512 it writes a debug log through Logger2
 * with the changed characters and the holder's current memo text. The other two labelled cases
 * only unpack their arguments. The three TextWatcher callbacks reach dispatchTextEvent with fixed
 * ids, and the reduced id selects the case.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class InputTextWatcher2
implements TextWatcher {
    public final ReceiverMemoBinding presenter;
    public final MemoItemViewHolder holder;

    public InputTextWatcher2(ReceiverMemoBinding receiverMemoBinding, MemoItemViewHolder memoItemViewHolder) {
        this.presenter = receiverMemoBinding;
        this.holder = memoItemViewHolder;
    }

    private Object dispatchTextEvent(int methodId, Object ... arguments) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // This case only unpacks the Editable; nothing is updated after the text changes.
            case 1472: {
                Editable editable = (Editable)arguments[0];
                return null;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence)arguments[0];
                ((Integer)arguments[1]).intValue();
                ((Integer)arguments[2]).intValue();
                ((Integer)arguments[3]).intValue();
                return null;
            }
            case 8512: {
                // Two-element argument array for the log: first the changed characters, then the
                // full memo text read after the change.
                Object[] logArgs = new Object[2];
                logArgs[0] = (CharSequence)arguments[0];
                ((Integer)arguments[1]).intValue();
                ((Integer)arguments[2]).intValue();
                ((Integer)arguments[3]).intValue();
                logArgs[1] = this.holder.memoEdit.getText().toString();
                // The key and step for the tag come from two SeedSource values mixed with fixed
                // bit masks, so the tag depends on what SeedSource returns.
                int seed = SeedSource.getInt();
                short key = (short)(~-8787 & seed | ~seed & ~0x2252);
                int seed1 = SeedSource.getInt();
                short step = (short)((seed1 | 0xffff9ebf) & (~seed1 | ~-24897));
                // The output buffer is sized to the source length, with one slot per source char.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // The key table entry for each position wraps around, using the index modulo
                    // the table length.
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int sum = index * step;
                    int carry = key;
                    // addition done bit by bit with carry propagation
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is shifted back within its CharCodec's range by the table
                    // entry XORed with the computed sum.
                    codes[index] = codec.fromOffset(offset - (mask ^ sum));
                    index++;
                }
                // Only the first index slots are used, so the string holds exactly the processed
                // code points.
                String tag = new String(codes, 0, index);
                // The message pattern uses a second key and step taken from SaltSource, and its
                // shift is added instead of subtracted.
                short key1 = (short)(SaltSource.getInt() ^ 0x7817);
                int seed2 = SaltSource.getInt();
                short step1 = (short)((seed2 | 0x3876) & (~seed2 | ~14454));
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // By operator precedence, key1 + key1 + index1 * step1 is computed first, then
                    // XORed with the table entry, and only then is offset added.
                    codes1[index1] = codec.fromOffset((KeyTable.KEYS[index1 % KeyTable.KEYS.length] ^ key1 + key1 + index1 * step1) + offset);
                    index1++;
                }
                // The tag and the message pattern are passed to Logger2.debug together with
                // logArgs.
                Logger2.debug(tag, new String(codes1, 0, index1), logArgs);
                return null;
            }
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.dispatchTextEvent(86382, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.dispatchTextEvent(171505, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.dispatchTextEvent(117682, charSequence, start, before, count);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchTextEvent(sid, args);
    }
}
