/*
 * Lists the user's own accounts as receivers for choosing a transfer method, filling the adapter
 * page by page from the receiver API. The base list fragment calls the three overrides, and they
 * all go through one dispatcher. Cases it does not handle are passed to the parent's dispatcher
 * with the already reduced case number.
 */
package app.ui;

import android.os.Bundle;

/**
 * 송금수단 셀렉션을 위한 리시버 목록을 보여주는 프래그먼트.
 */
public class ReceiverSelectFragment extends RecentReceiverListFragment {

    /**
     * Built once per instance when it is constructed, from values returned by SecureSeed at that
     * time.
     */
    public final String title = StringDecoderN.decodeWithOffset("", (short) (SecureSeed.randomInt() ^ 0x7896), (short) (SecureSeed.randomInt() ^ 0x65fe));

    private Object handle(int i, Object... args) {
        String result = null;
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 4:
                // Empty-state text for when the list has no receivers. The other two cases return
                // null.
                result = getString(ResourceIds6.string.send_status_selector_recent_my);
                break;
            case 5:
                // A new adapter for the current activity. It replaces the one inherited from the
                // list base class.
                this.adapter = new ReceiverAccountListAdapter(getActivity());
                break;
            case 6: {
                // The fragment needs arguments set beforehand, because getString is called on them
                // without a null check.
                Bundle arguments = getArguments();
                short argKey = (short) (SecureSeed.randomInt() ^ 0x360);
                int argSeed = SecureSeed.randomInt();
                String argValue = arguments.getString(StringDecoder2.decodeWithKeyA("", argKey, (short) ((argSeed | 0x841) & (~argSeed | ~2113))));
                short base = (short) (SeedProviderT.nextSeed() ^ 0xade);
                int stepSeed = SeedProviderT.nextSeed();
                short step = (short) ((stepSeed | 0x6702) & (~stepSeed | ~26370));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each code point is reduced by the cycling table entry XORed with (index*step
                    // + base).
                    codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (OffsetTable.values[length % OffsetTable.values.length] ^ length * step + base));
                    length = (length & 1) + (length | 1);
                }
                String firstText = new String(codes, 0, length);
                Object[] formatArgs = {argValue};
                int otherSeed = KeyTable.getIntValue();
                short otherBase = (short) (~13432 & otherSeed | ~otherSeed & 0x3478);
                short otherStep = (short) (KeyTable.getIntValue() ^ 0x69f4);
                int[] otherCodes = new int["".length()];
                CodePointIterator otherIterator = new CodePointIterator("");
                int otherLength = 0;
                while (otherIterator.hasNext()) {
                    int codePoint = otherIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short shift = OffsetTable.values[otherLength % OffsetTable.values.length];
                    // The carry loop doubles otherBase, so the shift is the table entry XOR
                    // (2*otherBase + index*otherStep), added to the code point.
                    int sum = otherBase;
                    int carry = otherBase;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = otherLength * otherStep;
                    otherCodes[otherLength] = mapper.fromValue((shift ^ (sum & product) + (sum | product)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = otherLength ^ increment;
                        increment = (otherLength & increment) << 1;
                        otherLength = partial;
                    }
                }
                // Logs a warning built from the decoded format, with the argument value as its
                // only format parameter, before the fetch.
                LogHelper.warnf(new String(otherCodes, 0, otherLength), firstText, formatArgs);
                // Requests the current page in blocks of 50 MY_ACCOUNT receivers filtered by the
                // argument value, and the results arrive in the SendMoneyCallback bound to this
                // fragment.
                SendMoneyApi.fetchReceivers(getActivity(), page, 50, SendMoneyApi.ReceiverTypeCode.MY_ACCOUNT, argValue, new SendMoneyCallback(this));
                break;
            }
            default:
                // Passes caseId, the remainder, and not the raw i, so the parent receives the
                // reduced case number.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public void initAdapter() {
        handle(873365);
    }

    @Override
    public void loadData() {
        handle(133436);
    }

    @Override
    public String getEmptyMessage() {
        return (String) handle(388164);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
