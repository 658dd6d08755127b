/*
 * Shows the bookmark receiver list inside RecentReceiverListFragment. Each overridden hook passes
 * a fixed op code to dispatchAction, which reduces it against a runtime value and picks a case.
 * One case returns a string resource for the empty message. Another stores a
 * FavoriteReceiverAdapter in the inherited adapter field. A third reads a code from the fragment
 * arguments, logs it and asks BankRequestClient for a page of bookmarked receivers. Any other
 * remainder goes to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

public class BookmarkSelectorFragment extends RecentReceiverListFragment {

    /**
     * Set once per instance in the constructor from a fresh MersenneRandom value and a constant.
     */
    public final String argumentKey;

    public BookmarkSelectorFragment() {
        int seed = MersenneRandom.nextInt();
        // The key is the complement of seed XOR a constant; the and/or expression is that XNOR
        // written out bit by bit.
        argumentKey = TextDecoder.decode("", (short) (~-19738 & seed | ~seed & ~0x4d19));
    }

    @Override
    public String getEmptyMessage() {
        return (String) dispatchAction(436684);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public void loadData() {
        dispatchAction(36396);
    }

    @Override
    public void initAdapter() {
        dispatchAction(1031055);
    }

    private Object dispatchAction(int op, Object... args) {
        // Java's % takes the dividend's sign, so these positive op codes never give a negative
        // remainder whatever the divisor's sign; a divisor of zero would throw
        // ArithmeticException.
        int reduced = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 4:
                return getString(R.string.send_status_selector_recent_favorite);

            case 5:
                adapter = new FavoriteReceiverAdapter(getActivity());
                return null;

            case 6: {
                // getArguments returns null when no arguments were set, so this case needs them in
                // place before loading.
                Bundle bundle = getArguments();
                int seed = PrimarySeed.value();
                short key = (short) ((seed | 0xffffca66) & (~seed | ~-13722));
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int charCode = codec.toCode(ch);
                    short mask = KeyTable.entries[keyLength % KeyTable.entries.length];
                    // (a & b) + (a | b) equals a + b, so doubled is 2*key and shifted is 2*key
                    // plus the position; for key 3 at position 2, shifted is 8, then XORed with
                    // the KeyTable mask that cycles by position.
                    int doubled = (key & key) + (key | key);
                    int shifted = (doubled & keyLength) + (doubled | keyLength);
                    int mixed = ~shifted & mask | ~mask & shifted;
                    keyCodes[keyLength] = codec.fromCode(mixed + charCode);
                    keyLength++;
                }
                String code = bundle.getString(new String(keyCodes, 0, keyLength));

                short formatKey = (short) (PrimarySeed.value() ^ 0xffffe5b6);
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each char is shifted down by twice formatKey plus its position.
                    formatCodes[formatLength] = codec.fromCode(codec.toCode(ch) - ((formatKey & formatKey) + (formatKey | formatKey) + formatLength));
                    formatLength++;
                }
                String format = new String(formatCodes, 0, formatLength);
                Object[] formatArgs = {code};
                int tagSeed = SecondarySeed.value();
                short tagKey = (short) ((tagSeed | 0x28ac) & (~tagSeed | ~10412));
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each char is shifted up by tagKey plus its position, using the same a + b
                    // identity.
                    tagCodes[tagLength] = codec.fromCode((tagKey & tagLength) + (tagKey | tagLength) + codec.toCode(ch));
                    tagLength++;
                }

                ErrorLogger.warnf(
                        new String(tagCodes, 0, tagLength),
                        format,
                        formatArgs
                );

                // Requests the inherited page index with a page size of 50, limited to BOOKMARK
                // and the code read above; TermsRequestCallback receives this fragment to handle
                // the reply.
                BankRequestClient.requestReceivers(
                        getActivity(),
                        page,
                        50,
                        BankRequestClient.ReceiverTypeCode.BOOKMARK,
                        code,
                        new TermsRequestCallback(this)
                );
                return null;
            }
        }
        // Forwards the reduced value, not the original op, so the superclass sees only the
        // remainder.
        return super.dispatch(reduced, args);
    }
}
