/*
 * Sends numbered request messages (gram IDs) to one configured server as HTTP or HTTPS POSTs and
 * returns the reply text. A caller gets the shared instance through getInstance, may set the app
 * version and UICC values used in headers, then calls a postMessage overload. Each overload
 * serialises its input, passes it to sendPostMessage, logs the exchange and re-parses the reply as
 * a JSON object. sendPostMessage builds the URL from Common constants plus the gram ID and refuses
 * to send when no network is active or the UICC is empty. It picks the content type from the third
 * and fourth dash-separated parts of the gram ID and reads the body only for status 200; failures
 * come out as NetworkException or ZalbenixException carrying Constant error codes.
 */
package com.mideren.zalbenix30.common.network.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.support.CLog;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 통신을 위한 core object
 */
public class NetworkManager {
    public static final String TAG = "NetworkManager";
    public static final String TAG_SEND_RECV = "SEND_RECV";

    /**
     * Return codes of getNetworkState; only TYPE_NOT_CONNECTED changes behaviour here, making
     * sendPostMessage fail before connecting.
     */
    public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE = 2;
	public static final int TYPE_NOT_CONNECTED = 3;

    /**
     * Created lazily by getInstance and shared afterwards; it keeps the Context it was first built
     * with.
     */
    public static NetworkManager mInstance;
	public Context mContext;
	public int nRetryCnt = 0;

	public List<String> blockGramIdList; 	//!< 전문 블락
	public List<String> recoveryDataGramIdList; //!< 블락처리에서 데이터 복원처리
	/**
	 * Connect timeout and read timeout in milliseconds, both taken from this one value; the
	 * constructor replaces this 20-second default.
	 */
	public int mTimeOut = 20 * 1000;
	public String mAppVersion = "3";
	/**
	 * Sent as the mobUsrUiccNo header; while it stays empty every send fails with
	 * ERROR_CBAPP_00035 before any body is written.
	 */
	public String mUicc = "";
	
	/**
	 * Creates the instance on the first call only; the context passed on later calls is ignored.
	 */
	public static NetworkManager getInstance(Context context)
    {
        if (mInstance == null)
            mInstance = new NetworkManager(context);
        return mInstance;
    }
	
	public NetworkManager(Context context)
	{
		mContext = context;
		initBlockGramIdList();
		initRecoveryDataGramIdList();
		// The value from Utility.getTimeOut is multiplied by 1000 into milliseconds, so 30 gives
		// 30000 ms for both the connect and read timeouts.
		setTimeOut(Utility.getTimeOut(mContext, "toHrVl") * 1000);
	}
	
	/**
	 * 설정된 Time Out값을 설정한다.
	 * @param timeout
	 */
	public void setTimeOut(int timeout)
	{
		mTimeOut = timeout;
	}
	
	public int getTimeOut()
	{
		return mTimeOut; 
	}
	
	/**
	 * 블락 대상의 전문 리스트
	 */
	private void initBlockGramIdList()
	{
		blockGramIdList = new ArrayList<String>();
		blockGramIdList.add("02-0301");
		blockGramIdList.add("02-0308");
	}

	/**
	 * Recovery 대상의 전문 리스트
	 */
	private void initRecoveryDataGramIdList() {
		recoveryDataGramIdList = new ArrayList<String>();
	}
	
	/**
	 * 헤더에 전송할 앱 버전 설정
	 * @param appVersion
	 */
	public void setHeaderApptVer(String appVersion)
	{
		mAppVersion = appVersion;
	}
	
	/**
	 * 헤더에 전송할 단말 UICC 번호 설정
	 * @param uicc
	 */
	public void setUicc(String uicc)
	{
		mUicc = uicc;
	}
	
	/**
	 * 네트워크 상태 확인
	 * @return
	 */
	private int getNetworkState()
	{
		// Only the active network counts: no active network, or one that is neither mobile nor
		// Wi-Fi (for example Ethernet), yields TYPE_NOT_CONNECTED.
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) 
        {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) return TYPE_MOBILE;            
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) return TYPE_WIFI;
        }
        return TYPE_NOT_CONNECTED;
	}
	
	/**
	 * 네트워크가 연결되어 있으면 null, 연결되어 있지 않으면 Error리턴
	 * @param bzDvCd
	 * @param serviceCode
	 * @return
	 */
	private NetworkException availableGramId(String bzDvCd, String serviceCode)
	{
		// The error is returned rather than thrown; sendPostMessage throws it, so a send with no
		// usable network fails before a connection is opened.
		if (getNetworkState() == TYPE_NOT_CONNECTED) 
		{
			return new NetworkException(Constant.ERROR_CBAPP_00024, Constant.ERROR_CBAPP_00024_MSG);

		} 
		return null;
	}
	
		
	/**
	 *  https call을 받은 url에 플랫폼 기본 호스트 이름 검증을 적용할 경우
	 */
	public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		// Delegates to the platform default verifier, so the certificate must match the host name
		// in the usual way; sendPostMessage installs DO_VERIFY instead of this one.
		public boolean verify(String hostname, SSLSession session) {
	        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};
	
	/**
	 *  https call을 받은 url에 접속을 허용하지 않을 경우(인증서IP체크(서버 IP와 동일시에만 허용))
	 */
	public static final HostnameVerifier DO_VERIFY = new HostnameVerifier() {
	    @Override
	    public boolean verify(String ip, SSLSession session) {
	        boolean check = false;
	        if (Common.SERVER_IP.substring(8).equals(ip)) {
	        	check = true;

	        } else {
	        	check = false;
	        }
	        return check;
	    }
	};
	
	/**
	 * 시스템 기본 신뢰 저장소를 사용하는 SSL 소켓 팩토리를 기본값으로 설정
	 * @throws Exception
	 */
	public static void trustAllHosts() throws Exception {
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			// Null key managers and trust managers make the context use the system defaults; its
			// factory then becomes the default for every HttpsURLConnection opened afterwards in
			// the process.
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			// Any setup failure surfaces as the general ERROR_CBAPP_00026 ZalbenixException.
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		}

		
	}
	
	/**
	 * 电文转送(Not JSONObject)
	 * @param gramId
	 * @param reqMap
	 * @return
	 * @throws Exception
	 */
	public String postMessage(String gramId, Hashtable<String, String> reqMap) throws Exception
	{
		nRetryCnt = 0;
		try
		{
			// Utility.getPostData turns the map into the request body text.
			String sRecvData = sendPostMessage(gramId, Utility.getPostData(reqMap));
			
			// Logging runs only after the send returns, so a failed send leaves no request log.
			printMapToJsonObject(gramId, reqMap);
			printJsonObject(gramId, sRecvData);
			
			// An empty reply (from any non-200 status) or non-JSON text fails here with
			// JSONException, which the last catch turns into ERROR_CBAPP_00026.
			JSONObject jsonObj = new JSONObject(sRecvData);	
            // Only a JSON object found under data is written back to the same key; any other value
            // under data is left as it is.
            JSONObject jsonObjData = jsonObj.optJSONObject("data");
            if (jsonObjData != null)
                jsonObj.put("data", jsonObjData);
	
			return jsonObj.toString();
		}
		catch (NetworkException e)
		{
			// Typed errors pass through unchanged so callers can tell a network failure from other
			// errors; only unexpected exceptions are rewrapped.
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e; 
		}		
		catch (Exception e)
		{
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
		}
	}
	
	/**
	 * 电文转送(JSONObject)
	 * @param gramId
	 * @param reqObj
	 * @return
	 * @throws Exception 
	 */
	public String postMessage(String gramId, JSONObject reqObj) throws Exception
	{
		nRetryCnt = 0;
		try
		{
			// A null reqObj fails here with NullPointerException and is reported as
			// ERROR_CBAPP_00026.
			String sSendData = reqObj.toString();
			String sRecvData = sendPostMessage(gramId, sSendData);
			
			printJsonObject(gramId, reqObj);
			printJsonObject(gramId, sRecvData);
			
			JSONObject jsonObj = new JSONObject(sRecvData);
	        JSONObject jsonObjData = jsonObj.optJSONObject("data");
			if (jsonObjData != null)
				jsonObj.put("data", jsonObjData);

			return jsonObj.toString();
		}
		catch (NetworkException e)
		{
			CLog.d("postMessage NetworkException[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e; 
		}		
		catch (Exception e)
		{
			CLog.d("postMessage Exception[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);			
		}
	}
	
	/**
	 * Same flow as the JSONObject overload, but only the reply is logged, and the reply must still
	 * parse as a JSON object, not an array.
	 */
	public String postMessage(String gramId, JSONArray reqObj) throws Exception
	{
		nRetryCnt = 0;
		try
		{
			String sSendData = reqObj.toString();
			String sRecvData = sendPostMessage(gramId, sSendData);

			printJsonObject(gramId, sRecvData);
			
			JSONObject jsonObj = new JSONObject(sRecvData);
	        JSONObject jsonObjData = jsonObj.optJSONObject("data");
			if (jsonObjData != null)
				jsonObj.put("data", jsonObjData);

			return jsonObj.toString();
		}
		catch (NetworkException e)
		{
			CLog.d("postMessage NetworkException[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e; 
		}		
		catch (Exception e)
		{
			CLog.d("postMessage Exception[" + e.getMessage() + "]===================");
			e.printStackTrace();
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);			
		}
	}
	
	/**
	 * 전문 전송 로직
	 * @return
	 * @throws Exception
	 */
	private String sendPostMessage(String gramId, String sendData) throws Exception
	{
		OutputStream request = null;
		BufferedReader reader = null;
		try
		{	
			// 서버 설정
	    	URL connectServer = new URL(Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + Common.SERVER_SLASH + gramId);
	        // The gram ID needs at least four dash-separated parts: part 2 is the business code
	        // and part 3 the service code. With fewer parts the indexing throws, and the generic
	        // catch reports it as NetworkException ERROR_CBAPP_00032.
	        String[] split = gramId.split("-");
			NetworkException exception = availableGramId(split[2], split[3]);
			
			if (exception != null)
			{
				throw exception;
			}
			//Https인 경우와 아닌 경우 구분
			HttpURLConnection httpConn = null;
			// For HTTPS the default socket factory is set again before each connection and host
			// names are checked with DO_VERIFY; plain HTTP skips both steps.
			if(connectServer.getProtocol().toLowerCase().equals("https")) {
				trustAllHosts();
				HttpsURLConnection https = (HttpsURLConnection) connectServer.openConnection();
				https.setHostnameVerifier(DO_VERIFY);
				httpConn = https;
				
				
			} else {
				httpConn = (HttpURLConnection) connectServer.openConnection();
			}
			
	        httpConn.setRequestMethod("POST");
	        httpConn.setDoInput(true);
	        httpConn.setDoOutput(true);
	        httpConn.setConnectTimeout(getTimeOut());
	        httpConn.setReadTimeout(getTimeOut());
	        // Business code 99 has its own list of JSON service codes, and codes 01, 03 and 02
	        // each have theirs; every other combination is sent as form-urlencoded. For example
	        // a-b-99-0801 goes as JSON while a-b-01-0801 goes as a form.
	        boolean isCharge = split[2].equals("99") ? true : false; 	// 충전
	        
	        // Header 설정
	        if (isCharge)
	        {
	        	// JSON
	        	if (split[3].equals("0139") || split[3].equals("0130") || split[3].equals("0801") || split[3].equals("0210"))
	        	{
	        		httpConn.setRequestProperty("Content-type", "application/json");
	        		httpConn.setRequestProperty("Accept", "application/json");
	        	}
	        	else 
	        	{
					httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				}
			}
	        else 
	        {
				if (split[2].equals("01"))
				{
					if (split[3].equals("0604"))	    			
		    		{
		    			// JSON
		    			httpConn.setRequestProperty("Content-type", "application/json");
		        		httpConn.setRequestProperty("Accept", "application/json");
		    		} 
		    		else if (split[3].equals("0412")) 
		    		{
		    			// JSON
		    			httpConn.setRequestProperty("Content-type", "application/json");
		        		httpConn.setRequestProperty("Accept", "application/json");
					}
		    		else 
		    		{
		        		httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		    		}
				}
				else if (split[2].equals("03"))
		    	{
		    		if (split[3].equals("0205")) 
		    		{
		    			// JSON
		    			httpConn.setRequestProperty("Content-type", "application/json");
		        		httpConn.setRequestProperty("Accept", "application/json");		    			
					} 
		    		else 
		    		{
		    			httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		    		}
		    	} 
		    	else if (split[2].equals("02")) 
		    	{
		    		if (split[3].equals("0801"))
		    		{
		    			// JSON
		    			httpConn.setRequestProperty("Content-type", "application/json");
		        		httpConn.setRequestProperty("Accept", "application/json");		    			
					} 
		    		else 
		    		{
		    			httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		    		}
		    	} 
		    	else 
		    	{
		    		httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		    	}
			}
	        
			// Telecom codes 1, 6 and 9 map to the SKT, KT and LGU header values; any other code
			// keeps APP_TELECOM_ALL. The same value fills both telecom headers.
			String sTelecomCode = Common.APP_TELECOM_ALL;
			
			int nTelecomCode = Utility.getTelecomCode(mContext);
			if (nTelecomCode == 1)
				sTelecomCode = Common.APP_TELECOM_SKT;
			else if (nTelecomCode == 6)
				sTelecomCode = Common.APP_TELECOM_KT;
			else if (nTelecomCode == 9)
				sTelecomCode = Common.APP_TELECOM_LGU;
				
			
			httpConn.setRequestProperty("clientDv", Common.APP_CLIENT);
			httpConn.setRequestProperty("cshbVerVl", Common.APP_ZALBENIX_VERSION);
			httpConn.setRequestProperty("bzDvCd", split[2]);
			httpConn.setRequestProperty("gramId", gramId);
			
			httpConn.setRequestProperty("flatformDv", Common.APP_PLATFORM);			
			
			httpConn.setRequestProperty("tccMobDvCd", sTelecomCode);
			httpConn.setRequestProperty("mobMvTccCd", sTelecomCode);
			
			httpConn.setRequestProperty("celno", Utility.getPhoneNumber(mContext));
			httpConn.setRequestProperty("mobUsrUiccNo", mUicc);	// 단말UICC번호 REST헤더 전송
			// The value is read back from the connection, so the check sees exactly what was just
			// set; an empty UICC aborts here, before the output stream is opened and anything is
			// sent.
			if (httpConn.getRequestProperty("mobUsrUiccNo").equals("") || httpConn.getRequestProperty("mobUsrUiccNo").isEmpty()) 
			{
				throw new ZalbenixException(Constant.ERROR_CBAPP_00035, Constant.ERROR_CBAPP_00035_MSG);
			}
			httpConn.setRequestProperty("apptVer", mAppVersion);
			
			addHeaderProperties(httpConn, split);
				
			// Opening the output stream connects and sends the headers, so every header must be
			// set before this line.
			request = httpConn.getOutputStream();
	        request.write(sendData.getBytes("UTF-8"));
	        request.flush();
			
	        StringBuffer buffer = new StringBuffer();
	        // getResponseCode waits for the reply; only status 200 reads the body, and any other
	        // status returns an empty string, which the postMessage callers then fail to parse.
	        if(httpConn.getResponseCode() == 200)
	        {
	        	reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
	        	String strLine;
	        	// readLine drops line breaks, so a multi-line reply is joined into one line; this
	        	// does not change how the JSON parses.
	        	while((strLine = reader.readLine()) != null)
	        	{
	        		buffer.append(strLine);
	        	}
				
	        	String recvData = "";
				recvData = buffer.toString(); 

				return recvData;
	        }
			
			return "";
		}
		catch (NetworkException e)
		{
			throw e;
		}
		catch (ZalbenixException e)
		{
			throw e;
		}		
		catch (Exception e)
		{
			// Any other failure, such as a timeout, a connect error or a malformed gram ID,
			// becomes NetworkException ERROR_CBAPP_00032.
			e.printStackTrace();
			throw new NetworkException(Constant.ERROR_CBAPP_00032, Constant.ERROR_CBAPP_00032_MSG);
		}
		finally
		{
			try 
			{
				// Each stream is closed in its own try, so a failure closing one does not skip the
				// other; close errors are dropped.
				if (request != null)
				{
					request.close();
					request = null;					
				}
			} catch (IOException ex) {}
			try 
			{
				if (reader != null)
				{
					reader.close();
					reader = null;					
				}
			} catch (IOException ex) {}
		}
	}		
	

		
	/**
	 * Send 전문 Header 출력
	 * @param conn
	 */
	private void printHeader(String gramId, HttpURLConnection conn) {
		JSONObject jHeader = null;
		// Request headers become a JSON object of header name to value list, printed with a
		// four-space indent; nothing is printed when there are none.
		Map<String, List<String>> mapHeader = conn.getRequestProperties();
		if (mapHeader != null && !mapHeader.isEmpty()) {
			jHeader = new JSONObject(mapHeader);
		}
		
		if (jHeader != null) {
			try {
				String sJson = jHeader.toString(4);
				CLog.d("\n[Header] " + callURL(gramId) + "\n" + sJson);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Builds the same address as sendPostMessage, for use in log lines only.
	 */
	private String callURL(String gramId) {
		return Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + Common.SERVER_SLASH + gramId;
	}
	
	/**
	 * 받은 전문 출력
	 * @param rcvString
	 */
	private void printJsonObject(String gramId, String rcvString) {
		JSONObject jBody = null;
		try {
			// Text that is not a JSON object, including the empty reply of a non-200 status, is
			// logged as {} instead of failing.
			jBody = new JSONObject(rcvString);
		} catch (Exception e) {
			jBody = new JSONObject();
		}
		
		try {
			String sJson = jBody.toString(4);
			CLog.d("\n[From Server] " + callURL(gramId) + "(" + Common.APP_ZALBENIX_VERSION + ")\n" + sJson);
		} catch (JSONException e) {
		}	
	}
	
	/**
	 * 보내기 위한 전문 출력
	 * @param mapData
	 */
	private void printMapToJsonObject(String gramId, Map<?, ?> mapData) {
		// Null or empty maps are not logged.
		if (mapData != null && mapData.size() > 0) {
			JSONObject jData = new JSONObject(mapData);
			printJsonObject(gramId, jData);
		}
	}
	
	/**
	 * 보내기 위한 전문 출력
	 * @param jData
	 */
	private void printJsonObject(String gramId, JSONObject jData) {
		// A null object logs nothing; toString(4) indents by four spaces, and its JSONException is
		// ignored.
		if (jData != null) {
			try {
				String sJson = jData.toString(4);
				CLog.d("\n[To Server] " + callURL(gramId) + "(" + Common.APP_ZALBENIX_VERSION + ")\n" + sJson);
			} catch (JSONException e) {
			}
		}	
	}
	
   /**
	 * 추가 header 설정 (기본 구현 없음)
	 * @param connection
	 * @param split
	 */
	private void addHeaderProperties(HttpURLConnection connection, String[] split, String...key)
	{}
}
