/*
 * A recent-receivers list screen built on RecentReceiverListFragment. It supplies the empty-list
 * message and installs a RecentReceiverAdapter whose selection listener is a ContentUriUtil bound
 * to this fragment. It loads data by reading a string argument, logging it, and asking
 * BankRequestClient for recent-account receivers, with GiftListPresenter handling the reply.
 * Picking a receiver shows a loading dialog and requests that receiver's bank info. Every hook
 * goes through handle, which picks a branch from the id's remainder modulo a value built from
 * MersenneRandom.nextInt() and otherwise defers to the parent.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class RecentReceiverFragment extends RecentReceiverListFragment {
    /**
     * Built once in the constructor by ByteUtils4.decodeTextAlt.
     */
    public final String recentTitle;

    private void onReceiverSelected(ReceiverSearchMyList receiverSearchMyList) {
        handle(436696, receiverSearchMyList);
    }

    @Override
    public String getEmptyMessage() {
        return (String) handle(1055314, new Object[0]);
    }

    @Override
    public void initAdapter() {
        handle(145565, new Object[0]);
    }

    @Override
    public void loadData() {
        handle(473076, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 4:
                return (String) getString(ResourceIds6.string.send_status_selector_recent_error);
            case 5: {
                RecentReceiverAdapter recentReceiverAdapter = new RecentReceiverAdapter(getActivity());
                // Assigned to the inherited adapter field so that the parent class works with this
                // adapter.
                this.adapter = recentReceiverAdapter;
                recentReceiverAdapter.selectListener = new ContentUriUtil(this);
                return null;
            }
            case 6: {
                Object[] formatArgs = new Object[1];
                // getArguments returns null when the fragment was created without a Bundle, so in
                // that case this branch throws NullPointerException.
                Bundle arguments = getArguments();
                int argumentSeed = SeedProvider3.computeIntHash();
                // 0x22e7 equals 8935, so the key is argumentSeed ^ 0x22e7, kept to its low 16
                // bits.
                String argumentValue = arguments.getString(StringRotator.unrotate("",
                        (short) (~8935 & argumentSeed | ~argumentSeed & 0x22e7)));
                formatArgs[0] = argumentValue;
                int mixSeed = MaskSeed.computeIntHash();
                // As an int, 0xffffb964 is -18076, so the key is mixSeed ^ -18076, kept to its low
                // 16 bits by the short cast.
                String message = StringMixer.unmix("",
                        (short) ((mixSeed | 0xffffb964) & (~mixSeed | ~-18076)));
                // Inline decode of the log tag
                short offset = (short) (OffsetSeed.computeIntHash() ^ 0x1bb6);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int current = iterator.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    // The carry loop below makes sum equal offset + length; for example, offset 3
                    // at length 2 gives partial 1 with carry 4, and then 5 with carry 0.
                    int sum = offset;
                    int addend = length;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (sum & code) + (sum | code) equals sum + code, so each output code is the
                    // input code raised by offset + index; for example, 65 with sum 5 gives 70.
                    codes[length] = codec.fromCode((sum & code) + (sum | code));
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                // The same argument value is both logged as the format value and passed on to
                // fetchRecentReceivers.
                Logger.debug(new String(codes, 0, length), message, formatArgs);
                BankRequestClient.fetchRecentReceivers(getActivity(), this.ps, 50, BankRequestClient.ReceiverTypeCode.RECENT_ACCOUNT, argumentValue, new GiftListPresenter(this));
                return null;
            }
            case 16: {
                ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList) args[0];
                // The loading dialog is shown before the request, and ApiResponseHandler16, bound
                // to this fragment, receives the bank info reply.
                ProgressDialogs.showLoading(getActivity(), true);
                BankRequestClient.requestReceiverInfo(getActivity(), String.valueOf(receiverSearchMyList.getReceiverBankCode()), new ApiResponseHandler16(this));
                return null;
            }
            default:
                // Indices that match no branch go to the parent's dispatch with the reduced index.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public RecentReceiverFragment() {
        int computeIntHash = SeedProvider3.computeIntHash();
        // 2035 and -2036 are bitwise complements, so the key is computeIntHash ^ 2035, kept to its
        // low 16 bits.
        this.recentTitle = ByteUtils4.decodeTextAlt("", (short) ((computeIntHash | 2035) & (~computeIntHash | -2036)));
    }
}
