/*
 * Builds a spinner of payment categories. Each top-level Category2 becomes a CategoryInfo4 entry,
 * and for any category whose code equals a decoded value, its sub categories follow it in the same
 * flat items list. When a payment sequence is given, the sub entry that carries it becomes the
 * initial selection. The two-argument setData forwards to the three-argument form, which logs
 * through ErrorLogger, fills items, wraps them in an AccountSpinnerAdapter and sets the selection
 * before attaching a PaymentMethodSelectListener.
 */
package com.milevo.payapp.menu.sendmoney.history;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.AccountSpinnerAdapter;
import app.AppResources5;
import app.ui.Category2;
import app.ui.CategoryInfo4;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.PaymentMethodSelectListener;
import app.ui.ResultDispatcher;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentMethodSpinner extends AppCompatSpinner {

    /**
     * Shared by every setData call and only ever appended to, so a second call keeps the first
     * call's entries ahead of the new ones.
     */
    public List<CategoryInfo4> items = new ArrayList<>();

    public PaymentMethodSpinner(Context context) {
        super(context);
    }

	public PaymentMethodSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public PaymentMethodSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public void setData(List<Category2> list, ResultDispatcher resultListener) {
        // Passing null skips the preselection, since TextUtils.isEmpty is true for null.
        setData(list, null, resultListener);
    }

    public void setData(List<Category2> list, String selectPgEasySeq, ResultDispatcher resultListener) {

		if (list == null || list.size() == 0) {
			throw new IllegalArgumentException();
		}

		int seed = SeedProviderK.value();
		int seed1 = SeedProviderK.value();
		// Both shorts are a seed XOR a constant, the second written as ~a & b | ~b & a.
		String logMessage = StringDecoderJ.decode("", (short) ((seed | 0x497e) & (~seed | ~18814)),
				(short) (~8608 & seed1 | ~seed1 & 0x21a0));
		Object[] logArgs = {selectPgEasySeq};
		short shift = (short) (SeedProvider3.value() ^ 0x34f2);
		int[] codes = new int["".length()];
		CodePointIterator codeIterator = new CodePointIterator("");
		int length = 0;
		while (codeIterator.hasNext()) {
			int codePoint = codeIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each code point moves back by shift plus its position, and the result is the tag for
			// every log call below.
			codes[length] = codec.fromValue(codec.toValue(codePoint) - (shift + length));
			length++;
		}
		String logTag = new String(codes, 0, length);
		ErrorLogger.debug(logTag, logMessage, logArgs);
        // index counts entries added in this call. After each add it is that entry's 1-based
        // position, provided items started empty.
        int index = 0;
        int selectedIndex = -1;
        for (Category2 categoryInfo : list) {
            CategoryInfo4 info = new CategoryInfo4();
            info.categoryCode = categoryInfo.categoryCode;
            info.categoryName = categoryInfo.categoryName;

            items.add(info);
            index++;

            // Only categories whose code equals this decoded value have their sub categories
            // inserted right after them.
            if (StringDecoderU.unmask("", (short) (SeedProviderQ.value() ^ 0xfffff1b9)).equals(categoryInfo.categoryCode)) {
                List<CategoryInfo4> subCategories = categoryInfo.subCategoryList;
                if (subCategories != null && subCategories.size() > 0) {
                    Iterator<CategoryInfo4> iterator = subCategories.iterator();
                    while (iterator.hasNext()){
                        Object[] itemLogArgs = new Object[2];
                        CategoryInfo4 subCategoryInfo = iterator.next();
                        info = new CategoryInfo4();
                        info.categoryCode = subCategoryInfo.categoryCode;
                        info.categoryName = subCategoryInfo.categoryName;
                        info.categorySubName = subCategoryInfo.categorySubName;
                        info.easyPaymentPgSeq = subCategoryInfo.easyPaymentPgSeq;
                        items.add(info);
                        index++;
                        itemLogArgs[0] = subCategoryInfo.easyPaymentPgSeq;
                        itemLogArgs[1] = index;
                        int seed2 = SeedProvider2.value();
                        // itemShift is seed2 XOR a constant, by the same identity.
                        short itemShift = (short) ((seed2 | 0xffffd33d) & (~seed2 | ~-11459));
                        int[] itemCodes = new int["".length()];
                        CodePointIterator itemIterator = new CodePointIterator("");
                        int itemLength = 0;
                        while (itemIterator.hasNext()) {
                            int codePoint = itemIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // The inner loop adds value to sum through XOR and shifted carries,
                            // giving value + 2*itemShift + position; with itemShift 3 at position
                            // 1, value 10 becomes 17.
                            int sum = itemShift + itemShift + itemLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            itemCodes[itemLength] = codec.fromValue(sum);
                            itemLength = (itemLength & 1) + (itemLength | 1);
                        }
                        ErrorLogger.debug(logTag, new String(itemCodes, 0, itemLength), itemLogArgs);

                        //selectPgEasySeq가 null가 아닐 때 선택된 pg가 무엇인지 표시해줌
                        if(TextUtils.isEmpty(selectPgEasySeq) == false){
                            // Long.valueOf throws NumberFormatException on text that is not a
                            // decimal long, and the text is parsed again for every sub entry.
                            long pgId = Long.valueOf(selectPgEasySeq);
                            if(pgId == subCategoryInfo.easyPaymentPgSeq){
                                // A later match overwrites an earlier one, so the last matching
                                // sub entry wins.
                                selectedIndex = index;
                            }
                        }
                    }
                }
            }
        }

        this.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0f));
        // The dropdown width is the result of DensityUtil.roundPx applied to 225.
        this.setDropDownWidth(DensityUtil.roundPx(225f));

        AccountSpinnerAdapter adapter = new AccountSpinnerAdapter(this.getContext(), AppResources5.layout.activity_tmoney_all_history_type_spinner_item, items);

        setAdapter(adapter);

        if(selectedIndex != -1){
            // index was 1-based, so subtracting one gives the adapter position. For example,
            // entries A, the expanded category and then its first sub item give index 3 and
            // selection 2.
            super.setSelection(selectedIndex - 1);
        }
        // Attached after the selection is set, with this spinner, the adapter and the caller's
        // dispatcher.
        setOnItemSelectedListener(new PaymentMethodSelectListener(this, adapter, resultListener));
    }

    public Object dispatchCall(int dispatchKey, Object ... argValues) {
        return null;
    }

    public static final String decodedText;

	public static final String decodedValue;

	static {
		int seed = SeedProvider.value();
		int mask = ~-523106830 & seed | ~seed & 0xe0d205f2;
		// base is a SeedProvider value XOR the XOR of two constants.
		short base = (short) (SeedProvider.value() ^ (0x6301227a ^ 0x9cfebfca));
		int seed1 = SeedProvider.value();
		// shift is seed1 XOR mask, and mask is the first seed XOR a constant.
		short shift = (short) (~mask & seed1 | ~seed1 & mask);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// The two carry loops add the position and then the value onto base, so each output is
			// value + base + position + shift.
			int sum = base;
			int carry = index;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes[index] = codec.fromValue(sum + shift);
			index = (index & 1) + (index | 1);
		}
		decodedText = new String(codes, 0, index);
		int seed2 = SeedProviderQ.value();
		short base2 = (short) (SeedProviderK.value() ^ (~1226615877 & seed2 | ~seed2 & 0x491cac45));
		int[] codes2 = new int["".length()];
		CodePointIterator iterator2 = new CodePointIterator("");
		int index2 = 0;
		while (iterator2.hasNext()) {
			int codePoint = iterator2.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// Entries of KeyTable.values are reused cyclically by position.
			short tableKey = KeyTable.values[index2 % KeyTable.values.length];
			int offset = base2 + index2;
			// Subtracts tableKey XOR (base2 + position) from each code point.
			codes2[index2] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
			index2++;
		}
		decodedValue = new String(codes2, 0, index2);
	}
}
