/*
 * Sends a POST request for point-sending history, carrying a parameter, a list type and a page
 * number, and delivers the result to a MessageDispatcher built on this helper. showMessage,
 * onActivityResult and dispatch all pass a code to handleCall, whose remainder against a
 * DispatchSeed-derived modulus picks a case. Remainders with no case go to the base handler's
 * dispatch. The Presenter2 created in the constructor is reused for every request.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class SendPointHistoryHelper extends BaseHandler implements DialogShower {

    /**
     * model holds the host view given at construction. helper is created once and passed to each
     * request's EventForwarder4.
     */
    public HistoryView model;
    public Presenter2 helper;

    public SendPointHistoryHelper(HistoryView hostModel) {
        this.model = hostModel;
        this.helper = new Presenter2();
    }

    // Runs the operation selected by the given code.
    private Object handleCall(int code, Object... args) {
        // The remainder is computed once, and for unmatched codes that remainder, not the original
        // code, is passed on to super.dispatch.
        int selector = code % (0x586c8949 ^ DispatchSeed.value());
        switch (selector) {
            case 1: {
                Activity activity = (Activity) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                Intent intent = (Intent) args[3];
                break;
            }
            case 385: {
                Context context = (Context) args[0];
                String param1 = (String) args[1];
                int listType = (Integer) args[2];
                int pageNum = (Integer) args[3];
                Presenter2 presenter;
                String pageNumStr;
                String listTypeStr;
                MessageDispatcher resultModel;
                EventForwarder4<ResultResponse11> forwarder;

                presenter = this.helper;
                // The list type and page number enter the parameter map as decimal strings, so
                // page 2 becomes "2".
                listTypeStr = String.valueOf(listType);
                pageNumStr = String.valueOf(pageNum);
                resultModel = new MessageDispatcher(this);
                new MemberSelectionController();

                // The same MessageDispatcher fills both listener slots of EventForwarder4, and
                // responses are parsed as ResultResponse11.
                forwarder = new EventForwarder4<>(presenter, ResultResponse11.class, resultModel, resultModel);

                Map<String, String> params = new HashMap<>();
                short firstKey = (short) (AlphaSeed.value() ^ 0xffff8056);
                int alphaKey = AlphaSeed.value();
                params.put(ApkCertLoader.decodeStringWithKey("", firstKey, (short) ((alphaKey | 0xfffff9c8) & (~alphaKey | ~-1592))), param1);
                int epsilonKey = EpsilonSeed.value();
                params.put(Sha256Util.decodeString("", (short) (~-30666 & epsilonKey | ~epsilonKey & ~0x77c9), (short) (EpsilonSeed.value() ^ 0xffffdc1d)),
                        listTypeStr);
                int deltaKey = DeltaSeed.value();
                short pageKey = (short) (~-2423 & deltaKey | ~deltaKey & ~0x976);
                // Decodes the parameter name character by character.
                int[] pageChars = new int["".length()];
                CharIterator pageIterator = new CharIterator("");
                int pageIndex = 0;
                while (pageIterator.hasNext()) {
                    int codePoint = pageIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toInt(codePoint);
                    // offset is pageKey XOR pageIndex, and (offset & value) + (offset | value)
                    // equals offset plus value, so each character is its input plus (key XOR
                    // index); key 6 at index 3 adds 5.
                    int offset = (pageKey | pageIndex) & (~pageKey | ~pageIndex);
                    pageChars[pageIndex] = mapper.fromInt((offset & value) + (offset | value));
                    pageIndex = (pageIndex & 1) + (pageIndex | 1);
                }
                params.put(new String(pageChars, 0, pageIndex), pageNumStr);

                // The map carries three entries under decoded names and is posted to the
                // MEAL_TICKET SEND_POINT_HISTORY URL with the forwarder.
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.MEAL_TICKET.SEND_POINT_HISTORY.getUrl(), params, "", forwarder);
                break;
            }
            default:
                return super.dispatch(selector, args);
        }
        return null;
    }

    @Override
    public void showMessage(Context context, String param1, int listType, int pageNum) {
        // The int arguments are boxed into the varargs array here and unboxed again inside
        // handleCall.
        dispatch(473455, context, param1, listType, pageNum);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        dispatch(266861, activity, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
