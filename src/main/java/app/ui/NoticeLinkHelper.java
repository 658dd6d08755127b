/*
 * Turns a notice message into the content object that tells the app where the notice leads, and
 * formats notice text for display. Every public method forwards to the static dispatch, which
 * picks a case from the remainder of a fixed opcode under a divisor computed at call time. The
 * destination case parses the notice's JSON payload with a parser chosen by notice type. The
 * sender-name case tidies names for some notice types and may reformat a digit-only name as a
 * phone number. The two text setters put HTML or a reformatted value into a TextView.
 */
package app.ui;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.milevo.payapp.menu.alarm.NoticeType;

// notice type에 따라 link info를 다르게 세팅해주는 역할을 합니다.
/**
 * notice type에 따라 link info를 다르게 세팅해주는 역할을 합니다.
 */
public class NoticeLinkHelper {

    /**
     * notice type에 따라 Contents 생성해서 전달 함.
     */
    public static BaseContents getNoticeDestination(NoticeMessage noticeData) {
        // The result is cast to BaseContents, so the chosen case must return that type or null, or
        // a ClassCastException is thrown.
        return (BaseContents) dispatch(254733, noticeData);
    }

    /**
     * 알림의 발신자 이름을 표시용으로 가공해서 전달 함.
     */
    public static String getNoticeUrl(NoticeMessage noticeData) {
        return (String) dispatch(388165, noticeData);
    }

    public static void setHtmlText(TextView view, String text) {
        dispatch(351777, view, text);
    }

    /**
     * Computed once during class initialization, so the seed sources it calls run when the class
     * is first loaded.
     */
    public static final String DEFAULT_VALUE = ApkCertLoader.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ (0x16d9621c ^ 0x27b3e322) ^ MersenneRandom.nextInt()), (short) ((0x6edd85e2 ^ 0x912210d8) ^ MersenneRandom.nextInt()));

    public static void setMaskedText(TextView view, String text) {
        dispatch(764198, view, text);
    }

    public static boolean isDigitsOnly(String text) {
        // The Boolean unboxing throws NullPointerException if the chosen case returns null, which
        // the default case does.
        return (Boolean) dispatch(303256, text);
    }

    public static String cleanText(String text) {
        return (String) dispatch(1103834, text);
    }
    /**
     * Picks a case by the opcode's remainder under a divisor built from a constant and a
     * MersenneRandom value. Remainders with no case return null. The nested calls to isDigitsOnly
     * and cleanText enter this method again.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
				NoticeMessage notice = (NoticeMessage) args[0];
				// A null type skips the switch and this case returns null. A type with no branch
				// returns null as well. The notice itself must be non-null.
				NoticeType type = NoticeType.getNoticeType(notice.type);
				if (type != null) {
					switch (type) {
						case ORDER:
						case PAY:
						case ORDER_OCB:
							// Several notice types share one parser. Each branch passes the raw
							// noticeMessage string and returns that parser's result directly.
							return PaymentSummaryItem.fromJson2(notice.noticeMessage);
						case PAYCO_TALK:
							return ContentsResponse3.parseContents(notice.noticeMessage);
						case EVENT_COUPON:
						case CUPN_USE:
						case CUPN_CANCEL:
						case CUPN_USE_COMPLETE:
							return CouponLinkHelper.parseJson(notice.noticeMessage);
						case PRMT_STAMP_STORE:
							return NoticeItem2.parse(notice.noticeMessage);
						case WEBVIEW_LINK:
							return ContentsResponse.parse(notice.noticeMessage);
						case TM_GIFT_ARRIVAL:
							return GiftArrivalLinkHelper.parseJson(notice.noticeMessage);
						case CUSTOM_SCHEME:
						case CUSTOM_SCHEME_AD:
							return NoticeBanner.parseNotice(notice.noticeMessage);
						case SENDMONEY_RECEIVE:
						case SENDMONEY_SEND:
							return SendMoneyLinkHelper.parseJson(notice.noticeMessage);
						case MEMBER_LOGIN:
							return ContentsResponse4.fromJson8(notice.noticeMessage);
						case GIFT_SHOP:
							return NoticeEntry.fromJson9(notice.noticeMessage);
						case NEW_NEWS:
							return NotificationItem.fromJson(notice.noticeMessage);
						case PAY_NATIVE_APP:
							return ContentsResponse2.fromJson3(notice.noticeMessage);
					}
				}
       
				return null;
			}
			case 4:
				// A value that is not all digits goes through encryptUrlEncoded. If that returns
				// an empty result, the original input is returned instead.
				String number = (String) args[0];
				if (!isDigitsOnly(number)) {
					String invalidNumber = StringDecryptor.encryptUrlEncoded(number);
					return TextUtils.isEmpty(invalidNumber) ? number : invalidNumber;
				}
       
				return number;
			case 5: {
				NoticeMessage notice = (NoticeMessage) args[0];
				// Unlike the destination case, this case uses type without a null check, so type
				// must be non-null before type.ordinal() is called below.
				NoticeType type = NoticeType.getNoticeType(notice.type);
				String senderName = notice.senderName;

				// Builds the log format one code point at a time, shifting each by the two keys
				// and by its index. The loop runs once for each code point of the source text.
				short offsetKey = (short) (OffsetSeed.value() ^ 0x73ac);
				short shiftKey = (short) (OffsetSeed.value() ^ 0x4292);
				int[] formatCodes = new int["".length()];
				CodePointIterator formatReader = new CodePointIterator("");
				int formatLength = 0;
				while (formatReader.hasNext()) {
					int codePoint = formatReader.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					formatCodes[formatLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (offsetKey + formatLength) - shiftKey);
					formatLength++;
				}
				String logFormat = new String(formatCodes, 0, formatLength);

				// Logs the notice type and the sender name before the name is changed.
				ErrorLogger.warnf(ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0xffffc0ac)), logFormat, type, senderName);
				// ordinal 13~18 알림 유형만 발신자 이름을 가공한다.
				switch (type.ordinal()) {
					// These ordinals follow NoticeType's declaration order, so reordering that
					// enum changes which types get this processing.
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
						if (!TextUtils.isEmpty(senderName)) {
							senderName = cleanText(senderName);
       
							// Only a name that is still all digits after cleanText is reformatted.
							// If the formatter returns an empty string, the cleaned name is kept.
							if (isDigitsOnly(senderName)) {
								String extractedNumber = PhoneFormatter.formatNumber(PhoneFormatter.extractDigits(senderName));
       
								if (!TextUtils.isEmpty(extractedNumber)) {
									senderName = extractedNumber;
								}
							}
						}
       
						break;
				}
       
				return senderName;
			}
			case 6:
				String my = (String) args[0];
				// Null or empty input counts as digits-only and returns true. Otherwise a decoded
				// substring is removed before TextUtils.isDigitsOnly checks the rest.
				return (!TextUtils.isEmpty(my)) ? TextUtils.isDigitsOnly(my.replace(PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x6d06)), "")) : true;
			case 7: {
				TextView textView = (TextView) args[0];
				String message = (String) args[1];
       
				try {
					// A null or empty message clears the view and returns early, so the HTML path
					// only sees non-empty text.
					if (TextUtils.isEmpty(message)) {
						textView.setText("");
						return null;
					}

					short patternKey = (short) (MersenneRandom.nextInt() ^ ~0x1e16);
					int[] patternCodes = new int["".length()];
					CodePointIterator patternReader = new CodePointIterator("");
					int patternLength = 0;
					while (patternReader.hasNext()) {
						int codePoint = patternReader.next();
						CharShifter shifter = CharShifter.forCodePoint(codePoint);
						patternCodes[patternLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (patternKey + patternKey + patternLength));
						patternLength++;
					}
					String decodedPattern = new String(patternCodes, 0, patternLength);

					short replaceKey = (short) (ShiftSeed.value() ^ 0xffff8c95);
					int[] replaceCodes = new int["".length()];
					CodePointIterator replaceReader = new CodePointIterator("");
					int replaceLength = 0;
					while (replaceReader.hasNext()) {
						int codePoint = replaceReader.next();
						CharShifter shifter = CharShifter.forCodePoint(codePoint);
						replaceCodes[replaceLength] = shifter.fromOffset(replaceKey + replaceLength + shifter.toOffset(codePoint));
						replaceLength++;
					}
					String decodedReplace = new String(replaceCodes, 0, replaceLength);

					// replaceAll treats decodedPattern as a regular expression. A malformed
					// pattern throws and is handled by the catch below.
					message = message.replaceAll(decodedPattern, decodedReplace);
       
					// The Spanned result is set with BufferType.SPANNABLE, so its spans can still
					// be changed on the view's text afterwards.
					Spanned spanned = Html.fromHtml(message);
       
					textView.setText(spanned, TextView.BufferType.SPANNABLE);
				} catch (Exception e) {
					e.printStackTrace();
					textView.setText(message);
				}
       
				return null;
			}
			case 8:
				// Does nothing when either argument is null. A length of 0x13 (19 characters)
				// picks one reformat pattern and every other length picks the other, and both use
				// the same second pattern.
				String value = (String) args[1];
				TextView tv = (TextView) args[0];
				if (value != null && tv != null) {
					int length = value.length();
					String secondPattern = ByteUtils2.decodeStringAlt("", (short) (KeyTable.getIntValue() ^ 0x33c7));
       
					if (length == 0x13) {
						tv.setText(StringUtils2.reformat(value, OffsetDecoder.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ ~0x1123), (short) (MersenneRandom.nextInt() ^ 0xffffd915)), secondPattern));
					} else {
						tv.setText(StringUtils2.reformat(value, KeyDecoder.decodeWithKeyA("", (short) (RegisterBank.computeIntHash() ^ 0x1ba6), (short) (RegisterBank.computeIntHash() ^ 0x1ec1)), secondPattern));
					}
				}
       
				return null;
			default:
                return null;
        }
    }
}
