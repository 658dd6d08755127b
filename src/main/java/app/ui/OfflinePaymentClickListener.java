package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public class OfflinePaymentClickListener implements View.OnClickListener {
    public final EasyPaymentListAdapter adapter;
    public final int position;
    public final View itemView;
    public final AliasViewModel callback;
    public final View container;

    public OfflinePaymentClickListener(EasyPaymentListAdapter adapter2, int position2,
                                       View itemView2, AliasViewModel callback2, View container2) {
        this.adapter = adapter2;
        this.position = position2;
        this.itemView = itemView2;
        this.callback = callback2;
        this.container = container2;
    }

    private Object inquireOfflinePayments(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PaymentMethodInfo5 methodInfo = (PaymentMethodInfo5) adapter.getItem(position);
                if (methodInfo != null) {
                    ProgressDialogs.showLoading(adapter.fragment.getActivity(), false);
                    FragmentActivity activity = adapter.fragment.getActivity();
                    String code = methodInfo.value;
                    BaseEventHandler callback2 = new EasyPaymentPresenter(this, methodInfo);
                    JSONObject body = new JSONObject();
                    int firstKey = KeyTable.getIntValue();
                    int secondKey = KeyTable.getIntValue();
                    String codeKey = AppUtils2.decodeWithOffset("", (short) (firstKey ^ 17964),
                            (short) (secondKey ^ 23888));
                    try {
                        body.put(codeKey, code);
                        new RequestParams3().sendRequest(activity,
                                ApiEndpoints.OFFLINE_PAYMENT.INQUIRE_SERVIST_LIST.getUrl(), body, "", true,
                                (BaseEventHandler) callback2);
                    } catch (Exception e) {
                        if (((BaseEventHandler) callback2) != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            ((BaseEventHandler) callback2).onEventStart(response);
                        }
                    }
                }
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        inquireOfflinePayments(396032, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return inquireOfflinePayments(opcode, args);
    }
}
