/*
 * Listens to a QRCodeReaderView and turns an accepted decoded text into a payment-methods request,
 * using two flags to keep scans from overlapping. scanInProgress is set when a read is accepted
 * and dialogShown is set when an alert or message dialog opens; reads that arrive while either
 * flag is true are dropped. The static handleStatic classifies scanned text as login, pay, URL or
 * unknown and shows a network alert once. The instance handle makes requests and shows toasts,
 * dialogs and vibration. Both choose their case from a remainder computed with MersenneRandom, and
 * the constructor registers this object as the reader's listener and clears both flags.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class QrScanHandler implements QRCodeReaderView.OnQRCodeReadListener {
	
	/**
	 * Built once when the class loads, with each character shifted back by twice a seeded offset
	 * plus its position.
	 */
	public static final String label;
	/**
	 * Holds the last query-parameter value read during classification. It is assigned before the
	 * checks run, so it can hold a value that then failed them.
	 */
	public String scannedCode;
	/**
	 * The constructor leaves this null, and the message-dialog case calls stopScanning on it, so
	 * it must be assigned before that case runs.
	 */
	public QrScanPresenter presenter;
	/**
	 * Set when a read is accepted; reads that arrive while it is true are dropped.
	 */
	public boolean scanInProgress = false;
	/**
	 * True while an alert or message dialog is shown; it also blocks reads and keeps the network
	 * alert from showing again.
	 */
	public boolean dialogShown = false;
	/**
	 * Holds the same Activity as the activity field and is what the dialog and vibration code
	 * uses.
	 */
	public Context context;
	public Activity activity;

	static {
		int seed = PcgRandom.seedInt();
		short offset = (short) (MersenneRandom.nextInt() ^ (~-1226635117 & seed | ~seed & 0xb6e30893));
		int[] buffer = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int shift = strategy.measure(code);
			int base = offset;
			int i = offset;
			while (i != 0) {
				int x = base ^ i;
				i = (base & i) << 1;
				base = x;
			}
			int idxMod = pos;
			while (idxMod != 0) {
				int x = base ^ idxMod;
				idxMod = (base & idxMod) << 1;
				base = x;
			}
			buffer[pos] = strategy.transform(shift - base);
			pos++;
		}
		label = new String(buffer, 0, pos);
	}

	public QrScanHandler(Activity activity, QRCodeReaderView qrReaderView) {
		context = activity;
		this.activity = activity;
		qrReaderView.setOnQRCodeReadListener(this);
		scanInProgress = false;
		dialogShown = false;
	}

	/**
	 * Case 7 takes (QrScanHandler, String) and returns a QrCodeType; case 8 takes (QrScanHandler,
	 * Context) and returns null, and other remainders also return null.
	 */
	public static Object handleStatic(int i, Object... arg2) {
		try {
			QrCodeType codeType = null;
			switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7: {
				QrScanHandler handler = (QrScanHandler) arg2[0];
				String text = (String) arg2[1];
				int seed = PcgRandom.seedInt();
				String logTag = StringDecoderR.decode("", (short) ((seed | 0xffff8e3f) & (~seed | ~-29121)));
				detection:
				{
					// Only text longer than 7 characters is parsed as a URI. Text of 7 characters
					// or fewer goes straight to the prefix test and can only become URL or
					// UNKNOWN.
					if (text.length() > 7) {
						loginCheck:
						{
							Exception loginFailure;
							// A parse or lookup exception is logged at info level and the pay
							// check still runs; a plain non-match skips the log and goes straight
							// to the pay check.
							loginParse:
							{
								Uri uri;
								try {
									uri = Uri.parse(text);
								} catch (Exception ex) {
									loginFailure = ex;
									break loginParse;
								}
								int seed1 = SeedGenerator.getCachedInt();
								// Builds the login parameter name. offset is added three times and
								// then pos, so the shift is 3 × offset + pos; for offset 2 and pos
								// 1 that is 7.
								short offset = (short) (~38 & seed1 | ~seed1 & 0x26);
								int[] buffer = new int["".length()];
								StringCursor cursor = new StringCursor("");
								int pos = 0;
								while (cursor.hasNext()) {
									int code = cursor.nextChar();
									ShiftStrategy strategy = ShiftStrategy.forCode(code);
									int shift = strategy.measure(code);
									int base = offset;
									int carry = offset;
									while (carry != 0) {
										int x = base ^ carry;
										carry = (base & carry) << 1;
										base = x;
									}
									int extra = offset;
									while (extra != 0) {
										int x = base ^ extra;
										extra = (base & extra) << 1;
										base = x;
									}
									buffer[pos] = strategy.transform(base + pos + shift);
									pos++;
								}
								String loginParam = new String(buffer, 0, pos);
								try {
									// The code is accepted only if the parameter is non-empty,
									// exactly 7 characters long and matched by PatternChecker; the
									// unlabeled break then leaves the switch and LOGIN is
									// returned.
									if (!TextUtils.isEmpty(handler.scannedCode = uri.getQueryParameter(loginParam))
											&& handler.scannedCode.length() == 7
											&& PatternChecker.isMatch(handler.scannedCode)) {
										codeType = QrCodeType.LOGIN;
										break;
									}
									break loginCheck;
								} catch (Exception ex) {
									loginFailure = ex;
								}
							}
							ErrorLogger.info(logTag, loginFailure.getMessage());
						}
						Exception payFailure;
						payParse:
						{
							Uri uri;
							try {
								uri = Uri.parse(text);
							} catch (Exception ex) {
								payFailure = ex;
								break payParse;
							}
							int seed2 = SecureSeed.randomInt();
							int seed3 = SecureSeed.randomInt();
							String payParam = StringDecoderN.decodeWithOffset("",
									(short) ((seed2 | 0x7619) & (~seed2 | ~30233)),
									(short) (~22084 & seed3 | ~seed3 & 0x5644));
							try {
								if (!TextUtils.isEmpty(handler.scannedCode = uri.getQueryParameter(payParam))
										&& handler.scannedCode.length() == 7
										&& PatternChecker.isMatch(handler.scannedCode)) {
									codeType = QrCodeType.PAY;
									break;
								}
								// A pay value that fails the checks falls through to the prefix
								// test below.
								break detection;
							} catch (Exception ex) {
								payFailure = ex;
							}
						}
						// An exception in the pay check is logged and also ends at the prefix
						// test.
						ErrorLogger.info(logTag, payFailure.getMessage());
					}
				}
				// Builds a prefix whose characters are shifted by offset XOR (pos × step); text
				// that starts with this prefix is URL, and anything else is UNKNOWN.
				int seed4 = SeedProviderT.nextSeed();
				short offset = (short) ((seed4 | 0xffffd6e0) & (~seed4 | ~-10528));
				int seed5 = SeedProviderT.nextSeed();
				short step = (short) (~-16271 & seed5 | ~seed5 & ~0x3f8e);
				int[] buffer = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int pos = 0;
				while (cursor.hasNext()) {
					int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int shift = strategy.measure(code);
					int product = pos * step;
					int mixed = ~offset & product | ~product & offset;
					buffer[pos] = strategy.transform((mixed & shift) + (mixed | shift));
					// Adds one to pos with the same carry loop; for pos 3 the passes give 2/2, 0/4
					// and 4/0, ending at 4.
					int carry = 1;
					while (carry != 0) {
						int x = pos ^ carry;
						carry = (pos & carry) << 1;
						pos = x;
					}
				}
				codeType = text.startsWith(new String(buffer, 0, pos)) ? QrCodeType.URL : QrCodeType.UNKNOWN;
				break;
			}
			case 8: {
				QrScanHandler handler = (QrScanHandler) arg2[0];
				Context context = (Context) arg2[1];
				// Skipped if a dialog is already shown or context is null, and also skipped when
				// context is an Activity and the handler's activity is finishing.
				if (!handler.dialogShown && context != null
						&& (!(context instanceof Activity) || !handler.activity.isFinishing())) {
					// Set before the dialog is built, so later calls do nothing until the flag is
					// cleared.
					handler.dialogShown = true;
					int alertdialog_title = ResourceIds6.string.alertdialog_title;
					int seed = SeedGenerator.getCachedInt();
					short offset = (short) (~23162 & seed | ~seed & 0x5a7a);
					short step = (short) (SeedGenerator.getCachedInt() ^ 0x64ab);
					int[] buffer = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int pos = 0;
					while (cursor.hasNext()) {
						int code = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						buffer[pos] = strategy.transform(strategy.measure(code)
								- (XorTable.values[pos % XorTable.values.length] ^ pos * step + offset));
						// (pos & 1) + (pos | 1) equals pos + 1; for pos 4 this is 0 + 5, which
						// gives 5.
						pos = (pos & 1) + (pos | 1);
					}
					// The title and the message are each read by a reflective method that takes
					// one int, resolved from runtime-built class and method names, invoked on the
					// context and given the resource id.
					Class<?> titleOwner = Class.forName(new String(buffer, 0, pos));
					Class[] titleParameterTypes = { int.class };
					Object[] titleArguments = { alertdialog_title };
					int seed1 = SeedGenerator.getCachedInt();
					int seed2 = SeedGenerator.getCachedInt();
					Method titleGetter = titleOwner.getMethod(StringDecoderL.decodeWithKey("",
							(short) ((seed1 | 0x67c0) & (~seed1 | ~26560)),
							(short) ((seed2 | 0x5d2b) & (~seed2 | ~23851))), titleParameterTypes);
					Object titleResult;
					try {
						titleGetter.setAccessible(true);
						titleResult = titleGetter.invoke(context, titleArguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String title = (String) titleResult;
					int network_state_not_available = ResourceIds6.string.network_state_not_available;
					Class<?> messageOwner = Class.forName(CertificateUtil.decodeStringA("",
							(short) (KeyTable.getIntValue() ^ 0x4b7)));
					Class[] messageParameterTypes = { int.class };
					Object[] messageArguments = { network_state_not_available };
					int seed3 = SeedSupplier.getInt();
					int seed4 = SeedSupplier.getInt();
					Method messageGetter = messageOwner.getMethod(StringDecoderW.decodeString("",
							(short) ((seed3 | 0xffffb16b) & (~seed3 | ~-20117)),
							(short) ((seed4 | 0xffffc109) & (~seed4 | ~-16119))), messageParameterTypes);
					Object messageResult;
					try {
						messageGetter.setAccessible(true);
						messageResult = messageGetter.invoke(context, messageArguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// Builds the dialog from the looked-up title and message and passes an
					// ActivityStateResetAction bound to the handler and the context.
					DialogHelper6.createWithCallbacks(context, title, (String) messageResult, false, null, null,
							new ActivityStateResetAction(handler, context));
				}
				break;
			}
			default:
				return null;
			}
			return codeType;
		} catch (Throwable e04) {
			throw rethrow(e04);
		}
	}

	/**
	 * Arguments must match the case: (PcAppLoginMethodType, String) for 1, a String for 2 and 4,
	 * an Integer resource id for 3, and (String, PointF[]) for 8308. Cases 847 and 1872 do
	 * nothing, and every case returns null.
	 */
	private Object handle(int opCode, Object... args) {
		switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			// Sends the code to the login request; the answer goes to a PcAppLoginResultHandler
			// bound to this handler and the login method.
			PcAppLoginMethodType loginMethodType = (PcAppLoginMethodType) args[0];
			String code = (String) args[1];
			PaycoRequests.requestLoginCode(this.activity, new RequestParams3(), code,
					new PcAppLoginResultHandler(this, loginMethodType));
			break;
		}
		case 2: {
			String code = (String) args[0];
			// Requests payment details for the code together with this device's id, with the
			// answer delivered to PaymentInfoCallback.
			PaymentRequests2.requestPaymentInfo(this.activity, new RequestParams3(), code,
					DeviceIdProvider.getDeviceId(this.activity), new PaymentInfoCallback(this));
			break;
		}
		case 3: {
			int messageResId = (Integer) args[0];
			showToast(this.activity.getString(messageResId));
			break;
		}
		case 4: {
			String message = (String) args[0];
			// Closes the loading dialog and stops the camera before the message dialog opens;
			// dialogShown keeps new reads out while that dialog is shown.
			ProgressDialogs.hideProgress();
			presenter.stopScanning();
			dialogShown = true;
			DialogHelper6.createWithCallbacks(context, message, null, false, null, null,
					new ResetFlagsAction2(this));
			break;
		}
		// Vibrates for 100 ms through a system service whose name is built at runtime. Nothing
		// happens when context is null or the service is missing, and an exception is logged with
		// its message rather than thrown.
		case 9: {
			Exception failure;
			vibration:
			{
				Activity currentActivity;
				try {
					if (context == null) {
						// This unlabeled break leaves the switch, so both the vibration and the
						// logging are skipped.
						break;
					}
					currentActivity = this.activity;
				} catch (Exception ex) {
					failure = ex;
					break vibration;
				}
				int seed = RegisterBank.computeIntHash();
				short offset = (short) ((seed | 0x76bf) & (~seed | ~30399));
				int[] buffer = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int pos = 0;
				while (cursor.hasNext()) {
					int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					buffer[pos] = strategy.transform(strategy.measure(code)
							- (XorTable.values[pos % XorTable.values.length] ^ (offset & pos) + (offset | pos)));
					pos = (pos & 1) + (pos | 1);
				}
				String serviceName = new String(buffer, 0, pos);
				try {
					Vibrator vibrator = (Vibrator) currentActivity.getSystemService(serviceName);
					if (vibrator != null) {
						vibrator.vibrate(100L);
					}
					break;
				} catch (Exception ex) {
					failure = ex;
				}
			}
			int seed = SeedSupplier.getInt();
			ErrorLogger.logError(StringDecoder2.decodeWithKeyB("", (short) (~-5858 & seed | ~seed & ~0x16e1),
					(short) (SeedSupplier.getInt() ^ 0xffffd99f)), failure.getMessage(), failure);
			break;
		}
		case 847:
		case 1872:
			break;
		case 8308: {
			String result = (String) args[0];
			PointF[] points = (PointF[]) args[1];
			// Drops empty reads and any read that arrives while a request or a dialog is already
			// active.
			if (TextUtils.isEmpty(result) || scanInProgress || dialogShown) {
				break;
			}
			// Marks the scan busy before pausing and showing the loading dialog, so reads
			// delivered in the meantime are stopped by the guard above.
			scanInProgress = true;
			pauseScan();
			ProgressDialogs.showLoading(this.activity, false);
			// The raw text is sent unchanged; PaymentBridgeHandler receives this handler and the
			// same text for handling the response.
			PaymentMethodRequests.requestPaymentMethods(this.activity, new RequestParams3(), result,
					new PaymentBridgeHandler(this, result));
			break;
		}
		default:
			return null;
		}
		return null;
	}

	/**
	 * These static wrappers pass the handler explicitly, because handleStatic expects it as its
	 * first argument.
	 */
	public static QrCodeType detectCodeType(QrScanHandler handler, String text) {
		return (QrCodeType) handleStatic(1079577, handler, text);
	}

	public static void showAlert(QrScanHandler handler, Context context) {
		handleStatic(970408, handler, context);
	}

	private void pauseScan() {
		handle(970409);
	}

	public void startLogin(final PcAppLoginMethodType loginMethodType,
			String code) {
		handle(691411, loginMethodType, code);
	}

	@Override
	public void QRCodeNotFoundOnCamImage() {
		handle(267707);
	}

	public void showToast(String message) {
		handle(545854, message);
	}

	public void showMessage(final String message) {
		handle(667152, message);
	}

	@Override
	public void cameraNotFound() {
		handle(863102);
	}

	public void showMessageResId(final int messageResId) {
		handle(424553, messageResId);
	}

	/**
	 * Camera callback entry point: the decoded text and its points are passed to handle.
	 */
	@Override
	public void onQRCodeRead(String text, PointF[] points) {
		handle(1136398, text, points);
	}

	public Object dispatch(int opCode, Object... args) {
		return handle(opCode, args);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
