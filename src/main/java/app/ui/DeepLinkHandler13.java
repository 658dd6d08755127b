/*
 * Handles an incoming deep link for an activity. intercept passes the activity, link string and
 * bundle to a private dispatcher. That dispatcher parses the link as a Uri, reads one query
 * parameter and compares the link with a prefix it rebuilds at runtime. Non-empty links that do
 * not start with that prefix open the membership-code screen with the parameter value, and the
 * other links open the notices screen. An exception raised on the way is logged with its message
 * and yields false. The static prefix field is built once at class load, and the handler does not
 * read it.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler13 implements ActivityInterceptor {

	public static final String prefix;

	// Decoded once when the class is loaded.
	static {
		int base = 0xf227c0f ^ 0x3b7f5d58;
		int folded = (base | 0x345d60cb) & ((base ^ -1) | (878534859 ^ -1));
		int q = MaskHolder.getMask();
		// The mask is the low 16 bits of folded XOR q.
		short mask = (short) (((folded ^ -1) & q) | ((q ^ -1) & folded));
		int[] codes = new int["".length()];
		CodePointIterator chars = new CodePointIterator("");
		int length = 0;
		while (chars.hasNext()) {
			int ch = chars.next();
			CharCodec codec = CharCodec.of(ch);
			// (mask & length) + (mask | length) equals mask + length, so each code point moves
			// down by the mask plus its index. With mask 3 at index 2, it moves down by 5.
			codes[length] = codec.fromCode(codec.toCode(ch) - ((mask & length) + (mask | length)));
			length++;
		}
		prefix = new String(codes, 0, length);
	}

	private Object dispatchLink(int i, Object... os) {
		// Which case runs depends on this modulus. When no case matches, the method returns null,
		// and intercept unboxes that null into a NullPointerException.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 10885: {
			Activity activity = (Activity) os[0];
			String intentLink = (String) os[1];
			Bundle data = (Bundle) os[2];
			boolean result;
			// "break done" skips the logging tail, while "break failed" jumps to it with error
			// already set.
			done: {
				Exception error;
				failed: {
					Uri link;
					try {
						link = Uri.parse(intentLink);
					} catch (Exception e) {
						error = e;
						break failed;
					}
					int q = SecureSeed.randomInt();
					String q2 = StringTransformer.transformString("", (short) (((11059 ^ -1) & q) | ((q ^ -1) & 11059)));
					String membershipCardNumber;
					try {
						membershipCardNumber = link.getQueryParameter(q2);
					} catch (Exception e) {
						error = e;
						break failed;
					}
					short mask = (short) (MaskSource.nextMask() ^ 0xffffb12d);
					int[] codes = new int["".length()];
					CodePointIterator chars = new CodePointIterator("");
					int length = 0;
					while (chars.hasNext()) {
						int ch = chars.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						// Each code point is raised by twice the mask plus its index, the reverse
						// direction of the static block.
						codes[length] = codec.fromCode(mask + mask + length + code);
						length++;
					}
					String linkPrefix = new String(codes, 0, length);
					try {
						boolean startsWithPrefix = intentLink.startsWith(linkPrefix);
						result = true;
						// An empty link starts with any empty prefix, so this branch runs only for
						// non-empty links that lack the prefix.
						if (!startsWithPrefix && !intentLink.isEmpty()) {
							ActivityLauncher7.openMembershipCode(activity, membershipCardNumber);
						} else {
							ActivityLauncher7.openNotices2(activity);
						}
						break done;
					} catch (Exception e) {
						error = e;
					}
				}
				int q3 = SeedGenerator.getCachedInt();
				int q4 = SeedGenerator.getCachedInt();
				// Only the exception message is logged, not the stack, and the method then reports
				// failure.
				ErrorLogger.printTrace(PayloadParser.decodeStringWithKey("", (short) (((19159 ^ -1) & q3) | ((q3 ^ -1) & 19159)), (short) ((q4 | 7007) & ((q4 ^ -1) | (7007 ^ -1)))), error.getMessage());
				result = false;
			}
			return result;
		}
		default:
			return null;
		}
	}

	@Override
	public boolean intercept(Activity activity, String intentLink, Bundle data) {
		return (Boolean) dispatchLink(823595, activity, intentLink, data);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		return dispatchLink(i, os);
	}

}
