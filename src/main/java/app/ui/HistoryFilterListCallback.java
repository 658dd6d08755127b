/*
 * Receives the server response for the send-money history list and applies it to a
 * SendMoneyHistoryFragment. One branch marks the empty view as a network error. The other parses
 * the body with Gson and prepends reservation rows built from the stored filter items. It then
 * either replaces or appends the adapter rows according to the fragment's page counter and updates
 * the loading, scroll and empty-state views. Finally it shows or hides the filter container
 * depending on the active filter type. Any failure during parsing or applying ends in an
 * unknown-error state.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.constants.HistoryItemTypeEnum;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.List;

public class HistoryFilterListCallback extends BaseEventHandler {

	public final SendMoneyHistoryFragment fragment;
	/**
	 * Filter items turned into CHECK_TIME_RESERVE rows at the top of the list on each successful
	 * response. May be null or empty.
	 */
	public final List items;

	public HistoryFilterListCallback(SendMoneyHistoryFragment fragment, List items) {
		this.fragment = fragment;
		this.items = items;
	}


	/**
	 * Remainder 1 marks a network error and remainder 2 parses and applies the list. Any other
	 * remainder returns null without touching the fragment.
	 */
	private Object dispatchEvent(int pPkm, Object... aRgS) {
		switch (pPkm % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				ServerResponse response = (ServerResponse) aRgS[0];

				fragment.emptyView.setStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);

				return null;
			}
			case 2: {
				ServerResponse response = (ServerResponse) aRgS[0];

				int logSeed = MersenneRandom.nextInt();
				String logType = ByteUtils2.decodeWithKey(
						"", (short) ((logSeed | 0xffff87de) & (~logSeed | ~-30754)), (short) (MersenneRandom.nextInt() ^ 0xffffc203));

				ApiResponse29 apiResponse = null;

				// When isReady() returns true, the response is dropped before parsing, so no view
				// or adapter state changes.
				if (fragment.isReady()) {
					return null;
				}

				try {
					Gson gson = new GsonBuilder().create();
					// A body that Gson cannot map throws into the catch below. A null or empty
					// body gives a null apiResponse, whose field access also lands in the catch.
					apiResponse = gson.fromJson(response.body, ApiResponse29.class);

					// A nonzero code or a missing result counts as failure. The empty view is
					// hidden, the raw body is reported, and the server's message is shown in a
					// dialog.
					if (apiResponse.code != 0 || apiResponse.result == null) {
						fragment.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
						ErrorLogger.reportSimple(logType
								, NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, response.body);
						DialogHelper6.showWithCancelFlags(fragment.getActivity()
								, apiResponse.message, null, true, false);
						return null;
					}

					SendMoneyHistoryFragment localFragment = fragment;
					final PaymentResult3 result = apiResponse.result;
					final List items = this.items;

					// list is the result's own list, so the inserts below change result.items in
					// place.
					List<ItemData> list = result.items;
					// Filter items are inserted at rising offsets, so they keep their order ahead
					// of the server rows. With two filter items, they take positions 0 and 1.
					if (items != null && items.size() > 0) {
						int offset = 0;
						for (Object o : items) {
							HistoryFilterItem item = (HistoryFilterItem) o;

							ItemData data = new ItemData();

							ItemDetail detail = new ItemDetail();
							detail.type = HistoryItemTypeEnum.CHECK_TIME_RESERVE.name();
							data.type = HistoryItemTypeEnum.CHECK_TIME_RESERVE.name();
							data.item = item;
							data.detail = detail;

							// If the result has no list, add throws NullPointerException and the
							// catch reports an unknown error.
							list.add(offset++, data);
						}
					}

					// Counts only the prepended rows, so the page-size check below can subtract
					// them and look at server rows alone.
					int beforeItemCount = (items != null ? items.size() : 0);

					int tagSeed = RandomGenerator.getSeedInt();
					short tagKey = (short) (~-20139 & tagSeed | ~tagSeed & ~0x4eaa);
					int[] tagCodePoints = new int["".length()];
					StringCursor tagCursor = new StringCursor("");
					int tagLength = 0;
					while (tagCursor.hasNext()) {
						int code = tagCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						tagCodePoints[tagLength] = strategy.transform(strategy.measure(code) - (tagLength ^ tagKey));
						tagLength++;
					}
					int formatSeedA = LifecycleOwner2.nextSeed();
					int formatSeedB = LifecycleOwner2.nextSeed();
					String format = ReflectionHelper.decodeString("",
							(short) ((formatSeedA | 0xffffe02f) & (~formatSeedA | ~-8145)),
							(short) ((formatSeedB | 0xfffffa66) & (~formatSeedB | ~-1434)));
					ErrorLogger.warnf(new String(tagCodePoints, 0, tagLength), format, list.size(), localFragment.page);
					localFragment.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);

					// On later pages, an empty response shows a no-more-data toast and marks
					// everything loaded. Otherwise the rows are appended and the page counter
					// advances.
					if (localFragment.page != 1) {
						if (list.size() == 0) {
							ToastUtil.makeToast(localFragment.getActivity(), R.string.tmoney_gift_no_more_data, Toast.LENGTH_SHORT).show();
							localFragment.historyAdapter.allLoaded = true;
						} else {
							localFragment.historyAdapter.allLoaded = false;
							localFragment.historyAdapter.appendItems(list);
							localFragment.page++;
						}
					} else {
						// On the first page, the adapter's rows are replaced rather than appended.
						localFragment.historyAdapter.setItems(list);

						int size = list.size();
						if (size != 0) {
							// Fewer than 50 server rows marks the last page. For example, 53 rows
							// with 5 prepended gives 48, so loading stops and the scroll-bottom
							// listener is removed. 55 rows with 5 prepended gives 50, which
							// re-attaches the listener and advances the page.
							if (size > 0 && size - beforeItemCount < 50) {
								localFragment.historyAdapter.allLoaded = true;
								localFragment.listView.setScrollBottomListener(null);
								localFragment.listView.scrollOffset = 0;
								localFragment.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
							} else {
								localFragment.historyAdapter.allLoaded = false;
								localFragment.listView.setScrollBottomListener(localFragment.scrollBottomListener);
								localFragment.page++;
							}
						} else {
							int currentTypePos = localFragment.typeSpinner.getSelectedItemPosition();
							int currentPeriodPos = localFragment.periodSpinner.getSelectedItemPosition();
							int currentStatusPos = localFragment.statusSpinner.getSelectedItemPosition();

							int emptySeed = LifecycleOwner2.nextSeed();
							String emptyTag = StringTableDecoder.transformStringWithTable("",
									(short) ((emptySeed | 0xffffb4bc) & (~emptySeed | ~-19268)));
							int baseSeed = RandomSeed.randomInt();
							short base = (short) (~471 & baseSeed | ~baseSeed & 0x1d7);
							int shiftSeed = RandomSeed.randomInt();
							short shift = (short) ((shiftSeed | 0x5d56) & (~shiftSeed | ~23894));
							int[] formatCodePoints = new int["".length()];
							StringCursor formatCursor = new StringCursor("");
							int formatLength = 0;
							while (formatCursor.hasNext()) {
								int code = formatCursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(code);
								formatCodePoints[formatLength] = strategy.transform(base + formatLength + strategy.measure(code) - shift);
								formatLength++;
							}

							ErrorLogger.warnf(emptyTag
									, new String(formatCodePoints, 0, formatLength)
									, currentTypePos, currentPeriodPos, currentStatusPos);
							// With all three spinners at position 0, the plain no-data message is
							// shown. Any other selection shows the message about the filters
							// matching nothing.
							if (currentTypePos == 0 && currentPeriodPos == 0 && currentStatusPos == 0) {
								localFragment.emptyView.showMessage(PaycoApplication.instance.getString(R.string.send_empty_view_nothing_data));
							} else {
								localFragment.emptyView.showMessage(PaycoApplication.instance.getString(R.string.send_empty_view_filter_nothing_data));
							}
						}

					}

					// Runs on every success path, so the adapter redraws whatever setItems or
					// appendItems changed.
					localFragment.historyAdapter.notifyDataSetChanged();

					SendMoneyHistoryFragment targetFragment = localFragment;

					final String type = targetFragment.filter.type;

					// The filter container is shown, and given a ReservationFilterListener, only
					// for the ALL_TRAD and SENDMONEY_SEND_TRAD types. A null type hides it.
					if (!SendMoneyFilterType.ALL_TRAD.name().equals(type) && !SendMoneyFilterType.SENDMONEY_SEND_TRAD.name().equals(type)) {
						targetFragment.filterContainer.setVisibility(View.GONE);
					} else {
						targetFragment.filterContainer.setVisibility(View.VISIBLE);
						targetFragment.historyLoader.setFilterListener(new ReservationFilterListener(targetFragment));
					}
				} catch (Exception e) {
					// Any exception while parsing or applying sets UNKNOWN_ERROR and is logged
					// with its cause under the same failure enum.
					fragment.emptyView.setStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
					ExceptionLogger.logErrorWithCause(logType,
							NeloThrowableEnum.SENDMONEY_HISTORY_FILTER_LIST_FAIL, e);
				}

				break;
			}
		}
		return null;
	}

	@Override
	public void onEventStart(ServerResponse response) {
		// Both event callbacks forward the response with a fixed opcode. The branch that runs
		// depends on the reduction in dispatchEvent.
		dispatchEvent(84911, response);
	}

	@Override
	public void onEventEnd(ServerResponse response) {
		dispatchEvent(339642, response);
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return dispatchEvent(opcode, args);
	}
}
