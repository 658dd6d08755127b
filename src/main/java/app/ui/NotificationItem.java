/*
 * Notification list entry whose payload is a Gson-mapped contents object. It parses itself from
 * JSON, binds the header and footer of a notice row, and chooses the link action for a tap. The
 * overrides route through handle, a switch keyed by the id's remainder, and ids it does not handle
 * fall through to the BaseContents parent's dispatch. Header binding replaces the centre text with
 * a remotely loaded image. Footer binding shows either a selection checkbox or the sender's
 * profile icon, depending on whether the row is in expanded mode.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.alarm.NoticeType;

import java.io.Serializable;

public class NotificationItem extends BaseContents implements Serializable {
	/**
	 * Assigned once in the static block, from keys mixed from three seed sources.
	 */
	public static final String DEFAULT_VALUE;

	/**
	 * Gson fills this from the "contents" JSON key and leaves it null when the key is absent.
	 * Every case below that reads it copes with null.
	 */
	@SerializedName("contents")
	public ContentInfo3 contents;

	public static NotificationItem fromJson(String jsonString) {
		return (NotificationItem) parseJson(921904, jsonString);
	}

	private static Object parseJson(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 24: {
				String jsonString = (String) args[0];
				TextUtils.isEmpty(jsonString);
				// Builds the log tag and detail text. Since (a & b) + (a | b) equals a + b,
				// doubled is 2 × key and shift is 3 × key. Each code point's offset drops by 3 ×
				// key + index; with key 2 and index 1, that is 7. The index then advances by
				// exactly one.
				int seed = SeedProviderT.nextSeed();
				String tag = TagDecoder.decode("", (short) ((seed | 0xfffff46e) & (~seed | ~-2962)));
				int seed2 = RegisterBank.computeIntHash();
				short key = (short) (~3718 & seed2 | ~seed2 & 0xe86);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CodePointMapper mapper = CodePointMapper.of(codePoint);
					int offset = mapper.toOffset(codePoint);
					int doubled = (key & key) + (key | key);
					int shift = (doubled & key) + (doubled | key);
					codePoints[index] = mapper.fromOffset(offset - ((shift & index) + (shift | index)));
					index = (index & 1) + (index | 1);
				}
				String detail = new String(codePoints, 0, index);
				try {
					// The raw JSON is logged through ErrorLogger.warnf before parsing. Any
					// exception from the log call or from Gson is printed, and null is returned
					// instead of being thrown.
					ErrorLogger.warnf(tag, detail, jsonString);
					return (NotificationItem) new GsonBuilder().create().fromJson(jsonString, NotificationItem.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public Object getData() {
		return handle(630769);
	}

	@Override
	public void bindHeader(View convertView, View customLayout, NoticeMessage noticeMessage, ListHolder viewHolder) {
		handle(242601, convertView, customLayout, noticeMessage, viewHolder);
	}

	@Override
	public void bindFooter(View convertView, View customLayout, NoticeMessage messageInfo, ListHolder viewHolder) {
		handle(97044, convertView, customLayout, messageInfo, viewHolder);
	}

	@Override
	public LinkAction getLinkInfo(final NoticeMessage messageInfo) {
		return (LinkAction) handle(169827, messageInfo);
	}

	public ContentInfo3 getContents() {
		return (ContentInfo3) handle(24278);
	}

	static {
		// Each short key is a XOR, since (~a & b) | (~b & a) equals a ^ b. The first key is a
		// RegisterBank hash XOR key1, and the second is a RegisterBank hash XOR key2. key1 and
		// key2 are in turn seeds XORed with fixed masks.
		int i = SecureSeed.randomInt();
		int mask = ~-2142762483 & 0x2ddd6d95 | ~769486229 & 0x80480a0d;
		int key1 = ~mask & i | ~i & mask;
		int i2 = SeedProviderT.nextSeed();
		int mask2 = (0x10ab2e66 | 0xf86f8e7) & (~279653990 | ~260503783);
		int key2 = (i2 | mask2) & (~i2 | ~mask2);
		int i3 = RegisterBank.computeIntHash();
		int i4 = RegisterBank.computeIntHash();
		DEFAULT_VALUE = StringDecoder2.decodeWithKeyB("", (short) (~key1 & i3 | ~i3 & key1),
				(short) ((i4 | key2) & (~i4 | ~key2)));
	}

	private Object handle(int i, Object... args) {
		int index = i % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			// Starts from a LinkAction for this item. It keeps that action, with only its linkType
			// changed, when the message is NEW_NEWS and contents has a Coupon, Event or Notice
			// link type. An unknown type, missing contents or any other link type replaces the
			// action with the parent's getLinkInfo result.
			case 7: {
				NoticeMessage info = (NoticeMessage) args[0];
				LinkAction action = new LinkAction(info, this);

				/** 메시지 타입 중, 신규, 새로운 */
				NoticeType type = NoticeType.getNoticeType(info.type);
				if (type != null) {
					switch (type) {
						case NEW_NEWS:
							ContentInfo3 content = contents;
							if (content != null) {
								switch (content.getLinkType()) {
									case Coupon:
										action.linkType = LinkAction.LinkType.COUPON_DOWN;
										break;
									case Event:
										action.linkType = LinkAction.LinkType.EVENT_DETAIL;
										break;
									case Notice:
										action.linkType = LinkAction.LinkType.NOTICE;
										break;
									default:
										action = super.getLinkInfo(info);
										break;
								}
							} else {
								action = super.getLinkInfo(info);
							}
							break;
						default:
							action = super.getLinkInfo(info);
							break;
					}
				} else {
					action = super.getLinkInfo(info);
				}

				return action;
			}
			// Both ids return the same contents field.
			case 9:
				return contents;
			case 18:
				return contents;
			// The parent binds the row first. When contents exist, this case hides the centre
			// text, centre image and bottom text. The frame and image are shown again only for a
			// non-empty imageUrl, and BitmapLoadCallback2 receives the image, frame and holder for
			// the load result.
			case 1: {
				View convertView = (View) args[0];
				View customLayout = (View) args[1];
				NoticeMessage messageInfo = (NoticeMessage) args[2];
				ListHolder viewHolder = (ListHolder) args[3];
				super.bindHeader(convertView, customLayout, messageInfo, viewHolder);

				final ContentInfo3 contentInfo = contents;
				View imgFrame = customLayout.findViewById(R.id.frame_center_center);
				if (contentInfo != null) {
					TextView txtCenterText = imgFrame.findViewById(R.id.txt_center_center);
					if (txtCenterText != null) {
						txtCenterText.setVisibility(View.GONE);
					}
					ImageView image = imgFrame.findViewById(R.id.img_center_center);
					image.setVisibility(View.GONE);
					final String imgUrl = contentInfo.imageUrl;
					if (!TextUtils.isEmpty(imgUrl)) {
						imgFrame.setVisibility(View.VISIBLE);
						image.setVisibility(View.VISIBLE);
						ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, image, imgUrl, new BitmapLoadCallback2(this, image, imgFrame, viewHolder));
					}

					TextView txtCenterBottom = customLayout.findViewById(R.id.txt_center_bottom);
					if (txtCenterBottom != null) {
						txtCenterBottom.setVisibility(View.GONE);
					}
				}

				return null;
			}
			// Reads only the first, third and fourth arguments. The checkbox and profile frame
			// both start INVISIBLE, so a reused convertView keeps neither from its last binding.
			// Expanded mode then shows only the checkbox. Otherwise the profile frame shows the
			// sender's image, or the bundled default icon when senderBiUrl is empty.
			case 4: {
				View convertView = (View) args[0];
				NoticeMessage messageInfo = (NoticeMessage) args[2];
				ListHolder viewHolder = (ListHolder) args[3];
				convertView.findViewById(R.id.frame_left_area).setVisibility(View.VISIBLE);
				CheckBox chkSelect = convertView.findViewById(R.id.chk_select);
				View frameProfile = convertView.findViewById(R.id.frame_profile);
				ImageView imgProfile = convertView.findViewById(R.id.img_profile);
				chkSelect.setVisibility(View.INVISIBLE);
				frameProfile.setVisibility(View.INVISIBLE);
				if (viewHolder.expanded) {
					chkSelect.setVisibility(View.VISIBLE);
				} else {
					frameProfile.setVisibility(View.VISIBLE);
					if (!TextUtils.isEmpty(messageInfo.senderBiUrl)) {
						ImageLoader2.getInstance().loadWithAppContext(imgProfile, messageInfo.senderBiUrl);// 아이콘 로드
					} else {
						imgProfile.setImageResource(R.drawable.noti_profile_payco);
					}
				}

				return null;
			}
			default:
				// The parent receives the remainder, not the original id.
				return super.dispatch(index, args);
		}
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}
}
