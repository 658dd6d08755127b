/*
 * Shared helpers for RpManager's FIDO request handling. getRpParams copies known keys from the
 * relying party's extra info into RpParams, and two predicates report whether an access token or
 * payment key is present. getAuthAdditionalData builds the authentication additional-data JSON
 * with at most one EXTRA_KEY extension taken from the server response context. getErrorResId maps
 * a request code to a default failure message resource.
 */
package com.pridalio.android.fidouaf.rp.auth;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraInfo;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpAdditionalData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * RpManger에서 FIDO 요청 처리시 사용하는 로컬변수, 공통함수를 모아둔 클래스
 *
 */
public class RpManagerHelper {
	public static final String TAG = RpManagerHelper.class.getSimpleName();

	public enum OpType {
		REG,	// 등록
		AUTH,	// 인증
		TC,	// 트랜잭션 등록
	}

	/**
	 * Result code used when no specific error code is available.
	 */
	public static final int DEFAULT_ERROR_RESULT_CODE = -1;

    /**
     * Same -1 sentinel that ClientHelper tests before adding a "responseCode" extra.
     */
    public static final short DEFAULT_RESPONSE_CODE = -1;

    // Relying Party로 부터 전달받은 정보 중 ExtraInfo값을 추출하여 RpParams값으로 설정
	public static RpParams getRpParams(ToastFidoUafExtraInfo toastFidoUafExtraInfo) {
		// Every RpParams field starts as "", so a key absent from the extra info stays empty
		// rather than null.
		RpParams params = new RpParams();
		// Any exception, such as a null argument or a null map, is logged and the params filled so
		// far are returned instead of propagating.
		try {
			Hashtable<String, String> extraInfo = toastFidoUafExtraInfo.getExtraInfo();
			if (extraInfo.size() > 0) {
				if (extraInfo.containsKey("userName"))
					params.setUserName(extraInfo.get("userName"));
				if (extraInfo.containsKey("purpose"))
					params.setPurpose(extraInfo.get("purpose"));
				if (extraInfo.containsKey("tc"))
					params.setTc(extraInfo.get("tc"));
				if (extraInfo.containsKey("accessToken"))
					params.setAccessToken(extraInfo.get("accessToken"));
				if (extraInfo.containsKey("PAYMENT_KEY"))
					params.setPaymentKey(extraInfo.get("PAYMENT_KEY"));
				if (extraInfo.containsKey("EXTRA_KEY"))
					params.setExtraKey(extraInfo.get("EXTRA_KEY"));
                // Each key is copied only if present and names must match exactly; for example a
                // map holding only "tc" sets tc and leaves the other six fields "".
                if (extraInfo.containsKey("REG_CERT_KEY"))
                    params.setRegCertKey(extraInfo.get("REG_CERT_KEY"));
			}
		} catch (Exception e) {
			Logger.e(TAG, "Error occurred in getRpParams():" + e.getMessage(), e);
		}
		return params;
	}
	
	public static boolean isExistAccessToken(RpParams params) {
		// True only for a non-blank token; the "" default counts as absent.
		return StringUtils.isNotBlank(params.getAccessToken());
	}
	
	public static boolean isExistPaymentKey(RpParams params) {
		return StringUtils.isNotBlank(params.getPaymentKey());
	}

    public static String getAuthAdditionalData(RpReqResponse rpResponseVo, String sValue) {
        // sValue is the base value of the additional data; extensions are attached below only if
        // found.
        RpAdditionalData.Builder builder = RpAdditionalData.newBuilder(sValue);

        List<Extension> selectExtensionList = new ArrayList<>();

        // 등록된 extension값에서 EXTRA_KEY에 해당하는 첫 번째 정보를 선택
        Type type = new TypeToken<RpContext>(){}.getType();
        // The response context is parsed as JSON into RpContext; a null result skips extension
        // selection.
        RpContext rpContext = (RpContext) GsonHelper.fromJson(rpResponseVo.getContext(), type);
        if (rpContext != null) {
            List<Extension> extensionList = rpContext.getExtensionList();
            if (extensionList != null) {
                // Only the first extension whose id is "EXTRA_KEY" is kept; for [A, EXTRA_KEY#1,
                // EXTRA_KEY#2] the list becomes [EXTRA_KEY#1].
                for (Extension e: extensionList) {
                    if (e.getId().equals("EXTRA_KEY")) {
                        selectExtensionList.add(e);
                        break;
                    }
                }
            }
        }

        // With no match the builder's extensions are left untouched rather than set to an empty
        // list.
        if (selectExtensionList.size() > 0) {
            builder.setExtensions(selectExtensionList);
        }

        RpAdditionalData rpAdditionalData = builder.build();
        String json = rpAdditionalData.toJson();
        return json;
    }

	/**
	 * requestCodeOffset에 해당하는 operation의 기본 에러메시지 리소스 ID를 리턴
	 * @param requestCodeOffset requestCodeOffset
	 * @return resId
	 */
    public static int getErrorResId(int requestCodeOffset) {
        // The code is compared with each operation's toRequestCode(); any code matching none of
        // the five falls back to the generic failure message.
        if (requestCodeOffset == AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode()) {
			return R.string.com_pridalio_android_fidouaf_rp_register_fail_msg;
		} else if (requestCodeOffset == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
			return R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg;
		} else if (requestCodeOffset == AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode()) {
			return R.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg;
		} else if (requestCodeOffset == AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode()) {
			return R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg;
		} else if (requestCodeOffset == AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode()) {
			return R.string.com_pridalio_android_fidouaf_rp_discover_fail_msg;
		} else {
			return R.string.com_pridalio_android_fidouaf_rp_fail_msg;
		}
	}
}
