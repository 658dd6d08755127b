/*
 * Opens a screen from a scheme link, based on two query parameters in its URL. The three static
 * keys are decoded once, when the class loads. intercept passes the activity, URL and bundle to
 * the dispatcher. The link branch logs the URL and bundle as a warning, then reads the two
 * parameters. It opens settings when both are blank and the message screen with both values
 * otherwise, returning true in either case.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class SchemeLinkHandler4 implements ActivityInterceptor {
	public static final String SCHEME_PREFIX;

	public static final String PARAM_FIRST_KEY;

	public static final String PARAM_SECOND_KEY;

	static {
		// Each key is built from a seed in the static initializer, so all three are fixed before
		// any instance handles a link.
		int prefixMask = ~347742442 & 0x18251911 | ~405084433 & 0x14ba20ea;
		SCHEME_PREFIX = Sha256Util.decodeString("",
				(short) (SeedProviderT.nextSeed() ^ (~-211760472 & prefixMask | ~prefixMask & 0xf360caa8)),
				(short) (SeedProviderT.nextSeed() ^ (0x6f616df8 ^ 0x909ef729)));
		int firstSeed = MersenneRandom.nextInt();
		int firstMask = (firstSeed | 0xa7935c32) & (~firstSeed | ~-1483514830);
		int secondSeed = MersenneRandom.nextInt();
		PARAM_FIRST_KEY = NetworkEncryptorA.decryptBytes("",
				(short) ((secondSeed | firstMask) & (~secondSeed | ~firstMask)));
		int secondMask = (0x694bc23b | 0x7a5fdece) & (~1766572603 | ~2053103310) ^ 0x1314342b;
		int keySeed = KeySeed.nextSeed();
		PARAM_SECOND_KEY = ByteUtils4.decodeTextAlt("",
				(short) (~secondMask & keySeed | ~keySeed & secondMask));
	}

	private Object handleLinkEvent(int op, Object... args) {
		// The divisor includes a fresh MersenneRandom value, so which case runs is decided when
		// the call is made.
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 10885:
			Activity activity = (Activity) args[0];
			String url = (String) args[1];
			Bundle bundle = (Bundle) args[2];
			// 로그 메시지 디코딩
			short messageKey = (short) (SeedProviderT.nextSeed() ^ 0xffff8b6b);
			int[] messageCodes = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				GlyphTable table = GlyphTable.of(codePoint);
				// Each code point is shifted back by twice messageKey plus its position, so the
				// message keeps one code unit per code point read.
				messageCodes[messageLength] = table.fromOffset(table.toOffset(codePoint) - (messageKey + messageKey + messageLength));
				messageLength++;
			}
			String message = new String(messageCodes, 0, messageLength);
			// The URL and bundle become the format arguments for the warning message below.
			Object[] params = {url, bundle};
			// 로그 태그 디코딩
			int tagSeed = TextSeed.nextSeed();
			short tagKey = (short) (~19436 & tagSeed | ~tagSeed & 0x4bec);
			int[] tagCodes = new int["".length()];
			CodePointIterator tagIterator = new CodePointIterator("");
			int tagLength = 0;
			while (tagIterator.hasNext()) {
				int codePoint = tagIterator.next();
				GlyphTable table = GlyphTable.of(codePoint);
				tagCodes[tagLength] = table.fromOffset(tagKey + tagLength + table.toOffset(codePoint));
				tagLength++;
			}
			ErrorLogger.warnf(new String(tagCodes, 0, tagLength), message, params);

			// A null url makes Uri.parse throw a NullPointerException; any other string is
			// accepted without checks.
			Uri uri = Uri.parse(url);

			int idSeed = TextSeed.nextSeed();
			// getQueryParameter returns null when the URL has no parameter with the decoded name,
			// so idString may be null.
			String idString = uri.getQueryParameter(ByteUtils2.decodeWithShift("", (short) (~13703 & idSeed | ~idSeed & 0x3587)));
			// 두 번째 쿼리 파라미터 이름 디코딩
			short orderKey = (short) (ParamSeed.nextSeed() ^ 0xffffc149);
			int orderSeed = ParamSeed.nextSeed();
			short orderOffset = (short) ((orderSeed | 0xfffffc76) & (~orderSeed | ~-906));
			int[] orderCodes = new int["".length()];
			CodePointIterator orderIterator = new CodePointIterator("");
			int orderLength = 0;
			while (orderIterator.hasNext()) {
				int codePoint = orderIterator.next();
				GlyphTable table = GlyphTable.of(codePoint);
				// Unlike the tag above, each code point is shifted back by orderKey plus its
				// position and then forward by orderOffset.
				orderCodes[orderLength] = table.fromOffset(table.toOffset(codePoint) - (orderKey + orderLength) + orderOffset);
				orderLength++;
			}
			String orderString = uri.getQueryParameter(new String(orderCodes, 0, orderLength));

			// Settings open only when both values are blank; if either has content, both go to the
			// message screen as read, so one of them may still be blank or absent.
			if (StringUtils2.isBlank(idString) && StringUtils2.isBlank(orderString)) {
				ActivityLauncher7.openSettings2(activity);
			} else {
				ActivityLauncher7.openMessageWithTitle(activity, idString, orderString);
			}
			return true;
		default:
			return null;
		}
	}

	@Override
	public boolean intercept(Activity activity, String url, Bundle bundle) {
		// Casts the dispatcher's result to Boolean and unboxes it; the link branch always supplies
		// true.
		return (Boolean) handleLinkEvent(374785, activity, url, bundle);
	}

	/**
	 * Lets other code call the same dispatcher directly with its own op code and arguments.
	 */
	public Object dispatchEvent(int op, Object... args) {
		return handleLinkEvent(op, args);
	}
}
