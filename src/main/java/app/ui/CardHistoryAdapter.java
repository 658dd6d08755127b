/*
 * Adapts a list of card payment history entries into rows for a list view, with one padding row
 * added after the last entry and a nested list of cancellation rows under each entry. Each public
 * adapter method passes a fixed id to dispatch, which picks a case by the remainder of that id
 * modulo a value from DispatchSeed and runs that case's logic. Binding shares the height fields
 * across calls: row 0 resets them and later entry rows add to them. The padding row then uses them
 * to size itself to the space left in the parent. The firstLayout and animate flags control a
 * one-time delayed post and the per-row slide-in animation.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CardHistoryAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Set once by the static initializer below and read back through getLabel.
	 */
	public static String label;

	public final SimpleDateFormat dateFormat;
	public final SimpleDateFormat timeFormat;
	public final SimpleDateFormat monthFormat;
	public final SimpleDateFormat dateTimeFormat;

	/**
	 * The caller's list object itself, not a copy, so clear and addItems change the list the
	 * caller passed in.
	 */
	public ArrayList<CardHistoryEntry> items;
	/**
	 * True until the first entry row is bound, and set again by addItems when it adopts a new
	 * list.
	 */
	public boolean firstLayout;
	/**
	 * Height of row 0 as measured when it was last bound; the padding row uses it as the largest
	 * height it may take.
	 */
	public int firstItemHeight;
	/**
	 * Volatile so that a write from another thread is seen by the binding code on the UI thread.
	 */
	public volatile boolean animate;
	/**
	 * Controls whether row 0 shows the menu frame whose button calls back into onClick.
	 */
	public boolean showAllVisible;
	public boolean detailExpanded;
	/**
	 * Running total of bound row heights from row 0 to the current row; the padding row subtracts
	 * it from the parent height.
	 */
	public int heightSum;
	/**
	 * Receives the show-all callback; it may be null, and onClick checks for that.
	 */
	public ShowAllListener listener;

	static {
		label = "";
		// The label is built by ApkCertLoader from a key derived from RandomGenerator's seed.
		label = ApkCertLoader.decodeLabel("", (short) (RandomGenerator.getSeedInt() ^ -4504));
	}

	public CardHistoryAdapter(ArrayList<CardHistoryEntry> list) {
		// Each date pattern is built code point by code point: CharCodec turns each input code
		// point and a key, offset and position into an output code point.
		short dateKey = (short) (SeedProviderT.nextSeed() ^ -3353);
		short dateOffset = (short) (SeedProviderT.nextSeed() ^ -1153);
		int[] dateCodes = new int["".length()];
		CodePointIterator dateIt = new CodePointIterator("");
		int dateLength = 0;
		while (dateIt.hasNext()) {
			int cp = dateIt.next();
			CharCodec codec = CharCodec.of(cp);
			dateCodes[dateLength] = codec.fromCode(dateKey + dateLength + codec.toCode(cp) - dateOffset);
			dateLength++;
		}
		// Used as the parse pattern when reformatting entry and cancel timestamps into the three
		// display formats below.
		this.dateFormat = new SimpleDateFormat(new String(dateCodes, 0, dateLength), Locale.KOREA);

		short timeKey = (short) (PcgRandom.seedInt() ^ -13692);
		int[] timeCodes = new int["".length()];
		CodePointIterator timeIt = new CodePointIterator("");
		int timeLength = 0;
		while (timeIt.hasNext()) {
			int cp = timeIt.next();
			CharCodec codec = CharCodec.of(cp);
			timeCodes[timeLength] = codec.fromCode(codec.toCode(cp) - (timeKey + timeLength));
			timeLength++;
		}
		this.timeFormat = new SimpleDateFormat(new String(timeCodes, 0, timeLength), Locale.KOREA);

		// Used for the per-row time text, with dateFormat as the parse pattern.
		this.monthFormat = new SimpleDateFormat(ApkCertLoader.decodeString("", (short) (SecureSeed.randomInt() ^ 0x6b24)), Locale.KOREA);

		short dateTimeKey = (short) (SeedProviderT.nextSeed() ^ -15011);
		int[] dateTimeCodes = new int["".length()];
		CodePointIterator dateTimeIt = new CodePointIterator("");
		int dateTimeLength = 0;
		while (dateTimeIt.hasNext()) {
			int cp = dateTimeIt.next();
			CharCodec codec = CharCodec.of(cp);
			dateTimeCodes[dateTimeLength] = codec.fromCode(dateTimeKey + dateTimeKey + dateTimeLength + codec.toCode(cp));
			dateTimeLength++;
		}
		// Unlike the three formats above, this one uses the device default locale rather than
		// Locale.KOREA.
		this.dateTimeFormat = new SimpleDateFormat(new String(dateTimeCodes, 0, dateTimeLength));

		// firstLayout and animate are set twice here; either assignment alone gives the same
		// result.
		this.firstLayout = true;
		this.animate = true;
		this.showAllVisible = true;
		this.detailExpanded = false;
		this.heightSum = 0;
		this.firstLayout = true;
		this.animate = true;
		this.items = list;
	}

	public static String getLabel() {
		// Returns label only when the id's remainder selects case 6 in dispatchStatic; any other
		// remainder gives null.
		return (String) dispatchStatic(121306);
	}

	public static Object dispatchStatic(int id, Object... args) {
		// The modulus comes from DispatchSeed at run time, so which case an id reaches depends on
		// that value.
		switch (id % (0x586c8949 ^ DispatchSeed.value())) {
			case 6:
				return label;
			default:
				return null;
		}
	}

	private void bindCancelList(LinearLayout layout, CardHistoryDetail detail) {
		dispatch(181959, layout, detail);
	}

	private void bindGroupView(View view, CardHistoryDetail detail) {
		dispatch(497340, view, detail);
	}

	/**
	 * Central router for all adapter behavior; callers receive the case's result, or null for
	 * unmatched ids.
	 */
	private Object dispatch(int id, Object... args) {
		// Any throwable, including checked exceptions from the reflective call, is rethrown
		// unchanged through rethrow.
		try {
			Object result = null;
			switch (id % (0x586c8949 ^ DispatchSeed.value())) {
				// Empties the held list in place and tells the list view to rebind, so getCount
				// then reports 0.
				case 2: {
					ArrayList<CardHistoryEntry> list = this.items;
					if (list != null) {
						list.clear();
					}
					notifyDataSetChanged();
					break;
				}
				case 3: {
					// Setter cases 3, 4 and 5 return this so calls can be chained on the adapter.
					ShowAllListener showAllListener = (ShowAllListener) args[0];
					result = this;
					this.listener = showAllListener;
					break;
				}
				case 4: {
					boolean visible = (Boolean) args[0];
					result = this;
					this.showAllVisible = visible;
					break;
				}
				case 5: {
					boolean expanded = (Boolean) args[0];
					result = this;
					this.detailExpanded = expanded;
					break;
				}
				case 9: {
					LinearLayout layout = (LinearLayout) args[0];
					CardHistoryDetail detail = (CardHistoryDetail) args[1];
					// Old cancel rows are removed first so that rebinding a recycled layout does
					// not stack duplicates.
					layout.removeAllViews();
					ArrayList<CancelItem> cancelList = detail.cancelTradeList;
					// A null or empty cancel list leaves the layout empty.
					if (cancelList != null && cancelList.size() != 0) {
						LayoutInflater inflater = LayoutInflater.from(layout.getContext());
						float totalRemain = StringFormatter.parseToInt(detail.totalRemainAmount);
						// True only for exactly one cancel with a remaining amount that parses to
						// zero; for example one cancel and a remaining amount of 0 picks the first
						// type text, while two cancels pick the second.
						boolean isPartialCompleteCancel = cancelList.size() == 1 && totalRemain == 0.0F;

						// Each cancel adds one inflated row showing its amount with a prefix and
						// suffix, its type text and its reformatted date and time.
						for (CancelItem cancel : cancelList) {
							View itemView = inflater.inflate(AppResources5.layout.easy_payment_card_history_listitem_cancel, null);
							TextView tvCancelPrice = (TextView) itemView.findViewById(AppResources5.id.txt_cancel_price);
							TextView tvCancelType = (TextView) itemView.findViewById(AppResources5.id.txt_cancel_type);
							TextView tvCancelDatetime = (TextView) itemView.findViewById(AppResources5.id.txt_cancel_datetime);
							String pricePrefix = StringCipher.decodeWithKeys("", (short) (KeyTable.getIntValue() ^ 0x2500), (short) (KeyTable.getIntValue() ^ 0x1323));
							StringBuilder priceBuilder = new StringBuilder(pricePrefix).append(StringFormatter.toDisplayString(cancel.cancelAmt));
							tvCancelPrice.setText(priceBuilder.append(Sha256Util.decodeString("", (short) (RandomGenerator.getSeedInt() ^ -18802),
									(short) (RandomGenerator.getSeedInt() ^ 0xffffb78f))).toString());
							String typeText;
							if (isPartialCompleteCancel) {
								short typeKey = (short) (SeedProviderT.nextSeed() ^ -1731);
								int[] typeCodes = new int["".length()];
								CodePointIterator typeIt = new CodePointIterator("");
								int typeLength = 0;
								while (typeIt.hasNext()) {
									int cp = typeIt.next();
									CharCodec codec = CharCodec.of(cp);
									typeCodes[typeLength] = codec.fromCode((typeKey ^ typeLength) + codec.toCode(cp));
									typeLength++;
								}
								typeText = new String(typeCodes, 0, typeLength);
							} else {
								short typeKey = (short) (KeyTable.getIntValue() ^ 0x56ab);
								int[] typeCodes = new int["".length()];
								CodePointIterator typeIt = new CodePointIterator("");
								int typeLength = 0;
								while (typeIt.hasNext()) {
									int cp = typeIt.next();
									CharCodec codec = CharCodec.of(cp);
									short tableKey = ShortKeyTable.values[typeLength % ShortKeyTable.values.length];
									int shift = typeKey + typeKey + typeLength;
									typeCodes[typeLength] = codec.fromCode((shift ^ tableKey) + codec.toCode(cp));
									typeLength++;
								}
								typeText = new String(typeCodes, 0, typeLength);
							}
							tvCancelType.setText(typeText);
							// The cancel timestamp is parsed with dateFormat and shown in
							// dateTimeFormat.
							tvCancelDatetime.setText(StringFormatter.reformatDate(this.dateFormat, this.dateTimeFormat, cancel.cancelYmdt));
							layout.addView(itemView);
						}
					}
					break;
				}
				case 10: {
					View view = (View) args[0];
					CardHistoryDetail detail = (CardHistoryDetail) args[1];
					// A progress dialog is shown before the request; the DetailCallback, which
					// gets this adapter, the detail and the view, takes over when the fetch
					// returns.
					ProgressDialogs.showProgress(view.getContext(), "", false, 1291845632);
					// The request is keyed by the detail's tradeId.
					PaymentApi.fetchDetail(view.getContext(), new RequestParams3(), detail.tradeId, new DetailCallback(this, detail, view));
					break;
				}
				case 3610: {
					ArrayList<CardHistoryEntry> list = this.items;
					int count;
					// one extra row pads the bottom of the list
					if (list != null && list.size() > 0) {
						count = this.items.size() + 1;
					} else {
						count = 0;
					}
					// Example: 3 entries give a count of 4, so index 3 is the padding row; an
					// empty or null list gives 0 and no padding row.
					result = count;
					break;
				}
				case 4325: {
					int position = (Integer) args[0];
					ArrayList<CardHistoryEntry> list = this.items;
					// Out-of-range positions, including the padding row's index, give null instead
					// of throwing.
					if (list != null && position >= 0 && position < list.size()) {
						result = this.items.get(position);
						break;
					}
					result = null;
					break;
				}
				case 4330:
					// The row id is just the position.
					result = (long) ((Integer) args[0]).intValue();
					break;
				case 6022: {
					int position = (Integer) args[0];
					View view = (View) args[1];
					result = view;
					ViewGroup parent = (ViewGroup) args[2];
					ViewHolderCache h;
					// With no recycled view, a new row is inflated and all its child views are
					// looked up once and kept in a ViewHolderCache tag; a recycled view reuses its
					// tag.
					if (result == null) {
						h = new ViewHolderCache(this, null);
						view = LayoutInflater.from(parent.getContext()).inflate(AppResources5.layout.easy_payment_card_history_listitem, null);
						result = view;
						h.groupDate = view.findViewById(AppResources5.id.group_date);
						h.allListButton = view.findViewById(AppResources5.id.btn_all_list);
						h.dateText = (TextView) view.findViewById(AppResources5.id.txt_date);
						h.itemMenuFrame = view.findViewById(AppResources5.id.frame_item_menu);
						h.storeText = (TextView) view.findViewById(AppResources5.id.txt_store);
						h.timeText = (TextView) view.findViewById(AppResources5.id.txt_time);
						h.itemText = (TextView) view.findViewById(AppResources5.id.txt_item);
						h.priceText = (TextView) view.findViewById(AppResources5.id.txt_price);
						h.currencyText = (TextView) view.findViewById(AppResources5.id.txt_currency);
						h.pgcodeNameText = (TextView) view.findViewById(AppResources5.id.txt_pgcode_name);
						h.paymentStatusText = (TextView) view.findViewById(AppResources5.id.txt_payment_status);
						h.dividerView = view.findViewById(AppResources5.id.vert_divider0);
						h.installmentText = (TextView) view.findViewById(AppResources5.id.txt_installment_mm);
						h.mainCardFrame = view.findViewById(AppResources5.id.frame_main_card);
						h.itemFrame = view.findViewById(AppResources5.id.frame_item);
						h.contentFrame = view.findViewById(AppResources5.id.frame_content);
						h.purchaseConfirmButton = (Button) view.findViewById(AppResources5.id.btn_purchase_confirm);
						h.cancelDividerView = view.findViewById(AppResources5.id.divline_cancel_list);
						h.cancelListLayout = (LinearLayout) view.findViewById(AppResources5.id.frame_cancel_list);
						view.setTag(h);
					} else {
						h = (ViewHolderCache) view.getTag();
					}

					boolean showCancelRow = true;
					// A view not yet laid out reports height 0, so the first pass may record zero
					// heights until rows are rebound.
					if (position == 0) {
						this.firstItemHeight = this.heightSum = view.getHeight();
						if (this.showAllVisible) {
							h.itemMenuFrame.setVisibility(View.VISIBLE);
							h.allListButton.setOnClickListener(this);
						} else {
							h.itemMenuFrame.setVisibility(View.GONE);
						}
					} else if (position != getCount() - 1) {
						this.heightSum += view.getHeight();
						h.itemMenuFrame.setVisibility(View.GONE);
					}

					if (position == getCount() - 1) {
						// stretch item: fills the space left below the entries
						int remaining = parent.getHeight() - this.heightSum - parent.getPaddingTop() - parent.getPaddingBottom()
								- parent.getResources().getDimensionPixelOffset(AppResources5.dimen.easy_pay_card_summary_h);
						ViewGroup.LayoutParams frameParams = h.itemFrame.getLayoutParams();
						if (frameParams != null) {
							int firstHeight = this.firstItemHeight;
							// Example: parent 1000, heightSum 600, paddings 20 and 20, summary
							// height 100 give remaining 260; with firstItemHeight 300 the frame
							// becomes invisible with height 260, while with firstItemHeight 200 it
							// is hidden with height 1.
							if (firstHeight != 0 && remaining > 0 && remaining <= firstHeight) {
								h.itemFrame.setVisibility(View.INVISIBLE);
								frameParams.height = remaining;
								break;
							}
							// A height of 1 rather than 0 keeps the frame from taking any visible
							// space.
							h.itemFrame.setVisibility(View.GONE);
							frameParams.height = 1;
							break;
						}
						// Reached only when the item frame has no layout params; the date header,
						// invisible, then becomes the spacer instead.
						h.groupDate.setVisibility(View.INVISIBLE);
						h.contentFrame.setVisibility(View.GONE);
						ViewGroup.LayoutParams dateParams = h.groupDate.getLayoutParams();
						if (remaining > 0 && remaining <= this.firstItemHeight) {
							if (dateParams != null) {
								dateParams.height = this.firstItemHeight;
							}
						} else if (dateParams != null) {
							dateParams.height = 1;
						}
						h.itemFrame.setVisibility(View.INVISIBLE);
						break;
					}

					// normal
					h.itemFrame.setVisibility(View.VISIBLE);
					// Visibility and heights are reset because a recycled view may have last been
					// used as the padding row.
					h.groupDate.setVisibility(View.VISIBLE);
					h.contentFrame.setVisibility(View.VISIBLE);

					ViewGroup.LayoutParams v1;
					// A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, undoing any fixed
					// height set for the padding row.
					if ((v1 = view.getLayoutParams()) != null) v1.height = -2;
					if ((v1 = h.groupDate.getLayoutParams()) != null) v1.height = -2;

					CardHistoryEntry item = this.items.get(position);
					float f;
					// Entries without an order number are drawn at half opacity across all their
					// text and dividers.
					if (!TextUtils.isEmpty(item.orderNo)) f = 1.0f;
					else f = 0.5f;

					h.storeText.setAlpha(f);
					h.timeText.setAlpha(f);
					h.itemText.setAlpha(f);
					h.priceText.setAlpha(f);
					h.currencyText.setAlpha(f);
					h.pgcodeNameText.setAlpha(f);
					h.paymentStatusText.setAlpha(f);
					h.dividerView.setAlpha(f);
					h.installmentText.setAlpha(f);
					h.cancelDividerView.setAlpha(f);
					h.cancelListLayout.setAlpha(f);

					// the resources are fetched through a reflective call on the context
					Context context = view.getContext();
					// The class and method names are built at run time; the method is looked up
					// with no parameters and its result is cast to Resources.
					Class<?> contextClass = Class.forName(StringCipher.decode("", (short) (KeyTable.getIntValue() ^ 0x2f93)));
					Class[] parameterTypes = new Class[0];
					Object[] arguments = new Object[0];
					short nameKey = (short) (SecureSeed.randomInt() ^ 0x6a2e);
					int[] nameCodes = new int["".length()];
					CodePointIterator nameIt = new CodePointIterator("");
					int nameLength = 0;
					while (nameIt.hasNext()) {
						int cp = nameIt.next();
						CharCodec codec = CharCodec.of(cp);
						nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(cp));
						nameLength++;
					}
					Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
					Object invoked;
					try {
						method.setAccessible(true);
						invoked = method.invoke(context, arguments);
					} catch (InvocationTargetException ite) {
						// The wrapped cause is thrown instead of the reflection wrapper, so
						// callers see the method's own exception.
						throw ite.getCause();
					}
					Resources resources = (Resources) invoked;

					// t is the group header text, upper-cased; d1 is the row's time text in
					// monthFormat.
					String t = StringFormatter.reformatDate(this.dateFormat, this.timeFormat, item.tradeDateTime).toUpperCase();
					String d1 = StringFormatter.reformatDate(this.dateFormat, this.monthFormat, item.tradeDateTime);

					// date visibility
					boolean b = (position == 0) || !StringFormatter.reformatDate(this.dateFormat, this.timeFormat, this.items.get(position - 1).tradeDateTime).equalsIgnoreCase(t);
					// The header shows only on row 0 or when the previous entry's header text
					// differs, ignoring case; for example two entries with the same header text
					// show it only above the first, and the position check keeps row 0 from
					// reading index -1.
					if (b) {
						h.dateText.setText(t);
						h.groupDate.setVisibility(View.VISIBLE);
					} else {
						h.groupDate.setVisibility(View.GONE);
					}

					// The payment source line joins bankName, a built separator, accountNumber and
					// a built suffix.
					StringBuilder nameBuilder = new StringBuilder().append(item.bankName);
					short separatorKey = (short) (SecureSeed.randomInt() ^ 0x5a2d);
					int[] separatorCodes = new int["".length()];
					CodePointIterator separatorIt = new CodePointIterator("");
					int separatorLength = 0;
					while (separatorIt.hasNext()) {
						int cp = separatorIt.next();
						CharCodec codec = CharCodec.of(cp);
						separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorKey + separatorLength + codec.toCode(cp));
						separatorLength++;
					}
					nameBuilder.append(new String(separatorCodes, 0, separatorLength)).append(item.accountNumber);
					short suffixKey = (short) (SeedProvider3.computeIntHash() ^ 0x19bb);
					short suffixOffset = (short) (SeedProvider3.computeIntHash() ^ 0x4ee4);
					int[] suffixCodes = new int["".length()];
					CodePointIterator suffixIt = new CodePointIterator("");
					int suffixLength = 0;
					while (suffixIt.hasNext()) {
						int cp = suffixIt.next();
						CharCodec codec = CharCodec.of(cp);
						suffixCodes[suffixLength] = codec.fromCode(codec.toCode(cp) - (suffixKey + suffixLength) + suffixOffset);
						suffixLength++;
					}
					h.pgcodeNameText.setText(nameBuilder.append(new String(suffixCodes, 0, suffixLength)).toString());
					h.priceText.setTextColor(resources.getColor(AppResources5.color.f_18_C1));
					h.currencyText.setTextColor(resources.getColor(AppResources5.color.f_18_C1));
					h.paymentStatusText.setTextColor(resources.getColor(AppResources5.color.f_18_C1));

					short logKey = (short) (SecureSeed.randomInt() ^ 0x7ef0);
					// Writes the entry's detailInfo through DebugLog under a built tag.
					DebugLog.print(item.detailInfo, StringDecoder.decodePair("", logKey, (short) (SecureSeed.randomInt() ^ 0x7f45)));

					String statusCode = item.paymentStatusCode;
					// The cancel row stays shown when a cancel time is present; otherwise it is
					// shown only if the status code equals one of three built codes, checked in
					// order.
					if (TextUtils.isEmpty(item.cancelDateTime)) {
						short firstKey = (short) (SeedProviderT.nextSeed() ^ 0xffffb344);
						short firstStep = (short) (SeedProviderT.nextSeed() ^ 0xffffa48c);
						int[] firstCodes = new int["".length()];
						CodePointIterator firstIt = new CodePointIterator("");
						int firstLength = 0;
						while (firstIt.hasNext()) {
							int cp = firstIt.next();
							CharCodec codec = CharCodec.of(cp);
							short tableKey = ShortKeyTable.values[firstLength % ShortKeyTable.values.length];
							int shift = firstLength * firstStep + firstKey;
							firstCodes[firstLength] = codec.fromCode(codec.toCode(cp) - (tableKey ^ shift));
							firstLength++;
						}
						if (!new String(firstCodes, 0, firstLength).equals(statusCode)) {
							short secondKey = (short) (PcgRandom.seedInt() ^ 0xffffe449);
							if (!ByteUtils.decodeString("", secondKey, (short) (PcgRandom.seedInt() ^ 0xffffa32b)).equals(statusCode)) {
								short thirdKey = (short) (SeedProvider3.computeIntHash() ^ 0x34a6);
								int[] thirdCodes = new int["".length()];
								CodePointIterator thirdIt = new CodePointIterator("");
								int thirdLength = 0;
								while (thirdIt.hasNext()) {
									int cp = thirdIt.next();
									CharCodec codec = CharCodec.of(cp);
									thirdCodes[thirdLength] = codec.fromCode(codec.toCode(cp) - (thirdKey ^ thirdLength));
									thirdLength++;
								}
								if (!new String(thirdCodes, 0, thirdLength).equals(statusCode)) {
									showCancelRow = false;
								}
							}
						}
					}

					// Rows with a cancel row show the entry's own statusName; others take their
					// status text from StatusLabels.
					String paymentStatusName = showCancelRow ? item.statusName : StatusLabels.resolveStatus(view.getContext(), item);

					h.paymentStatusText.setText(paymentStatusName);
					h.storeText.setText(item.sellerName);
					h.timeText.setText(d1);
					h.itemText.setText(item.title);
					TextView priceView = h.priceText;
					String amount = StringFormatter.toDisplayString(item.totalPaymentAmount);
					short removeKey = (short) (SeedProvider3.computeIntHash() ^ 0x19c0);
					short removeOffset = (short) (SeedProvider3.computeIntHash() ^ 0x3d63);
					int[] removeCodes = new int["".length()];
					CodePointIterator removeIt = new CodePointIterator("");
					int removeLength = 0;
					while (removeIt.hasNext()) {
						int cp = removeIt.next();
						CharCodec codec = CharCodec.of(cp);
						removeCodes[removeLength] = codec.fromCode(removeKey + removeLength + codec.toCode(cp) + removeOffset);
						removeLength++;
					}
					// A built substring is removed from the formatted total before it is
					// displayed.
					priceView.setText(amount.replace(new String(removeCodes, 0, removeLength), ""));
					h.currencyText.setText(resources.getString(AppResources5.string.currency_label));

					// Unlike the cancel list case, this draws a single cancel row from the entry's
					// own total and cancel time.
					if (showCancelRow) {
						// draw cancel list
						h.cancelDividerView.setVisibility(View.VISIBLE);
						h.cancelListLayout.setVisibility(View.VISIBLE);
						LinearLayout cc = h.cancelListLayout;
						// Removing old children first keeps a recycled row from keeping a cancel
						// row from an earlier entry.
						cc.removeAllViews();
						View cancelView = LayoutInflater.from(cc.getContext()).inflate(AppResources5.layout.easy_payment_card_history_listitem_cancel, null);
						TextView cv = (TextView) cancelView.findViewById(AppResources5.id.txt_cancel_price);
						TextView typeView = (TextView) cancelView.findViewById(AppResources5.id.txt_cancel_type);
						TextView dt1 = (TextView) cancelView.findViewById(AppResources5.id.txt_cancel_datetime);
						short prefixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffb8af);
						int[] prefixCodes = new int["".length()];
						CodePointIterator prefixIt = new CodePointIterator("");
						int prefixLength = 0;
						while (prefixIt.hasNext()) {
							int cp = prefixIt.next();
							CharCodec codec = CharCodec.of(cp);
							prefixCodes[prefixLength] = codec.fromCode(codec.toCode(cp)
									- (ShortKeyTable.values[prefixLength % ShortKeyTable.values.length] ^ (prefixKey + prefixLength)));
							prefixLength++;
						}
						StringBuilder b4 = new StringBuilder(new String(prefixCodes, 0, prefixLength))
								.append(StringFormatter.toDisplayString(item.totalPaymentAmount));
						short priceSuffixKey = (short) (KeyTable.getIntValue() ^ 0x133e);
						cv.setText(b4.append(StringDecoder.decodeWithKey("", priceSuffixKey, (short) (KeyTable.getIntValue() ^ 0x3108))).toString());
						typeView.setText(StringUnmasker.decode("", (short) (SecureSeed.randomInt() ^ 0xec8)));
						// Same parse and display formats as the detail cancel list.
						dt1.setText(StringFormatter.reformatDate(this.dateFormat, this.dateTimeFormat, item.cancelDateTime));
						cc.addView(cancelView);
						// Measuring with unspecified width and height specs updates the row's
						// measured size after the cancel row is added.
						view.measure(0, 0);
					} else {
						h.cancelDividerView.setVisibility(View.GONE);
						h.cancelListLayout.setVisibility(View.GONE);
					}

					// first layout animation kick
					if (this.firstLayout) {
						// Cleared before posting, so the delayed RefreshRunnable2 is posted only
						// once per list until addItems adopts a new list.
						this.firstLayout = false;
						view.postDelayed(new RefreshRunnable2(this), 100L);
					}
					if (this.animate) {
						Animation anim = AnimationUtils.loadAnimation(parent.getContext(), AppResources5.anim.list_up_from_bottom);
						// Rows are staggered 30 ms each; for example position 4 starts its
						// animation 120 ms after binding.
						anim.setStartOffset(position * 30);
						view.startAnimation(anim);
					}
					break;
				}
				case 7872: {
					// A click with no listener set does nothing.
					ShowAllListener showAllListener = this.listener;
					if (showAllListener != null) {
						showAllListener.onShowAllList();
					}
					break;
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable thrown) {
			// rethrow never returns; the throw here is written only so the compiler accepts that
			// this path ends.
			throw rethrow(thrown);
		}
	}

	/**
	 * Stores the expanded flag and returns this adapter for chaining.
	 */
	public CardHistoryAdapter setDetailExpanded(boolean expanded) {
		return (CardHistoryAdapter) dispatch(788455, expanded);
	}

	/**
	 * Empties the list in place and rebinds; see the list clearing case.
	 */
	public void clear() {
		dispatch(121302);
	}

	public CardHistoryAdapter setListener(ShowAllListener showAllListener) {
		return (CardHistoryAdapter) dispatch(1055313, showAllListener);
	}

	@Override
	public int getCount() {
		// Unboxes the routed result, so the id must reach the count case.
		return (Integer) dispatch(961880);
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry or null for positions outside the list.
		return dispatch(865555, position);
	}

	@Override
	public long getItemId(int position) {
		return (Long) dispatch(829170, position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Binds or creates a row; see the row binding case for the padding row and height rules.
		return (View) dispatch(1012812, position, convertView, parent);
	}

	@Override
	public void onClick(View view) {
		// Clicks come from the show-all button, which is wired to this adapter only on row 0 while
		// showAllVisible is true.
		dispatch(517332, view);
	}

	/**
	 * Only affects row 0's menu frame on its next bind.
	 */
	public CardHistoryAdapter setShowAllVisible(boolean visible) {
		return (CardHistoryAdapter) dispatch(266864, visible);
	}

	public void addItems(ArrayList<CardHistoryEntry> list) {
		// An existing list is extended in place; a null list is replaced by the one given and the
		// first-layout and animation flags are turned back on.
		if (this.items != null)
			this.items.addAll(list);
		else {
			this.firstLayout = true;
			this.animate = true;
			this.items = list;
		}
		notifyDataSetChanged();
	}

	public Object call(int id, Object... args) {
		// Exposes the router so code outside the class can reach any case by id.
		return dispatch(id, args);
	}

	/**
	 * Generic cast lets a checked throwable escape without being declared, because T is taken as
	 * an unchecked type at the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
