/*
 * Handles the start and end events of a request made for a PermissionPresenter. It updates that
 * presenter's permissions screen and reports failures to ErrorLogger under the common-terms error
 * type. On start it clears the progress dialog and then branches three ways: a null response shows
 * loading and reports a fixed message, a successful response passes status -1, and any other
 * response shows loading and reports a prefix plus the response body. On end it clears progress,
 * shows an error and reports the body. The log tag and message prefixes are rebuilt at run time
 * from code points.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class CouponRequestCallback extends BaseEventHandler {

    public final PermissionPresenter callback;

    public CouponRequestCallback(PermissionPresenter permissionPresenter) {
        this.callback = permissionPresenter;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        this.callback.permissions.dismissProgressDialog();
        // key and offset are seed-derived values; (s | c) & (~s | ~c) is s XOR c.
        short key = (short) (SeedBeta.get() ^ 0x56f9);
        int seed = SeedBeta.get();
        short offset = (short) ((seed | 0x442c) & (~seed | ~17452));
        // Decodes the embedded log tag.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Starting from key + index, the two carry loops below add the input value and then
            // offset, so each code is value + key + index + offset.
            int sum = (key & index) + (key | index);
            // This loop consumes value while adding it to sum: sum 5 plus value 3 ends at 8, with
            // value left at 0.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int addend = offset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        String tag = new String(codes, 0, index);
        // The tag is decoded before the null check because both failure branches report under it.
        if (apiResponse == null) {
            this.callback.permissions.showLoading();
            int seed1 = SeedAlpha.get();
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS,
                    KeyDecoder.decodeSingle("", (short) ((seed1 | 0xfffffc88) & (~seed1 | ~-888))));
            return;
        }
        if (apiResponse.success) {
            // A successful response passes status -1 to the screen and reports nothing.
            this.callback.permissions.onStatus(-1);
            return;
        }
        this.callback.permissions.showLoading();
        int seed2 = SeedDelta.get();
        short prefixKey = (short) ((seed2 | 0xdcd) & (~seed2 | ~3533));
        int seed3 = SeedDelta.get();
        short prefixOffset = (short) (~22870 & seed3 | ~seed3 & 0x5956);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = prefixKey;
            int addend = prefixIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Here the carry loops give prefixKey + index + value, and prefixOffset is subtracted
            // afterwards.
            prefixCodes[prefixIndex] = mapper.fromValue(sum - prefixOffset);
            int carry = 1;
            while (carry != 0) {
                int next = prefixIndex ^ carry;
                carry = (prefixIndex & carry) << 1;
                prefixIndex = next;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        ErrorLogger.reportSimple(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS, prefix + apiResponse.body);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        // Unlike onEventStart, this path reads apiResponse.body without a null check, so it needs
        // a non-null response.
        this.callback.permissions.dismissProgressDialog();
        this.callback.permissions.showError();
        short key = (short) (SeedAlpha.get() ^ 0xffffa97e);
        int seed = SeedAlpha.get();
        short step = (short) (~-24094 & seed | ~seed & ~0x5e1d);
        // Decodes the embedded message prefix.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[index % KeyTable.values.length];
            // The carry loop doubles key, and adding index * step gives shift, which is XORed with
            // the cycling table key before the value is added.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int scaled = index * step;
            int shift = (doubled & scaled) + (doubled | scaled);
            codes[index] = mapper.fromValue((~shift & tableKey | ~tableKey & shift) + value);
            // (i & 1) + (i | 1) is i + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        String message = prefix + apiResponse.body;
        int seed1 = SeedEta.get();
        ErrorLogger.reportSimple(SingleKeyDecoder.decode("", (short) (~-17595 & seed1 | ~seed1 & ~0x44ba)), NeloThrowableEnum.FINHUB_COMMON_TERMS, message);
    }
}
