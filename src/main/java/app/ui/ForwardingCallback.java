/*
 * A ResponseCallback step in a token-status sync chain; onError and onSuccess both route through
 * handleResult. The error branch reports code -1 to the wrapped callback with the original message
 * and a fresh empty Bundle. The incoming code and report are dropped. The success branch calls
 * VisaTokenHelper.syncTokenStatusAt with the same context, key and members, flags plus one, and
 * the wrapped callback.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.List;

/**
 * 실패는 -1 코드로 전달하고, 성공 시 다음 순번으로 토큰 상태 동기화를 이어가는 콜백
 */

public class ForwardingCallback implements ResponseCallback {

    public final Context context;
    public final ResponseCallback callback;
    public final String key;
    public final int flags;
    public final List members;

    /**
     * 생성자
     *
     * @param context 컨텍스트
     * @param key 키 값
     * @param members 목록
     * @param flags 플래그
     * @param callback 콜백
     */
    public ForwardingCallback(Context context, String key, List members, int flags, ResponseCallback callback) {
        this.context = context;
        this.key = key;
        this.members = members;
        this.flags = flags;
        this.callback = callback;
    }

    private Object handleResult(int _method_id, Object... params) {
        switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
            {
                int errorCode = (Integer)params[0];
                String errorMessage = (String)params[1];
                Bundle report = (Bundle)params[2];
                // A new Bundle is passed, so the report received here is not forwarded.
                callback.onError(-1, errorMessage, new Bundle());
                return null;
            }
            case 8493:
            {
                TokenKey info = (TokenKey)params[0];
                // (flags & 1) + (flags | 1) equals flags + 1. For example, flags 4 gives 0 + 5 =
                // 5, so the next sync call gets the following position.
                VisaTokenHelper.syncTokenStatusAt(context, key, members, (flags & 1) + (flags | 1), callback);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object info) {
        handleResult(1112323, info);
    }

	@Override
	public void onError(int errorCode, String errorMessage, Bundle report)
	{
		handleResult(976549, errorCode, errorMessage, report);
	}

    @Override
    public Object dispatch(int _method_id, Object... params) {
        return handleResult(_method_id, params);
    }

}
