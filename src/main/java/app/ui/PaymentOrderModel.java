/*
 * Holds a payment order summary for a context and turns it into a list of button states.
 * handleCall serves the instance operations, such as requesting main info and reading counts from
 * the summary; handleStaticCall serves the static setter. Each of them picks a switch case from a
 * call index and a runtime key. The button list is filled only when a non-null summary is set, and
 * the count readers return 0 while no summary is present.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PaymentOrderModel {
    /**
     * Set once in the static block from KeySeed ^ i.
     */
    public static final String KEY;
    public ResultResponse35 result;
    public ValueSetter<ResultResponse35> resultSetter;
    /**
     * Stays null until the static setter receives a non-null summary.
     */
    public List<ButtonState> buttonStates;
    public OrderSummary2 orderSummary;
    /**
     * Passed to the main-info request.
     */
    public Context context;

    static {
        int i = 0x72482646 ^ 0x8db78226;
        int seed = KeySeed.value();
        KEY = StringDecoder.decode("", (short) ((seed | i) & (~seed | ~i)));
    }

    public PaymentOrderModel(Context context) {
        this.context = context;
    }

    // The call index is reduced by a runtime key to select the case to run.
    private Object handleCall(int methodId, Object... args) {
        // o stays null for case 1, so only the summary cases return a value.
        Object o = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    boolean booleanValue = (Boolean) args[0];
                    String url = ServerUrls.PAYCO_PAYMENT_2_URL.GET_MAIN_INFO.getURL();
                    // MainInfoCallback receives this model, the flag and the URL the request was
                    // sent to.
                    PaymentMainRequests.requestMainInfo(context, new RequestParams3(), new MainInfoCallback(this, booleanValue, url));
                    break;
                }
            case 3:
                {
                    OrderSummary2 summary = this.orderSummary;
                    // A missing summary reads as 0, so callers that unbox the result to int do not
                    // hit a null.
                    o = summary == null ? 0 : summary.existsOrderSheetCount;
                    break;
                }
            case 4:
                o = this.orderSummary;
                break;
            case 5:
                {
                    OrderSummary2 summary = this.orderSummary;
                    o = summary == null ? 0 : summary.waitingSendMoneyCount;
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    public static void setOrderSummary(PaymentOrderModel paymentOrderModel, OrderSummary2 orderSummary2) {
        handleStaticCall(48528, paymentOrderModel, orderSummary2);
    }

    public static Object handleStaticCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                {
                    PaymentOrderModel paymentOrderModel = (PaymentOrderModel) args[0];
                    // The summary is assigned even when it is null; a null leaves the existing
                    // button list untouched.
                    if ((paymentOrderModel.orderSummary = (OrderSummary2) args[1]) != null) {
                        if (paymentOrderModel.buttonStates == null) {
                            // The list is created on first use, and entries are then appended to
                            // it.
                            paymentOrderModel.buttonStates = new ArrayList<>();
                        }
                        paymentOrderModel.buttonStates.add(new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.ORDER_SHEET, paymentOrderModel.orderSummary.existsOrderSheetCount));
                        paymentOrderModel.buttonStates.add(new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.SEND_MONEY, paymentOrderModel.orderSummary.waitingSendMoneyCount));
                        // The gift-point button is added only when mileage is present, so each
                        // call adds two or three entries.
                        if (paymentOrderModel.orderSummary.mileage != null) {
                            paymentOrderModel.buttonStates.add(new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.GIFT_POINT, paymentOrderModel.orderSummary.mileage.existsOrderSheetCount));
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public int getOrderAmount() {
        // Unboxing the Integer throws if the selected case returns null.
        return (Integer) handleCall(521593);
    }

    public int getSendMoneyAmount() {
        return (Integer) handleCall(242605);
    }

    public OrderSummary2 getOrderSheet() {
        return (OrderSummary2) handleCall(1103834);
    }

    public void setLoading(boolean z) {
        handleCall(921881, z);
    }

    public List<ButtonState> getItems() {
        // Returns the field itself, which is null until a non-null summary has been set.
        return buttonStates;
    }

    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }
}
