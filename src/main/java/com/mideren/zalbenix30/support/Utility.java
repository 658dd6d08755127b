package com.mideren.zalbenix30.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mideren.zalbenix30.entity.AppLogData;
import com.mideren.zalbenix30.entity.ChargeInfo;
import com.mideren.zalbenix30.entity.RecoveryManageData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 유틸리티 
 * 
 */
public class Utility {

	/** 서비스 체험 AppLog 저장 파일명 */
	public static String APP_LOG_FILE_NAME = "app_log.txt";

	/**
	 * OSP 연동하여 거래내역처리 휴대폰번호 가져옴 <br>
	 * (전화번호가 +82(한국코드)로 시작될 경우 국내번호로 바꿔준다)
	 * @param context
	 * @return 휴대폰번호
	 */
	public static String getPhoneNumber(Context context) {
		String result = "";
		try {
			TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String phoneNum = tMgr.getLine1Number();
			if (phoneNum != null && phoneNum.length() > 0) {
				// +82 is found anywhere in the number, and everything up to it is dropped.
				// "+821012345678" becomes "01012345678". Returns "" when unavailable or on any
				// exception.
				int i = phoneNum.indexOf("+82");
				if (i > -1) {
					result = "0" + phoneNum.substring(i + 3);
				} else {
					result = phoneNum;
				}
			}
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * OSP 연동하여 거래내역처리 통신사정보 약어 가져옴
	 * @param context
	 * @return 1(SKT), 6(KTF), 9(LGT), -1(미확인)
	 */
	public static int getTelecomCode(Context context) {

		TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String MNO = tMgr.getSimOperator();

		// Any other SIM operator gives -1. getTelecomName(int) maps 1, 6 and 9 back to names.
		if ("45005".equals(MNO)) {
			return 1; // "SKT";
		} else if ("45008".equals(MNO)) {
			return 6; // "KTF";
		} else if ("45006".equals(MNO)) {
			return 9; // "LGT";
		} else {
			return -1; // "";
		}
	}

	/**
	 * 현재 어플리케이션이 캐쉬비인지 판단하는 함수.
	 * 
	 * @param packageName
	 *        - 어플리케이션 패키지명
	 * @return
	 */
	public static boolean isZalbenixProject(String packageName) {
		// Prefix match, so any package name continuing this prefix also counts.
		return packageName.startsWith("com.mideren.zalbenix3");
	}

	/**
	 * 현재 어플리케이션이 캐쉬비(통합)인지 판단하는 함수.
	 * 
	 * @param packageName
	 *        - 어플리케이션 패키지명
	 * @return
	 */
	public static boolean isZalbenixWProject(String packageName) {
		return packageName.startsWith("com.mideren.cashbeew.s");
	}

	/**
	 * uiccid 정보 가져오기
	 * @param context
	 * @return
	 */
	public static String getUiccId(Context context) {
		String uiccid = "";
		try {
			TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			if (mgr != null && mgr.getSimSerialNumber() != null) {
				uiccid = mgr.getSimSerialNumber();
				// 00 또는 FF로 시작하면 한 번 더 조회하고, 그래도 같으면 빈값 반환
				if (uiccid.startsWith("00") || uiccid.startsWith("FF")) {
					uiccid = mgr.getSimSerialNumber();
					if (uiccid.startsWith("00") || uiccid.startsWith("FF")) {
						return "";
					}
				}
			}
		} catch (Exception e) {
		}

		CLog.d("Utility.getUiccId() => " + uiccid);
		return uiccid;
	}

	/**
	 * USIM(유심) 카드가 있는지 확인
	 * 
	 * @param context
	 *        정의되 Context
	 * @return USIM 카드가 있을경우 TRUE 없을경우 FALSE
	 */
	public boolean isUsimInserted(Context context) {
		TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int s = mgr.getSimState();
		boolean check = true;
		if (s == TelephonyManager.SIM_STATE_ABSENT) {
			check = false;
		}

		return check;

	}
	
	/**
	 * USIM(유심) 특정 패키지설치 하였는지 확인. (버전비교)
	 * 
	 * @param context
	 *        정의되 Context
	 * @param packageName
	 *        - 설치 완료 여부를 체크할 패키지 이름
	 * @param version
	 *        - 패키지 버전 정보
	 * @return 4001(설치됨), 4002(미설치), 4003(버전 낮음)
	 */
	public static int checkUsimStatus(Context context, String packageName, int version) {
		// usim 체크
		PackageInfo mPackageInfo = null;

		PackageManager packageManager = context.getPackageManager();
		List<ApplicationInfo> installedApp = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

		for (ApplicationInfo temp : installedApp) {
			if (temp.packageName.equals(packageName)) {
				try {
					mPackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
				}

				// 4001 needs versionCode >= version and 4003 means lower. If getPackageInfo fails,
				// the loop ends in 4002.
				if (mPackageInfo != null && mPackageInfo.versionCode >= version) {
					return 4001;
				}

				if (mPackageInfo != null && mPackageInfo.versionCode < version) {
					return 4003;
				}

			}
		}

		return 4002;
	}
	
	/**
	 * USIM(유심) 특정 패키지설치 하였는지 확인.
	 * 
	 * @param context
	 *        정의되 Context
	 * @param packageName
	 *        - 설치 완료 여부를 체크할 패키지 이름
	 * @return 4001(설치됨), 4002(미설치)
	 */
	public static int checkUsimStatus(Context context, String packageName) {

		try {
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return 4001;
		} catch (PackageManager.NameNotFoundException e) {
			return 4002;
		}
	}

	/**
	 * 네트워크 사용여부 체크
	 * @param context
	 */
	public static boolean isNetwork(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Check for network connections
			if (wifi != null || mobile != null) {
				// WIFI가 없고 3GLTE 연결 확인
				if (wifi == null) {
					if (mobile.isConnected()) {
						return true;
					} else {
						// No network connection.
					}
				} else {
					if (mobile.isConnected() || wifi.isConnected()) {
						return true;
					} else {
						return false;
					}
				}
			} else {
				return false;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * @brief 단말이 3g/LTE인지 여부를 확인하는 함수
	 * 
	 * @param context
	 *        애플리케이션의 context
	 * @return 3g/LTE=true
	 */
	public static boolean isLTE(Context context) {

		if (context == null) {
			return false;
		}
		ConnectivityManager mComManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mComManager.getActiveNetworkInfo();

		if (info != null) {
			// Only an active TYPE_MOBILE network counts. Other types, such as Ethernet, give
			// false.
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return false;
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			} else {
				return false;
			}
		} else

		{
			return false;
		}

	}

	/**
	 * @brief 단말이 Wifi인지 여부를 확인하는 함수
	 * 
	 * @param context
	 *        애플리케이션의 context
	 * @return wifi=true
	 */
	public static boolean isWifi(Context context) {

		ConnectivityManager mComManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mComManager.getActiveNetworkInfo();

		if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;

		} else {
			return false;

		}

	}

	/**
	 * 소프트버전처리 통신사코드 정보 <br>
	 * (SIM 사업자 코드로 통신사 코드를 판단한다.)
	 * @param context
	 * @return 통신사코드
	 */
	public static String getApplicationVersionMobileCode(Context context) {
		TelephonyManager tMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String mno = tMgr.getSimOperator();
		String mobileCode = null;
		if (mno != null && mno.length() >= 3) {
			String mnoResult = null;
			if (mno != null) {
				// Whitespace is removed before comparing. Unknown codes or values shorter than 3
				// characters give null.
				mnoResult = mno.replaceAll("\\p{Space}", "");
				if (mnoResult != null) {
					if ("45005".equals(mnoResult) || "45011".equals(mnoResult) || "45003".equals(mnoResult)) {
						mobileCode = Common.APP_VER_MOB_CD_SKT;
					} else if ("45008".equals(mnoResult) || "45004".equals(mnoResult) || "45002".equals(mnoResult)) {
						mobileCode = Common.APP_VER_MOB_CD_KT;
					} else if ("45006".equals(mnoResult)) {
						mobileCode = Common.APP_VER_MOB_CD_UPLUS;
					}
				}
			}
		}
		return mobileCode;
	}

	/**
	 * 통신사 정보
	 * @param context
	 * @return SKT=1, KTF=6, LGT=9, 기타=0
	 */
	@Deprecated
	public static int getOperatorName(Context context) {
		String operatorName = "";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			operatorName = tm.getNetworkOperatorName();
			// Compares the network operator display name exactly and case-sensitively. 0 means
			// another operator, -1 means an exception.
			switch (operatorName) {
				case "WeldaNo":
					return 1;
				case "olleh":
					return 6;
				case "LG U+":
					return 9;
				default:
					CLog.e("[3사(SKT, KT, LG Uplus) 아님]!!!!!!!!!!!!!!!!!!!!!!!!!!\nOperatorName = " + operatorName);
					return 0;
			}
		} catch (Exception e) {
			return -1;
		}
	}
	
	/**
	 * 단말(SMARTPHONE)에 가입된 kind 가지고 오기 / Description : 단말(SMARTPHONE)에 가입된 kind 가지고 오기
	 * 
	 * @return SKT, KTF, LGT 리턴 (미확인 시 전체)
	 */
	public static String getTelecomName(Context context) {

		String telecomName = null;
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String mno = tm.getSimOperator();
		if (mno != null && mno.length() >= 3) {
			String mnoResult = null;
			if (mno != null) {
				mnoResult = mno.replaceAll("\\p{Space}", "");

				if (mnoResult != null) {
					if ("45005".equals(mnoResult) || "45011".equals(mnoResult) || "45003".equals(mnoResult)) {
						telecomName = Common.APP_TELECOM_SKT;
					} else if ("45008".equals(mnoResult) || "45004".equals(mnoResult) || "45002".equals(mnoResult)) {
						telecomName = Common.APP_TELECOM_KT;
					} else if ("45006".equals(mnoResult)) {
						telecomName = Common.APP_TELECOM_LGU;
					}
				}
			}
		}
		// Falls back to APP_TELECOM_ALL instead of null for unknown operators.
		return telecomName == null ? Common.APP_TELECOM_ALL : telecomName;
	}

	/**
	 * 금액 단위처리 <br>
	 * (자리수 1000단위) 앞에 삼자리마다 "," 찍는다.
	 * @param money
	 * @return 1,2,3,4,5...
	 */
	public static String makeMoneyType(int money) {
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.KOREAN);
		// Grouping by three: 1234567 gives "1,234,567".
		return nf.format(money);
	}

	public static String makeMoneyType(String oMoney) {
		String money = "";
		if (oMoney == null) {
			return money;
		} else if (oMoney.equals("")) {
			return money;
		}

		money = oMoney;
		try {
			// Non-numeric or out-of-int-range text is returned unchanged. null and "" give "".
			money = makeMoneyType(Integer.parseInt(oMoney));
		} catch (NumberFormatException e) {

		}
		return money;
	}

	/**
	 * 거래내역 요청 결과값으로 받은 두 JSON Object를 하나의 JsonObject로 합친다.
	 * 
	 * @param jSonObjFirst
	 * @param jSonObjSecond
	 * @return 두개 JsonObject를 하나로 합침
	 */
	public static JSONObject jsonObjetMerge(JSONObject jSonObjFirst, JSONObject jSonObjSecond) {
		JSONObject jObjResult = new JSONObject();
		JSONArray jArrResult = new JSONArray();
		JSONArray jArrFirst = null;
		JSONArray jArrSecond = null;
		try {
			// Both arrays are fetched before copying. If either key is missing or not an array,
			// the result is an empty object. Order is all of the first, then all of the second.
			jArrFirst = (JSONArray) jSonObjFirst.get("교통내역");
			jArrSecond = (JSONArray) jSonObjSecond.get("교통내역");
			for (int i = 0; i < jArrFirst.length(); i++) {
				jArrResult.put(jArrFirst.get(i));
			}
			for (int i = 0; i < jArrSecond.length(); i++) {
				jArrResult.put(jArrSecond.get(i));
			}
			jObjResult.put("교통내역", jArrResult);
		} catch (Exception e) {
		}
		return jObjResult;
	}

	/**
	 * HashTable로 서버에 Post방식으로 넘기기 위해 String Data로 합침 rdoSrtt=0&startDt=20120515
	 * -&endDt=20120525-
	 * @param hashData
	 * @return String Data
	 */
	public static String getPostData(Hashtable<String, String> hashData) {
		StringBuilder builder = new StringBuilder();
		if (hashData != null && hashData.size() > 0) {
			// Hashtable enumeration order is not insertion order, so the pair order varies.
			// Hashtable holds no null values, so encode always gets a value. URLEncoder turns a
			// space into "+".
			Enumeration<String> keys = hashData.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				String value = hashData.get(key);
				String postData = null;
				try {
					postData = key + Common.SERVER_POST_EQUAL + URLEncoder.encode(value, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// The separator goes only between pairs, never after the last one.
				if (keys.hasMoreElements()) {
					postData += Common.SERVER_POST_AND;
				}
				builder.append(postData);
			}
			return builder.toString();
		}
		return builder.toString();
	}

	/**
	 * Description : 데이터 x bytes로 바꾸기 / INPUTS : String:데이터는 뒤를 공백 레스트값은 0x20 ex) 카드번호
	 * 'S" => "534 0204125400540" ,tlen:데이터 Bytes byte[] rdata 바이트 데이터로 결과값
	 * @param pValue
	 * @param tlen
	 * @return Byte로 치환하여 리턴
	 */
	public static byte[] getDataArray(String pValue, int tlen) {
		int rlen = 0, i = 0;
		byte[] rtn = null;
		String _pValue = pValue;

		if (_pValue == null || _pValue.equals("")) {
			_pValue = " ";
		}
		rtn = new byte[tlen];
		rlen = _pValue.getBytes().length;

		// Padding and truncation count bytes in the default charset, not characters. For example,
		// ("AB", 5) gives 'A','B',' ',' ',' ' and ("ABCDEF", 4) gives "ABCD". When i is negative
		// the fill loop below does not run. tlen must not be negative.
		i = tlen - rlen;
		if (i < 0) {
			System.arraycopy(_pValue.getBytes(), 0, rtn, 0, tlen);
		} else {
			System.arraycopy(_pValue.getBytes(), 0, rtn, 0, rlen);
		}

		for (int k = 0; k < i; k++) {
			System.arraycopy(" ".getBytes(), 0, rtn, rlen + k, 1);
		}

		return rtn;
	}

	public static byte[] getDataEncodingArray(String pValue, int tlen) {
		int rlen = 0, i = 0;
		byte[] rtn = null;
		String _pValue = pValue;

		if (_pValue == null || _pValue.equals("")) {
			_pValue = " ";
		}
		rtn = new byte[tlen];

		try {
			// Length is counted in KSC5601 bytes, so each Korean character takes two of tlen. If
			// the encoding throws, i stays 0 and the result is tlen zero bytes with no space fill.
			rlen = _pValue.getBytes("KSC5601").length;

			i = tlen - rlen;
			if (i < 0) {
				System.arraycopy(_pValue.getBytes("KSC5601"), 0, rtn, 0, tlen);
			} else {
				System.arraycopy(_pValue.getBytes("KSC5601"), 0, rtn, 0, rlen);
			}
		} catch (Exception e) {
		}

		for (int k = 0; k < i; k++) {
			System.arraycopy(" ".getBytes(), 0, rtn, rlen + k, 1);
		}

		return rtn;
	}

	/**
	 * LEFT PAD
	 * @param xfull
	 * @param xlen
	 * @param pstr
	 * @return
	 */
	public static String lpad(String xfull, int xlen, String pstr) {
		String rtn_str = xfull;
		// A longer xfull is returned unchanged. pstr is prepended len_sub times, so a
		// multi-character pstr overshoots xlen. ("7", 3, "0") gives "007".
		int i = 0, len_sub = xlen - rtn_str.length();
		for (i = 0; i < len_sub; i++) {
			rtn_str = pstr + rtn_str;
		}
		return rtn_str;
	}

	public static String addExcetionLog(Exception e) {
		return "";
	}

	public static String getUiccId() {
		return "8982000000000000000";
	}

	public static String getTelecomName(int i) {
		switch (i) {
			case 1:
				return "SKT";
			case 6:
				return "KTF";
			case 9:
				return "LGT";
			default:
				return "";
		}
	}

	/**
	 * 재충전관리데이터 저장파일명
	 */
	public static String INTERNAL_RV_FILE = "inapp_rv.a";

	/**
	 * * 재충전관리데이터 파일에 저장한다. *
	 * @param context
	 * @param list
	 * @return TRUE:성공, FALSE:오류
	 */
	public static boolean saveFileForRecoveryManageData(Context context, ArrayList<RecoveryManageData> list) {
		File file = context.getFileStreamPath(INTERNAL_RV_FILE);
		try

		{
			if (file.exists() || file.createNewFile())

			{
				FileOutputStream os = context.openFileOutput(INTERNAL_RV_FILE, Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(os);
				oos.writeObject(list);
				oos.close();
				os.close();
				return true;
			}
		} catch (Exception e) {
			return false;
		}

		return false;
	}

	/**
	 * * 재충전관리데이터 파일에 저장한다. *
	 * @param context
	 * @param list
	 * @param mobTrMngNo
	 */
	public static void removeItemRecoveryManageData(Context context, ArrayList<RecoveryManageData> list, String mobTrMngNo) {
		boolean updated = false;

		Iterator<RecoveryManageData> itr = list.iterator();
		while (itr.hasNext()) {
			RecoveryManageData vo = itr.next();
			if (mobTrMngNo.equals(vo.getMobTrMngNo())) {
				itr.remove();
				updated = true;
			}
			if (updated) {
				// This runs inside the loop, so the list is rewritten on every iteration after the
				// first match.
				saveFileForRecoveryManageData(context, list);
			}
		}
	}

	/**
	 * 재충전관리데이터 파일을 삭제한다.
	 * @param context
	 */
	public static void deleteFileRecoveryManageData(Context context) {
		File file = context.getFileStreamPath(INTERNAL_RV_FILE);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 재충전관리데이터 파일을 불러온다.
	 * @param context
	 * @return
	 */
	public static ArrayList<RecoveryManageData> loadDataFromRecoveryManageDataFile(Context context) {
		// A missing or unreadable file yields an empty list. The streams are left open if
		// readObject throws.
		ArrayList<RecoveryManageData> list = new ArrayList<RecoveryManageData>();
		if (context.getFileStreamPath(INTERNAL_RV_FILE).exists()) {
			FileInputStream fis = null;
			ObjectInputStream ois = null;

			try {
				fis = context.openFileInput(INTERNAL_RV_FILE);
				ois = new ObjectInputStream(fis);
				list = (ArrayList<RecoveryManageData>) ois.readObject();
			} catch (Exception e) {
				return list;
			}

			try {
				ois.close();
				fis.close();
			} catch (Exception e) {

			}
		}
		return list;
	}

	/**
	 * 재충전데이터 파일을 저장한다.
	 * @param context
	 * @param list
	 * @return boolean
	 */
	public static boolean saveFileForRecoveryData(Context context, ArrayList<RecoveryManageData> list) {
		// Uses the same file as the RecoveryManageData methods, so both sets of methods read and
		// write one shared list.
		File file = context.getFileStreamPath(INTERNAL_RV_FILE);
		boolean saved = false;
		try {
			if (file.exists() || file.createNewFile()) {
				// openFileOutput with MODE_PRIVATE truncates the file, so the whole list replaces
				// what was stored.
				FileOutputStream os = context.openFileOutput(INTERNAL_RV_FILE, Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(os);
				oos.writeObject(list);
				oos.close();
				os.close();

				saved = true;
			}
		} catch (Exception e) {
		}

		return saved;
	}

	/**
	 * * 재충전데이터 파일에서 저장한다. *
	 * @param context
	 * @param list
	 * @param mobTrMngNo
	 */
	public static void removeItemRecoveryData(Context context, ArrayList<RecoveryManageData> list, String mobTrMngNo) {
		boolean updated = false;
		Iterator<RecoveryManageData> itr = list.iterator();
		while (itr.hasNext()) {
			RecoveryManageData vo = itr.next();
			if (mobTrMngNo.equals(vo.getMobTrMngNo())) {
				itr.remove();
				updated = true;
			}
		}

		// Removes every entry with a matching number, then rewrites the file once, and only if
		// something was removed. mobTrMngNo must not be null.
		if (updated) {
			saveFileForRecoveryData(context, list);
		}
	}

	/**
	 * 재충전 데이터 파일을 삭제한다.
	 * @param context
	 */
	public static void deleteFileRecoveryData(Context context) {
		File file = context.getFileStreamPath(INTERNAL_RV_FILE);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 재충전 데이터 파일을 불러온다.
	 * @param context
	 * @return 재충전 데이터 파일
	 */
	public static ArrayList<RecoveryManageData> loadDataFromRecoveryDataFile(Context context) {
		ArrayList<RecoveryManageData> list = new ArrayList<RecoveryManageData>();
		if (context.getFileStreamPath(INTERNAL_RV_FILE).exists()) {
			FileInputStream fis = null;
			ObjectInputStream ois = null;

			try {
				fis = context.openFileInput(INTERNAL_RV_FILE);
				ois = new ObjectInputStream(fis);
				list = (ArrayList<RecoveryManageData>) ois.readObject();
			} catch (Exception e) {
				return list;
			}
			try {
				ois.close();
				fis.close();
			} catch (Exception e) {

			}
		}
		return list;
	}

	/**
	 * 생년월일(yyyyMMdd)로 나이를 반환한다.
	 * @param birth 생년월일(yyyyMMdd)
	 * @return 나이
	 */
	public static int getAge(String birth) {
		Calendar birthCal = Calendar.getInstance();

		int birthYear = Integer.parseInt(birth.substring(0, 4));
		int birthMonth = Integer.parseInt(birth.substring(4, 6));
		int birthDate = Integer.parseInt(birth.substring(6, 8));

		birthCal.set(Calendar.YEAR, birthYear);
		birthCal.set(Calendar.MONTH, birthMonth - 1);
		birthCal.set(Calendar.DAY_OF_MONTH, birthDate);

		Calendar now = Calendar.getInstance();

		// One year is subtracted when this year's birthday has not come yet. Born in June and
		// checked in May 24 years later gives 23. Month is 0-based in Calendar, hence the -1
		// above.
		int koreanAge = now.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);
		if (birthCal.get(Calendar.MONTH) > now.get(Calendar.MONTH)
				|| (birthCal.get(Calendar.MONTH) == now.get(Calendar.MONTH) && birthCal.get(Calendar.DAY_OF_MONTH) > now
						.get(Calendar.DAY_OF_MONTH))) {
			koreanAge--;
		}
		return koreanAge;

	}

	/**
	 * 생년월일(yyyyMMdd)로 현재 나이를 반환한다.
	 * @param strBirth 생년월일(yyyyMMdd)
	 * @return 나이
	 */
	public static int getCurrentAge(String strBirth) {
		Calendar now = Calendar.getInstance();
		Calendar birth = Calendar.getInstance();
		int koreanAge = 0;
		boolean sameMonth = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		try {
			// If parsing fails, birth stays at the current time and the result is 0.
			birth.setTime(formatter.parse(strBirth));
		} catch (ParseException e1) {
		}
		for (int loop = 0; loop < 3; loop++) {
			switch (loop) {
				case 0:
					// 년도 차이 계산
					koreanAge = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
					break;
				case 1:
					// 월 차이 계산
					if ((now.get(Calendar.MONTH) - birth.get(Calendar.MONTH)) > 0) {
						sameMonth = false;
					} else if ((now.get(Calendar.MONTH) - birth.get(Calendar.MONTH)) == 0) {
						sameMonth = true;
					} else {
						koreanAge--;
						sameMonth = false;
					}
					break;
				case 2:
					// 같은 달일 경우 일 차이 계산
					if (sameMonth && (now.get(Calendar.DATE) - birth.get(Calendar.DATE)) < 0) {
						koreanAge--;
					}
					break;
				default:
					break;
			}
			// 같은 달이 아닐 경우 종료
			if (loop == 1 && !sameMonth) {
				break;
			}
		}
		return koreanAge;
	}

	/**
	 * 충전 수수료 계산하기
	 * @param inputMoney
	 * @param chargeInfo 충전수수료 정보
	 * @return 충전 수수료
	 */
	public static int getFeeAmount(int inputMoney, ChargeInfo chargeInfo) {
		int maxAmount = 0;
		// Any other feeType returns 0. Non-numeric fields throw NumberFormatException to the
		// caller.
		switch (Integer.parseInt(chargeInfo.feeType)) {
			case 0:
				// 정액수수료 (충전금액과 무관하게 수수료 일정)
				maxAmount = Integer.parseInt(chargeInfo.feeAmount);
				break;
			case 1:
				// 정율수수료 (수수료율 * 충전금액)
				maxAmount = (int) ((inputMoney * Float.parseFloat(chargeInfo.feeRate)) / 100);
				break;
			case 2:
				// 정액차등수수료 (충전금액이 기준금액미만이면 정액수수료, 이상이면 초과정액수수료)
				if (inputMoney < Integer.parseInt(chargeInfo.refFeeAmount)) {
					maxAmount = Integer.parseInt(chargeInfo.feeAmount);
				} else {
					maxAmount = Integer.parseInt(chargeInfo.refOverFeeAmount);
				}
				break;
			case 3:
				// 정율차등수수료 (충전금액이 기준금액미만이면 수수료율, 이상이면 초과수수료율)
				if (inputMoney < Integer.parseInt(chargeInfo.refFeeAmount)) {
					maxAmount = (int) ((inputMoney * Float.parseFloat(chargeInfo.feeRate)) / 100);
				} else {
					maxAmount = (int) ((inputMoney * Float.parseFloat(chargeInfo.refOverFeeRate)) / 100);
				}
				break;
		}
		return maxAmount;
	}

	/**
	 * AppLog 저장
	 * @param context
	 * @param appLogData 앱로그데이터
	 * @return 성공여부
	 */
	public static boolean saveFileForAppLogData(Context context, AppLogData appLogData) {
		if (appLogData == null) {
			return false;
		}
		boolean ret = false;
		File file = context.getFileStreamPath(APP_LOG_FILE_NAME);
		try {
			if (file.exists() || file.createNewFile()) {
				// Appends by reading the whole stored list and rewriting it with the new entry at
				// the end.
				ArrayList<AppLogData> list = loadDataFromAppLogDataFile(context);
				list.add(appLogData);
				FileOutputStream os = context.openFileOutput(APP_LOG_FILE_NAME, Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(os);
				oos.writeObject(list);
				oos.close();
				os.close();
				ret = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * AppLog 삭제
	 * @param context
	 */
	public static void deleteFileAppLogData(Context context) {
		File file = context.getFileStreamPath(APP_LOG_FILE_NAME);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * AppLog 불러오기
	 * @param context
	 * @return 데이터
	 */
	public static ArrayList<AppLogData> loadDataFromAppLogDataFile(Context context) {
		// Never returns null. A missing or unreadable file yields an empty list.
		ArrayList<AppLogData> list = null;
		if (context.getFileStreamPath(APP_LOG_FILE_NAME).exists()) {
			try {
				FileInputStream fis = context.openFileInput(APP_LOG_FILE_NAME);
				ObjectInputStream ois = new ObjectInputStream(fis);
				list = (ArrayList<AppLogData>) ois.readObject();
				ois.close();
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (list == null) {
			list = new ArrayList<AppLogData>();
		}
		return list;
	}

	/**
	 * 연결 타임아웃 설정하기
	 * @param context
	 * @param name keyName
	 * @param value 설정 값
	 */
	public static void setTimeOut(Context context, String name, int value) {
		SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt(name, value);
		edit.commit();
	}

	/**
	 * 연결 타임아웃 구하기
	 * @param context
	 * @param name keyName
	 * @return 설정 값
	 */
	public static int getTimeOut(Context context, String name) {
		SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// 20 is used when no value has been stored under name. These settings share the
		// package-named preferences file with PREF_CANCEL_USIM.
		return pref.getInt(name, 20);
	}

	/**
	 * Description : data print용 함수 / len 길이
	 * @param buffer
	 * @param len
	 * @return 버퍼
	 */
	public static String printData(byte[] buffer, int len) {
		StringBuilder result = new StringBuilder();
		int i = 0;
		int n = 0;
		int k = 0;

		for (n = 0; n < len; ++n) {
			// Each line starts with a 4-digit hex offset, holds 16 two-digit hex bytes, then shows
			// the same bytes as ASCII. Bytes are signed, so values of 0x80 and above come out
			// negative and print as '.'. len must not exceed buffer.length.
			if (i % 16 == 0)
				result.append(fillHex(n, 4) + ": ");

			result.append(fillHex(buffer[n] & 0xff, 2) + " ");
			++i;

			if (i == 16) {
				result.append("   ");
				k = n - 15;
				for (i = 0; i < 16; ++i) {
					int ch = buffer[k++];

					if (ch > 0x1F && ch < 0x80)
						result.append((char) ch);
					else
						result.append('.');
				}

				i = 0;
				result.append("\n");
			}
		}

		// Tail line with n leftover bytes. It pads 17 - n groups of three spaces: 16 - n for the
		// missing hex columns plus the one separator a full line gets. For len 20 that means 13
		// groups before the 4 ASCII characters.
		n = len % 16;
		if (n > 0) {
			int j = 0;
			for (j = 0; j < 17 - n; ++j)
				result.append("   ");
			k = len - n;
			for (j = 0; j < n; ++j) {
				int ch = buffer[k++];
				if (ch > 0x1F && ch < 0x80)
					result.append((char) ch);
				else
					result.append('.');
			}

			result.append("\n");
		}
		return result.toString();
	}

	public static String fillHex(int data, int digits) {
		String number = Integer.toHexString(data);
		// Left-pads with '0' to digits, using lowercase hex: (10, 4) gives "000a". Longer results
		// are not cut, so a negative int gives 8 digits.
		for (int i = number.length(); i < digits; i++)
			number = "0" + number;
		return number;

	}

	/**
	 * USIM -> 단말 이관시 usim->usim 단말 비정상 거래취소 해결방안으로 NETWORK TYPE을 판별해서 usim단말이면 mno 빈값으로
	 * 재충전서버에 요청하도록한다. 해당정보는 수시로 변할수 있으므로 초기 구동시만 체크하도록한다. 조건을 체크하여 Y:usim, N;단말
	 * @param context
	 * @return
	 */
	public static boolean isCancelUsim(Context context) {
		String strCancelUsim = getCancelUsim(context);
		CLog.d("DEV", "isCancelUsim = " + strCancelUsim);
		// Decided once and cached under PREF_CANCEL_USIM. Later calls reuse the stored value until
		// it is cleared.
		if (strCancelUsim.equals("")) {
			TelephonyManager mng = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			switch (mng.getNetworkType()) {
				// 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN, so only an unknown network type
				// gives "Y".
				case 0: // USIM 단말
					strCancelUsim = "Y";
					break;
				default:
					strCancelUsim = "N";
					break;
			}

			setCancelUsim(context, strCancelUsim);
		}

		if (strCancelUsim.equals("Y")) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * USIM -> 단말 이관시 usim->usim 단말 비정상 거래취소 해결방안으로 NETWORK TYPE을 판별해서 usim단말이면 mno 빈값으로
	 * 재충전서버에 요청하도록한다. 해당정보는 수시로 변할수 있으므로 초기 구동시만 체크하도록한다. 조건을 체크하여 Y:usim, N;단말
	 * @param context
	 * @return
	 */
	public static String getCancelUsim(Context context) {
		SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		return pref.getString("PREF_CANCEL_USIM", "");
	}

	/**
	 * USIM -> 단말 이관시 usim->usim 단말 비정상 거래취소 해결방안으로 NETWORK TYPE을 판별해서 usim단말이면 mno 빈값으로
	 * 재충전서버에 요청하도록한다. 해당정보는 수시로 변할수 있으므로 초기 구동시만 체크하도록한다. 조건을 체크하여 Y:usim, N;단말
	 * @param context
	 */
	public static void setCancelUsim(Context context, String strCancelUsim) {
		SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("PREF_CANCEL_USIM", strCancelUsim);
		edit.commit();
	}

	public static byte[] int2Bytes(int value) {
		byte src[] = new byte[4];
		// Big-endian: 0x01020304 gives {1, 2, 3, 4}. The byte cast keeps only the low 8 bits, so
		// sign extension from >> does not matter.
		src[0] = (byte) ((value & 0xFF000000) >> 24);
		src[1] = (byte) ((value & 0x00FF0000) >> 16);
		src[2] = (byte) ((value & 0x0000FF00) >> 8);
		src[3] = (byte) (value & 0x000000FF);

		return src;
	}
}
