/*
 * Drives a wallet applet on a secure element by sending command strings written as hex text
 * through a held SecureElementInterface, then slicing the hex-text replies at fixed character
 * offsets into entity objects or JSON. Each card operation first takes a ticket from
 * ChipManagerQueue and spins until its turn, then releases the turn on the way out, so operations
 * wait for those that took earlier tickets. Most operations select the applet, check the last four
 * reply characters for the 9000 status word, send one or more commands, and deselect. Two-step
 * transactions (load, unload, cancel, purchase, update, issue) share the mSelected field: an init
 * method records a step code and leaves the applet selected, and only the matching second call
 * accepts that code, resetting it to 0 on success.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.zalbenix.chipmanager.entity.BlockUnblockData;
import com.zalbenix.chipmanager.entity.CancelLoadData;
import com.zalbenix.chipmanager.entity.LoadUnloadData;
import com.zalbenix.chipmanager.entity.LogData;
import com.zalbenix.chipmanager.entity.ManageData;
import com.zalbenix.chipmanager.entity.PurchaseData;
import com.zalbenix.chipmanager.entity.PurseData;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.zalbenix.chipmanager.entity.PurseMobileData;
import com.zalbenix.chipmanager.entity.RepurCancelData;
import com.zalbenix.chipmanager.entity.TransData;
import com.zalbenix.chipmanager.entity.UpdateData;
import com.zalbenix.chipmanager.support.SEUtil;
import com.mideren.zalbenix30.support.CLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SecureElementInterface yet also keeps a separate SecureElementInterface in
 * mSecureElement. Every select, transmit and deselect in the card operations goes through that
 * held instance, while the NFC dispatch and reader-mode overrides at the end forward to this
 * object's inherited superclass code. Each card operation returns a long: 0 means success and a
 * negative value identifies the failing step. Most steps pass -103 from the element layer through
 * unchanged instead of remapping it.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager
{
	/*******************************************************************************************************
	 * variable
	 *******************************************************************************************************/
	public final String TAG = "zalbenix3";			// log tag

	/**
	 * Set once in the constructor. release, closeSE and isClosed test it for null before use; the
	 * card operations call it directly.
	 */
	public SecureElementInterface mSecureElement	= null;					// SecureElementInterface
	public String 				   mAppletId 		= null;					// 전자지갑 AID
	public String				   mAppletKey		= null;					// 전자지갑 APPLET KEY
	
	/**
	 * Instance copy used only by update, which clears its template after a successful update. The
	 * query methods take their own PurseInfoData parameter, which shadows this field, so they fill
	 * the caller's object instead of this one.
	 */
	public PurseInfoData		   purseInfoData	= new PurseInfoData();	// 전자지갑 버전별 데이터
	
	/**
	 * Step code that links each init call to its second call: 1 load, 2 onlineload, 3 unload, 4
	 * cancelLoad, 5 onlineCancelLoad, 6 purchase, 7 update, 8 secondIssue and secondIssueCard, 9
	 * repurchase, 10 cancelPurchase. An init sets it only on success and leaves it unchanged on
	 * failure. A second call sends nothing unless the code matches, and sets it back to 0 on
	 * success. Because it starts at -1, no second call passes until some init has succeeded.
	 */
	public byte				   mSelected		= -1;					// 전자지갑 선택된 Applet 정보
	/**
	 * Last balance read by getBalance. Nothing else in this class writes it, so after loads and
	 * purchases it keeps the old value until getBalance runs again.
	 */
	public int					   mBalance			= 0;					// 전자지갑 금액 정보
	
	/**
	 * Recomputed by initOnlineLoad from the applet select reply and read by onlineload to choose
	 * between two command prefixes. It stays true until initOnlineLoad has run.
	 */
	public boolean				   isPrepay			= true;					// 선불 or 후불 유무
	
	/**
	 * Set to the current time in milliseconds after each successful load, onlineload, unload,
	 * cancelLoad, onlineCancelLoad, purchase, repurchase and cancelPurchase. This class never
	 * reads it back.
	 */
	public long				   lastgetBalanceTime = 0;

	/**
	 * Holds the ticket counters queueLastSeq and queueCurSeq that startQueueSeq and endQueueSeq
	 * use. It comes from ChipManagerQueue.getInstance rather than being created for each object.
	 */
	public ChipManagerQueue		mChipManagerQueue	= null;
	
	/**
	 * The applet id goes both to the held SecureElementInterface and to every select call, and the
	 * applet key is sent with every select. No card traffic happens until an operation is called.
	 */
	public ChipManager(Context context, Object obj, String appletId, String appletKey) {
		mSecureElement = new SecureElementInterface(context, obj, appletId);
		mAppletId = appletId;
		mAppletKey = appletKey;
		mChipManagerQueue = ChipManagerQueue.getInstance();
	}

	/**
	 * Takes the next ticket and busy-waits until queueCurSeq reaches it, so card operations take
	 * turns in ticket order. Tickets run from 0 to 9 and wrap. The scheme therefore depends on
	 * endQueueSeq being called exactly once for every startQueueSeq: a missed call leaves every
	 * later ticket waiting forever.
	 */
	private void startQueueSeq(String str) {
		
		// The post-increment reads the old counter before the wrap on the next line. Example: with
		// queueLastSeq at 9, this call gets ticket 9, the counter becomes 10, and the next line
		// folds it to 0 for the next caller.
		int mySeq = mChipManagerQueue.queueLastSeq++ % 10;
		mChipManagerQueue.queueLastSeq %= 10;	
		
		// 자기 순번이 될 때까지 대기
		while (mySeq != mChipManagerQueue.queueCurSeq) {
			// Polls every 10 ms. An interruption is swallowed and the wait simply continues, so
			// interrupting a thread does not pull it out of the queue.
			try {
				Thread.sleep(10);
			} catch (Exception e) {
				
			}
		}
		
		CLog.d("JEH", "ChipManager " + str + " [START] ");
	}
	
	/**
	 * Hands the turn to the next ticket. Every method that calls startQueueSeq calls this on each
	 * of its return paths, including the early returns. The string argument is used only in the
	 * log lines.
	 */
	private void endQueueSeq(String str) {
	
		CLog.i(TAG, "ChipManager " + str + " [END] ");
		
		CLog.i(TAG, "ChipManager " + str + " queueCurSeq : " + mChipManagerQueue.queueCurSeq);
		
		// Advances and wraps in step with the ticket counter. After ticket 9 is served, the value
		// becomes 10 and then 0, which matches the ticket handed out after 9.
		mChipManagerQueue.queueCurSeq++;
		mChipManagerQueue.queueCurSeq %= 10;
	}

	
	/**
	 * Reads the wallet header in three commands under one queue turn: applet select, a binary read
	 * of member data, and a version GET DATA. Fields are cut from the hex-text replies at fixed
	 * character offsets, and purseInfoData keeps the status word of the latest step. A failed
	 * select is returned as received, and a failed member read returns -14 (or -103). Any failure
	 * of the version step falls back to fixed version values and still reports success.
	 */
	@Override
	public long getPurseInfo(PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
		
		startQueueSeq("getPurseInfo");
		
		do {
			// A new 256-byte buffer per call; replies are read from it as hex text, so at most 256
			// characters of reply are available.
			byteRsp = new byte[256];
			
			// ---------------------------
			// applet select
			// ---------------------------
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.d("JEH", "applet select result : " + rtn);
			
			// Unlike most operations here, a negative select result is not mapped to -10; the raw
			// value reaches the caller.
			if (rtn < 0) {
				break;
			}

			// The reply buffer holds the response as hex text, two characters per byte, so it is
			// turned into a String and sliced by character offsets.
			apduResponse =  new String(byteRsp);
			
			// select reports its result in bytes while transmit reports hex characters, so only
			// select results are doubled. Example: a 53-byte select reply gives len 106; the
			// status word is characters 102 to 106, and the fields below use characters 0 to 102.
			len = rtn * 2;
				
			// The status word is always the last four hex characters of the reply, and 9000 is the
			// only value this step treats as success.
			String SW = (apduResponse.substring((int)len - 4, (int)len));
			purseInfoData.setStatusWord(SW);
			
			// Fields are cut only when select answered 9000. The offsets describe a fixed layout:
			// for example IdEp sits at characters 16 to 32 (eight bytes) and BalMax at 62 to 70.
			if(SW.equalsIgnoreCase("9000")){
				purseInfoData.setTemplate(apduResponse.substring(0, 2));
				purseInfoData.setTotalLength(apduResponse.substring(2, 4));
				purseInfoData.setTag(apduResponse.substring(4, 6));
				purseInfoData.setUnitLength(apduResponse.substring(6, 8));
				purseInfoData.setCardType(apduResponse.substring(8, 10));
				purseInfoData.setAlg(apduResponse.substring(10, 12));
				purseInfoData.setVk(apduResponse.substring(12, 14));
				purseInfoData.setIdCenter(apduResponse.substring(14, 16));
				// getPurseRecordList cuts the same range, characters 16 to 32, from its own select
				// reply and reports it as the card number.
				purseInfoData.setIdEp(apduResponse.substring(16, 32));
				purseInfoData.setIdTr(apduResponse.substring(32, 42));
				purseInfoData.setDiss(apduResponse.substring(42, 50));
				purseInfoData.setDexp(apduResponse.substring(50, 58));
				purseInfoData.setUserCode(apduResponse.substring(58, 60));
				purseInfoData.setDisRate(apduResponse.substring(60, 62));
				purseInfoData.setBalMax(apduResponse.substring(62, 70));
				purseInfoData.setBra(apduResponse.substring(70, 74));
				purseInfoData.setDeposit(apduResponse.substring(74, 82));
				purseInfoData.setAnniversary(apduResponse.substring(82, 86));
				purseInfoData.setBirthday(apduResponse.substring(86, 94));
				purseInfoData.setrfuPurse(apduResponse.substring(94, 102));
			

				CLog.d("JEH", "CardNum = " + purseInfoData.getIdEp());
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				// A non-9000 select status becomes -10 and skips the member and version reads; the
				// deselect after the loop still runs.
				rtn = -10;
				break;
			}
			
			SEUtil.clearBuffer(byteRsp);
			
	
			// ---------------------------
			// read binary member
			// ---------------------------
			
			CLog.d("JEH", "get Members info");
			
			CLog.i(TAG, "read binary");
			// The command is passed as ASCII hex text, not as raw bytes, and every transmit in
			// this class does the same. The length that transmit returns is used directly as a
			// character count below.
			rtn = mSecureElement.transmit("00B08B0011".getBytes(), byteRsp);
			CLog.i(TAG, "read binary result : " + rtn);
			
			if (rtn < 0) {
				CLog.i(TAG, "read binary result < 0");			
				// -103 is kept as is and any other negative result becomes -14. In both cases the
				// check after the else branch returns early.
				if (rtn != -103){
					rtn = -14;
				}
			}
			else {
				len = rtn;
				apduResponse = new String(byteRsp);
					
				// Here len is rtn itself, not doubled, because transmit counts hex characters. The
				// member offsets below assume at least 34 characters of data ahead of the status
				// word.
				SW =  new String(apduResponse.substring((int)len - 4, (int)len));
				purseInfoData.setStatusWord(SW);
				
				if(SW.equalsIgnoreCase("9000")){
					purseInfoData.setMemberCardType(apduResponse.substring(0, 2));
					purseInfoData.setMemberCardNum(apduResponse.substring(2, 18));
					purseInfoData.setExpirationDate(apduResponse.substring(18, 22));
					purseInfoData.setCvc(apduResponse.substring(22, 28));
					purseInfoData.setCode(apduResponse.substring(28, 30));
					purseInfoData.setrfuMember(apduResponse.substring(30, 34));
			
					rtn = 0;
				}	
				else {
					CLog.i(TAG, "read binary sw != 9000");
					rtn = -14;
				}
			}

			CLog.d("JEH", "memberinfo result : " + rtn);
			
			// A failed member read ends the method here with its own deselect and queue release,
			// so the version step runs only after a good member read.
			if (rtn < 0) {
				mSecureElement.deselect();
				endQueueSeq("getPurseInfo");
				return rtn;
			}
			
			// ---------------------------
			// get applet version
			// ---------------------------
	
			CLog.d("JEH", "getAppletVer call");
			SEUtil.clearBuffer(byteRsp);
			
			CLog.i(TAG, "get data");
			// GET DATA for the applet version. Unlike in getAppletVersion, this step never fails
			// the whole call.
			rtn = mSecureElement.transmit("00CA010008".getBytes(), byteRsp);
			CLog.i(TAG, "get data result : " + rtn);
			
			// Any negative transmit result, -103 included, is replaced by the fixed defaults below
			// and reported as success, with the status word overwritten to 9000.
			if (rtn < 0) {
				purseInfoData.setCosType("4F");
				purseInfoData.setMajorVersion("02");
				purseInfoData.setMinorVersion("20");
				purseInfoData.setrfuApplet("E100000000");
				purseInfoData.setStatusWord("9000");
				rtn = 0;
				break;
			}
			
			// The version reply is measured with transmit's hex-character length. On 9000 its
			// first 16 characters hold cos type, major, minor and ten reserved characters.
			len = rtn;
			apduResponse =  new String(byteRsp);
			
			SW = (apduResponse.substring((int)len - 4, (int)len));
			purseInfoData.setStatusWord(SW);

			// On 9000 the version fields are parsed. Any other status word takes the same default
			// path as a transmit failure, so this step ends with rtn 0 whatever the card answers.
			if(SW.equalsIgnoreCase("9000")){
				purseInfoData.setCosType(apduResponse.substring(0, 2));
				purseInfoData.setMajorVersion(apduResponse.substring(2, 4));
				purseInfoData.setMinorVersion(apduResponse.substring(4, 6));
				purseInfoData.setrfuApplet(apduResponse.substring(6, 16));
				
				CLog.d("JEH", "appletVer major : " 
						 + purseInfoData.getMajorVersion()
						 +" , minor : " 
						 + purseInfoData.getMinorVersion());

				rtn = 0;
			}
			
			else {
				CLog.i(TAG, "get data fail : ver2.0 setting");
				purseInfoData.setCosType("4F");
				purseInfoData.setMajorVersion("02");
				purseInfoData.setMinorVersion("20");
				purseInfoData.setrfuApplet("E100000000");
				purseInfoData.setStatusWord("9000");
				rtn = 0;
				break;
				}
		} while (false);
		
		// The queue turn is released here and the applet deselected after it. Both run on every
		// path that leaves the loop, including the select failures.
		endQueueSeq("getPurseInfo");
		CLog.d("JEH", "end getPurseInfo");
		
		mSecureElement.deselect();
		return rtn;
	}

	/**
	 * Selects the applet and asks for version data, storing cos type, major, minor and ten
	 * reserved characters in the caller's PurseInfoData. A failed select or transmit is an error
	 * (-10, -11 or -103), and a select status of 6999 gives -100. Any status word from the version
	 * command other than 9000 still yields 0, with default version values.
	 */
	@Override
	public long getAppletVersion(PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
				
		startQueueSeq("getAppletVersion");
		CLog.d(TAG, "[getAppletVersion]");
		
		do {
			byteRsp = new byte[256];
		
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
		
			apduResponse = new String(byteRsp);
			// The select length is in bytes, so it is doubled to index the hex text; a 40-byte
			// reply puts the status word at characters 76 to 80.
			len = rtn * 2;
				
			String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
				
			if(SW.equalsIgnoreCase("9000")){
				CLog.i(TAG, "applet select sw == 9000");
			}
			else if(SW.equalsIgnoreCase("6999")){
				CLog.i(TAG, "applet select sw == 6999");
				rtn = -100;
				break;
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
		
		
		
			// ---------------------------
			// get applet version 
			// ---------------------------
			
			SEUtil.clearBuffer(byteRsp);
			
			CLog.i(TAG, "get data");
			// Same version command as in getPurseInfo, but here a transmit failure is an error
			// (-11, or -103 kept) rather than a fallback.
			rtn = mSecureElement.transmit("00CA010008".getBytes(), byteRsp);
			CLog.i(TAG, "get data result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -11;
				}
				break;
			}
			
			len = rtn;
			apduResponse =  new String(byteRsp);
			
			SW = (apduResponse.substring((int)len - 4, (int)len));
			purseInfoData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000"))
			{
				CLog.i(TAG, "get data sw == 9000");
				
				CLog.i(TAG, "CosType      : " + apduResponse.substring(0, 2));
				CLog.i(TAG, "MajorVersion : " + apduResponse.substring(2, 4));
				CLog.i(TAG, "MinorVersion : " + apduResponse.substring(4, 6));
				CLog.i(TAG, "RFU          : " + apduResponse.substring(6, 16));
			
				purseInfoData.setCosType(apduResponse.substring(0, 2));
				purseInfoData.setMajorVersion(apduResponse.substring(2, 4));
				purseInfoData.setMinorVersion(apduResponse.substring(4, 6));
				purseInfoData.setrfuApplet(apduResponse.substring(6, 16));
			
				rtn = 0;
			}
			else if(SW.equalsIgnoreCase("6A86") || SW.equalsIgnoreCase("6C4C"))
			{
				CLog.i(TAG, "get data sw 6A86/6C4C : ver2.0 setting");
				purseInfoData.setCosType("4F");
				purseInfoData.setMajorVersion("02");
				purseInfoData.setMinorVersion("20");
				purseInfoData.setrfuApplet("E100000000");
				purseInfoData.setStatusWord("9000");
				rtn = 0;
				break;
			}
			else
			{
				// Although the log names 6A86 and 6C4C separately, the branch above and this one
				// do the same thing: they store the defaults, overwrite the status word with 9000
				// and return 0.
				CLog.i(TAG, "get data sw != 9000");
		
				// 버전조회 실패시 2.0으로 치환
				CLog.i(TAG, "get data fail : ver2.0 setting");
				purseInfoData.setCosType("4F");
				purseInfoData.setMajorVersion("02");
				purseInfoData.setMinorVersion("20");
				purseInfoData.setrfuApplet("E100000000");
				purseInfoData.setStatusWord("9000");
				rtn = 0;
				break;
			}		
			} while (false);
		
			// The deselect runs for every outcome, including the select failures that never opened
			// the applet.
			mSecureElement.deselect();
			
			CLog.d(TAG, "[getAppletVersion] result : " + rtn);
			endQueueSeq("getAppletVersion");
			return rtn;
	}

	/**
	 * Returns 0 without touching the card or the queue.
	 */
	@Override
	public int setMainCardSetting() {
		return 0;
	}
	
	/**
	 * Reads the one-byte pay type, but only when appletVersion is 3. For any other version the
	 * card is not touched, the queue still turns, the caller's status word becomes 6A81 and -60 is
	 * returned. The version comes from the caller; this method does not read it from the card.
	 */
	public long getPayType(int appletVersion, PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
		
		startQueueSeq("getPayType");
		CLog.d(TAG, "[getPayType]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
			
		do {
			byteRsp = new byte[256];
	
			
		// ---------------------------
		// applet select
		// ---------------------------
		CLog.i(TAG, "applet select");
		rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
		CLog.i(TAG, "applet select result : " + rtn);
		
		if (rtn < 0) {
			if (rtn != -103){
				rtn = -10;
			}
				break;
		}
		
		apduResponse = new String(byteRsp);
		
		len = rtn * 2;
				
		String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
		
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "applet select sw == 9000");
		
		}
		else {
			CLog.i(TAG, "applet select sw != 9000");
			rtn = -10;
			break;
		}	

	
	
		// ---------------------------
		// get paytype 
		// ---------------------------
		
		SEUtil.clearBuffer(byteRsp);
		
		CLog.i(TAG, "get data");
		// GET DATA for the pay type; the command text is fixed and carries no caller input.
		rtn = mSecureElement.transmit("00CA010201".getBytes(), byteRsp);
		CLog.i(TAG, "get data result : " + rtn);
		
		if (rtn < 0) {
			// -103 passes through; other negative results become -11.
			if (rtn == -103){
				break;
			}
			rtn = -11;
			break;
		}
		
		len = rtn;
		apduResponse =  new String(byteRsp);
		
		SW = (apduResponse.substring((int)len - 4, (int)len));
		purseInfoData.setStatusWord(SW);
	
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "get data sw == 9000");
			
			CLog.i(TAG, "PayType : " + apduResponse.substring(0, 2));
			
			// Only the first two hex characters (one byte) of the reply are kept as the pay type.
			purseInfoData.setPayType(apduResponse.substring(0, 2));
			rtn = 0;
		}
		else {
			CLog.i(TAG, "get data sw != 9000");
			rtn = -11;
			break;
		}		
		} while (false);
		
		// The deselect sits inside the version branch: the version-3 path always deselects, and
		// the -60 path never selected anything.
		mSecureElement.deselect();
		}
		else {
			purseInfoData.setStatusWord("6A81");
			rtn = -60;
		}
		
		CLog.d(TAG, "[getPayType] result : " + rtn);
		endQueueSeq("getPayType");
		return rtn;
	}

	/**
	 * Same flow and error codes as getPayType, but for a different GET DATA. The stored value is
	 * characters 2 to 42 of the reply, which skips the first byte, so the offsets assume at least
	 * 42 characters of data ahead of the status word.
	 */
	public long getUsimType(int appletVersion, PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
		
		startQueueSeq("getUsimType");
		CLog.d(TAG, "[getUsimType]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
			
		do {
			byteRsp = new byte[256];
	
			
		// ---------------------------
		// applet select
		// ---------------------------
		CLog.i(TAG, "applet select");
		rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
		CLog.i(TAG, "applet select result : " + rtn);
		
		if (rtn < 0) {
			if (rtn != -103){
				rtn = -10;
			}
			break;
		}
		
		apduResponse = new String(byteRsp);
		
		len = rtn * 2;
				
		String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
		
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "applet select sw == 9000");

		}
		else {
			CLog.i(TAG, "applet select sw != 9000");
			rtn = -10;
			break;
		}	

	
	
		// ---------------------------
		// get usim_type 
		// ---------------------------
		
		SEUtil.clearBuffer(byteRsp);
		
		CLog.i(TAG, "get data");
		rtn = mSecureElement.transmit("00CA010314".getBytes(), byteRsp);
		CLog.i(TAG, "get data result : " + rtn);
		
		if (rtn < 0) {
			if (rtn == -103){
				break;
			}
			rtn = -11;
			break;
		}
		
		len = rtn;
		
		apduResponse =  new String(byteRsp);
		
		SW = (apduResponse.substring((int)len - 4, (int)len));
		purseInfoData.setStatusWord(SW);
	
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "get data sw == 9000");

			CLog.i(TAG, "UsimType : " + apduResponse.substring(2, 42));
			
			purseInfoData.setUsimType(apduResponse.substring(2, 42));

			rtn = 0;
		}
		else {
			CLog.i(TAG, "get data sw != 9000");
			rtn = -11;
			break;
		}		
		
	} while (false);
		mSecureElement.deselect();
		}
		else {
			purseInfoData.setStatusWord("6A81");
			rtn = -60;
		}
		CLog.d(TAG, "[getUsimType] result : " + rtn);
		endQueueSeq("getUsimType");
		return rtn;
	}

	/**
	 * Reads the one-byte applet life cycle. appletVersion is only logged; unlike getPayType, this
	 * method sends the command for any version.
	 */
	@Override
	public long getAppletLifeCycle(int appletVersion, PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
				
		startQueueSeq("getAppletLifeCycle");
		CLog.d(TAG, "[getAppletLifeCycle]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);

		do {
			byteRsp = new byte[256];
		
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
		
			apduResponse = new String(byteRsp);
			len = rtn * 2;
				
			String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
				
			if(SW.equalsIgnoreCase("9000")){
				CLog.i(TAG, "applet select sw == 9000");
			
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
		
		
		
			// ---------------------------
			// get applet life cycle 
			// ---------------------------
			
			SEUtil.clearBuffer(byteRsp);
			
			CLog.i(TAG, "get data");
			rtn = mSecureElement.transmit("00CA010401".getBytes(), byteRsp);
			CLog.i(TAG, "get data result : " + rtn);
			
			if (rtn < 0) {
				if (rtn == -103){
					break;
				}
				rtn = -11;
				break;
			}
			
			len = rtn;
			apduResponse =  new String(byteRsp);
			
			SW = (apduResponse.substring((int)len - 4, (int)len));
			purseInfoData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000"))
			{
				CLog.i(TAG, "get data sw == 9000");
				
				CLog.i(TAG, "AppLifeCycle : " + apduResponse.substring(0, 2));
				
				// Only the first byte of the reply is kept; the rest of the data is ignored.
				purseInfoData.setAppletLifeCycle(apduResponse.substring(0, 2));
						
				rtn = 0;
			}
			else
			{
				CLog.i(TAG, "get data sw != 9000");
				rtn = -11;
				break;
			}		
			} while (false);
		
			mSecureElement.deselect();
			
			CLog.d(TAG, "[getAppletLifeCycle] result : " + rtn);
			endQueueSeq("getAppletLifeCycle");
			return rtn;
	}

	/**
	 * Sends two caller-built commands in order, ISSUE_EXTERAUTH then SET_LIFE_CYCLE, without
	 * selecting the applet first, so they go to whatever the held interface currently has
	 * selected. A missing command gives -80 before anything is sent for it. A failed first command
	 * stops the method before the second is sent.
	 */
	@Override
	public long setAppletLifeCycle(PurseInfoData purseInfoData, ManageData manageData) {
		long rtn = 0;
		String apduResponse = null;
		byte[] byteRsp;
				
		startQueueSeq("setAppletLifeCycle");
		CLog.d(TAG, "[setAppletLifeCycle]");
		
		do {
			byteRsp = new byte[256];
			SEUtil.clearBuffer(byteRsp);
			
			if (manageData.getISSUE_EXTERAUTH() == null) {
				rtn = -80;
				CLog.i(TAG, "getISSUE_EXTERAUTH() is null");
				break;
			}

			String externalAuth = manageData.getISSUE_EXTERAUTH();
			CLog.i(TAG, "externalAuth");
			
			// The stored command string is sent as its hex text; this method adds no header of its
			// own.
			rtn = mSecureElement.transmit(externalAuth.getBytes(), byteRsp);
			CLog.i(TAG, "externalAuth result : " + rtn);
			
			if (rtn < 0) {
				if (rtn == -103){
					break;
				}
				rtn = -50;
				break;
			}
	
			apduResponse =  new String(byteRsp);
			
			// The transmit length is already in hex characters, so rtn is used as the end index
			// directly.
			String SW = (apduResponse.substring((int)rtn - 4, (int)rtn));
			
			if(SW.equalsIgnoreCase("9000")){
				CLog.i(TAG, "externalAuth sw == 9000");
				
			}
			else {
				CLog.i(TAG, "externalAuth sw != 9000");
				rtn = -50;
				break;
			}
			
			SEUtil.clearBuffer(byteRsp);

	
			if (manageData.getSET_LIFE_CYCLE() == null) {
				CLog.i(TAG, "getSET_LIFE_CYCLE() is null");
				rtn = -80;
				break;
			}
			
			CLog.i(TAG, "set life cycle");
			rtn = mSecureElement.transmit(manageData.getSET_LIFE_CYCLE().getBytes(), byteRsp);
			CLog.i(TAG, "set life cycle result : " + rtn);
			
			if (rtn < 0) {
				if (rtn == -103){
					break;
				}
				rtn = -55;
				break;
			}

			apduResponse =  new String(byteRsp);
			
			SW = (apduResponse.substring((int)rtn - 4, (int)rtn));
			
			if(SW.equalsIgnoreCase("9000")){
				CLog.i(TAG, "set life cycle sw == 9000");			
				
				// Success clears the pending step code, so no earlier init can be completed by its
				// second call afterwards.
				mSelected = 0;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "set life cycle sw != 9000");
				rtn = -55;
				break;
			}
		} while (false);
		
		// Only a negative result deselects here; a successful run keeps the current selection.
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[setAppletLifeCycle] result : " + rtn);
		endQueueSeq("setAppletLifeCycle");
		return rtn;
	}

	/**
	 * 전자지갑 잔액을 조회한다.
	 *
	 * @param balance 잔액
	 * @param statusWord 잔액조회 응답 상태코드(2byte)
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long getBalance(int[] balance, byte[] statusWord) {
		// Selects the applet, sends a balance read and parses the first eight hex characters as
		// the balance. Both output arrays are written in place. statusWord receives the two status
		// bytes whenever the read returns, even on a failing status. balance[0] and mBalance
		// change only on 9000.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("getBalance");
		CLog.d(TAG, "[getBalance]");
		
		do {
			byteRsp = new byte[256];
		
			// ---------------------------
			// applet select
			// ---------------------------
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}

			String apduResponse = new String(byteRsp);
			long len = rtn * 2;
				
			String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")){
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
		
			// ---------------------------
			// read balence
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			CLog.i(TAG, "read balance");
			// -103 is kept; other negative results become -13 and leave statusWord untouched.
			rtn = mSecureElement.transmit("904C000004".getBytes(), byteRsp);
			CLog.i(TAG, "read balance result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -13;
				}
				break;
			}
			
			apduResponse =  new String(byteRsp);
				
			len = rtn;
			SW = (apduResponse.substring((int)len - 4, (int)len));
			
			// Each half of the four-character status word is parsed as a hex byte. Example: 9000
			// gives 0x90 and 0x00, and after the cast to byte statusWord holds {-112, 0}. The
			// caller must pass an array of at least two elements.
			int temp1 = Integer.parseInt(SW.substring(0,2),16);
			int temp2 = Integer.parseInt(SW.substring(2,4),16);
				
			statusWord[0] = (byte)temp1;
			statusWord[1] = (byte)temp2;

			if(SW.equalsIgnoreCase("9000")){
							
				// Eight hex characters are parsed as a signed int. Example: 000186A0 gives 100000.
				// Integer.parseInt throws NumberFormatException for values above 7FFFFFFF, and
				// nothing in this method catches it.
				balance[0] = Integer.parseInt(apduResponse.substring(0, 8), 16);
				mBalance = balance[0];
				rtn = 0;
			}	
			else {
				CLog.i(TAG, "read balance sw != 9000");
				rtn = -13;
				break;
			}
		} while (false);
		
		mSecureElement.deselect();
		
		CLog.d(TAG, "[getBalance] result : " + rtn);
		endQueueSeq("getBalance");
		return rtn;
	}

	/**
	 * For appletVersion 3 only: selects the applet, reads the main balance, then the split
	 * balances, and writes 잔액, 선불잔액, 후불잔액 and 상태코드 into the caller's JSONObject. Values that were
	 * not read stay -1. For other versions the card is not touched: only 상태코드 is set to 6A81, and
	 * -60 is returned.
	 */
	@Override
	public long getBalanceAll(int appletVersion, JSONObject jsonObject) {
		long rtn = 0;
		long len = 0;
		String SW = null;
		String apduResponse = null;
		int balance = -1;
		int prepayBalance = -1;
		int postpayBalance = -1;
		byte[] byteRsp;
		
		startQueueSeq("getBalanceAll");
		CLog.d(TAG, "[getBalanceAll]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
			
			do {
				byteRsp = new byte[256];
			
				// ---------------------------
				// applet select
				// ---------------------------
				CLog.i(TAG, "applet select");
				rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
				CLog.i(TAG, "applet select result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -10;
					}
					break;
				}
				
				apduResponse = new String(byteRsp);
				len = rtn * 2;
				SW =  new String(apduResponse.substring((int)len - 4, (int)len));
				if(SW.equalsIgnoreCase("9000")){
					CLog.i(TAG, "applet select sw == 9000");
				}
				else {
					CLog.i(TAG, "applet select sw != 9000");
					rtn = -10;
					break;
				}
			
			
				// ---------------------------
				// read balance
				// ---------------------------
				SEUtil.clearBuffer(byteRsp);
				
				CLog.i(TAG, "read balance");
				// Same balance read as getBalance. If it fails, the method ends before any JSON is
				// written.
				rtn = mSecureElement.transmit("904C000004".getBytes(), byteRsp);
				CLog.i(TAG, "read balance result : " + rtn);
				
				if (rtn < 0) {
					if (rtn == -103){
						break;
					}
					rtn = -13;
					break;
				}
				
				apduResponse =  new String(byteRsp);
				
				len = rtn;
				SW = (apduResponse.substring((int)len - 4, (int)len));
				if(SW.equalsIgnoreCase("9000")){
					CLog.i(TAG, "read balance sw == 9000");
					balance = Integer.parseInt(apduResponse.substring(0, 8), 16);
					CLog.i(TAG, "Balance : " + balance);
				}
				else {
					CLog.i(TAG, "read balance sw != 9000");
					rtn = -13;
					break;
				}
		
			
				// ---------------------------
				// read balance all 
				// ---------------------------
				CLog.i(TAG, "read balance all");
				// Second read, returning two eight-character values. If it fails, the JSON below
				// is still written, with both split balances left at -1 and rtn at -13 (or -103).
				rtn = mSecureElement.transmit("904C030008".getBytes(), byteRsp);
				CLog.i(TAG, "read balance all result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -13;
					}
				}
				else {
					apduResponse =  new String(byteRsp);
					
					len = rtn;
					SW = (apduResponse.substring((int)len - 4, (int)len));
					if(SW.equalsIgnoreCase("9000")){
						CLog.i(TAG, "read balance all sw == 9000");
						prepayBalance = Integer.parseInt(apduResponse.substring(0, 8), 16);
						CLog.i(TAG, "Prepay Balance : " + prepayBalance);
						// Characters 8 to 16 follow the prepaid value in the same reply. Example:
						// 0000271000001388 gives 10000 and 5000.
						postpayBalance = Integer.parseInt(apduResponse.substring(8,16),16);
						CLog.i(TAG, "Postpaid Balance : " + postpayBalance);
						rtn = 0;
					}	
					else if(SW.equalsIgnoreCase("6A86")){
						// 6A86 is accepted as success with both split balances reported as -1, so
						// callers still get the main balance when the card does not answer this
						// read.
						CLog.i(TAG, "read balance all sw == 6A86");
						prepayBalance = -1;
						postpayBalance = -1;
						rtn = 0;
					}
					else {
						CLog.i(TAG, "read balance all sw != 9000");
						rtn = -13;
					}
				}
				
				// JSON errors are swallowed. The status code written is the last status word read,
				// which after a failed second transmit is still the one from the main balance
				// read.
				try {
					jsonObject.put("잔액", balance);
					jsonObject.put("선불잔액", prepayBalance);
					jsonObject.put("후불잔액", postpayBalance);
					jsonObject.put("상태코드", SW);
				} catch (JSONException e) {
				}
				
			} while (false);
			mSecureElement.deselect();
		}
		else {
			try {
				jsonObject.put("상태코드", "6A81");
			} catch (JSONException e) {
			}
			rtn = -60;
		}
		
		CLog.d(TAG, "[getBalanceAll] result : " + rtn);
		endQueueSeq("getBalanceAll");
		return rtn;
	}
	
	/**
	 * Returns 0 and leaves its arguments untouched.
	 */
	@Override
	public int getMainInfo(PurseInfoData purseInfoData, JSONObject jsonObject, int[] cardType) {
		return 0;
	}

	/**
	 * Returns 0 without card access or a queue turn.
	 */
	@Override
	public int getMainCardSetting() {
		return 0;
	}

	/**
	 * Returns 0 without card access or a queue turn.
	 */
	@Override
	public int getIssueStatus() {
		return 0;
	}
	
	/**
	 * For appletVersion 3, reads pay type and usim type with one binary read instead of the two
	 * GET DATA commands used by getPayType and getUsimType. The pay type sits in characters 0 to 2
	 * and the usim value in 2 to 42. Other versions return -60 with status 6A81 and no card
	 * access.
	 */
	public long getInfo(int appletVersion, PurseInfoData purseInfoData) {
		long rtn = 0;
		long len = 0;
		String apduResponse = null;
		byte[] byteRsp;
		
		startQueueSeq("getInfo");
		CLog.d(TAG, "[getInfo]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
			
		do {
			byteRsp = new byte[256];
	
			
		// ---------------------------
		// applet select
		// ---------------------------
		CLog.i(TAG, "applet select");
		rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
		CLog.i(TAG, "applet select result : " + rtn);
		
		if (rtn < 0) {
			if (rtn != -103){
				rtn = -10;
			}
				break;
		}
		
		apduResponse = new String(byteRsp);
		
		len = rtn * 2;
				
		String SW =  new String(apduResponse.substring((int)len - 4, (int)len));
		
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "applet select sw == 9000");
			
		}
		else {
			CLog.i(TAG, "applet select sw != 9000");
			rtn = -10;
			break;
		}	

	
	
		// ---------------------------
		// get Info
		// ---------------------------
		
		SEUtil.clearBuffer(byteRsp);
		
		CLog.i(TAG, "read binary");
		// A failed binary read maps to -14, the code getPurseInfo also uses for its member read.
		rtn = mSecureElement.transmit("00B0930015".getBytes(), byteRsp);
		CLog.i(TAG, "read binary result : " + rtn);
		
		if (rtn < 0) {
			
			if (rtn != -103){
				rtn = -14;
			}
			break;
		}
		
		len = rtn;
		apduResponse =  new String(byteRsp);
		
		SW = (apduResponse.substring((int)len - 4, (int)len));
		purseInfoData.setStatusWord(SW);
	
		if(SW.equalsIgnoreCase("9000")){
			CLog.i(TAG, "read binary sw == 9000");
			
			CLog.i(TAG, "PayType  : " + apduResponse.substring(0, 2));
			CLog.i(TAG, "UsimType : " + apduResponse.substring(2, 42));
			
			purseInfoData.setPayType(apduResponse.substring(0, 2));
			purseInfoData.setUsimType(apduResponse.substring(2, 42));
			rtn = 0;
		}
		else {
			CLog.i(TAG, "read binary sw != 9000");
			rtn = -14;
			break;
		}		
		} while (false);	
		mSecureElement.deselect();
		}
		else {
			purseInfoData.setStatusWord("6A81");
			rtn = -60;
		}
		CLog.d(TAG, "[getInfo] result : " + rtn);
		endQueueSeq("getInfo");
		return rtn;
	}

	/**
	 * 최대 20건의 카드별 사용내역을 조회한다. 사용 내역의 건수가 요청된 횟수보다 적을 경우 기록된 모든 사용내역을 조회한다.
	 * @param jsonObject 카드번호, 최근내역개수, 최근내역이 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long getPurseRecordList(JSONObject jsonObject) {
		// Uses a default request size of 20 records.
		return getPurseRecordList(jsonObject, 20);
	}

	/**
	 * Selects the applet, takes the card number from the select reply, then reads purse records 1,
	 * 2, 3 and so on until requestCount records are collected or the card signals the end. The
	 * JSON object receives the card number, the count and the records even when a record read
	 * fails, so a partial list can come back with a negative code.
	 */
	public long getPurseRecordList(JSONObject jsonObject, int requestCount) {
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("getPurseRecordList");
		CLog.d(TAG, "[getPurseRecordList]");
		
		do {
			byteRsp = new byte[256];	
			
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
			
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000") == false) {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			else {
				CLog.i(TAG, "applet select sw == 9000");
			}
			
			// Cut from the select reply before the loop reuses the buffer; characters 16 to 32 are
			// the range getPurseInfo stores as IdEp.
			String cardNumber = response.substring(16, 32);
		
			// ---------------------------
			// get purse records
			// ---------------------------
			int recordCount = 1;
			JSONArray jsonArrayRecords = new JSONArray();
			
			// The loop header has no upper bound; the loop ends only through one of the breaks
			// below.
			for(recordCount = 1; ; recordCount++) {
				
				SEUtil.clearBuffer(byteRsp);
				
				// SEUtil.transNum2b formats the record number, which is placed between the fixed
				// prefix and suffix of the read-record command, so the loop index picks the
				// record.
				String recordNoHex = SEUtil.transNum2b(recordCount);
				String readRecord = "00B2" + recordNoHex + "241A";
				
				CLog.i(TAG, "read record [" + recordNoHex + "]");
				// Each read reuses the same buffer, and a fresh String is built from it after
				// every transmit.
				rtn = mSecureElement.transmit(readRecord.getBytes(), byteRsp);
				CLog.i(TAG, "read record [" + recordNoHex + "] result : " + rtn);
								
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -15;
					}
					break;
				}
				
				response = new String(byteRsp);
				
				// Here rtn is already the hex-character length, so the status word is cut at rtn -
				// 4 without doubling.
				SW = (response.substring((int)rtn - 4, (int)rtn));
				
				PurseData purse_data = new PurseData();
				purse_data.setStatusWord(SW);
				
				if(SW.equalsIgnoreCase("9000")){
					CLog.i(TAG, "read record [" + recordNoHex + "] sw == 9000");
					
					CLog.i(TAG, "Tag   : " + response.substring(0, 2));
					CLog.i(TAG, "Length: " + response.substring(2, 4));
					CLog.i(TAG, "BalEp : " + response.substring(4, 12));
					CLog.i(TAG, "NtEp  : " + response.substring(12, 20));
					CLog.i(TAG, "M     : " + response.substring(20, 28));
					CLog.i(TAG, "IdSam : " + response.substring(28, 44));
					CLog.i(TAG, "NtSam : " + response.substring(44, 52));
					
					purse_data.setTag(response.substring(0, 2));
					purse_data.setLength(response.substring(2, 4));
					purse_data.setBalEp(response.substring(4, 12));
					purse_data.setNtEp(response.substring(12, 20));
					purse_data.setM(response.substring(20,28));
					purse_data.setIdSam(response.substring(28, 44));
					purse_data.setNtSam(response.substring(44, 52));
					
					jsonArrayRecords.put(purse_data.getJson());
					
					// Stops after the record numbered requestCount. The extra increment means
					// every exit leaves recordCount one past the last stored record. A
					// requestCount of 0 or less still reads and stores record 1.
					if(requestCount <= recordCount) {
						recordCount++;
						rtn = 0;
						break;
					}
				}
				else {
					CLog.i(TAG, "read record [" + recordNoHex + "] sw != 9000");
					
					// 6A82 and 6A83 are treated as the normal end of the records and give 0. Any
					// other status gives -15, and the records already gathered are still returned.
					if(SW.equalsIgnoreCase("6A82") || SW.equalsIgnoreCase("6A83")) {
						rtn = 0;
						break;
					}
					else {
						rtn = -15;
						break;
					}
				}
			}
			
			try {
				jsonObject.put("카드번호", cardNumber);
				// The pre-decrement turns the one-past value into the stored count. Example: with
				// 3 records on the card, record 4 answers 6A83, recordCount is 4, and 3 is
				// written. If reading record 1 fails, 0 is written.
				jsonObject.put("최근내역개수", --recordCount);
				jsonObject.put("최근내역", jsonArrayRecords);
			} catch (JSONException e) {
			}		
		} while (false);
		
		mSecureElement.deselect();
		
		CLog.d(TAG, "[getPurseRecordList] result : " + rtn);
		endQueueSeq("getPurseRecordList");
		return rtn;
	}

	/**
	 * Uses a default request size of 20 records.
	 */
	@Override
	public long getPurseMobileRecordList(int appletVersion, JSONObject jsonObject) {
		return getPurseMobileRecordList(appletVersion, jsonObject, 20);
	}
	
	/**
	 * Version-3-only counterpart of getPurseRecordList, with a different record suffix and a
	 * longer record layout. It writes no card number. For other versions it puts 6A81 under 상태코드
	 * and returns -60.
	 */
	public long getPurseMobileRecordList(int appletVersion, JSONObject jsonObject, int requestCount) {
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("getPurseMobileRecordList");
		CLog.d(TAG, "[getPurseMobileRecordList]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
			
			do {
				byteRsp = new byte[256];	
				
				// ---------------------------
				// applet select
				// ---------------------------
				CLog.i(TAG, "applet select");
				rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
				CLog.i(TAG, "applet select result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -10;
					}
					break;
				}
				
				String response = new String(byteRsp);
				
				long len = rtn * 2;
					
				String SW =  new String(response.substring((int)len - 4, (int)len));
				
				if(SW.equalsIgnoreCase("9000") == false) {
					CLog.i(TAG, "applet select sw != 9000");
					rtn = -10;
					break;
				}
				else {
					CLog.i(TAG, "applet select sw == 9000");
				}
			
			
				// ---------------------------
				// get purse records
				// ---------------------------
				int recordCount = 1;
				JSONArray jsonArrayRecords = new JSONArray();
				
				for(recordCount = 1; ; recordCount++) {
					
					SEUtil.clearBuffer(byteRsp);
					
					// Record numbering, the requestCount cap and the end statuses follow the same
					// rules as in getPurseRecordList.
					String recordNoHex = SEUtil.transNum2b(recordCount);
					String readRecord = "00B2" + recordNoHex + "8C1F";
					
					CLog.i(TAG, "read record [" + recordNoHex + "]");
					rtn = mSecureElement.transmit(readRecord.getBytes(), byteRsp);
					CLog.i(TAG, "read record [" + recordNoHex + "] result : " + rtn);
									
					if (rtn < 0) {
						if (rtn != -103){
							rtn = -15;
						}
						break;
					}
					
					response = new String(byteRsp);
					
					SW = (response.substring((int)rtn - 4, (int)rtn));
					
					// Each record fills a new PurseMobileData. Its status word is set before the
					// check, but only 9000 records are converted to JSON and added.
					PurseMobileData purse_mobile_data = new PurseMobileData();
					purse_mobile_data.setStatusWord(SW);
					
					if(SW.equalsIgnoreCase("9000")){
						CLog.i(TAG, "read record [" + recordNoHex + "] sw == 9000");
						
						CLog.i(TAG, "Tag      : " + response.substring(0, 2));
						CLog.i(TAG, "Length   : " + response.substring(2, 4));
						CLog.i(TAG, "BalEp    : " + response.substring(4, 12));
						CLog.i(TAG, "NtEp     : " + response.substring(12, 20));
						CLog.i(TAG, "M        : " + response.substring(20, 28));
						CLog.i(TAG, "BalEpPre : " + response.substring(28, 36));
						CLog.i(TAG, "BalEpPost: " + response.substring(36, 44));
						CLog.i(TAG, "Status   : " + response.substring(44, 46));
						CLog.i(TAG, "Datetime : " + response.substring(46, 60));
						CLog.i(TAG, "Type     : " + response.substring(60, 62));
						
						purse_mobile_data.setTag(response.substring(0, 2));
						purse_mobile_data.setLength(response.substring(2, 4));
						purse_mobile_data.setBalEp(response.substring(4, 12));
						purse_mobile_data.setNtEp(response.substring(12, 20));
						purse_mobile_data.setM(response.substring(20,28));
						purse_mobile_data.setBalEpPre(response.substring(28, 36));
						purse_mobile_data.setBalEpPost(response.substring(36, 44));
						purse_mobile_data.setStatus(response.substring(44, 46));
						purse_mobile_data.setDatetime(response.substring(46, 60));
						purse_mobile_data.setType(response.substring(60, 62));
						
						jsonArrayRecords.put(purse_mobile_data.getJson());
						
						// Same cap rule as getPurseRecordList: a requestCount of 0 or less still
						// yields one record.
						if(requestCount <= recordCount) {
							recordCount++;
							rtn = 0;
							break;
						}
					}
					else {
						CLog.i(TAG, "read record [" + recordNoHex + "] sw != 9000");
						
						if(SW.equalsIgnoreCase("6A82") || SW.equalsIgnoreCase("6A83")) {
							rtn = 0;
							break;
						}
						else {
							rtn = -15;
							break;
						}
					}
				}
				
				try {
					// The count arithmetic matches getPurseRecordList: the stored value is one
					// less than the loop index at exit.
					jsonObject.put("최근내역개수", --recordCount);
					jsonObject.put("최근내역", jsonArrayRecords);
				} catch (JSONException e) {
				}		
			} while (false);
			
			mSecureElement.deselect();
		}
		else {
			try {
				jsonObject.put("상태코드", "6A81");
			} catch (JSONException e) {
			}
			rtn = -60;
		}
		
		CLog.d(TAG, "[getPurseMobileRecordList] result : " + rtn);
		endQueueSeq("getPurseMobileRecordList");
		return rtn;
	}

	/**
	 * 전자지갑에 기록된 교통 이용 내역을 조회한다.
	 * @param jsonObject 교통내역개수, 교통내역이 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long getTransRecordList(JSONObject jsonObject) {
		// Unlike the purse lists, this loop has no request limit. It keeps reading records 1, 2, 3
		// and so on until a non-9000 status or a transmit failure, then writes the count and the
		// array.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("getTransRecordList");
		CLog.d(TAG, "[getTransRecordList]");
		
		do {
			byteRsp = new byte[256];
	
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
	
	
			// ---------------------------
			// get trans records
			// ---------------------------
			
			int recordCount = 1;
			JSONArray 	jsonArrayRecords 		= new JSONArray();
						
			
			// The loop ends only through the breaks below, at the first record that answers with
			// something other than 9000.
			for(recordCount = 1; ; recordCount++) {
				
				SEUtil.clearBuffer(byteRsp);
			
				String recordNoHex = SEUtil.transNum2b(recordCount);
				String readRecord = "00B2" + recordNoHex + "1C34";
				
				CLog.i(TAG, "read record [" + recordNoHex + "]");
				rtn = mSecureElement.transmit(readRecord.getBytes(), byteRsp);
				CLog.i(TAG, "read record [" + recordNoHex + "] result : " + rtn);
								
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -15;
					}
					break;
				}

				response =  new String(byteRsp);
				
				SW = (response.substring((int)rtn - 4, (int)rtn));
				
				TransData trans_data = new TransData();
				trans_data.setStatusWord(SW);
				
				
				if(SW.equalsIgnoreCase("9000")){
					CLog.i(TAG, "read record [" + recordNoHex + "] sw == 9000");
					
					CLog.i(TAG, "Tag         : " + response.substring(0, 2));
					CLog.i(TAG, "Length      : " + response.substring(2, 4));
					CLog.i(TAG, "InOut       : " + response.substring(4, 6));
					CLog.i(TAG, "TransCount  : " + response.substring(6, 8));
					CLog.i(TAG, "TransId     : " + response.substring(8, 10));
					CLog.i(TAG, "Station     : " + response.substring(10, 18));
					CLog.i(TAG, "Vehicle     : " + response.substring(18, 22));
					CLog.i(TAG, "Datetime    : " + response.substring(22, 36));
					CLog.i(TAG, "Distance    : " + response.substring(36, 42));
					CLog.i(TAG, "Amount      : " + response.substring(42, 48));
					CLog.i(TAG, "TermId      : " + response.substring(48, 56));
					CLog.i(TAG, "MultiPass   : " + response.substring(56, 68));
					CLog.i(TAG, "AccInOut    : " + response.substring(68, 72));
					CLog.i(TAG, "AccFare     : " + response.substring(72, 80));
					CLog.i(TAG, "MaxBaseFare1: " + response.substring(80, 84));
					CLog.i(TAG, "MaxBaseFare2: " + response.substring(84, 88));
					CLog.i(TAG, "MaxBaseFare3: " + response.substring(88, 92));
					CLog.i(TAG, "TransFare   : " + response.substring(92, 96));
					CLog.i(TAG, "PenalFare   : " + response.substring(96, 100));
					CLog.i(TAG, "PostPayFare : " + response.substring(100, 104));
					
					trans_data.setTag(response.substring(0, 2));
					trans_data.setLength(response.substring(2, 4));
					trans_data.setInOut(response.substring(4,6));
					trans_data.setTransCount(response.substring(6,8));
					trans_data.setTransId(response.substring(8, 10));
					trans_data.setStation(response.substring(10, 18));
					trans_data.setVehicle(response.substring(18,22));
					trans_data.setDatetime(response.substring(22, 36));
					trans_data.setDistance(response.substring(36,42));
					trans_data.setAmount(response.substring(42, 48));
					trans_data.setTermId(response.substring(48,56));
					trans_data.setMultiPass(response.substring(56, 68));
					trans_data.setAccInOut(response.substring(68, 72));
					trans_data.setAccFare(response.substring(72,80));
					trans_data.setMaxBaseFare1(response.substring(80, 84));
					trans_data.setMaxBaseFare2(response.substring(84, 88));
					trans_data.setMaxBaseFare3(response.substring(88, 92));
					trans_data.setTransFare(response.substring(92,96));
					trans_data.setPenalFare(response.substring(96, 100));
					trans_data.setPostPayFare(response.substring(100,104));
					
					// There is no count check here, so every 9000 record is kept.
					jsonArrayRecords.put(trans_data.getJson());
				}
				else {
					CLog.i(TAG, "read record [" + recordNoHex + "] sw != 9000");
					
					if(SW.equalsIgnoreCase("6A82") || SW.equalsIgnoreCase("6A83")) {
						rtn = 0;
						break;
					}
					else {
						rtn = -15;
						break;
					}
				}
			}
				
			try {
				// Example: two stored records followed by 6A83 on record 3 leave recordCount at 3,
				// which is written as 2.
				jsonObject.put("교통내역개수", --recordCount);
				jsonObject.put("교통내역", jsonArrayRecords);
			} catch (JSONException e) {
			}	
			
		} while (false);
		
		mSecureElement.deselect();
	
		CLog.d(TAG, "[getTransRecordList] result : " + rtn);
		endQueueSeq("getTransRecordList");
		return rtn;
	}

	/**
	 * Version-3-only log reader with the same loop and end rules as getTransRecordList. For other
	 * versions it puts 6A81 under 상태코드 and returns -60.
	 */
	public long getLogRecordList(int appletVersion, JSONObject jsonObject) {
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("getLogRecordList");
		CLog.d(TAG, "[getLogRecordList]");
		
		CLog.i(TAG, "appletVersion : " + appletVersion);
		
		if (appletVersion == 3) {
		
			do {
				byteRsp = new byte[256];
		
				// ---------------------------
				// applet select
				// ---------------------------
				CLog.i(TAG, "applet select");
				rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
				CLog.i(TAG, "applet select result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -10;
					}
					break;
				}
				
				String response = new String(byteRsp);
			
				long len = rtn * 2;
					
				String SW =  new String(response.substring((int)len - 4, (int)len));
				
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "applet select sw == 9000");
				}
				else {
					CLog.i(TAG, "applet select sw != 9000");
					rtn = -10;
					break;
				}

				
				// ---------------------------
				// get log records
				// ---------------------------
				
				int recordCount = 1;
				JSONArray 	jsonArrayRecords 		= new JSONArray();
				
				
				for(recordCount = 1; ; recordCount++) {
					
					SEUtil.clearBuffer(byteRsp);
				
					String recordNoHex = SEUtil.transNum2b(recordCount);
					String readRecord = "00B2" + recordNoHex + "AC20";
					
					CLog.i(TAG, "read record [" + recordNoHex + "]");
					rtn = mSecureElement.transmit(readRecord.getBytes(), byteRsp);
					CLog.i(TAG, "read record [" + recordNoHex + "] result : " + rtn);
									
					if (rtn < 0) {
						if (rtn != -103){
							rtn = -15;
						}
						break;
					}
					
					response =  new String(byteRsp);
					SW = (response.substring((int)rtn - 4, (int)rtn));
					
					LogData log_data = new LogData();
					log_data.setStatusWord(SW);
					
					if(SW.equalsIgnoreCase("9000")){
						CLog.i(TAG, "read record [" + recordNoHex + "] sw == 9000");
						
						CLog.i(TAG, "Trt      : " + response.substring(0, 2));
						CLog.i(TAG, "Length   : " + response.substring(2, 4));
						CLog.i(TAG, "NtEp     : " + response.substring(4, 12));
						CLog.i(TAG, "IdCenter : " + response.substring(12, 14));
						CLog.i(TAG, "IdSam    : " + response.substring(14, 30));
						CLog.i(TAG, "Par      : " + response.substring(30, 32));
						CLog.i(TAG, "PvVold   : " + response.substring(32, 40));
						CLog.i(TAG, "PvNew    : " + response.substring(40, 48));
						CLog.i(TAG, "Datetime : " + response.substring(48, 62));
						CLog.i(TAG, "Type     : " + response.substring(62, 64));
						
						log_data.setTrt(response.substring(0, 2));
						log_data.setLength(response.substring(2, 4));
						log_data.setNtEp(response.substring(4, 12));
						log_data.setIdCenter(response.substring(12,14));
						log_data.setIdSam(response.substring(14, 30));
						log_data.setPar(response.substring(30,32));
						log_data.setPvVold(response.substring(32, 40));
						log_data.setPvNew(response.substring(40, 48));
						log_data.setDatetime(response.substring(48,62));
						log_data.setType(response.substring(62, 64));
						
						jsonArrayRecords.put(log_data.getJson());
					}
					else {
						CLog.i(TAG, "read record [" + recordNoHex + "] sw != 9000");
						
						if(SW.equalsIgnoreCase("6A82") || SW.equalsIgnoreCase("6A83")) {
							rtn = 0;
							break;
						}
						else {
							rtn = -15;
							break;
						}
					}
				}
				
				try {
					// Written even after a -15 failure, with whatever records were collected
					// before it.
					jsonObject.put("로그내역개수", --recordCount);
					jsonObject.put("로그내역", jsonArrayRecords);
				} catch (JSONException e) {
				}
				
			} while (false);
			
			mSecureElement.deselect();
		}
		else {
			try {
				jsonObject.put("상태코드", "6A81");
			} catch (JSONException e) {
			}
			rtn = -60;
		}
		
		CLog.d(TAG, "[getLogRecordList] result : " + rtn);
		endQueueSeq("getLogRecordList");
		return rtn;
	}

	/**
	 * Returns -255 whatever the arguments, without card access or a queue turn.
	 */
	public long block(boolean block, BlockUnblockData blockUnblockData) {
		return -255;
	}

	/**
	 * Returns the same fixed -255 as block, with no card access.
	 */
	public long initBlockUnblock(BlockUnblockData blockUnblockData) {
		return -255;
	}

	/**
	 * 충전 초기화 명령을 수행한다. 
	 *
	 * @param iAmtLoad 충전 요청 금액
	 * @param loadUnloadData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long initLoad(int iAmtLoad, LoadUnloadData loadUnloadData) {
		// First half of a load: validates the amount, selects the applet and sends the init
		// command carrying the amount. On 9000 the reply fields go into loadUnloadData, and
		// mSelected becomes 1 with the applet still selected for load. Any failure deselects.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initLoad");
		CLog.d(TAG, "[initLoad]");
		
		do {
			byteRsp = new byte[256];
		
			// iAmtLoad 값 확인 (iAmtLoad <= 0 이면 명령 생성하지 않는다)
			if (iAmtLoad <= 0) {
				// Rejected before the card is touched. The status word is set to 9101 for the
				// caller, and the queue turn is released here because this return bypasses the
				// common exit.
				loadUnloadData.setStatusWord("9101");
				endQueueSeq("initLoad");
				return -20;
			}
		
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			
			// ---------------------------
			// initialize load(1)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			// SEUtil.transNum8b formats the amount, which is placed between the fixed header and
			// the trailing byte. Apart from the positive check above, the amount is not
			// range-checked.
			String sendCommand = "9040000004" + SEUtil.transNum8b(iAmtLoad) + "1E";
			
			CLog.i(TAG, "initialize load");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "initialize load result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -20;
				}
				break;
			}
			
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			// The status word is stored on the data object for every reply, failing ones included.
			loadUnloadData.setStatusWord(SW);
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize load sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "BalEp    : " + response.substring(2, 10));
				CLog.i(TAG, "IdCenter : " + response.substring(10, 12));
				CLog.i(TAG, "IdEp     : " + response.substring(12, 28));
				CLog.i(TAG, "NtEp     : " + response.substring(28, 36));
				CLog.i(TAG, "rEp      : " + response.substring(36, 52));
				CLog.i(TAG, "Sign1    : " + response.substring(52, 60));
				
				loadUnloadData.setAlgEp(response.substring(0, 2));
				loadUnloadData.setBalEp(response.substring(2, 10));
				loadUnloadData.setIdCenter(response.substring(10, 12));
				loadUnloadData.setIdEp(response.substring(12, 28));
				loadUnloadData.setNtEp(response.substring(28, 36));
				loadUnloadData.setrEp(response.substring(36, 52));
				loadUnloadData.setSign1(response.substring(52, 60));
				
				// The success path skips the deselect below, so the applet stays selected for
				// load.
				mSelected = 1;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "initialize load sw != 9000");
				rtn = -20;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initLoad] result : " + rtn);
		endQueueSeq("initLoad");
		return rtn;
	}

	/**
	 * 충전 명령을 수행한다.
	 *
	 * @param loadUnloadData IdLsam, NtLsam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long load(LoadUnloadData loadUnloadData) {
		// Second half of a load: accepted only when mSelected is 1. It sends the caller's SAM
		// values without a new select and, on 9000, stores the new balance and Sign3. The applet
		// is deselected on every outcome.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("load");
		CLog.d(TAG, "[load]");
		
		do {
			// 이전에 초기화 명령이 성공한 경우에만 충전 명령 생성한다.
			if (mSelected != 1)
			{
				// -70 when initLoad has not succeeded since the last completed step; nothing is
				// sent.
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -70;
				break;
			}
			
			byteRsp = new byte[256];
		
			SEUtil.clearBuffer(byteRsp);
					
			String sendCommand = null;
			
			// Datetime + Type 이 있다면
			if( (loadUnloadData.getDatetime() != null) && (loadUnloadData.getType() != null) ) {   
				// The longer form is used only when both Datetime and Type are set. Fields are
				// concatenated as given, with no length or hex checks, so a null IdLsam, NtLsam or
				// Sign2 would be sent as the text null.
				sendCommand = "9042000118" + loadUnloadData.getIdLsam() 
						  + loadUnloadData.getNtLsam() 		
						  + loadUnloadData.getSign2()
						  + loadUnloadData.getDatetime() 
						  + loadUnloadData.getType() + "08";	// Le is fixed size(8byte)
			}
			else {
				sendCommand = "9042000010" + loadUnloadData.getIdLsam() 
							  + loadUnloadData.getNtLsam() 		
							  + loadUnloadData.getSign2() + "08"; 	// no type, datetime
			}
			
			CLog.i(TAG, "load");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "load result : " + rtn);
			
			// Both branches break: -103 is kept, and other negative results become -21.
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -21;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn;
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			loadUnloadData.setStatusWord(SW);

			// A reply of exactly four characters is only a status word. A 9000 with no balance and
			// signature is treated as failure (-21) rather than parsed.
			if ((rtn == 4) && (SW.equalsIgnoreCase("9000"))) {
				CLog.i(TAG, "load command response error : none response, but status word = 9000");
				rtn = -21;
				break;
			}
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "load sw == 9000");
				
				CLog.i(TAG, "BalEp    : " + response.substring(0, 8));
				CLog.i(TAG, "Sign3    : " + response.substring(8, 16));
				
				loadUnloadData.setBalEp(response.substring(0, 8));
				loadUnloadData.setSign3(response.substring(8, 16));
				
				// Clears the step code, so load cannot be repeated without a new initLoad.
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "load sw != 9000");
				rtn = -21;
			}
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[load] result : " + rtn);
		endQueueSeq("load");
		return rtn;
	}

	/**
	 * 온라인 충전 초기화 명령을 수행한다.
	 * @param iAmtLoad 충전 요청 금액
	 * @param loadUnloadData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long initOnlineLoad(int iAmtLoad, LoadUnloadData loadUnloadData) {
		// Online variant of initLoad, with no amount check and a different init command; it also
		// refreshes isPrepay from the select reply. Success sets mSelected to 2 and keeps the
		// applet selected for onlineload.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initOnlineLoad");
		CLog.d(TAG, "[initOnlineLoad]");
		
		do {
			byteRsp = new byte[256];

			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			// Besides its status word, this select reply feeds isPrepay. Characters 8 to 10 are
			// the byte getPurseInfo stores as card type, and the flag is true when that byte's
			// second hex digit is 0. Example: 10 gives prepaid and 11 gives not prepaid.
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			
			// ---------------------------
			// prepay flag
			// ---------------------------
			isPrepay = response.substring(8, 10).substring(1).equals("0");

			// ---------------------------
			// initialize online load(2)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			// Differs from initLoad's command in one byte. The amount is not checked for being
			// positive here.
			String sendCommand = "9040000104" + SEUtil.transNum8b(iAmtLoad) + "1E";
			
			CLog.i(TAG, "initialize online load");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "initialize online load result : " + rtn);
					
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -20;
				}
				break;
			}
		
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			loadUnloadData.setStatusWord(SW);

			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize online load sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "BalEp    : " + response.substring(2, 10));
				CLog.i(TAG, "IdCenter : " + response.substring(10, 12));
				CLog.i(TAG, "IdEp     : " + response.substring(12, 28));
				CLog.i(TAG, "NtEp     : " + response.substring(28, 36));
				CLog.i(TAG, "rEp      : " + response.substring(36, 52));
				CLog.i(TAG, "Sign1    : " + response.substring(52, 60));
				
				loadUnloadData.setAlgEp(response.substring(0, 2));
				loadUnloadData.setBalEp(response.substring(2, 10));
				loadUnloadData.setIdCenter(response.substring(10, 12));
				loadUnloadData.setIdEp(response.substring(12, 28));
				loadUnloadData.setNtEp(response.substring(28, 36));
				loadUnloadData.setrEp(response.substring(36, 52));
				loadUnloadData.setSign1(response.substring(52, 60));
				
				mSelected = 2;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize online load sw != 9000");
				rtn = -20;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initOnlineLoad] result : " + rtn);
		endQueueSeq("initOnlineLoad");
		return rtn;
	}
	
	
	/**
	 * 온라인 충전 명령을 수행한다.
	 *
	 * @param loadUnloadData IdLsam, NtLsam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long onlineload(LoadUnloadData loadUnloadData) {
		// Second half of an online load, accepted only with mSelected 2. isPrepay, as set by
		// initOnlineLoad, picks one of two command prefixes that differ in a single byte. Datetime
		// and Type are always appended, so a null one would be sent as the text null.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("onlineload");
		CLog.d(TAG, "[onlineload]");
		
		do {
			// Returns -70, the same code load uses for a missing init.
			if (mSelected != 2)
			{
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -70;
				break;
			}
			
			byteRsp = new byte[256];
		
			String sendCommand = null;
		
			// 후불 어플릿인 경우
			if(!isPrepay) {
		
				sendCommand = "9008010018" + loadUnloadData.getIdLsam() 
							  + loadUnloadData.getNtLsam() 		
							  + loadUnloadData.getSign2()
							  + loadUnloadData.getDatetime() 
							  + loadUnloadData.getType() + "08";	// Le is fixed size(8byte)
			}
			//선불 어플릿인 경우
			else {
				sendCommand = "9008000018" + loadUnloadData.getIdLsam() 
						  + loadUnloadData.getNtLsam() 		
						  + loadUnloadData.getSign2()
						  + loadUnloadData.getDatetime() 
						  + loadUnloadData.getType() + "08";	// Le is fixed size(8byte)
			}
			
			CLog.i(TAG, "online load");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "online load result : " + rtn);
	
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -21;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
	
			long len = rtn;
			
			String SW =  new String(response.substring((int)len - 4, (int)len));
			loadUnloadData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "online load sw == 9000");
				
				CLog.i(TAG, "BalEp    : " + response.substring(0, 8));
				CLog.i(TAG, "Sign3    : " + response.substring(8, 16));
				
				loadUnloadData.setBalEp(response.substring(0, 8));
				loadUnloadData.setSign3(response.substring(8, 16));
				
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "online load sw != 9000");
				rtn = -21;
			}		
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
	
		CLog.d(TAG, "[onlineload] result : " + rtn);
		endQueueSeq("onlineload");
		return rtn;
	}
	
	/**
	 * 인출 초기화 명령을 수행한다. 
	 *
	 * @param loadUnloadData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long initUnload(LoadUnloadData loadUnloadData) {
		// First half of an unload: selects the applet and sends a fixed init command with no
		// amount. Success stores the card fields, sets mSelected to 3 and leaves the applet
		// selected for unload. Failures map to -22, or to -10 or -103 for the select.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initUnload");
		CLog.d(TAG, "[initUnload]");
		
		do {
			byteRsp = new byte[256];

			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			
			// ---------------------------
			// initialize unload(3)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			// Fixed text with no amount field, so the unload init does not depend on caller input.
			String sendCommand = "904001001E";
			
			CLog.i(TAG, "initialize unload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "initialize unload result : " + rtn);		
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -22;
				}
				break;
			}
		
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			loadUnloadData.setStatusWord(SW);

			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize unload sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "BalEp    : " + response.substring(2, 10));
				CLog.i(TAG, "IdCenter : " + response.substring(10, 12));
				CLog.i(TAG, "IdEp     : " + response.substring(12, 28));
				CLog.i(TAG, "NtEp     : " + response.substring(28, 36));
				CLog.i(TAG, "rEp      : " + response.substring(36, 52));
				CLog.i(TAG, "Sign1    : " + response.substring(52, 60));
				
				loadUnloadData.setAlgEp(response.substring(0, 2));
				loadUnloadData.setBalEp(response.substring(2, 10));
				loadUnloadData.setIdCenter(response.substring(10, 12));
				loadUnloadData.setIdEp(response.substring(12, 28));
				loadUnloadData.setNtEp(response.substring(28, 36));
				loadUnloadData.setrEp(response.substring(36, 52));
				loadUnloadData.setSign1(response.substring(52, 60));
	
				mSelected = 3;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize unload sw != 9000");
				rtn = -22;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initUnload] result : " + rtn);
		endQueueSeq("initUnload");
		return rtn;
	}
	
	/**
	 * 인출 명령을 수행한다.
	 *
	 * @param loadUnloadData IdLsam, NtLsam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */	
	@Override
	public long unload(LoadUnloadData loadUnloadData) {
		// Second half of an unload, accepted only with mSelected 3 (otherwise -71). It builds the
		// long or short command depending on Datetime and Type, as load does, and stores BalEp and
		// Sign3 on 9000. Failures become -23, and the applet is always deselected.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("unload");
		CLog.d(TAG, "[unload]");
		
		do {
			// 이전에 초기화 명령이 성공한 경우에만 인출 명령 생성한다.
			if (mSelected != 3)
			{
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -71;
				break;
			}
			
			byteRsp = new byte[256];
			
			String sendCommand = null;
		
			// Datetime + Type 이 있다면
			if( (loadUnloadData.getDatetime() != null) && (loadUnloadData.getType() != null) ) {  
				sendCommand = "9044000118" + loadUnloadData.getIdLsam() 
							  + loadUnloadData.getNtLsam() 		
							  + loadUnloadData.getSign2()
							  + loadUnloadData.getDatetime() 
							  + loadUnloadData.getType() + "08";	// Le is fixed size(8byte)		
			}
			else {
				sendCommand = "9044000010" + loadUnloadData.getIdLsam() 
							  + loadUnloadData.getNtLsam() 		
							  + loadUnloadData.getSign2() + "08"; 	// no type, datetime
			}
			
			CLog.i(TAG, "unload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "unload result : " + rtn);		
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -23;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn;
			
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			loadUnloadData.setStatusWord(SW);

			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "unload sw == 9000");
				
				CLog.i(TAG, "BalEp    : " + response.substring(0, 8));
				CLog.i(TAG, "Sign3    : " + response.substring(8, 16));
				
				loadUnloadData.setBalEp(response.substring(0, 8));
				loadUnloadData.setSign3(response.substring(8, 16));
				
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "unload sw != 9000");
				rtn = -23;
			}		
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[unload] result : " + rtn);
		endQueueSeq("unload");
		return rtn;
	}
	
	/**
	 * 충전 취소 초기화 명령을 수행한다.
	 *
	 * @param iAmtCancelLoad 충전 취소 금액
	 * @param cancelLoadData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long initCancelLoad(int iAmtCancelLoad, CancelLoadData cancelLoadData) {
		// First half of a load cancellation, with the amount carried in the init command. A 9000
		// reply also carries the previous SAM id, M value and counter (OldIdSam, OldM, OldNtEp)
		// that the cancellation refers to. Success sets mSelected to 4.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initCancelLoad");
		CLog.d(TAG, "[initCancelLoad]");
		
		do {
			byteRsp = new byte[256];

			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			
			// ---------------------------
			// initialize cancelload(4)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			String sendCommand = "9040020004" + SEUtil.transNum8b(iAmtCancelLoad) + "2E";
			
			CLog.i(TAG, "initialize cancelload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "initialize cancelload result : " + rtn);		
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -24;
				}
				break;
			}
		
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			cancelLoadData.setStatusWord(SW);

			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize cancelload sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "BalEp    : " + response.substring(2, 10));
				CLog.i(TAG, "IdCenter : " + response.substring(10, 12));
				CLog.i(TAG, "IdEp     : " + response.substring(12, 28));
				CLog.i(TAG, "NtEp     : " + response.substring(28, 36));
				CLog.i(TAG, "rEp      : " + response.substring(36, 52));
				CLog.i(TAG, "OldIdSam : " + response.substring(52, 68));
				CLog.i(TAG, "OldM     : " + response.substring(68, 76));
				CLog.i(TAG, "OldNtEp  : " + response.substring(76, 84));
				CLog.i(TAG, "Sign1    : " + response.substring(84, 92));
				
				cancelLoadData.setAlgEp(response.substring(0, 2));
				cancelLoadData.setBalEp(response.substring(2, 10));
				cancelLoadData.setIdCenter(response.substring(10, 12));
				cancelLoadData.setIdEp(response.substring(12, 28));
				cancelLoadData.setNtEp(response.substring(28, 36));
				cancelLoadData.setrEp(response.substring(36, 52));
				// Characters 52 to 84 hold the old transaction fields and Sign1 follows them, so
				// Sign1's offset differs from initLoad's.
				cancelLoadData.setOldIdSam(response.substring(52, 68));
				cancelLoadData.setOldM(response.substring(68, 76));
				cancelLoadData.setOldNtEp(response.substring(76, 84));
				cancelLoadData.setSign1(response.substring(84, 92));
				
				mSelected = 4;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize cancelload sw != 9000");
				rtn = -24;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initCancelLoad] result : " + rtn);
		endQueueSeq("initCancelLoad");
		return rtn;
	}

	/**
	 * 충전 취소 명령을 수행한다.
	 *
	 * @param cancelLoadData IdLsam, NtLsam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long cancelLoad(CancelLoadData cancelLoadData) {
		// Second half of a load cancellation, accepted only with mSelected 4 (otherwise -72). It
		// uses the same long/short command choice as load. Failures become -25, and the applet is
		// always deselected.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("cancelLoad");
		CLog.d(TAG, "[cancelLoad]");
		
		do {
			// 이전에 초기화 명령이 성공한 경우에만 충전취소 명령 생성한다.
			if (mSelected != 4) {
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -72;
				break;
			}
			
			byteRsp = new byte[256];
			
			String sendCommand = null;
		
			// Datetime + Type 이 있다면
			if( (cancelLoadData.getDatetime() != null) && (cancelLoadData.getType() != null) ) {     
				sendCommand = "9038000118" + cancelLoadData.getIdLsam() 
					  	  + cancelLoadData.getNtLsam() 		
					  	  + cancelLoadData.getSign2()
					  	  + cancelLoadData.getDatetime() 
					  	  + cancelLoadData.getType() + "08";	// Le is fixed size(8byte)		
			}
			else {
				sendCommand = "9038000010" + cancelLoadData.getIdLsam() 
							  + cancelLoadData.getNtLsam() 		
							  + cancelLoadData.getSign2() + "08"; 	// no type, datetime
			}	
			
			CLog.i(TAG, "cancelload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "cancelload result : " + rtn);			
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -25;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
	
			long len = rtn;
			
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			cancelLoadData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "cancelload sw == 9000");
				
				CLog.i(TAG, "BalEp    : " + response.substring(0, 8));
				CLog.i(TAG, "Sign3    : " + response.substring(8, 16));
				
				cancelLoadData.setBalEp(response.substring(0, 8));
				cancelLoadData.setSign3(response.substring(8, 16));
				
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "cancelload sw != 9000");
				rtn = -25;
			}		
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[cancelLoad] result : " + rtn);
		endQueueSeq("cancelLoad");
		return rtn;
	}

	/**
	 * Online counterpart of initCancelLoad, with the same reply layout and error codes. Success
	 * sets mSelected to 5 instead of 4, and isPrepay is not refreshed here.
	 */
	public long initOnlineCancelLoad(int iAmtCancelLoad, CancelLoadData cancelLoadData) {
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initOnlineCancelLoad");
		CLog.d(TAG, "[initOnlineCancelLoad]");
		
		do {
			byteRsp = new byte[256];
		
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			// ---------------------------
			// initialize online cancelload(5)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
		
			// Differs from initCancelLoad's command in one byte; the amount is formatted the same
			// way.
			String sendCommand = "9040020104" + SEUtil.transNum8b(iAmtCancelLoad) + "2E";
			
			CLog.i(TAG, "initialize online cancelload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "initialize online cancelload result : " + rtn);		
	
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -24;
				}
				break;
			}
		
			response = new String(byteRsp);
	
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			cancelLoadData.setStatusWord(SW);
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize online cancelload sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "BalEp    : " + response.substring(2, 10));
				CLog.i(TAG, "IdCenter : " + response.substring(10, 12));
				CLog.i(TAG, "IdEp     : " + response.substring(12, 28));
				CLog.i(TAG, "NtEp     : " + response.substring(28, 36));
				CLog.i(TAG, "rEp      : " + response.substring(36, 52));
				CLog.i(TAG, "OldIdSam : " + response.substring(52, 68));
				CLog.i(TAG, "OldM     : " + response.substring(68, 76));
				CLog.i(TAG, "OldNtEp  : " + response.substring(76, 84));
				CLog.i(TAG, "Sign1    : " + response.substring(84, 92));
	
				cancelLoadData.setAlgEp(response.substring(0, 2));
				cancelLoadData.setBalEp(response.substring(2, 10));
				cancelLoadData.setIdCenter(response.substring(10, 12));
				cancelLoadData.setIdEp(response.substring(12, 28));
				cancelLoadData.setNtEp(response.substring(28, 36));
				cancelLoadData.setrEp(response.substring(36, 52));
				cancelLoadData.setOldIdSam(response.substring(52, 68));
				cancelLoadData.setOldM(response.substring(68, 76));
				cancelLoadData.setOldNtEp(response.substring(76, 84));
				cancelLoadData.setSign1(response.substring(84, 92));
	
				mSelected = 5;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize online cancelload sw != 9000");
				rtn = -24;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initOnlineCancelLoad] result : " + rtn);
		endQueueSeq("initOnlineCancelLoad");
		return rtn;
	}

	/**
	 * Accepted only with mSelected 5, and shares -72 with cancelLoad for a missing init. The
	 * command always includes Datetime and Type; there is no short form.
	 */
	public long onlineCancelLoad(CancelLoadData cancelLoadData) {
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("onlineCancelLoad");
		CLog.d(TAG, "[onlineCancelLoad]");
		
		do {
			// 이전에 초기화 명령이 성공한 경우에만 충전취소 명령 생성한다.
			if (mSelected != 5) {
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -72;
				break;
			}
					
			byteRsp = new byte[256];
			
			SEUtil.clearBuffer(byteRsp);
			
			String sendCommand = "9036000018" + cancelLoadData.getIdLsam() 
							  + cancelLoadData.getNtLsam() 		
							  + cancelLoadData.getSign2()
							  + cancelLoadData.getDatetime() 
							  + cancelLoadData.getType() + "08";	// Le is fixed size(8byte)		
	
			CLog.i(TAG, "online cancelload");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "online cancelload result : " + rtn);			
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -25;
					break;
				}
				break;
			}
	
			String response = new String(byteRsp);
		
			long len = rtn;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			cancelLoadData.setStatusWord(SW);
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "online cancelload sw == 9000");
				
				CLog.i(TAG, "BalEp    : " + response.substring(0, 8));
				CLog.i(TAG, "Sign3    : " + response.substring(8, 16));
				
				cancelLoadData.setBalEp(response.substring(0, 8));
				cancelLoadData.setSign3(response.substring(8, 16));
				
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "online cancelload sw != 9000");
				rtn = -25;
			}		
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[onlineCancelLoad] result : " + rtn);
		endQueueSeq("onlineCancelLoad");
		return rtn;
	}

	/**
	 * 결제 초기화 명령을 수행한다.
	 *
	 * @param iPurchaseType 결제타입구분 (0 만 허용)
	 * @param iAmtPayment 결제금액
	 * @param purchaseData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long initPurchase(int iPurchaseType, int iAmtPayment, PurchaseData purchaseData) {
		// First half of a purchase: selects the applet, checks that iPurchaseType is 0, then sends
		// the amount. The reply layout differs from the load family: a VkEp byte follows AlgEp,
		// and there is no rEp. Success sets mSelected to 6 and keeps the applet selected.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("initPurchase");
		CLog.d(TAG, "[initPurchase]");
		
		do {
			byteRsp = new byte[256];
		
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
	
			// ---------------------------
			// initialize purchase(6)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
			
			// The type is checked only after the select, so this early return deselects explicitly
			// and releases the queue turn itself. It returns -61 without setting a status word.
			if (iPurchaseType != 0) {
				CLog.i(TAG, "invalid purchaseType : " + iPurchaseType);
				
				// 안전하게 종료
				mSecureElement.deselect();

				CLog.d(TAG, "[initPurchase] result : " + (-61));
				endQueueSeq("initPurchase");
				return -61;
			}
			
			//결제세션 결제(공제)금액 셋팅
			String sendCommand = "9040030004" + SEUtil.transNum8b(iAmtPayment) + "17";

			// The amount is not checked here; zero or negative values are formatted and sent as
			// given.
			CLog.i(TAG, "initialize purchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "initialize purchase result : " + rtn);		
	
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -30;
				}
				break;
			}
			
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
	
			purchaseData.setStatusWord(SW);
		
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize purchase sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "VkEp     : " + response.substring(2, 4));
				CLog.i(TAG, "BalEp    : " + response.substring(4, 12));
				CLog.i(TAG, "IdCenter : " + response.substring(12, 14));
				CLog.i(TAG, "IdEp     : " + response.substring(14, 30));
				CLog.i(TAG, "NtEp     : " + response.substring(30, 38));
				CLog.i(TAG, "Sign1    : " + response.substring(38, 46));	
				
				purchaseData.setAlgEp(response.substring(0, 2));
				purchaseData.setVkEp(response.substring(2, 4));
				purchaseData.setBalEp(response.substring(4, 12));
				purchaseData.setIdCenter(response.substring(12, 14));
				purchaseData.setIdEp(response.substring(14, 30));
				purchaseData.setNtEp(response.substring(30, 38));
				purchaseData.setSign1(response.substring(38, 46));
								
				rtn = 0;
	
				// Always true at this point, since any other type returned above.
				if(iPurchaseType == 0) {
					mSelected = 6;
				}
			}
			else {
				CLog.i(TAG, "initialize purchase sw != 9000");
				rtn = -30;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initPurchase] result : " + rtn);
		endQueueSeq("initPurchase");
		return rtn;
	}

	/**
	 * 결제 명령을 수행한다.
	 * 
	 * @param purchaseData IdSam, NtSam, ScSam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long purchase(PurchaseData purchaseData) {
		// Second half of a purchase, accepted only with mSelected 6. Sends IdSam, NtSam, ScSam and
		// Sign2, plus Datetime and Type when both are set. On 9000 only Sign3 is kept from the
		// reply. The applet is deselected on every outcome.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("purchase");
		CLog.d(TAG, "[purchase]");
		

		do {
			// A wrong step code deselects and returns -73 directly, not through the loop's common
			// exit.
			if (mSelected != 6) {
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				
				// 안전하게 종료
				mSecureElement.deselect();
				
				CLog.d(TAG, "[purchase] result : " + (-73));
				endQueueSeq("purchase");
				return -73;
			}
	
			byteRsp = new byte[256];
	
			String sendCommand = null;
	
			// Datetime + Type 이 있다면 입력 값에 추가한다.
			if( (purchaseData.getDatetime() != null) && (purchaseData.getType() != null) ) {  
				sendCommand = "904600011A" + purchaseData.getIdSam() 
					  	  + purchaseData.getNtSam() 		
					  	  + purchaseData.getScSam()
					  	  + purchaseData.getSign2()
					  	  + purchaseData.getDatetime() 
					  	  + purchaseData.getType()
					  	  + "04";	// Le is fixed size(4byte)		
			}
			else {
				sendCommand = "9046000012" + purchaseData.getIdSam() 
						  	  + purchaseData.getNtSam() 		
						  	  + purchaseData.getScSam()
						  	  + purchaseData.getSign2()
						  	  + "04";  
	
			}
			
			SEUtil.clearBuffer(byteRsp);
			
			CLog.i(TAG, "purchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "purchase result : " + rtn);					
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -31;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
			
			long len = rtn;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			purchaseData.setStatusWord(SW);
	
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "purchase sw == 9000");
				
				CLog.i(TAG, "Sign3    : " + response.substring(0, 8));
				
				// Only Sign3 is returned; no balance is parsed from a purchase reply.
				purchaseData.setSign3(response.substring(0, 8));
	
				rtn = 0;
				mSelected = 0;
			}
			else {
				CLog.i(TAG, "purchase sw != 9000");
				rtn = -31;
			}
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[purchase] result : " + rtn);
		endQueueSeq("purchase");
		return rtn;
	}

	/**
	 * 재결제 초기화 명령을 수행한다.
	 *
	 * @param iAmtPayment 결제금액
	 * @param repurCancelData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long initRepurchase(int iAmtPayment, RepurCancelData repurCancelData) {
		// First half of a repurchase: same select and amount handling as initPurchase, but with no
		// type check, and the reply also carries the old transaction fields. Success sets
		// mSelected to 9.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initRepurchase");
		CLog.d(TAG, "[initRepurchase]");
		
		do {
			byteRsp = new byte[256];
	
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
		
			// ---------------------------
			// initialize repurchase(9)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
			
			//결제세션 결제(공제)금액 셋팅
			String sendCommand;

			// The amount is placed as in initPurchase; the init command and the trailing byte both
			// differ.
			sendCommand = "9040040004" + SEUtil.transNum8b(iAmtPayment) + "27";

			CLog.i(TAG, "initialize repurchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "initialize repurchase result : " + rtn);		
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -32;
				}
				break;
			}
			
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			repurCancelData.setStatusWord(SW);
	
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize repurchase sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "VkEp     : " + response.substring(2, 4));
				CLog.i(TAG, "BalEp    : " + response.substring(4, 12));
				CLog.i(TAG, "IdCenter : " + response.substring(12, 14));
				CLog.i(TAG, "IdEp     : " + response.substring(14, 30));
				CLog.i(TAG, "NtEp     : " + response.substring(30, 38));
				CLog.i(TAG, "OldIdSam : " + response.substring(38, 54));
				CLog.i(TAG, "OldM     : " + response.substring(54, 62));
				CLog.i(TAG, "OldNtEp  : " + response.substring(62, 70));
				CLog.i(TAG, "Sign1    : " + response.substring(70, 78));
	
				repurCancelData.setAlgEp(response.substring(0, 2));
				repurCancelData.setVkEp(response.substring(2, 4));
				repurCancelData.setBalEp(response.substring(4, 12));
				repurCancelData.setIdCenter(response.substring(12, 14));
				repurCancelData.setIdEp(response.substring(14, 30));
				repurCancelData.setNtEp(response.substring(30, 38));
				repurCancelData.setOldIdSam(response.substring(38, 54));
				repurCancelData.setOldM(response.substring(54, 62));
				repurCancelData.setOldNtEp(response.substring(62, 70));
				repurCancelData.setSign1(response.substring(70, 78));
	
				mSelected = 9;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize repurchase sw != 9000");
				rtn = -32;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initRepurchase] result : " + rtn);
		endQueueSeq("initRepurchase");
		return rtn;
		}
		

	/**
	 * 재결제 명령을 수행한다.
	 *
	 * @param repurCancelData IdSam, NtSam, ScSam, Sign2 가 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long repurchase(RepurCancelData repurCancelData) {
		// Second half of a repurchase, accepted only with mSelected 9 (otherwise -74). There is no
		// Datetime/Type form; the command always carries the four SAM fields. Failures become -33,
		// and the applet is always deselected.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("repurchase");
		CLog.d(TAG, "[repurchase]");
		
		do {
			if (mSelected != 9) {
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -74;
				break;
			}
			byteRsp = new byte[256];
		 
			String sendCommand = "9048000012" + repurCancelData.getIdSam() 
				  	  + repurCancelData.getNtSam() 		
				  	  + repurCancelData.getScSam()
				  	  + repurCancelData.getSign2()
				  	  + "04";

			CLog.i(TAG, "repurchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "repurchase result : " + rtn);			
		
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -33;
					break;
				}
				break;
			}

			String response = new String(byteRsp);
			long len = rtn; 
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			repurCancelData.setStatusWord(SW);

			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "repurchase sw == 9000");

				CLog.i(TAG, "Sign3    : " + response.substring(0, 8));

				repurCancelData.setSign3(response.substring(0, 8));

				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "repurchase sw != 9000");
				rtn = -33;
			}	
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();

		CLog.d(TAG, "[repurchase] result : " + rtn);
		endQueueSeq("repurchase");
		return rtn;
	}
	
	/**
	 * 결제취소 초기화 명령을 수행한다.
	 *
	 * @param cancelType 결제취소 타입구분 (0 만 허용)
	 * @param iAmtCancelPurchase 결제취소 금액
	 * @param repurCancelData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long initCancelPurchase(int cancelType, int iAmtCancelPurchase, RepurCancelData repurCancelData) {
		// First half of a purchase cancellation: after the select, cancelType must be 0, or the
		// method deselects and returns -62. The reply layout matches initRepurchase's. Success
		// sets mSelected to 10.
		long rtn = 0;
		byte[] byteRsp;
				
		startQueueSeq("initCancelPurchase");
		CLog.d(TAG, "[initCancelPurchase]");
		
		do {
			byteRsp = new byte[256];
	
			//---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
		
			// ---------------------------
			// initialize cancel purchase(10)
			// ---------------------------
			SEUtil.clearBuffer(byteRsp);
			
			// As in initPurchase, the type is checked after the select, hence the explicit
			// deselect and queue release on this return.
			if (cancelType != 0) {
				CLog.i(TAG, "invalid cancelType : " + cancelType);
				// 안전하게 종료
				mSecureElement.deselect();
				
				CLog.d(TAG, "[initCancelPurchase] fail result : " + (-62));
				endQueueSeq("initCancelPurchase");
				return -62;
			}
			// Same trailing byte as initRepurchase, whose reply layout this method also parses.
			String sendCommand = "9040050004" + SEUtil.transNum8b(iAmtCancelPurchase) + "27";

			CLog.i(TAG, "initialize cancel purchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
			CLog.i(TAG, "initialize cancel purchase result : " + rtn);		
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -34;
				}
				break;
			}
			
			response = new String(byteRsp);
		
			len = rtn;
				
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			repurCancelData.setStatusWord(SW);
	
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "initialize cancel purchase sw == 9000");
				
				CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
				CLog.i(TAG, "VkEp     : " + response.substring(2, 4));
				CLog.i(TAG, "BalEp    : " + response.substring(4, 12));
				CLog.i(TAG, "IdCenter : " + response.substring(12, 14));
				CLog.i(TAG, "IdEp     : " + response.substring(14, 30));
				CLog.i(TAG, "NtEp     : " + response.substring(30, 38));
				CLog.i(TAG, "OldIdSam : " + response.substring(38, 54));
				CLog.i(TAG, "OldM     : " + response.substring(54, 62));
				CLog.i(TAG, "OldNtEp  : " + response.substring(62, 70));
				CLog.i(TAG, "Sign1    : " + response.substring(70, 78));
	
				repurCancelData.setAlgEp(response.substring(0, 2));
				repurCancelData.setVkEp(response.substring(2, 4));
				repurCancelData.setBalEp(response.substring(4, 12));
				repurCancelData.setIdCenter(response.substring(12, 14));
				repurCancelData.setIdEp(response.substring(14, 30));
				repurCancelData.setNtEp(response.substring(30, 38));
				repurCancelData.setOldIdSam(response.substring(38, 54));
				repurCancelData.setOldM(response.substring(54, 62));
				repurCancelData.setOldNtEp(response.substring(62, 70));
				repurCancelData.setSign1(response.substring(70, 78));
	
				// Always true here, because any other cancel type returned earlier.
				if(cancelType == 0) {
					mSelected = 10;
				}
				rtn = 0;
			}
			else {
				CLog.i(TAG, "initialize cancel purchase sw != 9000");
				rtn = -34;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initCancelPurchase] result : " + rtn);
		endQueueSeq("initCancelPurchase");
		return rtn;
	}

	/**
	 * 결제취소 명령을 수행한다.
	 *
	 * @param repurCancelData IdSam, NtSam, ScSam, Sign2, Datetime, Type 이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	public long cancelPurchase(RepurCancelData repurCancelData) {
		// Second half of a purchase cancellation, accepted only with mSelected 10; a mismatch
		// deselects and returns -75 at once. Unlike purchase, no trailing length byte is appended,
		// and only the status word is kept from the reply.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("cancelPurchase");
		CLog.d(TAG, "[cancelPurchase]");
		
		do {
			if (mSelected != 10)
			{
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				
				// 안전하게 종료
				mSecureElement.deselect();
				
				CLog.d(TAG, "[cancelPurchase] fail result : " + (-75));
				endQueueSeq("cancelPurchase");
				return -75;
			}
		
			byteRsp = new byte[256];
			 
			String sendCommand;


			//---------------------------
			// Datetime + Type 이 있다면 입력 값에 추가한다.
			// ---------------------------

			if( (repurCancelData.getDatetime() != null) && (repurCancelData.getType() != null) ) {     
				sendCommand = "905000011A" + repurCancelData.getIdSam() 
					  	  + repurCancelData.getNtSam() 		
					  	  + repurCancelData.getScSam()
					  	  + repurCancelData.getSign2()
					  	  + repurCancelData.getDatetime()
					  	  + repurCancelData.getType();
			}
			else {
				sendCommand = "9050000012" + repurCancelData.getIdSam() 
						  	  + repurCancelData.getNtSam() 		
						  	  + repurCancelData.getScSam()
						  	  + repurCancelData.getSign2();
			}
			
			CLog.i(TAG, "cancel purchase");
			rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp); 
			CLog.i(TAG, "cancel purchase result : " + rtn);			
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -35;
					break;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			repurCancelData.setStatusWord(SW);
	
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "cancel purchase sw == 9000");
				
				mSelected = 0;
				rtn = 0;	
			}
			else {
				CLog.i(TAG, "cancel purchase sw != 9000");
				rtn = -35;
			}
		} while (false);
		
		if (rtn == 0) {
			lastgetBalanceTime = System.currentTimeMillis();
		}
		mSecureElement.deselect();
		
		CLog.d(TAG, "[cancelPurchase] result : " + rtn);
		endQueueSeq("cancelPurchase");
		return rtn;
	}
	
	/**
	 * 소유자 정보/ 교통이용 정보를 수정한다. (initUpdate -> update 순서로 수행)
	 *
	 * @param appletVersion 애플릿 버전
	 * @param updateData 수정 정보가 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long update(int appletVersion, UpdateData updateData) {
		// Second half of an update, accepted only with mSelected 7. For appletVersion 2 it sends
		// an external authentication, then rewrites the purse record with a new user code, using
		// the select reply that initUpdate saved. For other versions it sends one update-parameter
		// command and stores Sign3. Success also clears the template of this object's own
		// purseInfoData.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("update");
		CLog.d(TAG, "[update]");
		
		do {
			byteRsp = new byte[256];
		
			// -76 when initUpdate has not succeeded; nothing is sent, and the deselect after the
			// loop still runs.
			if (mSelected != 7) {
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -76;
				break;
			}
	
			CLog.i(TAG, "appletVersion : " + appletVersion);
			// The version passed here should be the one given to initUpdate, because the version-2
			// branch reads the purse info that only initUpdate's version-2 branch saves.
			if (appletVersion == 2) {
				//---------------------------
				//external authentication
				//---------------------------
				String sendCommand = "0082000004" + updateData.getMAC_EXTERAUTH();
				// The MAC text from updateData is appended to a fixed header as given.
				CLog.i(TAG, "external authentication");
				rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
				CLog.i(TAG, "external authentication result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -50;
						break;
					}
					break;
				}
	
				String response = new String(byteRsp);
	
				long len = rtn;
					
				String SW =  new String(response.substring((int)len - 4, (int)len));

				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "external authentication sw == 9000");
				}
				else {
					CLog.i(TAG, "external authentication sw != 9000");
					rtn = -50;
					break;
				}
				
				SEUtil.clearBuffer(byteRsp);

				//---------------------------
				// update record
				//---------------------------
				String purseInfo = updateData.getPurseInfo();
				
				// Rebuilds the record from the saved select reply, with characters 58 to 60
				// replaced by the new user code; getPurseInfo reads those same positions as
				// UserCode. With a two-character user code, the body keeps the 102 characters of
				// the stored reply. The saved reply must be at least 102 characters, or substring
				// throws StringIndexOutOfBoundsException.
				sendCommand = "00DC011433" + purseInfo.substring(0, 58)
							  + updateData.getUserCode()
							  + purseInfo.substring(60, 102);
				
				CLog.i(TAG, "update record");
				rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
				CLog.i(TAG, "update record result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -51;
						break;
					}
					break;
				}
		
				response = new String(byteRsp);
		
				len = rtn;
					
				SW =  new String(response.substring((int)len - 4, (int)len));
		
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "update record sw == 9000");
		
					// The version-2 path stores no Sign3 and no status word on updateData.
					mSelected = 0;
					rtn = 0;	
				}
				else {
					CLog.i(TAG, "update record sw != 9000");
					rtn = -51;
				}				
			} else {
				// For other versions the step code alone links the call to initUpdate. The long or
				// short command depends on Datetime and Type, as in load.
				String sendCommand = null;
		
				// Datetime + Type 이 있다면
				if( (updateData.getDatetime() != null) && (updateData.getType() != null) ) {   
					sendCommand = "9052000120" + updateData.getIdSam() 
								  + updateData.getNtSam() 		
								  + updateData.getEv()
								  + updateData.getSign2()
								  + updateData.getDatetime() 
								  + updateData.getType() + "04";   	// Le is fixed size(4byte)
				}
				else {
					sendCommand = "9052000018" + updateData.getIdSam() 
							  + updateData.getNtSam() 		
							  + updateData.getEv()
							  + updateData.getSign2() + "04";  	// no type, datetime
				}
			
				CLog.i(TAG, "update parameter");
				rtn = mSecureElement.transmit(sendCommand.getBytes(), byteRsp);
				CLog.i(TAG, "update parameter result : " + rtn);			
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -41;
						break;
					}
					break;
				}
		
				String response = new String(byteRsp);
		
				long len = rtn;
					
				String SW =  new String(response.substring((int)len - 4, (int)len));
				
				updateData.setStatusWord(SW);
			
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "update parameter sw == 9000");
					
					CLog.i(TAG, "Sign3    : " + response.substring(0, 8));
				
					updateData.setSign3(response.substring(0, 8));
									
					mSelected = 0;
					rtn = 0;
				}
				else {
					CLog.i(TAG, "update parameter sw != 9000");
					rtn = -41;
				}
			}
		} while (false);
		
		// The clear touches the instance field, not any caller object; the failure path leaves it
		// unchanged.
		if (rtn == 0) {
			purseInfoData.setTemplate(null);
		}
		
		mSecureElement.deselect();
	
		CLog.d(TAG, "[update] result : " + rtn);
		endQueueSeq("update");
		return rtn;
	}

	/**
	 * 소유자 정보/ 교통이용 정보 수정을 초기화한다. (initUpdate -> update 순서로 수행) 
	 *
	 * @param appletVersion 애플릿 버전
	 * @param updateData 카드 정보가 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long initUpdate(int appletVersion, UpdateData updateData) {
		// First half of an update. After the applet select, version 2 saves the select reply
		// without its status word into updateData and fetches an eight-byte challenge as Crn.
		// Other versions send an init-update-parameter command and store its card fields. Either
		// success sets mSelected to 7 and leaves the applet selected for update.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("initUpdate");
		CLog.d(TAG, "[initUpdate]");
		
		do {
			byteRsp = new byte[256];
					
			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
		
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
	
			CLog.i(TAG, "appletVersion : " + appletVersion);
			if (appletVersion == 2) {
				// 상태코드를 제외한 select 응답
				updateData.setPurseInfo(response.substring(0, (int)len - 4));
				
				// len here is the doubled select length, so len - 4 drops exactly the status word
				// from the saved text.
				CLog.i(TAG, "setPurseInfo : " + response.substring(0, (int)len - 4));
				
				SEUtil.clearBuffer(byteRsp);
				
				CLog.i(TAG, "get challenge");
				// Requests an eight-byte challenge; the first 16 hex characters of the reply
				// become Crn.
				rtn = mSecureElement.transmit("0084000008".getBytes(), byteRsp);
				CLog.i(TAG, "get challenge result : " + rtn);
		
				if (rtn < 0) {
					// -103 is kept and other negative results become -12; the break below runs in
					// both cases.
					if (rtn != -103)
					rtn = -12;
					break;
				}
	
				response = new String(byteRsp);
					
				long template_len = rtn;
				
				SW =  new String(response.substring((int)template_len - 4, (int)template_len));
				updateData.setStatusWord(SW);
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "get challenge sw == 9000");
					
					CLog.i(TAG, "Crn      : " + response.substring(0, 16));
					
					updateData.setCrn(response.substring(0, 16));
						
					mSelected = 7;
					rtn = 0;	
				}
			
				else {
					CLog.i(TAG, "get challenge sw != 9000");
					rtn = -12;
				}
			} else {
				SEUtil.clearBuffer(byteRsp);
				
				CLog.i(TAG, "initialize update parameter");
				// Init-update failures map to -40, and the matching failures in update map to -41.
				rtn = mSecureElement.transmit("904006001F".getBytes(), byteRsp);
				CLog.i(TAG, "initialize update parameter : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -40;
					}
					break;
				}
	
				response = new String(byteRsp);
					
				len = rtn;
				
				SW =  new String(response.substring((int)len - 4, (int)len));
	
				updateData.setStatusWord(SW);
		
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "initialize update parameter sw == 9000");
					
					CLog.i(TAG, "AlgEp    : " + response.substring(0, 2));
					CLog.i(TAG, "VkEp     : " + response.substring(2, 4));
					CLog.i(TAG, "BalEp    : " + response.substring(4, 12));
					CLog.i(TAG, "IdCenter : " + response.substring(12, 14));
					CLog.i(TAG, "IdEp     : " + response.substring(14, 30));
					CLog.i(TAG, "NtEp     : " + response.substring(30, 38));
					CLog.i(TAG, "rEp      : " + response.substring(38, 54));
					CLog.i(TAG, "Sign1    : " + response.substring(54, 62));	
				
					updateData.setAlgEp(response.substring(0, 2));
					updateData.setVkEp(response.substring(2, 4));
					updateData.setBalEp(response.substring(4, 12));
					updateData.setIdCenter(response.substring(12, 14));
					updateData.setIdEp(response.substring(14, 30));
					updateData.setNtEp(response.substring(30, 38));
					updateData.setrEp(response.substring(38, 54));
					updateData.setSign1(response.substring(54, 62));
					
					mSelected = 7;
					rtn = 0;	
				}	
				else {
					CLog.i(TAG, "initialize update parameter sw != 9000");
					rtn = -40;	
				}
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initUpdate] result : " + rtn);
		endQueueSeq("initUpdate");
		return rtn;
	}

	/**
	 * 카드발행을 완료한다. (initSecondIssue -> secondIssue 순서로 수행)
	 *
	 * @param purseInfoData 전자지갑 정보
	 * @param manageData PUTKEY, ISSUE_EXTERAUTH, UPDATE, SET_LIFE_CYCLE 명령이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long secondIssue(PurseInfoData purseInfoData, ManageData manageData) {
		// Second stage of issuing, accepted only with mSelected 8, which initSecondIssue or
		// initGetChallenge sets. Runs caller-built commands in a fixed order: seven put-key
		// commands, external authentication, purse info record, member binary, info binary and set
		// life cycle. Each step after the keys runs only when its command is present; a missing
		// one is skipped and counts as success.
		String PUTKEY = null;
		long rtn = 0;
		String response = null;
		byte[] byteRsp;
		
		startQueueSeq("secondIssue");
		CLog.d(TAG, "[secondIssue]");
		
		do {
			byteRsp = new byte[256];

			SEUtil.clearBuffer(byteRsp);

			if (mSelected != 8){
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -77;
				break;
			}
		
			CLog.d(TAG, "[ SECOND ISSUE START ]");
			
			// ---------------------------
			// put key 0~6
			// ---------------------------
			if( (manageData.getPUTKEY_PREMASTER()	!= null) && (manageData.getPUTKEY_MASTER()	 != null)
				&& (manageData.getPUTKEY_TRANS()	!= null) && (manageData.getPUTKEY_PURCHASE() != null)
				&& (manageData.getPUTKEY_LOAD()		!= null) && (manageData.getPUTKEY_UPDATE()	 != null)
				&& (manageData.getPUTKEY_AUTOLOAD()	!= null) ) {    
				
				// The put keys run only when all seven commands are present; if any is missing,
				// the whole key step is skipped and rtn stays 0. The joint null check is what
				// guarantees PUTKEY is non-null inside the loop.
				int index = 0;
				for (; index < 7; index++) {
					if (index == 0)			PUTKEY = manageData.getPUTKEY_PREMASTER();
					else if (index == 1)	PUTKEY = manageData.getPUTKEY_MASTER();
					else if (index == 2)	PUTKEY = manageData.getPUTKEY_TRANS();
					else if (index == 3)	PUTKEY = manageData.getPUTKEY_PURCHASE();
					else if (index == 4)	PUTKEY = manageData.getPUTKEY_LOAD();
					else if (index == 5)	PUTKEY = manageData.getPUTKEY_UPDATE();
					else if (index == 6)	PUTKEY = manageData.getPUTKEY_AUTOLOAD();
					else					PUTKEY = null;
					
					CLog.i(TAG, "put key [" + index + "]");
					// Key order is fixed by index: premaster, master, trans, purchase, load,
					// update, autoload. A failure breaks out with index below 7.
					rtn = mSecureElement.transmit(PUTKEY.getBytes(), byteRsp);
					CLog.i(TAG, "put key [" + index + "] result : " + rtn);
					
					if (rtn < 0) {
						if (rtn != -103){
							rtn = -53;
						}
						break;
					}
		
					response = new String(byteRsp);
					long len = rtn;
					
					String SW =  new String(response.substring((int)len - 4, (int)len));
					
					manageData.setStatusWord(SW);
		
					// The first eight reply characters are kept as that key's response MAC.
					if(SW.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "put key [" + index + "] sw == 9000");
						if(index == 0) manageData.setRMAC_PREMASTER(response.substring(0, 8));
						else if(index == 1) manageData.setRMAC_MASTER(response.substring(0, 8));
						else if(index == 2) manageData.setRMAC_TRANS(response.substring(0, 8));
						else if(index == 3) manageData.setRMAC_PURCHASE(response.substring(0, 8));
						else if(index == 4) manageData.setRMAC_LOAD(response.substring(0, 8));
						else if(index == 5) manageData.setRMAC_UPDATE(response.substring(0, 8));
						else if(index == 6) manageData.setRMAC_AUTOLOAD(response.substring(0, 8));	
					}
					else {
						CLog.i(TAG, "put key [" + index + "] sw != 9000");
						rtn = -53;
						break;
					}
				}   			
				// index reaches 7 only when every key returned 9000.
				if (index == 7) {
					rtn = 0;
				}
				// The step code is cleared after the key loop whether or not it succeeded, so a
				// retry needs a fresh initSecondIssue or initGetChallenge.
				mSelected = 0;
			}
	
			// At this point, only a put-key failure can have made rtn negative.
			if (rtn < 0) {
				mSecureElement.deselect();
				
				CLog.d(TAG, "[ SECOND ISSUE FAIL : PUT KEY ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
	
			// ---------------------------
			// external authentication
			// ---------------------------
			if (manageData.getISSUE_EXTERAUTH() != null) {
				// From here on, each step overwrites rtn only when its command is present; an
				// absent step leaves the previous 0 in place. Failures from this step onward
				// return through their own checks below.
				String cardIdExternauth = manageData.getISSUE_EXTERAUTH();
				CLog.i(TAG, "external authentication");
				rtn = mSecureElement.transmit(cardIdExternauth.getBytes(), byteRsp);
				
				CLog.i(TAG, "external authentication result : " + rtn);
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -50;
					}
				}
				else {
					response = new String(byteRsp);
					long len = rtn;
					
					String SW = new String(response.substring((int)len - 4, (int)len));
					
					manageData.setStatusWord(SW);

					if(SW.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "external authentication sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "external authentication sw != 9000");
						rtn = -50;
					}
				}
			}
		
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
		
			// ---------------------------
			// update record purseinfo
			// ---------------------------
			if (manageData.getUPDATE_RECORD_PURSE_INFO() != null) {
				String cardPurseInfo = manageData.getUPDATE_RECORD_PURSE_INFO();
				CLog.i(TAG, "update record purseinfo");
			
				rtn = mSecureElement.transmit(cardPurseInfo.getBytes(), byteRsp);
				CLog.i(TAG, "update record purseinfo result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -51;
					}
				}
				else {
					response = new String(byteRsp);
					long len = rtn;
					
					String SW = new String(response.substring((int)len - 4, (int)len));
			
					manageData.setStatusWord(SW);
			
					if(SW.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "update record purseinfo sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "update record purseinfo sw != 9000");
						rtn = -51;
					}
				}
			}
	
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
	
			SEUtil.clearBuffer(byteRsp);
			
			// ---------------------------
			// update binary members
			// ---------------------------
			if (manageData.getUPDATE_BINARY_MEMBERS() != null) {
				// Member binary and info binary share -52, so the status word left in manageData
				// is the way to tell them apart.
				String cardMember = manageData.getUPDATE_BINARY_MEMBERS();
				CLog.i(TAG, "update binary members");
				
				rtn = mSecureElement.transmit(cardMember.getBytes(), byteRsp);
				CLog.i(TAG, "update binary members result : " + rtn);
				
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -52;
					}
				}
				else {
					response = new String(byteRsp);
					long len = rtn;
						
					String SW = new String(response.substring((int)len - 4, (int)len));
			
					manageData.setStatusWord(SW);
			
					if(SW.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "update binary members sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "update binary members sw != 9000");
						rtn = -52;
					}
				}
			}
	
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
	
			if (manageData.getUPDATE_BINARY_INFO() != null) {
				// ---------------------------
				// update binary info
				// ---------------------------
				String cardInfo = manageData.getUPDATE_BINARY_INFO();
				CLog.i(TAG, "update binary info");
			
				rtn = mSecureElement.transmit(cardInfo.getBytes(), byteRsp);
				CLog.i(TAG, "update binary info result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -52;
					}
				}
				else {
					response = new String(byteRsp);
					
					long len = rtn;
					
					String SW = new String(response.substring((int)len - 4, (int)len));
			
					manageData.setStatusWord(SW);
			
					if(SW.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "update binary info sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "update binary info sw != 9000");
						rtn = -52;
					}
				}
			}
	
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
	
			if (manageData.getSET_LIFE_CYCLE() != null) {
				// ---------------------------
				// set lifecycle
				// ---------------------------
				String lifeCycle = manageData.getSET_LIFE_CYCLE();
				CLog.i(TAG, "set lifecycle");
				
				rtn = mSecureElement.transmit(lifeCycle.getBytes(), byteRsp);
				CLog.i(TAG, "set lifecycle result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -55;
						break;
					}
					break;
				}
			
				response = new String(byteRsp);
				
				long len = rtn;
				
				String SW =  new String(response.substring((int)len - 4, (int)len));
				
				manageData.setStatusWord(SW);
		
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "set lifecycle sw == 9000");
					
					// On success the applet is deselected here, inside the loop, because the exit
					// code below deselects only for negative results.
					mSecureElement.deselect();
					
					CLog.d(TAG, "[ SECOND ISSUE SUCCESS ]");
					CLog.d(TAG, "[secondIssue] result : " + rtn);
					
					mSelected = 0;
					rtn = 0;
				}
				else {
					CLog.i(TAG, "set lifecycle sw != 9000");
					rtn = -55;
					break;
				}
			}
		} while (false);
				
		// This exit handles both a set-life-cycle failure and the -77 step-code check at the top.
		if (rtn < 0) {
			mSecureElement.deselect();
	
			CLog.d(TAG, "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
			CLog.d(TAG, "[secondIssue] fail result : " + rtn);
		}
		
		endQueueSeq("secondIssue");
		return rtn;
	}

	/**
	 * 카드 재발급을 초기화한다. (CSN 조회 및 challenge 값 읽기)
	 * @param manageData Csn, Crn 이 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */
	@Override
	public long initSecondIssue(ManageData manageData) {
		// Prepares issuing: selects the applet, reads the CSN with GET DATA, then fetches a
		// challenge. Both values are stored on manageData, and mSelected is set to 8 with the
		// applet still selected. Only the challenge step's status word is stored on manageData,
		// not the GET DATA one.
		long rtn = 0;
		byte[] byteRsp;
		
		startQueueSeq("initSecondIssue");
		CLog.d(TAG, "[initSecondIssue]");
		
		do {
			byteRsp = new byte[256];
			

			// ---------------------------
			// applet select
			// ---------------------------
			CLog.i(TAG, "applet select");
			rtn = mSecureElement.select(mAppletId, mAppletKey, byteRsp);
			CLog.i(TAG, "applet select result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -10;
				}
				break;
			}
			
			String response = new String(byteRsp);
		
			long len = rtn * 2;
				
			String SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "applet select sw == 9000");
			}
			else {
				CLog.i(TAG, "applet select sw != 9000");
				rtn = -10;
				break;
			}
			
			
			SEUtil.clearBuffer(byteRsp);
			
			
			// ---------------------------
			// Get data
			// ---------------------------
			
			CLog.i(TAG, "get data");
			// A failed CSN read (-11) stops the method before the challenge is requested.
			rtn = mSecureElement.transmit("00CA010108".getBytes(), byteRsp);
			CLog.i(TAG, "get data result : " + rtn);
			
			
			if (rtn < 0) {
				if (rtn != -103){
				rtn = -11;
				}
				break;
			}
		
			response = new String(byteRsp);
				
			len = rtn;
			
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "get data sw == 9000");
								
				CLog.i(TAG, "Csn      : " + response.substring(0, 16));
				
				manageData.setCsn(response.substring(0, 16));

			}
			else {
				CLog.i(TAG, "get data sw != 9000");
				rtn = -11;
				break;
			}
			
			SEUtil.clearBuffer(byteRsp);
	
			// ---------------------------
			// get challenge
			// ---------------------------
			
			CLog.i(TAG, "get challenge");
			rtn = mSecureElement.transmit("0084000008".getBytes(), byteRsp);
			CLog.i(TAG, "get challenge result : " + rtn);
			
			if (rtn < 0) {
				if (rtn != -103){
					rtn = -12;
				}
				
				break;
			}
		
			response = new String(byteRsp);
				
			len = rtn;
			
			SW =  new String(response.substring((int)len - 4, (int)len));
			
			manageData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "get challenge sw == 9000");
				
				CLog.i(TAG, "Crn      : " + response.substring(0, 16));
				
				manageData.setCrn(response.substring(0, 16));	
					
				mSelected = 8;
				rtn = 0;
			}
			else {
				CLog.i(TAG, "get challenge sw != 9000");
				rtn = -12;
				break;
			}
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initSecondIssue] result : " + rtn);
		endQueueSeq("initSecondIssue");
		return rtn;
	}
	
	/**
	 * challenge 값을 읽는다.
	 * @param manageData Crn 이 설정될 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */	
	@Override
	public long initGetChallenge(ManageData manageData) {
		// Fetches a fresh challenge without selecting the applet first, so it acts on whatever
		// selection the channel currently holds, for example the one initSecondIssue leaves.
		// Success stores Crn and sets mSelected to 8, enabling secondIssue or secondIssueCard.
		// Failure deselects and returns -12 or -103.
		long rtn = 0;
		byte[] byteRsp;
			
		startQueueSeq("initGetChallenge");
		CLog.d(TAG, "[initGetChallenge]");
		
		do {
			byteRsp = new byte[256];
			
			// challenge 값 읽기
			CLog.i(TAG, "get challenge result");
			
			rtn = mSecureElement.transmit("0084000008".getBytes(), byteRsp);
			CLog.i(TAG, "get challenge result : " + rtn);
		
			if (rtn < 0) {
				if (rtn != -103){
				rtn = -12;
				}
				break;
			}

			String response = new String(byteRsp);
		
			long len = rtn;
			
			String SW = new String(response.substring((int)len - 4, (int)len));
			
			manageData.setStatusWord(SW);
		
			if(SW.equalsIgnoreCase("9000")) {
				CLog.i(TAG, "get challenge sw == 9000");
				
				CLog.i(TAG, "Crn      : " + response.substring(0, 16));
				
				manageData.setCrn(response.substring(0, 16));	
					
				mSelected = 8;
				rtn = 0;
				}
			else {
				CLog.i(TAG, "get challenge sw != 9000");
				rtn = -12;
				
				}		
		} while (false);
		
		if (rtn < 0) {
			mSecureElement.deselect();
		}
		
		CLog.d(TAG, "[initGetChallenge] result : " + rtn);
		endQueueSeq("initGetChallenge");
		return rtn;
	}
	
	/**
	 * 키, 전자지갑, 회원, 카드 정보를 모듈에 저장하고 발급완료처리한다.
	 * @param purseInfoData 전자지갑 정보
	 * @param manageData PUTKEY, ISSUE, SET_LIFE_CYCLE 명령이 설정된 객체
	 * @return 성공 시 0, 실패 시 음수 오류코드
	 */	
	@Override
	public long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData) {
		// Alternative second stage of issuing, accepted only with mSelected 8. Sends three put-key
		// commands (premaster, master and ISSUE_PUTKEY), then external authentication, the purse,
		// member and info issue commands, and finally set life cycle. As in secondIssue, each step
		// after the keys runs only when its command is present.
		String PUTKEY = null;
		long rtn = 0;
		String response = null;
		byte[] byteRsp;
		
		startQueueSeq("secondIssueCard");
		CLog.d(TAG, "[secondIssueCard]");
		
		do {
			byteRsp = new byte[256];
		
			CLog.d(TAG, "[ SECOND ISSUE CARD START ]");
			
			// Checked after the start log; a mismatch returns -77 through the common exit at the
			// bottom.
			if (mSelected != 8){
				CLog.i(TAG, "invalid mSelected : " + mSelected);
				rtn = -77;
				break;
			}
		
			// ---------------------------
			// put key 0~2
			// ---------------------------
			if( (manageData.getPUTKEY_PREMASTER() != null)  && (manageData.getPUTKEY_MASTER() != null) && (manageData.getISSUE_PUTKEY() != null))
			{    
				// All three key commands must be present, or the key step is skipped with rtn left
				// at 0.
				int index = 0;
				for (; index < 3; index++) {
					if (index == 0) PUTKEY = manageData.getPUTKEY_PREMASTER();
					else if (index == 1) PUTKEY = manageData.getPUTKEY_MASTER();
					else if (index == 2) PUTKEY = manageData.getISSUE_PUTKEY();
					else PUTKEY = null;
					
					CLog.i(TAG, "put key [" + index + "]");
					rtn = mSecureElement.transmit(PUTKEY.getBytes(), byteRsp);
					CLog.i(TAG, "put key [" + index + "] result : " + rtn);
					
					if (rtn < 0) {
						if (rtn != -103){
							rtn = -53;
						}
						break;
					}
						
					response = new String(byteRsp);
					
					long len = rtn;
					
					String sw = new String(response.substring((int)len - 4, (int)len));
					
					if(sw.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "put key [" + index + "] sw == 9000");
					
						if(index == 0){
							manageData.setRMAC_PREMASTER(response.substring(0, 8));
						}
						else if(index == 1){
							manageData.setRMAC_MASTER(response.substring(0, 8));
						}
						else if(index == 2){
							// The third key's MAC goes to RMAC_ISSUE_KEY, a field secondIssue
							// never sets.
							manageData.setRMAC_ISSUE_KEY(response.substring(0, 8));
						}
							
					}
					else 
					{
						CLog.i(TAG, "put key [" + index + "] sw != 9000");	
						rtn = -53;
						break;
					}
				}   
				// index reaches 3 only when all three keys returned 9000. Unlike in secondIssue,
				// mSelected is not cleared here.
				if (index == 3)
				{
					rtn = 0;
				}
			}
			
			// On a key failure the applet is deselected before the early return.
			if (rtn < 0) {
				mSecureElement.deselect();
		
				CLog.d(TAG, "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
	
		
			// ---------------------------
			// external authentication
			// ---------------------------
			if (manageData.getISSUE_EXTERAUTH() != null) {
				String exterauth = manageData.getISSUE_EXTERAUTH();
				CLog.i(TAG, "external authentication");
			
				rtn = mSecureElement.transmit(exterauth.getBytes(), byteRsp);
				CLog.i(TAG, "external authentication result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -50;
					}
				}
				else {
					response = new String(byteRsp);
			
					long len = rtn;
					
					String sw = new String(response.substring((int)len - 4, (int)len));
					
					if(sw.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "external authentication sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "external authentication sw != 9000");
						rtn = -50;
					}
				}
			}
		
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
		
			SEUtil.clearBuffer(byteRsp);
		
			// ---------------------------
			// issue card purseinfo
			// ---------------------------
			if (manageData.getISSUE_PURSE() != null) {
				// The purse, member and info issue commands share -54.
				String purse = manageData.getISSUE_PURSE();
				CLog.i(TAG, "issue card purseinfo");
			
				rtn = mSecureElement.transmit(purse.getBytes(), byteRsp);
				CLog.i(TAG, "issue card purseinfo result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -54;
					}
				}
				else {
					response = new String(byteRsp);
			
					long len = rtn;
					
					String sw = new String(response.substring((int)len - 4, (int)len));
					
					if(sw.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "issue card purseinfo sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "issue card purseinfo sw != 9000");
						rtn = -54;
					}
				}
			}
		
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);
			
			// ---------------------------
			// issue card member
			// ---------------------------
			if (manageData.getISSUE_MEMBER() != null) {
				String member = manageData.getISSUE_MEMBER();
				CLog.i(TAG, "issue card member");
			
				rtn = mSecureElement.transmit(member.getBytes(), byteRsp);
				CLog.i(TAG, "issue card member result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -54;
					}
				}
				else {
					response = new String(byteRsp);
			
					long len = rtn;
					
					String sw = new String(response.substring((int)len - 4, (int)len));
					
					if(sw.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "issue card member sw == 9000");
						rtn = 0;
					}
					else {
						CLog.i(TAG, "issue card member sw != 9000");
						rtn = -54;
					}
				}
			}
		
			if (rtn < 0) {
				CLog.d(TAG, "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
				CLog.d(TAG, "[secondIssue] fail result : " + rtn);
				endQueueSeq("secondIssue");
				return rtn;	
			}
		
			SEUtil.clearBuffer(byteRsp);

			if (manageData.getISSUE_INFO() != null) {
				// ---------------------------
				// issue card info
				// ---------------------------
				String info = manageData.getISSUE_INFO();
				CLog.i(TAG, "issue card info");
			
				rtn = mSecureElement.transmit(info.getBytes(), byteRsp);
				CLog.i(TAG, "issue card info result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -54;
					}
				}
				else {
					response = new String(byteRsp);
			
					long len = rtn;
					
					String sw =  new String(response.substring((int)len - 4, (int)len));
				
					if(sw.equalsIgnoreCase("9000")) {
						CLog.i(TAG, "issue card info sw == 9000");
						rtn = 0;
						// A successful info step clears the step code, even if the set-life-cycle
						// step below then fails.
						mSelected = 0;
					}
					else {
						CLog.i(TAG, "issue card info sw != 9000");
						rtn = -54;
					}
				}
			}

		
			SEUtil.clearBuffer(byteRsp);
	
			if (manageData.getSET_LIFE_CYCLE() != null) {
				// ---------------------------
				// set lifecycle
				// ---------------------------
				String lifecycle = manageData.getSET_LIFE_CYCLE();
				CLog.i(TAG, "set lifecycle");
			
				rtn = mSecureElement.transmit(lifecycle.getBytes(), byteRsp);
				CLog.i(TAG, "set lifecycle result : " + rtn);
			
				if (rtn < 0) {
					if (rtn != -103){
						rtn = -55;
					break;
					}
					break;
				}
		
				response = new String(byteRsp);
			
				long len = rtn;
				
				String SW =  new String(response.substring((int)len - 4, (int)len));
			
				manageData.setStatusWord(SW);
			
				if(SW.equalsIgnoreCase("9000")) {
					CLog.i(TAG, "set lifecycle sw == 9000");
					
					// Success deselects here because the exit below only logs.
					mSecureElement.deselect();
					
					CLog.d(TAG, "[ SECOND ISSUE CARD SUCCESS ]");
					CLog.d(TAG, "[secondIssueCard] result : " + rtn);
					
					mSelected = 0;
					rtn = 0;
				}
				else {
					CLog.i(TAG, "set lifecycle sw != 9000");
					rtn = -55;
					break;
				}
			}
		} while (false);
		
		// Unlike secondIssue, this exit only logs; the queue turn is released on the next line.
		if (rtn < 0) {
			CLog.d(TAG, "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
			CLog.d(TAG, "[secondIssueCard] fail result : " + rtn);
		}
		
		endQueueSeq("secondIssueCard");
		
		return rtn;
	}
	

	/**
	 * Deselects the applet without taking a queue turn, so it does not wait for any card operation
	 * in progress.
	 */
	@Override
	public void release() {
		
		CLog.d(TAG, "[release]");

		if (mSecureElement != null) {
			mSecureElement.deselect();
		}
	}

	//*******************************************************************************************************
	//UICC Control
	//*******************************************************************************************************
	
	@Override
	public void closeSE() {
		
		// Delegates to the held instance. No queue turn is taken, and mSelected is left unchanged.
		if (mSecureElement != null) {
			mSecureElement.closeSE();
		}
	}

	@Override
	public boolean isClosed() {
		
		// Reports the held instance's state, or false when none is held.
		if (mSecureElement != null) {
			return mSecureElement.isClosed();
		}
		
		return false;
	}

	@Override
	public void enableForegroundDispatch(Activity activity) {
		
		// Forwards to this object's inherited SecureElementInterface code, not to mSecureElement.
		super.enableForegroundDispatch(activity);
	}
	
	@Override
	public void disableForegroundDispatch(Activity activity) {
		
		super.disableForegroundDispatch(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		
		CLog.i(TAG, "onNewIntent : " + intent.getAction());
		// Logs the intent action and passes the intent to the inherited handler.
		super.onNewIntent(intent);
	}

	@Override
	public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
		
		// Reader-mode setup also goes to the inherited implementation rather than the held
		// instance.
		super.enableReaderMode(activity, callback);
	}

	@Override
	public void disableReaderMode(Activity activity) {
		
		super.disableReaderMode(activity);
	}

	@Override
	public void onTagDiscovered(Tag tag) {
		
		// A discovered tag is handed to the inherited handler; the card operations above still
		// talk through mSecureElement.
		super.onTagDiscovered(tag);
	}
}
