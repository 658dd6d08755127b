/*
 * Exposes the bound service's card operations in two styles. Synchronous UFIN_ methods call
 * remoteService directly and return a long status: 7007 when no service reference is held, 7005 on
 * RemoteException, and in several methods 7008 on a RuntimeException; otherwise they return the
 * service's own code. Asynchronous methods store the caller's Handler in the shared handler field
 * and send a Bundle through sendRequest. MessageCallback then posts each reply to that Handler
 * with the CLIENT_ what codes. Because there is only one handler field, a newer asynchronous call
 * redirects the replies of any request still pending.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.VersionData;

import java.util.ArrayList;
import java.util.List;

public class UsimLib extends ServiceClient {
	/**
	 * The what values used on the caller's Handler are 200 for success, 100 for progress or
	 * connected, 300 for failure with an error-code string, and 400 for result data.
	 */
	final public static int CLIENT_SUCCESS = 200;
	final public static int CLIENT_PROGRESS_MESSAGE = 100;
	final public static int CLIENT_FAIL = 300;
	final public static int CLIENT_DATA = 400;
	/**
	 * One-element status buffer shared by setMainPostTrans, addPostpayTrans and UFIN_GetVersion;
	 * each such call overwrites its contents.
	 */
	public int[] resultHolder = new int[1];
	/**
	 * Replaced by every asynchronous call; MessageCallback reads it when a reply arrives, not when
	 * the request was sent.
	 */
	public Handler handler;
	public RequestCallback callback = new MessageCallback(this);
	/**
	 * Each SD_ or UsimInfo call builds a fresh Bundle here, so the previous request's Bundle is no
	 * longer referenced.
	 */
	public Bundle requestBundle;

	public static int compareVersions(String version1, String version2) {
		// split takes a regular expression, so the dot is escaped; an unescaped dot would match
		// every character.
		String[] v1 = version1.split("\\.");
		String[] v2 = version2.split("\\.");

		List<Integer> _v1 = new ArrayList<Integer>();
		List<Integer> _v2 = new ArrayList<Integer>();

		for (String i : v1) {
			_v1.add(Integer.parseInt(i));
		}

		for (String i : v2) {
			_v2.add(Integer.parseInt(i));
		}

		int s1 = _v1.size();
		int s2 = _v2.size();
		int max = Math.max(_v1.size(), _v2.size());

		for (int i = 0; i < max; i++) {
			int n1 = i<s1?_v1.get(i):0;
			int n2 = i<s2?_v2.get(i):0;

			if (n1 > n2)
				return 1;
			if (n1 < n2)
				return -1;
		}

		return 0;
	}

	public static Handler getHandler(UsimLib lib) {
		return lib.handler;
	}

	/**
	 * Builds the common handle, cardID and cardCo request Bundle shared by three asynchronous
	 * calls.
	 */
	private void sendCardRequest(byte[] handle, String idUa, String idCa, int what, RequestCallback callback) {
		Bundle bundle = new Bundle();
		bundle.putByteArray("handle", handle);
		bundle.putString("cardID", idUa);
		bundle.putString("cardCo", idCa);
		sendRequest(what, bundle, callback);
	}

	private boolean isVersionSupported() throws RemoteException {
		VersionData info = new VersionData();
		// True only when getVersionInfo returns 0 and compareVersions rates the reported version
		// at least 2.2.1. With no remoteService the call throws NullPointerException, which
		// callers that lack their own null check catch as a RuntimeException.
		return remoteService.getVersionInfo(info, new int[1]) == 0L && compareVersions(info.getVersionName(), "2.2.1") >= 0;
	}

	/***********************************************************************
	 * 기능설명 : 카드의 CSN 정보를 구해옴
	 * @param handle : Handle ID
	 ***********************************************************************/
	public long UFIN_GetCSN(byte[] handle, byte[] csnData, int[] cardType) {
		// The synchronous wrappers from here on share one pattern: the null check yields 7007
		// before any remote call, and a RemoteException maps to 7005.
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.getCsn(handle, csnData, cardType);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 카드의 핸들 ID값을 구해 옴
	 **********************************************************************/
	public long UFIN_GetHandle(byte[] handle, int[] handleSize) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.getHandle(handle, handleSize);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : Handle ID등을 포함하여 카드에 직접 명령을 전송
	 * @param handle : Handle ID
	 * @param uCmdData : 명령 데이터 패킷
	 * @param uResultData : 결과 데이터 패킷
	 * @param uLength : 데이터 길이
	 **********************************************************************/
	public long UFIN_Transmit(byte[] handle, byte[] uCmdData, int uLength, byte[] uResultData, int[] resultLen) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			// At least three bytes are required so that the instruction byte at index 1 can be
			// checked; a shorter or null command returns 2 without contacting the service.
			if (uCmdData == null || uCmdData.length <= 2) {
				return 2L;
			}

			// SELECT(INS 0xA4) 명령은 거부
			if (uCmdData[1] == (byte)0xA4)
				return 2L;

			return remoteService.transmit(handle, uCmdData, uLength, uResultData, resultLen);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 실물 카드의 ICCID정보를 구해옴
	 * @param handle : Handle ID
	 * @param uICCID : ICCID정보를 담을 버퍼
	 **********************************************************************/
	public long UFIN_GetICCID(byte[] handle, byte[] uICCID, int[] uICCIDSize) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.getIccid(handle, uICCID, uICCIDSize);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 실물 카드에서 목표로 하는 Application Id상태를 구함
	 * @param handle : Handle ID
	 * @param aid : 상태를 구할 Aid
	 **********************************************************************/
	public long UFIN_Select(byte[] handle, byte[] aid, String aidName, byte[] sendArea, int[]sendAreaLen, byte[] state) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.select(handle, aid, aidName, sendArea, sendAreaLen, state);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 후불 교통을 주 카드로 설정
	 * @param handle : Handle ID
	 **********************************************************************/
	public long UFIN_SetMainPostTrans(byte[] handle, byte[] result) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			// Unlike the plain wrappers, this one also maps any RuntimeException to 7008, and it
			// passes the shared resultHolder as the status array.
			return remoteService.setMainPostTrans(handle, result, resultHolder);
		} catch (RemoteException e) {
			return 7005L;
		} catch (RuntimeException e) {
			return 7008L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 후불정보를 추가함.
	 * @param handle : Handle ID
	 **********************************************************************/
	public long UFIN_AddPostpayTrans(byte[] handle, byte[] result) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.addPostpayTrans(handle, result, resultHolder);
		} catch (RemoteException e) {
			return 7005L;
		} catch (RuntimeException e) {
			return 7008L;
		}
	}

	/**********************************************************************
	 * 기능설명 : 해당 CP에 대한 핸들 생성
	 **********************************************************************/
	public long UFIN_Open(byte[] appName, byte[] handle, int[] UFIN_Handle) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.open(appName, handle, UFIN_Handle);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/*********************************************************************
	 * 기능설명 : 해당 CP와의 연결을 종료하고 핸들을 소멸
	 *********************************************************************/
	public long UFIN_Close(byte[] handle, byte arg) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.close(handle, arg);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/*********************************************************************
	 * 기능설명 : UFinIFCardLib 에 대한 버전 확인
	 * @param uFinVersion : 문자열로 표현된 버전정보
	 *********************************************************************/
	public long UFIN_GetVersion(StringBuilder uFinVersion) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			VersionData info = new VersionData();
			// The service's status is kept but returned only if the version check below passes.
			long result = remoteService.getVersionInfo(info, resultHolder);
			
			// The appended name is checked with String.compareTo, which uses character order
			// rather than compareVersions. "2.1.4" is below "2.1.5" and yields 7004, while "2.2.0"
			// passes because '2' sorts after '1' at the third character. The check covers
			// everything in the builder, including any text it held before the call.
			uFinVersion.append(info.getVersionName());

			// 버전 확인을 2.1.5로 설정
			if (uFinVersion.toString().compareTo("2.1.5") < 0) {
				// The version text stays appended even when 7004 is returned.
				return 7004L;
			}
			
			return result;
		} catch (RemoteException e) {
			return 7005L;
		} catch (RuntimeException e) {
			return 7008L;
		}
	}

	/*********************************************************************
	 * 기능설명 : 실물심에 따른 전화번호 값들을 Return 시킨다.
	 * @param handle : Handle ID
	 **********************************************************************/
	public long UFIN_GetPhoneNumber(byte[] handle, byte[] uAppName, int[] gen_sub) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.getPhoneNumber(handle, uAppName, gen_sub);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : CIN값을 Return 시킨다.
	 * @param handle : Handle ID
	 * @param uCMN : CIN값 Buffer
	 **********************************************************************/
	public long UFIN_GetCIN(byte[] handle, byte[] uCMN, int[] tel_size) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			return remoteService.getCin(handle, uCMN, tel_size);
		} catch (RemoteException e) {
			return 7005L;
		}
	}

	/**********************************************************************
	 * 기능설명 : IMEI정보를 구해옴.
	 * @param handle : Handle ID
	 * @param imei : IMEI Buffer
	 **********************************************************************/
	public long UFIN_getImei(byte[] handle, StringBuilder imei) {
		try {
			if (remoteService == null) {
				return 7007L;
			}

			// A null builder is rejected with 2 before the version check, so no remote call is
			// made.
			if (imei == null) {
				return 2L;
			}

			// IMEI retrieval needs a service version of 2.2.1 or later; older services give 7004.
			if (isVersionSupported()) {
				String[] imeiHolder = new String[1];
				long result = remoteService.getImei(handle, imeiHolder);

				// The first entry of the one-element array is appended to the caller's builder
				// after the call.
				imei.append(imeiHolder[0]);
				return result;
			}
			return 7004L;
		} catch (RemoteException e) {
			return 7005L;
		} catch (RuntimeException e) {
			return 7008L;
		}
	}

	/**
	 * Sends request 0x010E with the given card identifiers. Results arrive on handler via
	 * MessageCallback, and a missing serviceMessenger is reported there as a 7007 failure.
	 */
	public void UFIN_GetTransportInfo(byte[] handle, String idUa, String idCa, Handler handler) {
		this.handler = handler;
		sendCardRequest(handle, idUa, idCa, 0x010E, callback);
	}

	public void UFIN_GetPrepayInfo(byte[] handle, Handler handler) {
		this.handler = handler;
		// Same flow as the transport query but with request 0x010C and fixed card values.
		sendCardRequest(handle, "C3", "", 0x010C, callback);
	}

	public void UFIN_RequestActivateTransport(byte[] handle, String idUa, String idCa, Handler handler) {
		this.handler = handler;
		sendCardRequest(handle, idUa, idCa, 0x010A, callback);
	}

	/**
	 * The version check comes before the handler is stored, so a failure here is posted straight
	 * to the handler argument with CLIENT_FAIL. It sends 7004 for an old service, 7005 on
	 * RemoteException, and 7008 on other runtime errors, including the NullPointerException raised
	 * when no remoteService is held.
	 */
	public void UFIN_RequestCarrierPrivilege(byte[] handle, Handler handler) {
		long error = 7008L;
		try {
			if (isVersionSupported()) {
				this.handler = handler;
				Bundle bundle = new Bundle();
				bundle.putByteArray("handle", handle);
				bundle.putString("cardID", "ST");
				bundle.putString("cardCo", "0147");
				bundle.putString("otaType", "I");
				sendRequest(0x0401, bundle, callback);
				// Once the request is sent, later failures arrive through MessageCallback, so
				// returning skips the direct failure message below.
				return;
			}

			error = 7004L;
		} catch (RemoteException e) {
			error = 7005L;
		} catch (RuntimeException e) {
			error = 7008L;
		}

		handler.sendMessage(Message.obtain(null, CLIENT_FAIL, String.valueOf(error)));
	}

	/**
	 * Same flow as the handle variant, but sends only the ctn string, under request 0x0601.
	 */
	public void UFIN_RequestCarrierPrivilege(String message, Handler handler) {
		long error = 7008L;
		try {
			if (isVersionSupported()) {
				this.handler = handler;
				Bundle bundle = new Bundle();
				bundle.putString("ctn", message);
				sendRequest(0x0601, bundle, callback);
				return;
			}

			error = 7004L;
		} catch (RemoteException e) {
			error = 7005L;
		} catch (RuntimeException e) {
			error = 7008L;
		}

		handler.sendMessage(Message.obtain(null, CLIENT_FAIL, String.valueOf(error)));
	}

	/**
	 * Create and delete share request 0x0102 and differ only in otaType, which is "I" here and "D"
	 * in UFIN_SD_Delete.
	 */
	public void UFIN_SD_Create(byte[] handle, byte[] aid, String appName, String idUa, String idCa, Handler handler) {
		this.handler = handler;
		requestBundle = new Bundle();
		requestBundle.putByteArray("handle", handle);
		requestBundle.putByteArray("aid", aid);
		requestBundle.putString("aidKey", appName);
		requestBundle.putString("cardID", idUa);
		requestBundle.putString("cardCo", idCa);
		requestBundle.putString("otaType", "I");
		sendRequest(0x0102, requestBundle, callback);
	}

	public void UFIN_SD_Delete(byte[] handle, byte[] aid, String appName, String idUa, String idCa, Handler handler) {
		this.handler = handler;
		requestBundle = new Bundle();
		requestBundle.putByteArray("handle", handle);
		requestBundle.putByteArray("aid", aid);
		requestBundle.putString("aidKey", appName);
		requestBundle.putString("cardID", idUa);
		requestBundle.putString("cardCo", idCa);
		requestBundle.putString("otaType", "D");
		sendRequest(0x0102, requestBundle, callback);
	}

	public void UFIN_SD_StatusChange(byte[] handle, byte[] aid, String appName, String idUa, String idCa, boolean isLock, Handler handler) {
		this.handler = handler;
		requestBundle = new Bundle();
		requestBundle.putByteArray("handle", handle);
		requestBundle.putByteArray("aid", aid);
		requestBundle.putString("aidKey", appName);
		requestBundle.putString("cardID", idUa);
		requestBundle.putString("cardCo", idCa);
		// isLock selects otaType "L"; otherwise it is "U".
		requestBundle.putString("otaType", isLock == true ? "L" : "U");

		StringBuilder version = new StringBuilder();
		// The status of UFIN_GetVersion is ignored, and only the appended text is compared, in
		// String order, against 2.1.3. An older service gets 7004 through MessageCallback on the
		// handler just stored.
		UFIN_GetVersion(version);
		if (version.toString().compareTo("2.1.3") < 0) {
			callback.onError("7004");
		} else {
			sendRequest(0x0104, requestBundle, callback);
		}
	}

	/**
	 * Sends request 0x0201 carrying only the handle.
	 */
	public void UFIN_GetUsimInfo(byte[] handle, Handler handler) {
		this.handler = handler;
		requestBundle = new Bundle();
		requestBundle.putByteArray("handle", handle);
		sendRequest(0x0201, requestBundle, callback);
	}

	/**
	 * Any exception, an old service, or a missing remoteService (through the NullPointerException
	 * in isVersionSupported) all give false, so false does not by itself mean the privilege is
	 * absent.
	 */
	public boolean UFIN_hasCarrierPrivileges(byte[] handle) {
		try {
			if (isVersionSupported()) {
				return remoteService.hasCarrierPrivileges(handle);
			}
		} catch (RemoteException e) {
		} catch (RuntimeException e) {
		}

		return false;
	}
}
