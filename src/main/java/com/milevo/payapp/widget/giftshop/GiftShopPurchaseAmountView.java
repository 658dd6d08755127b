/*
 * Lets the user choose how many gift tickets to buy, with a name line and a spinner of allowed
 * counts. setMinimumPurchaseCount and setLimitPurchaseCount fix the range, but only
 * setLimitPurchaseCount fills the adapter, so the minimum must be set first. refreshView sets the
 * name text from a string resource through a reflective call on the context and moves the spinner
 * to selectedCount. It runs on attach and on setSelectedCount, and buildReceiverPerson turns the
 * chosen count into a GiftReceiverPerson.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.R;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import app.AppResources5;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PurchaseAmountListener;
import app.ui.PurchaseAmountSpinnerListener;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GiftShopPurchaseAmountView extends LinearLayout {
	public static final String DECODED_TEXT;
	public View rootView;
	public TextView userNameTextView;
	public Spinner amountSpinner;
	public ArrayAdapter<Integer> amountAdapter;
	/**
	 * Created in the field initializer so it exists when the constructor body registers it with
	 * the spinner.
	 */
	public AdapterView.OnItemSelectedListener itemSelectedListener = new app.ui.PurchaseAmountSpinnerListener(this);
	public PurchaseAmountListener purchaseAmountListener;
	public int selectedCount = 1;
	public int minimumPurchaseCount = 1;
	public int limitPurchaseCount = 0;
	/**
	 * Upper bound used when no limit was set.
	 */
	public static final int defaultMaxCount = 10;

	static {
		// Combines fixed constants bitwise into the key that is XORed with the seed.
		int mixed = ~1704136073 & 0x6803c2e6 | ~1745076966 & 0x65930d89;
		int key = ~-227605107 & mixed | ~mixed & 0xf26f058d;
		DECODED_TEXT = PayloadCodec.decode("", (short) (PcgRandom.seed() ^ key));
	}

	public GiftShopPurchaseAmountView(Context context) {
		this(context, null);
	}

	public GiftShopPurchaseAmountView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftShopPurchaseAmountView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		rootView = inflate(getContext(), AppResources5.layout.gift_shop_purchase_amount_view, this);
		userNameTextView = (TextView) rootView.findViewById(AppResources5.id.user_name_text_view);
		amountSpinner = (Spinner) rootView.findViewById(AppResources5.id.amount_spinner);
		amountSpinner.setOnItemSelectedListener(itemSelectedListener);
		// Starts empty; entries come from setLimitPurchaseCount.
		amountAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.support_simple_spinner_dropdown_item);
		amountSpinner.setAdapter(amountAdapter);

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		refreshView();
	}

	private void refreshView() {
		try {
			if (rootView == null || userNameTextView == null || amountSpinner == null) {
				return;
			}
			// Both branches resolve a class and a one-int method by name and invoke it on the
			// context with gift_shop_gift_me, using the String result as the name text. They
			// differ only in how the names are built.
			if (isInEditMode()) {
				int giftMeResId = AppResources5.string.gift_shop_gift_me;
				short base = (short) (PcgRandom.seed() ^ 0xffff8d44);
				short step = (short) ~(PcgRandom.seed() ^ 0x6fbf);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					codes[index] = strategy.encode(strategy.decode(code) - (base ^ index * step));
					index++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, index));
				int seed = RegisterBank.seed();
				Method method = contextClass.getMethod(Sha256Util.decode("", (short) (seed ^ 0x5294),
						(short) (RegisterBank.seed() ^ 0x4c56)), int.class);
				Object text;
				try {
					method.setAccessible(true);
					text = method.invoke(getContext(), new Object[] { giftMeResId });
				} catch (InvocationTargetException e) {
					// Rethrows the callee's own exception, which the outer catch passes on.
					throw e.getCause();
				}
				userNameTextView.setText((String) text);
			}
			else {
				int giftMeResId = AppResources5.string.gift_shop_gift_me;
				short key = (short) (RandomGenerator.seed() ^ 0xffff9a55);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					codes[index] = strategy.encode((index ^ key) + strategy.decode(code));
					index++;
				}
				Class<?> contextClass = Class.forName(new String(codes, 0, index));
				Method method = contextClass.getMethod(
						PayloadCodec.unscramble("", (short) (MersenneRandom.seed() ^ 0xffffeabf)), int.class);
				Object text;
				try {
					method.setAccessible(true);
					text = method.invoke(getContext(), new Object[] { giftMeResId });
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				userNameTextView.setText((String) text);
			}

			// In the layout editor the first entry is selected. Otherwise the entry equal to
			// selectedCount is selected, and getPosition gives -1 if that count is absent.
			if (isInEditMode()) {
				amountSpinner.setSelection(0);
			}
			else {
				int pos = amountAdapter.getPosition(selectedCount);
				amountSpinner.setSelection(pos);
			}
		} catch (Throwable t) {
			// sneakyThrow lets checked exceptions from the reflective calls leave this method
			// unwrapped.
			throw sneakyThrow(t);
		}
	}
	
	public void setOnPurchaseAmountViewListener(PurchaseAmountListener l)
	{
		this.purchaseAmountListener = l;
	}
	
	public GiftReceiverPerson buildReceiverPerson()
	{
		GiftReceiverPerson person = new GiftReceiverPerson();
		// Only the ticket count is filled in.
		person.mTicketCount = selectedCount;
		
		return person;
	}

	public void setSelectedCount(int count)
	{
		// The new count is selected only if it is one of the adapter's entries.
		selectedCount = count;
		refreshView();
	}
	
	
	public int getMinimumPurchaseCount() {
		return minimumPurchaseCount;
	}

	public void setMinimumPurchaseCount(int minimumPurchaseCount) {
		// Zero or negative becomes 1; the spinner entries are not rebuilt here.
		this.minimumPurchaseCount = minimumPurchaseCount > 0 ? minimumPurchaseCount : 1;
	}

	public void setLimitPurchaseCount(int limitCount) {
		/**
		 * 구매 가능한 수량이 지정이 안되었을 경우에는 10으로 대체
		 */
		this.limitPurchaseCount = limitCount;

		List<Integer> countList = new ArrayList<Integer>();
		// Example: minimum 2 and limit 0 give a maximum of 10 and entries 2 to 10, while limit 5
		// gives 2 to 5. A limit below the minimum, or a negative one, gives no entries.
		int maxPurchaseValue = limitPurchaseCount == 0 ? defaultMaxCount : limitPurchaseCount;

		for (int count = minimumPurchaseCount; count < maxPurchaseValue + 1; count++) {
			countList.add(count);
		}

		if (amountAdapter == null) {
			amountAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.support_simple_spinner_dropdown_item);
		}
		// Replaces all entries, so each call sets the full range anew.
		amountAdapter.clear();
		amountAdapter.addAll(countList);
		amountAdapter.notifyDataSetChanged();
	}

	// Runs the operation selected by id
	public Object dispatch(int id, Object... args) {
		// The remainder of id modulo a seed-derived value picks the case. Cases 1 and 2 return
		// values and all others return null.
		switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				return minimumPurchaseCount;
			case 2:
				return buildReceiverPerson();
			case 3:
				setLimitPurchaseCount((Integer) args[0]);
				break;
			case 4:
				setMinimumPurchaseCount((Integer) args[0]);
				break;
			case 5:
				setOnPurchaseAmountViewListener((PurchaseAmountListener) args[0]);
				break;
			case 6:
				setSelectedCount((Integer) args[0]);
				break;
			case 11:
				refreshView();
				break;
			case 12:
				super.onAttachedToWindow();
				refreshView();
				break;
			default:
				break;
		}
		return null;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets the compiler accept any Throwable, so checked ones pass
		// without wrapping. The RuntimeException return type only lets callers write throw before
		// the call.
		throw (T) thrown;
	}
}
