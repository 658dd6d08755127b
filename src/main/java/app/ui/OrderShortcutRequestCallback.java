/*
 * Handles the two callbacks of a request made for orderId. One path hides the progress dialog,
 * shows a server error alert and logs the failure with the order id and the response message. The
 * other path parses the body as a boolean response. A failed result alerts and logs, and a true
 * result broadcasts the adapter's item list and leaves the screen. Any exception on the way falls
 * through to a shared error alert and two reports. Both callbacks and dispatch enter one switch
 * chosen by the event number modulo a value computed on each call.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 *		Handles the response of the shortcut menu order request.
 */
public class OrderShortcutRequestCallback extends BaseEventHandler
{
	public final MainPaycoHomeEditOrderShortcutMenuActivity activity;
	/**
	 * The order id is written into each failure log message.
	 */
	public final String orderId;
	
	public OrderShortcutRequestCallback(MainPaycoHomeEditOrderShortcutMenuActivity activity, String orderId)
	{
		this.activity = activity;
		this.orderId = orderId;
	}

	private Object handleEvent(int eventType, Object... args)
	{
		switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt()))
		{
			case 1:
			{
				ApiResponse27 result = (ApiResponse27) args[0];
				ProgressDialogs.hideProgress();
				MainPaycoHomeEditOrderShortcutMenuActivity activity = this.activity;
				PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.payco_error_server_nodata), false);
				NeloThrowableEnum errorType = NeloThrowableEnum.APP_HOME_EDIT_ORDER_SHORTCUT_MENU_REQUEST_FAIL;
				String orderId = this.orderId;
				String message = result.message;
				int seed = PcgRandom.nextInt();
				// The key is the seed XORed with the constant and cut to 16 bits.
				short formatKey = (short) ((seed | 0xffff8269) & (~seed | ~-32151));
				// decode the log format
				int[] formatChars = new int["".length()];
				CodePointReader formatReader = new CodePointReader("");
				int formatIndex = 0;
				while (formatReader.hasNext())
				{
					int codePoint = formatReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					// Both carry loops add bitwise, so offset becomes formatKey + formatKey +
					// formatIndex. For example, key 5 at index 3 gives offset 13, which is
					// subtracted from the code point.
					int offset = formatKey;
					int carry = formatKey;
					while (carry != 0)
					{
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					int indexCarry = formatIndex;
					while (indexCarry != 0)
					{
						int sum = offset ^ indexCarry;
						indexCarry = (offset & indexCarry) << 1;
						offset = sum;
					}
					formatChars[formatIndex] = codec.encode(decoded - offset);
					// (i & 1) + (i | 1) equals i + 1. The final index is the string length.
					formatIndex = (formatIndex & 1) + (formatIndex | 1);
				}
				String logMessage = ErrorLogger.formatTagged(new String(formatChars, 0, formatIndex), orderId, message);
				int tagSeed = PcgRandom.nextInt();
				short tagKey = (short) (~-10090 & tagSeed | ~tagSeed & ~0x2769);
				// decode the log tag
				int[] tagChars = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagIndex = 0;
				while (tagReader.hasNext())
				{
					int codePoint = tagReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					// Here the offset is just the key plus the position, and it is added to each
					// code point instead of subtracted.
					int offset = tagKey;
					int indexCarry = tagIndex;
					while (indexCarry != 0)
					{
						int sum = offset ^ indexCarry;
						indexCarry = (offset & indexCarry) << 1;
						offset = sum;
					}
					tagChars[tagIndex] = codec.encode(offset + decoded);
					tagIndex++;
				}
				ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), errorType, logMessage);
				break;
			}
			case 2:
			{
				ApiResponse27 result = (ApiResponse27) args[0];
				// The format and tag are built first because every failing branch below, including
				// the exception path, logs with them.
				String format = ByteUtils2.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ 0x79da));
				int seed = SecureSeed.randomInt();
				String tag = AppUtils2.decodeWithOffset("", (short) ((seed | 0x5ac5) & (~seed | ~23237)),
						(short) (SecureSeed.randomInt() ^ 0x5a3c));
				ProgressDialogs.hideProgress();
				Type type = new BooleanResponseType(this).getType();
				ApiResponse3 ret = (ApiResponse3) JsonUtils3.fromJson12(result.body, type);
				Exception error;
				// Leaving this labeled block with break failed skips the broadcast and jumps to
				// the shared error handling with error set. An unlabeled break inside it leaves
				// the whole switch and skips that handling.
				failed:
				{
					try
					{
						// A null ret makes this call throw inside the try, and the catch routes it
						// to the error path.
						if (!ret.isSuccess())
						{
							PaycoAlertDialog.showSimple(this.activity, ret.getResultMessage(), false);
							ErrorLogger.reportSimple(tag, 
									NeloThrowableEnum.APP_HOME_EDIT_ORDER_SHORTCUT_MENU_REQUEST_FAIL,
									ErrorLogger.formatTagged(format, orderId, result.body));
							break;
						}
						// A null or false result ends the case quietly, with no alert and no
						// broadcast.
						if (ret.result == null || !(Boolean) ret.result)
						{
							break;
						}
					}
					catch (Exception e)
					{
						error = e;
						break failed;
					}
					int actionSeed = RandomGenerator.getSeedInt();
					short actionKey = (short) (~9674 & actionSeed | ~actionSeed & 0x25ca);
					int stepSeed = RandomGenerator.getSeedInt();
					short actionStep = (short) (~16696 & stepSeed | ~stepSeed & 0x4138);
					// decode the broadcast action
					int[] actionChars = new int["".length()];
					CodePointReader actionReader = new CodePointReader("");
					int actionIndex = 0;
					while (actionReader.hasNext())
					{
						int codePoint = actionReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int decoded = codec.decode(codePoint);
						// The offset is index * actionStep XORed with actionKey, added to the code
						// point through the same a + b identity.
						int scaled = actionIndex * actionStep;
						int offset = (scaled | actionKey) & (~scaled | ~actionKey);
						actionChars[actionIndex] = codec.encode((offset & decoded) + (offset | decoded));
						actionIndex = (actionIndex & 1) + (actionIndex | 1);
					}
					String action = new String(actionChars, 0, actionIndex);
					sendFailed:
					{
						Intent intent;
						try
						{
							intent = new Intent(action);
						}
						catch (Exception e)
						{
							error = e;
							break sendFailed;
						}
						int extraSeed = MersenneRandom.nextInt();
						short extraKey = (short) ((extraSeed | 0xffff8cac) & (~extraSeed | ~-29524));
						int extraStepSeed = MersenneRandom.nextInt();
						short extraStep = (short) ((extraStepSeed | 0xffff9780) & (~extraStepSeed | ~-26752));
						// decode the extra name
						int[] extraChars = new int["".length()];
						CodePointReader extraReader = new CodePointReader("");
						int extraIndex = 0;
						while (extraReader.hasNext())
						{
							int codePoint = extraReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							int decoded = codec.decode(codePoint);
							// Each code point is lowered by a table entry XORed with index *
							// extraStep + extraKey. Taking the index modulo the table length
							// reuses entries for names longer than the table.
							short tableValue = ShortTable.values[extraIndex % ShortTable.values.length];
							int offset = extraIndex * extraStep;
							int carry = extraKey;
							while (carry != 0)
							{
								int sum = offset ^ carry;
								carry = (offset & carry) << 1;
								offset = sum;
							}
							extraChars[extraIndex] = codec.encode(decoded - ((tableValue | offset) & (~tableValue | ~offset)));
							extraIndex = (extraIndex & 1) + (extraIndex | 1);
						}
						String extraName = new String(extraChars, 0, extraIndex);
						try
						{
							// The broadcast carries the adapter's whole item list. After sending,
							// onBackPressed leaves the screen, and the plain break skips the error
							// handling below.
							intent.putParcelableArrayListExtra(extraName, (ArrayList) this.activity.adapter.itemList);
							BroadcastHelper.sendIntent(this.activity, intent);
							this.activity.onBackPressed();
							break;
						}
						catch (Exception e)
						{
							error = e;
						}
					}
				}
				// This is reached only after one of the three catch blocks has set error, so
				// error.getMessage() always has an exception to read.
				MainPaycoHomeEditOrderShortcutMenuActivity activity = this.activity;
				PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.payco_error_server_nodata), false);
				ErrorLogger.reportSimple(tag, 
						NeloThrowableEnum.APP_HOME_EDIT_ORDER_SHORTCUT_MENU_REQUEST_FAIL,
						ErrorLogger.formatFields(format, orderId, result.body, error.getMessage()));
				// The failure is reported twice: once as a formatted line with the exception
				// message, and once with the exception and the raw response.
				ErrorReporter4.logRequest(tag, NeloThrowableEnum.APP_HOME_EDIT_ORDER_SHORTCUT_MENU_REQUEST_FAIL, error, result);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onEventStart(ApiResponse27 result)
	{
		handleEvent(169821, result);
	}

	@Override
	public void onEventEnd(ApiResponse27 result)
	{
		handleEvent(533722, result);
	}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return handleEvent(eventType, args);
	}
}
