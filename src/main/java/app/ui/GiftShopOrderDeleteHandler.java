/*
 * Handles the events of a request that deletes a gift-shop purchase order. It reports to the user
 * through dialogs on GiftShopOrderPurchaseDetailActivity and to ErrorLogger under
 * GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL. onEventStart hides the progress indicator, shows
 * the generic error message and logs orderKey with response.message. onEventEnd parses the body
 * into ApiResponse3 and either confirms the deletion or shows and logs the failure. The log
 * templates and tags are rebuilt at runtime on each call.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import java.lang.reflect.Type;

public class GiftShopOrderDeleteHandler extends BaseEventHandler {
    public final String orderKey;
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftShopOrderDeleteHandler(GiftShopOrderPurchaseDetailActivity activity, String orderKey) {
        this.activity = activity;
        this.orderKey = orderKey;
    }

    @Override
	public void onEventStart(ApiResponse27 response) {
		ProgressDialogs.hideProgress();
		DialogHelper6.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));

		short templateKey = (short) (SeedGenerator.getCachedInt() ^ 0x77db);
		short templateStep = (short) (SeedGenerator.getCachedInt() ^ 0x1795);
		int[] templateCodes = new int["".length()];
		CodePointReader templateReader = new CodePointReader("");
		int templateLength = 0;
		while (templateReader.hasNext()) {
			int codePoint = templateReader.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
			short tableValue = ShortTable.values[templateLength % ShortTable.values.length];
			int shift = templateKey + templateKey + templateLength * templateStep;
			templateCodes[templateLength] = strategy.transform((tableValue ^ shift) + strategy.measure(codePoint));
			templateLength++;
		}
		// The detail joins the runtime-built template with orderKey and response.message; the log
		// tag passed alongside it is also computed at runtime.
		String detail = GiftShopApi.formatThreeStrings(new String(templateCodes, 0, templateLength), orderKey, response.message);
		ErrorLogger.reportSimple(ScrambledText.unscramble("", (short) (OffsetKey.get() ^ 0xffffea63)),
				NeloThrowableEnum.GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL, detail);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		short templateKey = (short) (RegisterBank.computeIntHash() ^ 0x3759);
		short templateShift = (short) (RegisterBank.computeIntHash() ^ 0x1d6f);
		int[] templateCodes = new int["".length()];
		CodePointReader templateReader = new CodePointReader("");
		int templateLength = 0;
		while (templateReader.hasNext()) {
			int codePoint = templateReader.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
			templateCodes[templateLength] = strategy.transform(templateKey + templateLength + strategy.measure(codePoint) + templateShift);
			templateLength++;
		}
		// The same template serves both the failure log and the exception log below.
		String template = new String(templateCodes, 0, templateLength);

		short tagKey = (short) (BlendKey.get() ^ 0x39ad);
		int[] tagCodes = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
			short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
			tagCodes[tagLength] = strategy.transform(strategy.measure(codePoint) - ((tagKey + tagLength) ^ tableValue));
			tagLength++;
		}
		String logTag = new String(tagCodes, 0, tagLength);

		// Hidden before parsing, so the indicator is already cleared even if the parse throws.
		ProgressDialogs.hideProgress();

        Type type = new FeatureTypeToken(this).getType();
        ApiResponse3 responseResult = JsonUtils3.fromJson(response.body, type);

		// The try covers only the handling of the parsed result; an exception from
		// JsonUtils3.fromJson itself leaves the method.
		try {
            if (responseResult.isSuccessCode()) {

            	// The completion dialog is given a BackPressAction built from this handler.
            	DialogHelper6.createWithCallbacks(activity,
                        activity.getString(R.string.gift_shop_delete_order_history_complete_dialog_message), null, false, null, null, new BackPressAction(this));
            } else {
            	DialogHelper6.showSimple(activity, responseResult.getClientMessage());
				// Logs the raw response body, not the message, together with the order key.
				ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL, GiftShopApi.formatThreeStrings(template, orderKey, response.body));
            }
		} catch (Exception error) {
            // A null responseResult would also end here, through a NullPointerException; the log
            // adds the exception message as a fourth value.
            DialogHelper6.Companion.showSimple(activity, activity.getString(R.string.gift_shop_common_error_message));
			
			ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_REMOVE_PURCHASE_ORDER_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(template, orderKey, response.body, error.getMessage()));
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Same routing as in CertificationHandler3: 1 goes to onEventStart, 2 to onEventEnd, and
		// other values are ignored.
		switch (code % (0x586c8949 ^ RotationKey.get())) {
			case 1:
				onEventStart((ApiResponse27) args[0]);
				break;
			case 2:
				onEventEnd((ApiResponse27) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
