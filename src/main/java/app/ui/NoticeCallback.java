/*
 * Handles the notice list response for NoticeActivity. onEventStart and onEventEnd both forward
 * the response to route. One case reports the response to ErrorLogger under the NOTICE category.
 * The other parses the body with the ResponseTypeToken84 type and, when notices are present, puts
 * them into the activity's adapter. Each path calls NoticeActivity.isDebuggerAttached, passing
 * false only after the list has been filled.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.notice.NoticeActivity;

import java.util.List;

public class NoticeCallback extends BaseEventHandler {
	public final NoticeActivity activity;

	public NoticeCallback(NoticeActivity noticeActivity) {
		this.activity = noticeActivity;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		Object[] args = new Object[]{response};
		this.route(667151, args);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		Object[] args = new Object[]{response};
		this.route(412422, args);
	}

	private Object route(int id, Object ... listNotice) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				ApiResponse27 result = (ApiResponse27)listNotice[0];
				// The flag is set to true before the report; the logged message appends the whole
				// response to a prefix built at runtime.
				NoticeActivity.isDebuggerAttached(this.activity, true);
				NeloThrowableEnum category = NeloThrowableEnum.NOTICE;
				int seed;
				String message = new StringBuilder(TextCipher.decode("",
						(short)(SeedProviderT.nextValue() ^ 0xffffed1e), (short)(~-11415 & (seed = SeedProviderT.nextValue()) | ~seed & ~0x2c96)))
						.append(result).toString();
				int mask1 = MaskSource.next();
				int mask2 = MaskSource.next();
				ErrorLogger.reportSimple(TagCipher.decode("", (short)(~-22349 & mask1 | ~mask1 & ~0x574c),
						(short)(~-25023 & mask2 | ~mask2 & ~0x61be)), category, message);
				return null;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27)listNotice[0];
				// A failed request or a missing body stops here with the true flag and leaves the
				// adapter untouched.
				if (!response.success || response.body == null) {
					NoticeActivity.isDebuggerAttached(this.activity, true);
					return null;
				}
				ApiResponse3<NoticeResponse> noticeResponse = (ApiResponse3<NoticeResponse>)JsonParser2.fromJson12(response.body, new ResponseTypeToken84(this).getType());
				if (noticeResponse == null || noticeResponse.result == null) {
					NoticeActivity.isDebuggerAttached(this.activity, true);
					return null;
				}
				List<Notice3> notices = ((NoticeResponse)noticeResponse.result).notices;
				// A null or empty list is handled like a failure, so the adapter keeps its
				// previous items.
				if (notices == null || notices.size() <= 0) {
					NoticeActivity.isDebuggerAttached(this.activity, true);
					return null;
				}
				AdapterOwner adapter = this.activity.noticeAdapter;
				// Replacing the adapter's list and then calling notifyDataSetChanged redraws every
				// row; this is the only path that passes false afterwards.
				adapter.items = notices;
				adapter.notifyDataSetChanged();
				NoticeActivity.isDebuggerAttached(this.activity, false);
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
