/*
 * Result callback for the target exchange-rate screen. On a successful result it rewrites the date
 * text of an ExchangeRateInfo and shows the rate text in a highlighted notice area. Every
 * ResultCallback method forwards to handleCall, which picks a branch from the id's remainder;
 * every branch except the ExchangeRateInfo one does nothing. That branch removes two decoded
 * strings, removes matches of a decoded regular expression and swaps a decoded placeholder for a
 * decoded replacement. It then restyles infoWrapper, the rate_info_line divider and
 * noticeRateView.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateCallback implements ResultCallback {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateCallback(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleCall(481563, data);
    }

    @Override
    public void onFail() {
        handleCall(954194);
    }

    @Override
    public void onError(PaycoAuthResponse response) {
        handleCall(520638, response);
    }

    @Override
    public void onCancel() {
        handleCall(869859);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 8054:
            case 8629:
                break;
            case 11178: {
                PaycoAuthResponse response = (PaycoAuthResponse) args[0];
                // NOP
                break;
            }
            case 8493: {
                // args[0] is cast to ExchangeRateInfo, so this branch needs that type. Any other
                // object throws ClassCastException before anything is changed.
                ExchangeRateInfo exchangeRateInfo = (ExchangeRateInfo) args[0];

                String dateText = exchangeRateInfo.exchangeRateDateText;

                // decode the first text to strip from the date text
                short key = (short) (SeedSource.value() ^ 0xffffab18);
                short step = (short) (SeedSource.value() ^ 0xfffffcd5);
                // The output array is sized from the encoded text's length, since each input code
                // point yields exactly one output code point. length counts how many have been
                // written.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // Each code point is turned into an index by its CharMapper, shifted by key
                    // XOR (position times step) and mapped back. The shift therefore changes with
                    // each position.
                    codePoints[length] = mapper.fromIndex((key ^ (length * step)) + value);
                    length++;
                }
                // This first removal updates only the local dateText. exchangeRateDateText is
                // first written by the next replace, which removes a second decoded string.
                dateText = dateText.replace(new String(codePoints, 0, length), "");

                int seed = SeedSource.value();
                int seed2 = SeedSource.value();
                dateText = exchangeRateInfo.exchangeRateDateText = dateText.replace(
                        PairCipher.decode("", (short) (seed ^ 0xffff88a8), (short) (seed2 ^ 0xffffcc74)), "");

                // decode the pattern removed with replaceAll
                int seed3 = RegisterBank.computeIntHash();
                short base = (short) (seed3 ^ 0xa74);
                int seed4 = RegisterBank.computeIntHash();
                short patternStep = (short) (seed4 ^ 0x46cd);
                int[] patternPoints = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // Unlike the first loop, the shift also XORs in a KeyTable entry chosen by
                    // position modulo the table length. That entry is combined with twice base
                    // plus position times patternStep.
                    short tableKey = KeyTable.keys[patternLength % KeyTable.keys.length];
                    patternPoints[patternLength] = mapper.fromIndex((tableKey ^ (base + base + patternLength * patternStep)) + value);
                    patternLength++;
                }
                // replaceAll treats the decoded text as a regular expression, so its
                // metacharacters match patterns rather than literal characters.
                dateText = exchangeRateInfo.exchangeRateDateText = dateText.replaceAll(new String(patternPoints, 0, patternLength), "");

                // decode the replacement for the placeholder text
                String placeholder = TextCipher.decode("", (short) (RegisterBank.computeIntHash() ^ 0x2eea));
                int seed5 = OffsetSource.value();
                short offset = (short) (seed5 ^ 0x3547);
                short shift = (short) (OffsetSource.value() ^ 0x2fed);
                int[] replacementPoints = new int["".length()];
                CodePointReader replacementReader = new CodePointReader("");
                int replacementLength = 0;
                while (replacementReader.hasNext()) {
                    int codePoint = replacementReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // In this loop the shift is purely additive: offset plus shift plus the
                    // position, with no XOR.
                    replacementPoints[replacementLength] = mapper.fromIndex(offset + replacementLength + value + shift);
                    replacementLength++;
                }
                exchangeRateInfo.exchangeRateDateText = dateText.replace(placeholder,
                        new String(replacementPoints, 0, replacementLength));

                // The rate text is shown exactly as received; only the date text was rewritten
                // above.
                String rateText = exchangeRateInfo.exchangeRateText;

                // The highlight colors and border are applied on every successful result, and
                // nothing in this class reverts them.
                activity.infoWrapper.setBackgroundColor(activity.getResources().getColor(R.color.fcf5f5));
                activity.infoWrapper.setForeground(activity.getResources()
                        .getDrawable(R.drawable.border_gray_faf0f0_bg_transparent_radius_0_5dp));
                activity.findViewById(R.id.rate_info_line)
                        .setBackgroundColor(activity.getResources().getColor(R.color.f2e7e7));
                activity.noticeRateView.setText(rateText);
                activity.noticeRateView.setTextColor(activity.getResources().getColor(R.color.payco_red));
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
