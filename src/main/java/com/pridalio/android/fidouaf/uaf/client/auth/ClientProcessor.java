/*
 * Runs the client side of a UAF request inside an Android activity. It reads the caller's intent
 * extras and checks the UAF message, the facet ID and the app ID. It then drives the ASM through
 * activity calls, each tagged with a request code, and finishes the activity with a result intent.
 * doAction starts each run, and ASM replies come back through invokeOnActivityResult, which either
 * builds the final result or re-enters the policy check. Public fields carry state across these
 * asynchronous steps: the chosen protocol message, the UafOperation, the final challenge params,
 * the discovered authenticators and the registered key IDs. A typical operation runs GetInfo, then
 * GetRegistrations, then Register or Authenticate, and each branch ends in doPostActions.
 */
package com.pridalio.android.fidouaf.uaf.client.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.client.api.ClientAuthApi;
import com.pridalio.android.fidouaf.uaf.client.policy.PolicyHelper;
import com.pridalio.android.fidouaf.uaf.common.ToastFidoUafConstants;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AssertionParser;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AppRegistration;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.DeregisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetInfoOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetRegistrationsOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.Authenticator;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.DiscoveryData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponseList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorRegistrationAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorSignAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ChannelBinding;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.DeregisterAuthenticator;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.DeregistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.FinalChallengeParams;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.HeaderProtocolMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.MatchCriteria;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Policy;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ProtocolMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationResponseList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.TrustedFacets;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.TrustedFacetsList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpAdditionalData;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;
import com.pridalio.android.fidouaf.uaf.common.util.ToastFidoUafUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ClientProcessor {
	/**
	 * Log tag passed to every Logger call in this class.
	 */
	public static final String TAG = "ClientProcessor";

	/**
	 * Host activity used to read the caller's identity and package manager, to launch the ASM and
	 * to post the result; every result path calls setResult and finish on it, so it must not be
	 * null.
	 */
	public Activity activity = null;
	/**
	 * Incoming request intent; checkIntentParams reports PROTOCOL_ERROR when it, or its extras
	 * bundle, is null.
	 */
	public Intent intent = null;

	/**
	 * Callback for the asynchronous trusted-facets fetch: onComplete receives the raw JSON body
	 * and onFail is called when the API call fails.
	 */
	public interface TrustedFacetsCheckCompleteListener {
		void onComplete(String trustedFacetsJson);

		void onFail();
	}

	/**
	 * Only stores the two references; no parsing or checking happens until doAction is called.
	 */
	public ClientProcessor(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	/**
	 * Raw "message" extra. makeIntent echoes it back in error and deregistration results, so those
	 * results carry an empty message for DISCOVER and completion-status requests, which return
	 * before this field is set.
	 */
	public String message = "";
	/**
	 * Raw "UAFIntentType" extra; its parsed form below is what checkOperation and
	 * invokeOnActivityResult branch on.
	 */
	public String intentType = "";
	public UafIntentType uafIntentType = null;

	/**
	 * Raw channel bindings JSON echoed back in results; the parsed ChannelBinding below goes into
	 * the final challenge params.
	 */
	public String channelBindings = "";
	public ChannelBinding channelBinding = null;

	/**
	 * Optional "origin" extra; getValidFacetId prefers it over the caller's own facet ID only when
	 * the caller holds the browser permission.
	 */
	public String origin = "";

	/**
	 * Parsed envelope; its uafProtocolMessage string is parsed again by each typed getter, and
	 * doAuthAction reads its additionalData.
	 */
	public UafMessage uafMessage = null;
	public UafOperation uafOperation = null;
	/**
	 * First protocol message whose upv equals the supported version; its header is reused when
	 * building registration and authentication responses.
	 */
	public ProtocolMessage preferedProtocolMessage = null;
	public String facetID = "";

	/**
	 * Built by doRegAction or doAuthAction just before the ASM call and read again by
	 * makeIntentByRegister or makeIntentByAuthenticate, so it must be set before the ASM reply is
	 * handled.
	 */
	public FinalChallengeParams fcp = null;

	/**
	 * Authenticators reported by ASM GetInfo. Null means GetInfo has not run yet, which makes
	 * doCheckPolicyAction start discovery; resetData does not clear it, so a second doAction on
	 * the same instance reuses the earlier list.
	 */
	public List<AuthenticatorInfo> discoveredAuthenticatorInfoList = null;
	/**
	 * Key IDs the ASM holds for the client app ID. It stays null when GetRegistrations has not
	 * replied or lists no entry for that app ID.
	 */
	public List<String> appRegKeyIdList = null;
	/**
	 * Set once GetRegistrations has been requested, so the next processCheckPolicy pass goes on to
	 * matching even when appRegKeyIdList stayed null.
	 */
	public boolean checkAppRegKeyIdList = false;

	/**
	 * Entry point for each request: clears the per-request fields, then checks and dispatches.
	 * Later steps continue through ASM and API callbacks rather than return values.
	 */
	public void doAction() {
		resetData();
		checkIntentParams();
	}

	/**
	 * discoveredAuthenticatorInfoList and preferedProtocolMessage are left unchanged here.
	 */
	private void resetData() {
		this.message = "";
		this.intentType = "";
		this.uafIntentType = null;
		this.channelBindings = "";
		this.channelBinding = null;
		this.uafMessage = null;
		this.uafOperation = null;
		this.facetID = "";
		this.origin = "";
		this.fcp = null;
		this.appRegKeyIdList = null;
		this.checkAppRegKeyIdList = false;
	}

	/**
	 * UAFIntentType값에 따라 분기하여 유효성을 확인한다.
	 */
	private void checkIntentParams() {
		// Each failed check below posts a canceled result with an error intent and returns. Any
		// exception, including one thrown by validate() or by Gson on malformed JSON, ends in
		// PROTOCOL_ERROR through the catch at the bottom.
		try {
			// Intent 존재 유무 확인
			if (this.intent == null) {
				Logger.e(TAG, "FidoClient getIntent() return NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// Extra 존재 유무 확인
			Bundle bundle = this.intent.getExtras();
			if (bundle == null) {
				Logger.e(TAG, "FidoClient getIntent().getExtras() return NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// String Extra 값 설정 및 유무 확인
			// UAFIntentType
			this.intentType = StringUtils.isBlank(bundle.getString("UAFIntentType")) ? ""
					: bundle.getString("UAFIntentType");
			if (StringUtils.isBlank(this.intentType)) {
				Logger.e(TAG, "FidoClient UAFIntentType param is NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// uafIntentType 별 분기
			uafIntentType = UafIntentType.getType(this.intentType);
			// DISCOVER and completion-status requests need neither the message nor the facet
			// checks and leave through their own paths; every other type falls through to the
			// message parsing below.
			if (uafIntentType == UafIntentType.DISCOVER) {
				doDiscover();
				return;
			}
			if (uafIntentType == UafIntentType.UAF_OPERATION_COMPLETION_STATUS) {
				doOperationCompletionStatus(bundle);
				return;
			}

			// 이하 처리 대상 : CHECK_POLICY, UAF_OPERATION
			// String Extra 값 설정
			this.message = StringUtils.isBlank(bundle.getString("message")) ? ""
					: bundle.getString("message");
			this.channelBindings = StringUtils.isBlank(bundle.getString("channelBindings")) ? ""
					: bundle.getString("channelBindings");
			this.origin = StringUtils.isBlank(bundle.getString("origin")) ? ""
					: bundle.getString("origin");

			// String Extra 값 유무 확인
			// message
			if (StringUtils.isBlank(this.message)) {
				Logger.e(TAG, "FidoClient message param is NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// message parsing
			if (StringUtils.isNotBlank(this.channelBindings)) {
				// Channel bindings are optional; when absent, channelBinding stays null and is
				// passed as null into the final challenge params.
				this.channelBinding = GsonHelper.fromJson(this.channelBindings, ChannelBinding.class);
			}
			// The envelope is parsed and validated first. Its uafProtocolMessage field holds a
			// JSON array that is parsed here only as header-carrying messages, because the
			// concrete request type depends on the header's op.
			this.uafMessage = GsonHelper.fromJson(this.message, UafMessage.class);
			this.uafMessage.validate();
			// TypeToken keeps the generic element type, which Gson would otherwise lose through
			// type erasure.
			Type listType = new TypeToken<List<HeaderProtocolMessage>>() {
			}.getType();
			List<ProtocolMessage> protocolMessageList = GsonHelper.fromJson(this.uafMessage.getUafProtocolMessage(), listType);
			// Operation Request 리스트 유효성 설정 실패 확인
			if (protocolMessageList.size() == 0) {
				Logger.e(TAG,
						"FidoClient OperationRequest|protocolMessageList is EMPTY|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}
			// Counts the messages at the supported version and posts UNSUPPORTED_VERSION when
			// there are none or more than one. For example, two entries both at the supported
			// version give a count of 2.
			checkSameProtocolVersion(protocolMessageList);
			// List order decides the choice: the first message at the supported version is taken,
			// and null is returned when none matches.
			this.preferedProtocolMessage = getPreferedRequestMessage(protocolMessageList);

			// 지원하는 Operation Request가 없을 경우 처리
			if (this.preferedProtocolMessage == null) {
				Logger.e(TAG,
						"FidoClient preferedProtocolMessage is NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// Operation Request reference 설정
			this.uafOperation = new UafOperation();
			// The UafOperation carries the header, op type, client app ID, policy and typed
			// request across the later asynchronous steps.
			this.uafOperation.setHeader(this.preferedProtocolMessage.getOperationHeader());

			// header 유효성 처리
			if (this.uafOperation.getHeader() == null) {
				Logger.e(TAG, "FidoClient message's header is NULL|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}
			// The header is validated before its op string is mapped to an operation type, so
			// processOperation and doCheckPolicy can switch on that type.
			this.uafOperation.getHeader().validate();
			this.uafOperation.setOperationType(UafOperationType.getType(this.uafOperation.getHeader().getOp()));

			// facetID 설정 & 유효성 처리
			this.facetID = getValidFacetId();
			// A blank facet ID, whether taken from origin or from the calling app, fails with
			// UNTRUSTED_FACET_ID rather than PROTOCOL_ERROR.
			if (StringUtils.isBlank(this.facetID)) {
				Logger.e(TAG,
						"FidoClient getFacetId() is Null|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
				return;
			}

			// header의 appID 유효성 처리
			if (this.uafOperation.getHeader().getAppId() == null) {
				Logger.e(TAG,
						"FidoClient appID is Null|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			// header의 appID 형식 별 처리
			this.uafOperation.setClientAppId(this.uafOperation.getHeader().getAppId());
			// App ID rules: a blank app ID is replaced by the facet ID; an https app ID is checked
			// against the trusted facets list fetched from it; any other value must equal the
			// facet ID exactly, or the request fails with INSECURE_TRANSPORT.
			if (StringUtils.isBlank(this.uafOperation.getHeader().getAppId())) {
				this.uafOperation.setClientAppId(this.facetID);
			} else if (ToastFidoUafUtils.isHttpsProtocol(this.uafOperation.getHeader().getAppId())) {
				// This branch returns at once. checkOperation runs later, from
				// checkTrustedFacetsInfo, and only if the facet ID is listed, so no code after
				// this call may assume the operation has started.
				getTrustedFacetsInfo(new TrustedFacetsCheckCompleteListener() {
					@Override
					public void onComplete(String json) {
						checkTrustedFacetsInfo(json);
					}

					@Override
					public void onFail() {
						Logger.e(TAG,
								"getTrustedFacetsInfo() call Fail|FidoClient TrustedFacetsList info is invalid|caller=" + IDHelper.getCallerId(
										ClientProcessor.this.activity));
						doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
					}
				});
				return;
			} else if (!this.facetID.equals(this.uafOperation.getHeader().getAppId())) {
				Logger.e(TAG, "FidoClient AppID is not https protocol And FidoClient AppId info is invalid|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.INSECURE_TRANSPORT));
				return;
			}
			// Reached directly only when the app ID was blank or equal to the facet ID.
			checkOperation();
		} catch (Exception e) {
			Logger.e(TAG, "Error occurred in FidoClient checkIntentParams()|caller=" + IDHelper.getCallerId(this.activity)
					+ "|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}

	}

	/**
	 * UAFIntentType값에 따라 분기하여 수행 작업을 결정한다.
	 */
	private void checkOperation() {
		// Only CHECK_POLICY and UAF_OPERATION are handled here. This method is called both
		// directly from checkIntentParams and from the trusted-facets callback.
		switch (uafIntentType) {
		case CHECK_POLICY:
			doCheckPolicy();
			break;
		case UAF_OPERATION:
			processOperation();
			break;
		}
	}

	/**
	 * 결과 코드와 인텐트를 호출 액티비티에 설정하고 액티비티를 종료한다.
	 *
	 * @param resultCode
	 *            액티비티 결과 코드
	 * @param intent
	 *            result 값에 지정될 인텐트 값
	 */
	private void doPostActions(int resultCode, Intent intent) {
		// setResult must come before finish so the caller receives this code and intent. The
		// intent may be null, as in the completion-status success paths.
		this.activity.setResult(resultCode, intent);
		this.activity.finish();
	}

	/**
	 * 프로토콜 처리 중 오류 발생 시 callee한테 Intent값을 넘겨준다.
	 *
	 * @param uafErrorCodeType
	 *            Callee Activity한테 넘겨줄 에러 코드
	 * @return 설정된 Intent
	 */
	private Intent makeErrorIntent(UafErrorCodeType uafErrorCodeType) {
		// Every error result goes through makeIntent, so it echoes the request's message and
		// channel bindings.
		return makeIntent(uafErrorCodeType);
	}

	/**
	 * 요청 받은 message, channelBindings 값과 에러코드로 호출 액티비티로 보내줄 인텐트 데이터를 설정한다.
	 *
	 * @param uafErrorCodeType
	 *            인텐트로 저장할 작업에 대한 에러코드값
	 * @return 설정된 Intent
	 */
	private Intent makeIntent(UafErrorCodeType uafErrorCodeType) {
		// The result type is UAF_OPERATION_RESULT even for errors raised while handling DISCOVER
		// or CHECK_POLICY requests, because every error path goes through this method.
		ClientIntentResponse intentResponse = new ClientIntentResponse();
		intentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
		intentResponse.setErrorCode(uafErrorCodeType.getCode());
		intentResponse.setComponentName(IDHelper.getComponentName(this.activity));
		intentResponse.setMessage(this.message);
		intentResponse.setChannelBindings(this.channelBindings);
		return intentResponse.makeResponseIntent();
	}

	/**
	 * checkPolicy를 위한 인텐트 결과를 만든다.
	 *
	 * @return 설정된 Intent
	 */
	private Intent makeIntentByCheckPolicy() {
		// A successful policy check carries no message or channel bindings, only the result type,
		// NO_ERROR and the component name.
		ClientIntentResponse intentResponse = new ClientIntentResponse();
		intentResponse.setUafIntentType(UafIntentType.CHECK_POLICY_RESULT.getCode());
		intentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
		intentResponse.setComponentName(IDHelper.getComponentName(this.activity));
		return intentResponse.makeResponseIntent();
	}

	/**
	 * Dereregister 성공 인텐트 처리
	 */
	private Intent makeIntentByDeregister(Intent asmResultIntent) {
		// The ASM reply is not read. Success only echoes the stored request message with NO_ERROR,
		// and that message is empty when this is reached from the completion-status path, since
		// message was reset and never set there.
		return makeIntent(UafErrorCodeType.NO_ERROR);
	}

	/**
	 * 호출액티비티로 보내줄 인텐트 데이터를 설정한다.
	 *
	 * @param asmResultIntent
	 *            Asm로부터 받은 인텐트 결과데이터
	 * @return 설정된 Intent
	 */
	private Intent makeIntentByRegister(Intent asmResultIntent) {
		// The ASM reply's "message" extra is an AsmResponse JSON whose responseData holds a single
		// registration assertion.
		AsmResponse asmResponse = AsmResponse.fromJson(asmResultIntent.getStringExtra("message"));
		String asmResponseData = asmResponse.getResponseData();
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmRegResp:"+asmResponse.toJson());

		AuthenticatorRegistrationAssertion authenticatorRegistrationAssertion = AuthenticatorRegistrationAssertion.fromJson(asmResponseData);
		List<AuthenticatorRegistrationAssertion> authenticatorRegistrationAssertionList = new ArrayList<>();
		authenticatorRegistrationAssertionList.add(authenticatorRegistrationAssertion);
		// The response reuses the chosen request's header and the fcp stored by doRegAction. The
		// result holds exactly one response, and that response carries exactly one assertion.
		RegistrationResponse regResponse = RegistrationResponse.newBuilder(preferedProtocolMessage.getOperationHeader(), fcp, authenticatorRegistrationAssertionList).build();

		List<RegistrationResponse> regResponseList = new ArrayList<>();
		regResponseList.add(regResponse);
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] RegResp:"+GsonHelper.getGson().toJson(regResponseList));
		RegistrationResponseList registrationResponseList = RegistrationResponseList.newBuilder(regResponseList).build();


		ClientIntentResponse intentResponse = new ClientIntentResponse();
		intentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
		intentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
		intentResponse.setComponentName(IDHelper.getComponentName(this.activity));
		// The response list JSON is wrapped in a new UafMessage envelope, and that envelope's JSON
		// becomes the result message.
		intentResponse.setMessage(UafMessage.newBuilder(registrationResponseList.toJson()).build().toJson());
		intentResponse.setChannelBindings(this.channelBindings);
		return intentResponse.makeResponseIntent();
	}

	/**
	 * 호출액티비티로 보내줄 인텐트 데이터를 설정한다.
	 *
	 * @param asmResultIntent
	 *            Asm로부터 받은 인텐트 결과데이터
	 * @return 설정된 Intent
	 */
	private Intent makeIntentByAuthenticate(Intent asmResultIntent) {
		AsmResponse asmResponse = AsmResponse.fromJson(asmResultIntent.getStringExtra("message"));
		String asmResponseData = asmResponse.getResponseData();
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmAuthResp:"+asmResponse.toJson());

		// Same flow as registration: one sign assertion from responseData becomes one
		// AuthenticationResponse, built with the stored header and fcp.
		AuthenticatorSignAssertion authenticatorSignAssertion = AuthenticatorSignAssertion.fromJson(asmResponseData);
		List<AuthenticatorSignAssertion> authenticatorSignAssertionList = new ArrayList<>();
		authenticatorSignAssertionList.add(authenticatorSignAssertion);
		AuthenticationResponse authResponse = AuthenticationResponse.newBuilder(this.preferedProtocolMessage.getOperationHeader(), fcp, authenticatorSignAssertionList).build();
		List<AuthenticationResponse> authResponseList = new ArrayList<>();
		authResponseList.add(authResponse);
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthResp:"+GsonHelper.getGson().toJson(authResponseList));
		AuthenticationResponseList authenticationResponseList = AuthenticationResponseList.newBuilder(authResponseList).build();

		ClientIntentResponse intentResponse = new ClientIntentResponse();
		intentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
		UafMessage.Builder builder = UafMessage.newBuilder(authenticationResponseList.toJson());
		// Extensions returned by the ASM are passed back as the envelope's additionalData JSON
		// only when the list is non-empty; a null or empty list leaves additionalData unset.
		if (asmResponse.getExtensionList() != null && asmResponse.getExtensionList().size() > 0) {
			builder.setAdditionalData(GsonHelper.getGson().toJson(asmResponse.getExtensionList()));
		}

		intentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
		intentResponse.setComponentName(IDHelper.getComponentName(this.activity));
		intentResponse.setMessage(builder.build().toJson());
		intentResponse.setChannelBindings(this.channelBindings);
		return intentResponse.makeResponseIntent();
	}

	/**
	 * asm get info 결과로 발견된 인증기 정보 리스트를 설정하고 정책 확인을 진행한다.
	 *
	 * @param asmResultIntent
	 *            asm에서 전달받은 intent데이터
	 */
	private void makeDiscoveredAuthenticatorInfoList(Intent asmResultIntent) {
		// Reached from the GetInfo reply for CHECK_POLICY and UAF_OPERATION requests. It re-enters
		// processCheckPolicy with the policy and transactions stored earlier in uafOperation by
		// doReg, doAuth or doCheckPolicy.
		AsmResponse asmResponse = AsmResponse.fromJson(asmResultIntent.getStringExtra("message"));
		String asmResponseData = asmResponse.getResponseData();
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetInfoResp:"+asmResponse.toJson());

		List<Authenticator> authenticatorList = new ArrayList<>();
		GetInfoOut getInfoOut = GsonHelper.fromJson(asmResponseData, GetInfoOut.class);
		List<AuthenticatorInfo> discoveredAuthenticatorInfoList = getInfoOut.getAuthenticatorList();
		for (AuthenticatorInfo authenticatorInfo : discoveredAuthenticatorInfoList) {
			List<Version> supportedVersionList = new ArrayList<>();
			supportedVersionList.add(ToastFidoUafConstants.SUPPORTED_UAF_VERSION);
			Authenticator authenticator = Authenticator.newBuilder(authenticatorInfo.getTitle(),
					authenticatorInfo.getAaid(),
					authenticatorInfo.getDescription(),
					supportedVersionList,
					authenticatorInfo.getAssertionScheme(),
					authenticatorInfo.getAuthenticationAlgorithm(),
					authenticatorInfo.getAttestationTypeList(),
					authenticatorInfo.getUserVerification(),
					authenticatorInfo.getKeyProtection(),
					authenticatorInfo.getMatcherProtection(),
					authenticatorInfo.getAttachmentHint(),
					authenticatorInfo.isSecondFactorOnly(),
					authenticatorInfo.getTcDisplay(),
					authenticatorInfo.getTcDisplayContentType(),
					authenticatorInfo.getTcDisplayPngCharacteristicList(),
					authenticatorInfo.getIcon(),
					authenticatorInfo.getSupportedExtensionIdList()
			).build();
			authenticatorList.add(authenticator);
		}
		// The ASM's authenticator list is stored as-is, and once it is stored later
		// doCheckPolicyAction calls skip GetInfo.
		this.discoveredAuthenticatorInfoList = discoveredAuthenticatorInfoList;

		processCheckPolicy(this.uafOperation.getPolicy(), this.uafOperation.getTransactionList());
	}

	/**
	 * AsmGetRegistraions 결과를 이용한 정보 및 필터링을 처리한다.
	 *
	 * @param asmResultIntent
	 *            Asm로부터 받은 인텐트 결과데이터
	 */
	private void makeAppRegistrationsInfoList(Intent asmResultIntent) {
		AsmResponse asmResponse = AsmResponse.fromJson(asmResultIntent.getStringExtra("message"));
		String asmResponseData = asmResponse.getResponseData();
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetRegsResp:"+asmResponse.toJson());

		// responseData is parsed as GetRegistrationsOut; its registration list is then indexed by
		// app ID.
		GetRegistrationsOut getRegistrationsOut = GsonHelper.fromJson(asmResponseData, GetRegistrationsOut.class);
		List<AppRegistration> appRegistrationList = getRegistrationsOut.getAppRegistrationList();

		// LinkedHashMap keeps the ASM's order. A duplicate app ID keeps the last entry's key IDs;
		// for example, entries (A,[k1]) and (A,[k2]) leave A mapped to [k2].
		Map<String, List<String>> appRegistrationMap = new LinkedHashMap<>();
		for (AppRegistration appRegistration : appRegistrationList) {
			appRegistrationMap.put(appRegistration.getAppId(), appRegistration.getKeyIdList());
		}

		// Only the key IDs for the client app ID are kept. If that app ID is absent,
		// appRegKeyIdList stays null, and the already-set checkAppRegKeyIdList flag lets the next
		// pass go on.
		if (appRegistrationMap.containsKey(this.uafOperation.getClientAppId())) {
			this.appRegKeyIdList = appRegistrationMap.get(this.uafOperation.getClientAppId());
		}

		// Second pass into processCheckPolicy, now past the GetRegistrations step.
		processCheckPolicy(this.uafOperation.getPolicy(), this.uafOperation.getTransactionList());
	}

	/**
	 * AsmGetInfo 인텐트 데이터를 이용해 인터페이스 필수 공유 데이터를 설정한다.
	 * 
	 * @param asmResultIntent
	 *            Asm로부터 받은 인텐트 결과데이터
	 */
	private Intent makeIntentByDiscover(Intent asmResultIntent) {
		// Builds the DISCOVER result. Each authenticator gets a supported version list holding
		// only 1.0, built inline, while the discovery data's own version list and current version
		// use the shared supported-version constant.
		AsmResponse asmResponse = AsmResponse.fromJson(asmResultIntent.getStringExtra("message"));
		String asmResponseData = asmResponse.getResponseData();
		List<Authenticator> authenticatorList = new ArrayList<Authenticator>();
		GetInfoOut getInfoOut = GsonHelper.fromJson(asmResponseData, GetInfoOut.class);
		List<AuthenticatorInfo> authenticatorInfoList = getInfoOut.getAuthenticatorList();
		for (AuthenticatorInfo authenticatorInfo : authenticatorInfoList) {
			List<Version> supportedVersionList = new ArrayList<Version>();
			supportedVersionList.add(Version.newBuilder(1, 0).build());
			Authenticator authenticator = Authenticator.newBuilder(authenticatorInfo.getTitle(),
					authenticatorInfo.getAaid(),
					authenticatorInfo.getDescription(),
					supportedVersionList,
					authenticatorInfo.getAssertionScheme(),
					authenticatorInfo.getAuthenticationAlgorithm(),
					authenticatorInfo.getAttestationTypeList(),
					authenticatorInfo.getUserVerification(),
					authenticatorInfo.getKeyProtection(),
					authenticatorInfo.getMatcherProtection(),
					authenticatorInfo.getAttachmentHint(),
					authenticatorInfo.isSecondFactorOnly(),
					authenticatorInfo.getTcDisplay(),
					authenticatorInfo.getTcDisplayContentType(),
					authenticatorInfo.getTcDisplayPngCharacteristicList(),
					authenticatorInfo.getIcon(),
					authenticatorInfo.getSupportedExtensionIdList()
			).build();
			authenticatorList.add(authenticator);
		}

		List<Version> supportedVersionList = new ArrayList<Version>();
		supportedVersionList.add(ToastFidoUafConstants.SUPPORTED_UAF_VERSION);
		DiscoveryData discoveryData = DiscoveryData.newBuilder(supportedVersionList, "Example Vendor Inc.",
				ToastFidoUafConstants.SUPPORTED_UAF_VERSION, authenticatorList).build();

		ClientIntentResponse intentResponse = new ClientIntentResponse();
		intentResponse.setUafIntentType(UafIntentType.DISCOVER_RESULT.getCode());
		intentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
		intentResponse.setComponentName(IDHelper.getComponentName(this.activity));
		intentResponse.setDiscoveryData(discoveryData.toJson());
		return intentResponse.makeResponseIntent();
	}

	/**
	 * 프로토콜 처리 작업을 수행한다.
	 */
	private void processOperation() {
		try {
			// Dispatch on the op type mapped from the header; an op matching none of the three
			// cases gives PROTOCOL_ERROR.
			switch (uafOperation.getOperationType()) {
			case REGISTRATION:
				doReg();
				break;
			case AUTHENTICATION:
				doAuth();
				break;
			case DEREGISTRATION:
				doDereg();
				break;
			default:
				Logger.e(TAG,
						"FidoClient header's op is invalid|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				break;
			}
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * 등록 프로토콜 처리 작업을 수행한다.
	 */
	private void doReg() {
		try {
			// Re-parses the protocol message as registration requests and takes the one at the
			// supported version. A null result makes validate() throw, and the catch turns that
			// into PROTOCOL_ERROR.
			RegistrationRequest request = getPreferedRequestMessageByReg();
			request.validate();
			this.uafOperation.setRegistrationRequest(request);
			this.uafOperation.setPolicy(request.getPolicy());
			// Registration carries no transaction list, so null is stored and passed to the policy
			// check.
			this.uafOperation.setTransactionList(null);

			// No ASM call is made yet. The policy check runs first, with GetInfo if needed, and
			// doRegAction is called from processCheckPolicy once a matching authenticator exists.
			doCheckPolicyAction(this.uafOperation.getPolicy(), null);
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * 등록 Asm 작업을 수행한다.
	 */
	private void doRegAction() {
		try {
			// Uses the registration request stored by doReg, so doReg must have run earlier in
			// this request.
			RegistrationRequest request = this.uafOperation.getRegistrationRequest();
			checkExistAsm();

			// The ASM authenticator index is taken from the first entry of the GetInfo list.
			AuthenticatorInfo authenticatorInfo = getPreferedAuthenticatorInfo();
			short authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();
			// alg takes the first entry of that authenticator's attestation type list; an empty
			// list throws and ends in PROTOCOL_ERROR.
			short alg = authenticatorInfo.getAttestationTypeList().get(0);

			// fcp combines the client app ID, the server challenge, the facet ID and the channel
			// binding. It is kept in the field for the later response, and its JSON bytes are
			// base64url-encoded for the ASM.
			this.fcp = FinalChallengeParams.newBuilder(this.uafOperation.getClientAppId(), request.getServerChallenge(), this.facetID, this.channelBinding).build();
			String encodedFcp = Base64UrlEncoding.encode(this.fcp.toJson().getBytes());
			AsmRequest asmRequest = AsmRequest.newBuilder("Register")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.setAuthenticatorIndex(authenticatorIndex)
					.setArgs(RegisterIn.newBuilder(this.uafOperation.getClientAppId(), request.getUsername(), encodedFcp, alg).build())
					.build();

			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmRegReq:"+GsonHelper.toJson(asmRequest));
			// The ASM answers through invokeOnActivityResult with the ASM_REGISTER request code.
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode(), asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * 인증 프로토콜 처리 작업을 수행한다.
	 */
	private void doAuth() {
		try {
			// Mirrors doReg for authentication, but keeps the request's transaction list so the
			// policy check and doAuthAction can use it.
			AuthenticationRequest request = getPreferedRequestMessageByAuth();
			request.validate();
			this.uafOperation.setAuthenticationRequest(request);
			this.uafOperation.setPolicy(request.getPolicy());
			this.uafOperation.setTransactionList(request.getTransactionList());

			// As in doReg, the ASM call is deferred until the policy check finds a match;
			// processCheckPolicy then calls doAuthAction.
			doCheckPolicyAction(this.uafOperation.getPolicy(), this.uafOperation.getTransactionList());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * 인증 Asm 작업을 수행한다.
	 */
	private void doAuthAction() {
		try {
			AuthenticationRequest request = this.uafOperation.getAuthenticationRequest();
			List<Extension> extensionList = null;
			String encodedRpKeyId = "";
			// The RP's additionalData may carry extensions and a key ID. The key ID arrives
			// base64url-encoded without padding and is decoded here before it is compared with
			// policy and registration key IDs.
			if (StringUtils.isNotBlank((String) this.uafMessage.getAdditionalData())) {
				RpAdditionalData rpAdditionalData = GsonHelper.fromJson((String) this.uafMessage.getAdditionalData(), RpAdditionalData.class);
				extensionList = rpAdditionalData.getExtensionList();
				encodedRpKeyId = rpAdditionalData.getKeyId();
				if (StringUtils.isNotBlank(encodedRpKeyId)) {
					encodedRpKeyId = Base64UrlEncoding.decodeByNoPadding(encodedRpKeyId.getBytes());
				}
			}

			checkExistAsm();
			AuthenticatorInfo authenticatorInfo = getPreferedAuthenticatorInfo();
			short authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();

			// Built the same way as for registration and stored for makeIntentByAuthenticate.
			this.fcp = FinalChallengeParams.newBuilder(this.uafOperation.getClientAppId(), request.getServerChallenge(), this.facetID, this.channelBinding).build();
			String encodedFcp = Base64UrlEncoding.encode(this.fcp.toJson().getBytes());

			// checkMatchAcceptedKeyId tests the key ID only when the RP supplied one; when none
			// was supplied, the check does nothing.
			checkMatchAcceptedKeyId(request.getPolicy(), encodedRpKeyId);
			// A blank RP key ID falls back to the first registered key ID. getPreferedKeyId
			// returns "" when GetRegistrations found nothing for this app, which leads to the
			// PROTOCOL_ERROR just below.
			if (!StringUtils.isNotBlank(encodedRpKeyId)) {
				encodedRpKeyId = getPreferedKeyId();
			}
			if (StringUtils.isBlank(encodedRpKeyId)) {
				Logger.e(TAG, "Error occrred in doAuthAction()|keyID is EMPTY");
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
				return;
			}

			List<String> keyIdList = new LinkedList<String>();
			// Exactly one key ID is sent to the ASM, encoded with base64url without padding.
			keyIdList.add(Base64UrlEncoding.encodeByNoPadding(encodedRpKeyId.getBytes()));
			AuthenticateIn.AuthenticateInBuilder builder = AuthenticateIn.newBuilder(this.uafOperation.getClientAppId(), encodedFcp);
			builder.setKeyIdList(keyIdList);

			// Transactions are attached only when the request has at least one.
			if (request.getTransactionList() != null && request.getTransactionList().size() > 0) {
				builder.setTransaction(request.getTransactionList());
			}
			AuthenticateIn authenticateIn = builder.build();
			AsmRequest.AsmRequestBuilder asmRequestBuilder = AsmRequest.newBuilder("Authenticate")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.setAuthenticatorIndex(authenticatorIndex)
					.setArgs(authenticateIn);

			// RP extensions go only into the request that is sent to the ASM.
			if (extensionList != null && extensionList.size() > 0) {
				asmRequestBuilder.setExtensionList(extensionList);
			}

			AsmRequest asmRequest = asmRequestBuilder.build();
			// asmRequestNew has the same fields minus the extensions and is used only for the
			// trace log; the request sent to the ASM is asmRequest.
			AsmRequest asmRequestNew = AsmRequest.newBuilder("Authenticate")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.setAuthenticatorIndex(authenticatorIndex)
					.setArgs(authenticateIn)
					.build();

			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmAuthReq:"+GsonHelper.toJson(asmRequestNew));
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode(), asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * 해제 프로토콜 처리 작업을 수행한다.
	 */
	private void doDereg() {
		try {
			// Deregistration skips the policy check and discovery. It needs only an installed ASM
			// and a DeregisterAuthenticator entry with the fixed AAID.
			DeregistrationRequest request = getPreferedRequestMessageByDereg();
			request.validate();

			checkExistAsm();

			DeregisterAuthenticator deregisterAuthenticator = null;
			// The authenticator index comes from a constant map keyed by that same AAID, not from
			// GetInfo.
			short authenticatorIndex = ToastFidoUafConstants.AUTHENTICATOR_INDEX_MAP.get("003E#0001").shortValue();
			// The first entry with the fixed AAID wins, and later entries are ignored.
			for (DeregisterAuthenticator authenticator : request.getDeregAuthenticatorList()) {
				if (authenticator.getAaid().equals("003E#0001")) {
					deregisterAuthenticator = authenticator;
					break;
				}
			}
			if (deregisterAuthenticator == null) {
				Logger.e(TAG, "Error occrred in doDereg()|NOT find DeregisterAuthenticator");
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.NO_SUITABLE_AUTHENTICATOR));
				return;
			}

			// The ASM reply comes back as ASM_DEREGISTER and is turned into a NO_ERROR result by
			// makeIntentByDeregister.
			AsmRequest asmRequest = AsmRequest.newBuilder("Deregister")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.setAuthenticatorIndex(authenticatorIndex)
					.setArgs(DeregisterIn.newBuilder(this.uafOperation.getClientAppId(), deregisterAuthenticator.getKeyID()).build())
					.build();
			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmDeregReq:"+GsonHelper.toJson(asmRequest));
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode(), asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doDereg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * Must be called from the host activity's onActivityResult. Only the five ASM request codes
	 * are handled; other request codes, and result codes other than OK or CANCELED, are ignored.
	 */
	public void invokeOnActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.d(TAG, "[onActivityResult]requestCode=" + requestCode + "|resultCode=" + resultCode);
		try {
			if ((requestCode == AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode())
					|| (requestCode == AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode())
					|| (requestCode == AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode())
					|| (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode())
					|| (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode())) {
				// A canceled result with extras is treated as an ASM failure: its errorCode is
				// logged and PROTOCOL_ERROR is returned. A canceled result without data or extras
				// is read as a user cancellation.
				if (resultCode == Activity.RESULT_CANCELED) {
					if ((data != null) && (data.getExtras() != null)) {
						Logger.e(TAG, "Error occurred in register op|FidoAsm returned intent data|errorCode="
								+ data.getExtras().getShort("errorCode"));
						doPostActions(Activity.RESULT_CANCELED,
								makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
					} else {
						Logger.d(TAG, "Error occurred in register op|FidoAsm returned intent data is null:User Canceled");
						doPostActions(Activity.RESULT_CANCELED,
								makeErrorIntent(UafErrorCodeType.USER_CANCELLED));
					}
				} else if (resultCode == Activity.RESULT_OK) {
					if (requestCode == AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode()) {
						doPostActions(Activity.RESULT_OK, makeIntentByRegister(data));
					} else if (requestCode == AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode()) {
						doPostActions(Activity.RESULT_OK, makeIntentByAuthenticate(data));
					} else if (requestCode == AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode()) {
						doPostActions(Activity.RESULT_OK, makeIntentByDeregister(data));
					} else if (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode()) {
						// GetInfo serves more than one flow. A DISCOVER request finishes here,
						// while CHECK_POLICY and UAF_OPERATION continue into
						// makeDiscoveredAuthenticatorInfoList.
						switch (uafIntentType) {
						case DISCOVER:
							doPostActions(Activity.RESULT_OK, makeIntentByDiscover(data));
							break;
						case CHECK_POLICY:
						case UAF_OPERATION:
							makeDiscoveredAuthenticatorInfoList(data);
							break;
						// The completion-status flow issues no GetInfo, so nothing is done here.
						case UAF_OPERATION_COMPLETION_STATUS:
							break;
						}
					} else if (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode()) {
						// GetRegistrations is requested only from processCheckPolicy, so this
						// reply always resumes a policy check.
						makeAppRegistrationsInfoList(data);
					}
				}
			}
		} catch (Exception e) {
			// An exception here is only logged; this method sets no result in that case.
			Logger.e(TAG, "ClientProcessor onActivityResult() error:" + e.getMessage(), e);
		}
	}

	private void getTrustedFacetsInfo(final TrustedFacetsCheckCompleteListener trustedFacetsCheckCompleteListener) {
		// Fetches the trusted facets document for the header's app ID through ClientAuthApi. The
		// outcome is handed to the listener, so processing continues in that callback.
		ClientAuthApi.callFacetIdsInfo(this.uafOperation.getHeader().getAppId(), new ApiCallbackString() {
			@Override
			public void onSuccess(String json) {
				trustedFacetsCheckCompleteListener.onComplete(json);
			}
			@Override
			public void onFailure(String errorDescription, ApiErrorResult apiErrorResult) {
				Logger.e(TAG, "Error occured in ClientAuthApi.callFacetIdsInfo()|" + errorDescription + "|apiErrorResultCode="
						+ apiErrorResult.getErrorCode() + "|apiErrorResultMsg=" + apiErrorResult.getErrorMessage());
				trustedFacetsCheckCompleteListener.onFail();
			}
		});
	}

	/**
	 * 원격에서 받은 TrustedFacetList정보가 유효성 체크를 한다.
	 *
	 * @param json
	 *            원격 대상 서버로 부터 받은 TrustedFacetList 데이터
	 */
	private void checkTrustedFacetsInfo(String json) {
		// Passes when the facet ID equals any ID in any TrustedFacets entry, but an entry with an
		// empty ID list fails the whole check even after a match. For example, entries [[f1],[]]
		// with facet f1 still end in UNTRUSTED_FACET_ID.
		try {
			TrustedFacetsList trustedFacetsList = GsonHelper.fromJson(json, TrustedFacetsList.class);
			// Response TrustedFacetList Size 확인
			if (trustedFacetsList.getTrustedFacetsList().size() == 0) {
				Logger.e(TAG, "FidoClient TrustedFacetsList info is invalid|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
				return;
			}
			boolean isValidFacetID = false;
			// TrustedFacets 리스트 반복 체크
			for (TrustedFacets trustedFacets : trustedFacetsList.getTrustedFacetsList()) {
				// TrustedFacets값 존재 확인
				if (trustedFacets.getIdList().size() == 0) {
					Logger.e(TAG, "FidoClient TrustedFacets info is invalid|caller=" + IDHelper.getCallerId(this.activity));
					doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
					return;
				}
				// 각 FacetID 매칭 테스트
				for (String facetID : trustedFacets.getIdList()) {
					if (this.facetID.equals(facetID)) {
						isValidFacetID = true;
						break;
					}
				}
			}
			// 최종 매칭 유효성 실패 시 인증 작업 실패 처리
			if (!isValidFacetID) {
				Logger.e(TAG, "FidoClient TrustedFacets FacetId is invalid|caller=" + IDHelper.getCallerId(this.activity));
				doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
				return;
			}
			// The request goes on into checkOperation only after a match.
			checkOperation();
		} catch (Exception e) {
			Logger.e(TAG, "FidoClient TrustedFacets FacetId is invalid|caller="
					+ IDHelper.getCallerId(this.activity) + "|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
		}
	}

	/**
	 * Discover 프로토콜 처리 작업을 수행한다.
	 */
	private void doDiscover() {
		// GetInfo is sent without an authenticator index so that the ASM reports its
		// authenticators. The reply is routed by uafIntentType in invokeOnActivityResult.
		try {
			checkExistAsm();
			AsmRequest asmRequest = AsmRequest.newBuilder("GetInfo")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.build();

			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetInfoReq:"+asmRequest.toJson());
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode(), asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doDiscover()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * ASM에 GetRegistrations 작업을 요청한다.
	 */
	private void doGetRegistrations() {
		// Queries the first discovered authenticator, so GetInfo must already have filled
		// discoveredAuthenticatorInfoList. An empty or null list throws and ends in
		// PROTOCOL_ERROR.
		try {
			checkExistAsm();
			AuthenticatorInfo authenticatorInfo = getPreferedAuthenticatorInfo();
			short authenticatorIndex = authenticatorInfo.getAuthenticatorIndex();
			AsmRequest asmRequest = AsmRequest.newBuilder("GetRegistrations")
					.setAuthenticatorIndex(authenticatorIndex)
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.build();
			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetRegsReq:"+asmRequest.toJson());
			// The reply comes back under ASM_GET_APPREGISTRATION and goes to
			// makeAppRegistrationsInfoList.
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode(),
					asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doGetRegistrations()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * CheckPolicy 프로토콜 처리 작업을 분기한다.
	 */
	private void doCheckPolicy() {
		// For CHECK_POLICY requests, this only extracts the policy, plus the transactions for
		// authentication. Unlike doReg and doAuth, it does not call validate on the typed request.
		switch (this.uafOperation.getOperationType()) {
		case REGISTRATION:
			RegistrationRequest regRequest = getPreferedRequestMessageByReg();
			this.uafOperation.setPolicy(regRequest.getPolicy());
			this.uafOperation.setTransactionList(null);
			break;
		case AUTHENTICATION:
			AuthenticationRequest authRequest = getPreferedRequestMessageByAuth();
			this.uafOperation.setPolicy(authRequest.getPolicy());
			this.uafOperation.setTransactionList(authRequest.getTransactionList());
			break;
		}

		doCheckPolicyAction(this.uafOperation.getPolicy(), this.uafOperation.getTransactionList());
	}

	/**
	 * 발견된 인증기 정보가 없으면 AsmGetInfo를 요청하고, 있으면 정책 확인을 처리한다.
	 *
	 * @param policy
	 *            요청 메시지에 포함된 Policy 값
	 */
	private void doCheckPolicyAction(Policy policy, List<Transaction> transactionList) {
		// A request without a policy cannot be matched, so it fails with PROTOCOL_ERROR before any
		// ASM call.
		if (policy == null) {
			Logger.e(TAG, "FidoClient policy is NULL|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
			return;
		}
		// The first pass runs GetInfo and returns. The ASM reply resumes at processCheckPolicy
		// through makeDiscoveredAuthenticatorInfoList, which reads the policy and transactions
		// back from uafOperation instead of these arguments.
		if (this.discoveredAuthenticatorInfoList == null) {
			doDiscover();
			return;
		}
		processCheckPolicy(policy, transactionList);
	}

	/**
	 * 인증 작업 가능한 인증기 데이터를 조합 및 필터 이후 결과를 처리한다.
	 *
	 * @param policy
	 *            요청 메시지에 포함된 Policy 값
	 */
	private void processCheckPolicy(Policy policy, List<Transaction> transactionList) {
		// Called once per ASM reply. Outside certification phase mode, GetRegistrations is
		// requested first for every op except registration; in certification phase mode it is
		// requested for every op.
		PolicyHelper policyHelper = new PolicyHelper();
		policyHelper.setHighestOrderOnly(false);
		boolean certificationPhaseMode = ToastFidoUafConfig.getInstance().isCertificationPhaseMode();
		if (!certificationPhaseMode) {
			if ((uafOperation.getOperationType() != UafOperationType.REGISTRATION)
					&& (appRegKeyIdList == null)
					&& (!checkAppRegKeyIdList)) {
				// The flag is set after the request so that the pass triggered by the
				// GetRegistrations reply skips this block and goes on to matching.
				doGetRegistrations();
				checkAppRegKeyIdList = true;
				return;
			}
		} else {
			if ((appRegKeyIdList == null) && (!checkAppRegKeyIdList)) {
				doGetRegistrations();
				checkAppRegKeyIdList = true;
				return;
			}
		}

		// Matching uses the discovered authenticators, the policy, the registered key IDs (which
		// may be null) and the transactions. Only the size of the result is used.
		List<?> matchedAuthenticators = policyHelper.getAvailableAuthenticators(this.discoveredAuthenticatorInfoList, policy, this.appRegKeyIdList, transactionList);
		// For CHECK_POLICY, a match finishes with CHECK_POLICY_RESULT and no ASM operation. For
		// UAF_OPERATION, it leads to the ASM Register or Authenticate call.
		if (matchedAuthenticators.size() > 0) { // 가능 처리
			if (uafIntentType == UafIntentType.CHECK_POLICY) {
				doPostActions(Activity.RESULT_OK, makeIntentByCheckPolicy());
			} else if (uafIntentType == UafIntentType.UAF_OPERATION) {
				if (uafOperation.getOperationType() == UafOperationType.REGISTRATION) {
					doRegAction();
				} else if (uafOperation.getOperationType() == UafOperationType.AUTHENTICATION) {
					doAuthAction();
				}
			}
		} else { // 매칭되는 인증수단 부재 처리
			// Zero matches gives NO_SUITABLE_AUTHENTICATOR, whether the device reported no
			// authenticators or the policy filtered them all out.
			Logger.e(TAG, "processCheckPolicy()|discovered authnr count:0");
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.NO_SUITABLE_AUTHENTICATOR));
		}
	}

	/**
	 * 서버까지의 인증작업 완료 후 유저 인터페이스 처리단에서 전달받은 데이터를 처리한다

	 * @param bundle
	 *            Intent Extra객체
	 */
	private void doOperationCompletionStatus(Bundle bundle) {
		// Handles the caller's report after the server round trip. A responseCode of 1200 finishes
		// with RESULT_OK and no intent. Otherwise the message is parsed as registration responses:
		// a non-registration op also finishes OK with no intent, and a rejected registration
		// triggers a forced ASM deregistration.
		String message = StringUtils.isBlank(bundle.getString("message")) ? "" : bundle.getString("message");
		short responseCode = bundle.getShort("responseCode");

		if (StringUtils.isBlank(message)) {
			Logger.e(TAG, "FidoClient message param is NULL in doOperationCompletionStatus()|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
			return;
		}

		if (responseCode == -1) {
			Logger.e(TAG, "FidoClient responseCode param is NULL in doOperationCompletionStatus()|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
			return;
		}

		// 1200: 서버 처리 성공 응답 코드
		if (responseCode == 1200) {
			doPostActions(Activity.RESULT_OK, null);
			return;
		}

		UafMessage uafMessage = GsonHelper.fromJson(message, UafMessage.class);
		// Picks the response at the supported version. A null result throws on the header read
		// below, and checkIntentParams' catch turns that into PROTOCOL_ERROR.
		RegistrationResponse response = getPreferedResponseMessageByReg(uafMessage);

		String responseOp = response.getOperationHeader().getOp();

		// header 유효성 처리
		if (StringUtils.isBlank(responseOp)) {
			Logger.e(TAG, "FidoClient message's header is NULL|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
			return;
		}

		if (!responseOp.equals(UafOperationType.REGISTRATION.getCode())) {
			doPostActions(Activity.RESULT_OK, null);
			return;
		}

		// Registration Reponse Processing
		if ((responseCode != 1200) && (responseOp.equals(UafOperationType.REGISTRATION.getCode()))) {
			doDeregByOperationCompletionStatus(response);
		}
	}

	private void doDeregByOperationCompletionStatus(RegistrationResponse response) {
		try {
			// Uses the same fixed-AAID index lookup as doDereg, without asking the ASM for its
			// authenticators.
			short authenticatorIndex = ToastFidoUafConstants.AUTHENTICATOR_INDEX_MAP.get("003E#0001").shortValue();
			String appID = response.getOperationHeader().getAppId();
			// The app ID comes from the response header, and the key ID is taken from the
			// registration assertion inside the response.
			String keyID = AssertionParser.getEncodedKeyIdByRegistrationResponse(response);
			List<Extension> extensionList = new ArrayList<>();
			// The forceDereg extension's data is the base64url encoding, without padding, of the
			// bytes of "Y".
			extensionList.add(Extension.newBuilder("forceDereg", Base64UrlEncoding.encodeByNoPadding("Y".getBytes()), false).build());
			AsmRequest asmRequest = AsmRequest.newBuilder("Deregister")
					.setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
					.setAuthenticatorIndex(authenticatorIndex)
					.setArgs(DeregisterIn.newBuilder(appID, keyID).build())
					.setExtensionList(extensionList)
					.build();
			Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmDeregReq:"+asmRequest.toJson());
			// The ASM reply comes back as ASM_DEREGISTER, and makeIntentByDeregister turns it into
			// a NO_ERROR result with an empty message.
			AsmHelper.callFidoUafAsm(this.activity, AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode(), asmRequest.toJson());
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in doDereg()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * ProtocolMessage리스트중 버전중 중복 성을 체크한다

	 * @param protocolMessageList
	 *            프로토콜 메세지 리스트
	 */
	private void checkSameProtocolVersion(List<ProtocolMessage> protocolMessageList) {
		// A message whose header or upv is null throws a NullPointerException here, which
		// checkIntentParams' catch reports as PROTOCOL_ERROR.
		int cnt = 0;
		for (ProtocolMessage protocolMessage : protocolMessageList) {
			if (protocolMessage.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				cnt++;
			}
		}
		// More than one message at the supported version is treated the same as none: both post
		// UNSUPPORTED_VERSION.
		if (cnt > 1) {
			Logger.e(TAG, "FidoClient OperationRequest same protocol is present:2 count more|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNSUPPORTED_VERSION));
		} else if (cnt == 0) {
			Logger.e(TAG, "FidoClient OperationRequest|header upv is not (1, 0)|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNSUPPORTED_VERSION));
		}
	}

	/**
	 * ProtocolMessage리스트중 버전정보 매칭할 Message값을 리턴한다.
	 * 
	 * @param procolMessageList
	 *            프로토콜 메세지 리스트
	 * @return 일치하는 중간 처리 객체
	 */
	private ProtocolMessage getPreferedRequestMessage(List<ProtocolMessage> procolMessageList) {
		// Compares only upv, so messages at other versions in the list are skipped without
		// complaint.
		for (ProtocolMessage protocolMessage : procolMessageList) {
			if (protocolMessage.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				return protocolMessage;
			}
		}
		return null;
	}

	/**
	 * ProtocolMessage리스트중 버전정보 매칭할 등록(Registration) Request값을 리턴한다.
	 *
	 * @return 일치하는 등록 Request
	 */
	private RegistrationRequest getPreferedRequestMessageByReg() {
		// Each typed getter re-parses the same JSON array into its concrete request type and
		// returns the first element at the supported version, or null if none matches.
		Type listType = new TypeToken<List<RegistrationRequest>>() {
		}.getType();
		List<RegistrationRequest> requestList = GsonHelper.fromJson(
				this.uafMessage.getUafProtocolMessage(), listType);
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] RegReq:"+GsonHelper.getGson().toJson(requestList));

		for (RegistrationRequest request : requestList) {
			if (request.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				return request;
			}
		}
		return null;
	}

	/**
	 * ProtocolMessage리스트중 버전정보 매칭할 인증(Authentication) Request값을 리턴한다.
	 *
	 * @return 일치하는 인증 Request
	 */
	private AuthenticationRequest getPreferedRequestMessageByAuth() {
		Type listType = new TypeToken<List<AuthenticationRequest>>() {
		}.getType();
		// Same selection rule as getPreferedRequestMessageByReg, parsed as authentication requests
		// so that the policy and transaction list are available.
		List<AuthenticationRequest> requestList = GsonHelper.fromJson(this.uafMessage.getUafProtocolMessage(), listType);
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthReq:"+GsonHelper.getGson().toJson(requestList));

		for (AuthenticationRequest request : requestList) {
			if (request.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				return request;
			}
		}
		return null;
	}

	/**
	 * ProtocolMessage리스트중 버전정보 매칭할 해제(Deregistration) Request값을 리턴한다.
	 *
	 * @return 일치하는 해제 Request
	 */
	private DeregistrationRequest getPreferedRequestMessageByDereg() {
		Type listType = new TypeToken<List<DeregistrationRequest>>() {
		}.getType();
		// Same selection rule, parsed as deregistration requests so that the list of
		// authenticators to remove is available.
		List<DeregistrationRequest> requestList = GsonHelper.fromJson(this.uafMessage.getUafProtocolMessage(), listType);
		Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] DeregReq:"+GsonHelper.getGson().toJson(requestList));
		for (DeregistrationRequest request : requestList) {
			if (request.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				return request;
			}
		}
		return null;
	}

	/**
	 * 등록 Operation서버 결과값 리스트에서 해당 버전에 맞는 등록 등록결과 데이터를 가져온다
	 *
	 * @param uafMessage
	 *            RP를 통해 받은 서버의 등록 결과 데이터
	 * @return 일치하는 서버 처리 등록 결과 reference
	 */
	private RegistrationResponse getPreferedResponseMessageByReg(UafMessage uafMessage) {
		Type listType = new TypeToken<List<RegistrationResponse>>() {
		}.getType();
		// Applies the same selection rule to the server's responses that the caller passes back in
		// the completion-status message.
		List<RegistrationResponse> registrationResponseList = GsonHelper.fromJson(uafMessage.getUafProtocolMessage(), listType);
		for (RegistrationResponse response : registrationResponseList) {
			if (response.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
				return response;
			}
		}
		return null;
	}

	/**
	 * 설치된 Uaf ASM이 존재하는지 유무를 판단한다
	 */
	private void checkExistAsm() {
		// Checks that some component answers the ASM intent filter. If none does,
		// NO_SUITABLE_AUTHENTICATOR is posted.
		if (!AsmHelper.isExistIntentFilter(this.activity)) {
			Logger.e(TAG, "FidoClient ASM not exist|caller=" + IDHelper.getCallerId(this.activity));
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.NO_SUITABLE_AUTHENTICATOR));
		}
	}

	/**
	 * 디바이스에서 발견된 인증기 정보 리스트 중 첫 번째 정보를 리턴한다.
	 *
	 * @return 장치에서 발견된 인증기 정보 리스트 중 첫 번째 정보 데이터
	 */
	private AuthenticatorInfo getPreferedAuthenticatorInfo() {
		// Throws IndexOutOfBoundsException on an empty list and NullPointerException before
		// GetInfo has run. Every caller catches both and reports PROTOCOL_ERROR.
		return this.discoveredAuthenticatorInfoList.get(0);
	}

	/**
	 * AsmGetRegistrations 결과로 얻은 App 등록 키아이디 리스트 중 첫 번째 값을 리턴한다.
	 *
	 * @return 최우선 설정된 키아이디 값
	 */
	private String getPreferedKeyId() {
		// Returns "" when GetRegistrations found no entry for this app. An empty key ID list for
		// the app throws instead, and doAuthAction's catch reports PROTOCOL_ERROR.
		if (this.appRegKeyIdList == null) {
			return "";
		}
		return this.appRegKeyIdList.get(0);
	}

	/**
	 * Policy의 허용 키아이디 및 AsmGetRegistrations 결과의 App 등록 키아이디 리스트와 uafmessage의 RP와의 통신과정중
	 * 주고 받은 RPKeyID값의 유효성을 체크한다
	 *
	 * @param policy
	 *            요청 메시지에 포함된 Authenticator 정책 정보 reference
	 * @param rpKeyID
	 *            uafmessage의 RP와의 RPKeyID값
	 */
	private void checkMatchAcceptedKeyId(Policy policy, String rpKeyID) {
		try {
			if (StringUtils.isNotBlank(rpKeyID)) {
				// The map is used as a set: each decoded key ID is both key and value.
				Map<String, String> acceptedKeyIDMap = new HashMap<String, String>();
				List<MatchCriteria> matchCriteriaList = null;
				List<List<MatchCriteria>> acceptedGroups = policy.getAcceptedGroups();
				if (acceptedGroups != null) {
					// Only non-empty accepted groups are scanned, and key IDs are collected only
					// from criteria entries that name the fixed AAID.
					for (List<MatchCriteria> tmpMatchCriteriaList : acceptedGroups) {
						if (!tmpMatchCriteriaList.isEmpty()) {
							matchCriteriaList = tmpMatchCriteriaList;
							for (MatchCriteria matchCriteria : matchCriteriaList) {
								List<String> aaidList = matchCriteria.getAaidList();
								List<String> keyIDList = matchCriteria.getKeyIdList();
								for (String aaid : aaidList) {
									if (aaid.equals("003E#0001")) {
										for (String keyID : keyIDList) {
											// Policy key IDs are decoded the same way as the RP
											// key ID, so both sides are compared in decoded form.
											String encodedKeyID = Base64UrlEncoding.decodeByNoPadding(keyID.getBytes());
											acceptedKeyIDMap.put(encodedKeyID, encodedKeyID);
										}
									}
								}
							}
						}
					}
				}
				// The policy test applies only when the policy lists key IDs for that AAID. For
				// example, a policy listing [k1] with RP key ID k2 gives PROTOCOL_ERROR, while a
				// policy listing none skips this test.
				if ((acceptedKeyIDMap.size() > 0) && (!acceptedKeyIDMap.containsKey(rpKeyID))) {
					Logger.e(TAG, "FidoClient RpKeyId is not exists in accepted Policy KeyIDS|caller=" + IDHelper.getCallerId(this.activity));
					doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
					return;
				}

				boolean isFind = false;
				// A null registration list counts as no match, so an RP key ID is rejected when
				// GetRegistrations found nothing for this app.
				if (this.appRegKeyIdList != null) {
					for (String keyID : this.appRegKeyIdList) {
						if (keyID.equals(rpKeyID)) {
							isFind = true;
							break;
						}
					}
				}
				if (!isFind) {
					Logger.e(TAG, "FidoClient RpKeyId is not exists in appRegKeyIdList|caller=" + IDHelper.getCallerId(this.activity));
					doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
					return;
				}
			}
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in checkMatchAcceptedKeyId()|" + e.getMessage(), e);
			doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
		}
	}

	/**
	 * origin이 있고 요청 앱에 권한이 있으면 origin을, 아니면 호출 앱의 facetID를 리턴한다.
	 *
	 * @return 사용할 facetID 값
	 */
	private String getValidFacetId() {
		String validFacetId = "";
		// origin is used only when it is non-blank and the caller holds the browser permission.
		// Otherwise the facet ID derived from the calling app through IDHelper is used.
		if (StringUtils.isNotBlank(this.origin) && checkPermissionOfRequestingApp()) {
			validFacetId = this.origin;
		} else {
			validFacetId = IDHelper.getFacetId(this.activity);
		}
		return validFacetId;
	}

	/**
	 * 요청한 호출 앱이 ACT_AS_WEB_BROWSER 권한을 가지고 있는지 체크한다.
	 *
	 * @return 권한 상태 유무 (정상|비정상)
	 */
	private boolean checkPermissionOfRequestingApp() {
		try {
			// getCallingPackage is null unless the activity was started for a result, so such
			// callers never qualify. An exception also counts as not having the permission.
			String caller = this.activity.getCallingPackage();
			if (StringUtils.isBlank(caller)) {
				return false;
			}
			if (this.activity.getPackageManager()
					.checkPermission("org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER", caller) == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
		} catch (Exception e) {
			Logger.e(TAG, "Error occrred in checkPermissionOfRequestingApp()|" + e.getMessage(), e);
		}
		return false;
	}
}
