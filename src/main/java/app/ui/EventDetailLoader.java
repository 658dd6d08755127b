package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.event.EventDetailActivity;

/**
 * <pre>
 * 네트워크 결과를 처리하기 위한 Callback
 * </pre>
 */
public class EventDetailLoader extends BaseEventHandler {
    public final EventDetailActivity activity;
    public final LoadResultCallback callback;

    // 생성자
    // param activity 이벤트 상세 정보 Activity
    // param lifecycleHandler 결과 Callback
    public EventDetailLoader(EventDetailActivity activity, LoadResultCallback lifecycleHandler) {
        this.activity = activity;
        this.callback = lifecycleHandler;
    }

    // 실패 응답을 처리한다.
    // param response API 결과
    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(533721, response);
    }

    // API 결과를 처리한다.
    // param response API 결과
    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(242602, response);
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 응답을 선택
    private Object handleResponse(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                ApiResponse27 res = (ApiResponse27) args[0];
                if (this.callback != null) {
                    this.callback.onFail();
                    break;
                }
                break;
            case 2:
                res = (ApiResponse27) args[0];
                try {
                    if (res.success) {
                        this.activity.eventItem = ((EventShareResponse) new GsonBuilder().create().fromJson(res.body, EventShareResponse.class)).eventShareInfo;
                        if (this.activity.eventItem != null && this.callback != null) {
                            this.callback.onSuccess();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (this.callback != null) {
                    this.callback.onFail();
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleResponse(op, args);
    }
}
