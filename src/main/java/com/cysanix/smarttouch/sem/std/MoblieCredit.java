/*
 * Reads and changes the list of payment cards stored on a smart card, for an Android component.
 * Each public operation checks the component ID and state through ensureReady and refuses to run
 * while the worker pool is busy. It then connects the card, SELECTs the payment system directory,
 * sends GET DATA or PUT DATA commands, and disconnects in a finally block. Card reads leave their
 * results in shared fields (paymentSysStatus, cardCount, cardAids, mainCardAid), and the next read
 * overwrites them. Worker callbacks are posted to the handler, so the connection listener gets API
 * results and dispatch messages on that handler's thread.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import kr.co.skplanet.utils.BinaryUtil;
import kr.co.skplanet.utils.LOG;
import kr.co.skplanet.utils.Util;

public class MoblieCredit extends AbstractSEM implements AbstractWorker.OnWorkerListener {

	/**
	 * Number of slots parsed from the status response; each slot takes two bytes, so the 20 bytes
	 * requested by Le 0x14 cover all ten.
	 */
	public static final int PAYMENT_SYS_COUNT = 10;
	/**
	 * Values of a slot's second status byte; a slot counts as holding a card when it is either
	 * EXIST or MASTER.
	 */
	public static final byte BYTE_PAYMENT_SYS_EXIST = 0x0F;
	public static final byte BYTE_PAYMENT_SYS_NOEXIST = 0x00;
	public static final byte BYTE_PAYMENT_SYS_MASTER = (byte) 0xFF; 	

	/**
	 * First byte of a GET DATA response that readCardAid parses directly as an AID record.
	 */
	public static final byte BYTE_TAG_FCI_TEMPLATE = (byte) 0xA5;

	/**
	 * AID sent in the SELECT that every public operation issues before its GET DATA or PUT DATA
	 * commands.
	 */
	public static final byte[] selectAid = new byte[]{0x32, 0x50, 0x41, 0x59,
			0x2E, 0x53, 0x59, 0x53, 0x2E,
			0x44, 0x44,	0x46, 0x30, 0x31};
	
    public static final String COMPONENT_ID = "STD_MCD";
	
	/**
	 * Created on the first getInstance call and returned unchanged afterwards.
	 */
	public static MoblieCredit instance;
	
	/** 
     * Status of each payment system slot
     *       first byte     slot index of the card
     *       second byte    0x00 : no card / 0x0F : card present / 0xFF : card present and main card
     */
	public byte[][] paymentSysStatus = new byte[PAYMENT_SYS_COUNT][2];

    /**
     * Set by readPaymentSysStatus to the number of EXIST or MASTER slots, and used as the length
     * of cardAids.
     */
    public int cardCount;
    /**
     * Written by slot index minus one in readCardAid; set to null at the start of getCreditCards
     * and when it fails.
     */
    public String[] cardAids;
    /**
     * Filled from the MASTER slot in readCardAid, or from the SELECT response in
     * selectAidAndGetMain.
     */
    public String mainCardAid;

	public MoblieCredit(Context context, String compId) {
		super(context, compId);
		
		LOG.info(">> Credit()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compId);
	}	

	/**
	 * Builds the instance with COMPONENT_ID only when none exists, so the context given on later
	 * calls is not used.
	 */
	public static MoblieCredit getInstance(Context context) {
		
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);
		
		if (instance == null) {
			instance = new MoblieCredit(context, COMPONENT_ID);
		}
		
		return instance;
	}

	@Override
	public void finalize() {
 
		LOG.info(">> finalize()");
		
		super.finalize();
	}
	
	@Override
	public void onTerminateFromWorker(final APITypeCode apiType, final APIResultCode resultCode, final Object resultData) {
		
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", apiType);
		LOG.info("++ result : [%s]", resultCode);
		LOG.info("++ resultData : [%s]", resultData);
		
		if (null != m_onSEManagerConnection) {				
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					final SEMResultData result = SEMResultData.getInstance();
					result.setType(apiType);
					result.setResultCode(resultCode);
					result.setData(resultData);
					m_onSEManagerConnection.onResultAPI(result);
				}
			});
		}
	} 
	
	@Override
	public void onDispatchFromWorker(final APITypeCode apiType, final String status, final String message) {
		
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", apiType);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);
		
		if (null != m_onSEManagerConnection) {				
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					final SEMDispatchData dispatchData = SEMDispatchData.getInstance();
					dispatchData.setType(apiType);
					dispatchData.setStatus(status);
					dispatchData.setMessage(message);
					m_onSEManagerConnection.onDispatchAPI(dispatchData);
				}
			});
		}
	}

    /**
     * Returns the card AIDs as hex strings, or null if any step throws or the SELECT returns null.
     * As a side effect it also sets mainCardAid when a MASTER slot is read.
     */
    public String[] getCreditCards() {

        String[] result = null;

        LOG.info(">> getCreditCards()");
        cardAids = null;
        mainCardAid = null;
        try
        {
            if(m_strStId == null || m_strStId.length() < 1) {
                throw new STIllegarStIdException("***** invalid stId");
            }

            ensureReady();

            // Refuses to use the card while the worker pool reports work in progress.
            if(WorkerPoolExecutor.getInstance().isWorking()) {
                throw new Exception("***** smartcard is working");
            }

            // Any negative return from connect counts as failure.
            int nRet = m_oSmartcard.connect();
            if(nRet < 0)
                throw new Exception("[ smartCard.connect() failed ]");

            // select the payment system directory
            byte[] bRes = m_oSmartcard.cmdSELECT(selectAid);

            if (bRes != null) {

                // Fills paymentSysStatus and creates cardAids, sized by cardCount, before the
                // per-slot reads write into it.
                readPaymentSysStatus();

                for(int i = 0; i <PAYMENT_SYS_COUNT; i++) {
                    readCardAid(paymentSysStatus[i]);
                }

                result = cardAids;
            }
        }
        catch (Exception e)
        {
            LOG.error(e);
            cardAids = null;
        }
        finally
        {
            // Disconnect runs after success and after any exception, provided ensureReady has
            // already assigned m_oSmartcard.
            if(m_oSmartcard != null)
                m_oSmartcard.disconnect();
        }

		return result;
	}
	
	
	/**
	 * Takes the main card AID from the SELECT response alone, with no per-slot GET DATA; returns
	 * null on any failure.
	 */
	public String getMainCard() {
		
		String result = null;

		LOG.info(">> getMainCard()");
        mainCardAid = null;
		try 
        {
			if(m_strStId == null || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			ensureReady();

			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			int nRet = m_oSmartcard.connect();
			if(nRet < 0) 
				throw new Exception("[ smartCard.connect() failed ]");
			
			// select the payment system directory and read the main card
			if (selectAidAndGetMain(selectAid)) {
                result = mainCardAid;
			}
        }            
		catch (Exception e) 
		{
			LOG.error(e);
            mainCardAid = null;
		} 
		finally
		{
			if(m_oSmartcard != null) 
				m_oSmartcard.disconnect();
		}
		
		return result;
	}
	
	/**
	 * Turns the hex AID into bytes and writes it with PUT DATA. Returns false on an empty AID, a
	 * bad ID or state, a busy worker, a failed connect, or a non-zero putMainCardAid result. The
	 * SELECT response is not inspected here.
	 */
	public boolean setMainCard(String aid) {
		
		boolean result = true;

		LOG.info(">> setMainCard()");
		LOG.info("++ aid : [%s]", aid);
		
		try 
        {
			if((aid == null) || (aid.length() < 1)) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}
			
			if(m_strStId == null || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			ensureReady();

			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			int nRet = m_oSmartcard.connect();
			if(nRet < 0) 
				throw new Exception("[ smartCard.connect() failed ]");
			
			// select the payment system directory
			m_oSmartcard.cmdSELECT(selectAid);

			// store the given AID as the main card
			if(putMainCardAid(BinaryUtil.parseHexString(aid)) != 0){
			    throw new Exception("[ CreditcardManager::setMainCard : FALSE!!!! ]");
			}			    
		}            
		catch (Exception e) 
		{
			LOG.error(e);
			result = false;
		}
		finally
		{
			if(m_oSmartcard != null) 
				m_oSmartcard.disconnect();
		}
		
		return result;
	}	
	
	/**
	 * Runs the same readiness checks as ensureReady, then checks applet permission for the given
	 * compId.
	 */
	private void checkAppletPermission(String compId) throws Exception{

		LOG.info(">> beforeExecute()");

		ensureReady();
		
		m_oGlobalRepository.checkPermissionApplets(compId);
	}
	
	/**
	 * Order matters. The repository is checked first because m_oSmartcard is taken from it. State
	 * is checked before the smart card null check, so a non-connected state is reported first. The
	 * component permission check runs last and may throw.
	 */
	private void ensureReady() throws Exception {

		
		LOG.info(">> beforeExecute()");
		
		if(m_oGlobalRepository == null) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}
		
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		// 50 : connected state
		if(getState() != 50) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}
		
		if(m_oSmartcard == null) {
			throw new STIllegarSmartCardException("***** smartcard is not available !!");
		}
		
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}	
	
	
	/**
     * SELECT and get main card
     * @param aid AID to select
     * @return true if the main card AID was read
     */
	private boolean selectAidAndGetMain(byte[] aid) {
		LOG.info(">> cmdSELECTandGetMain()");
		LOG.info("++ aid : [%s]", Util.byteArrayToHexString(aid));		

		boolean bResult = false;
		
		byte[] bRes = m_oSmartcard.cmdSELECT(aid);

		// Only SELECT responses longer than 27 bytes are parsed: byte 26 holds the AID length and
		// the AID starts at byte 27. For example, bRes[26] = 7 turns bytes 27 to 33 into hex.
		if(bRes.length > 27) 
		{
			mainCardAid = BinaryUtil.toHexString(bRes, 27, bRes[26]);
			bResult = true;
		} 
		else 
		{
		    mainCardAid = null;
		}
		
		return bResult;
	}	

	/**
     * get payment sys status
     */
	private boolean readPaymentSysStatus() {
		LOG.info(">> cmdGETDATAforPaymentSysStatus()");

        boolean bResult = false;
		// GET DATA with P1 0x01, P2 0x00 and Le 0x14, which is 20 bytes, two per slot.
		byte[] bGetPaySys = new byte[5];
		bGetPaySys[0] = 0x00;	//class
		bGetPaySys[1] = (byte)0xCA; //command
		bGetPaySys[2] = 0x01;	//p1
		bGetPaySys[3] = 0x00; //p2
		bGetPaySys[4] = 0x14; //le		
		
		byte[] bRes = m_oSmartcard.transmit(bGetPaySys);

        if(m_oSmartcard.isResponseSuccess(bRes)) {
            cardCount = 0;
            for(int i=0; i <PAYMENT_SYS_COUNT; i++ ) {				
                // For slot i, byte 2i holds the slot index and byte 2i+1 its status; for example,
                // i = 3 reads bytes 6 and 7.
                byte paySys = bRes[(i*2)+1];
                if((paySys == BYTE_PAYMENT_SYS_EXIST) || (paySys == BYTE_PAYMENT_SYS_MASTER)) {					
                    cardCount += 1;
                }
            }

            LOG.info("++ mCardCount : [%s]", cardCount);
            LOG.info("++ cmdGETDATAforPaymentSysStatus : [%s]", Util.byteArrayToHexString(bRes));

            // Sized by the number of occupied slots, but readCardAid fills it by slot index.
            cardAids = new String[cardCount];

            // Statuses are copied for all ten slots, including empty ones.
            for(int i=0; i<PAYMENT_SYS_COUNT; i++) {
                paymentSysStatus[i][0] = bRes[i*2];
                paymentSysStatus[i][1] = bRes[i*2+1];
            }

            bResult = true;
        }		
		
		return bResult;
	}

    /**
     * get card aid by index
     * @param cardStatus slot index and status of the card
     */
    private boolean readCardAid(byte[] cardStatus){
        LOG.info(">> cmdGETDATAforPaymentSysByIndex()");
        LOG.info("++ status : [%s]", Util.byteArrayToHexString(cardStatus));

        boolean bResult = true;

        // An empty slot sends no command and returns false.
        if(cardStatus[1] == (byte)0x00)
            return false;

        // Slot indexes read from the card start at one, so slot 1 maps to cardAids[0].
        int aidIndex = cardStatus[0] - 1;							
        // GET DATA with P1 0x01, Le 0x00 and P2 set to the slot index on the next line.
        byte[] bGetPaymentSys = new byte[]{0x00, (byte)0xCA, 0x01, 0x00, 0x00};
        bGetPaymentSys[3] = 0x00;
        bGetPaymentSys[3] = cardStatus[0];

        byte[] bRes = m_oSmartcard.transmit(bGetPaymentSys);
        if(bRes != null) {
            // In this response the AID length is at byte 8 and the AID starts at byte 9; for
            // example, bRes[8] = 0x07 converts bytes 9 to 15.
            if(bRes[0] == BYTE_TAG_FCI_TEMPLATE) {
                LOG.info("++ lenAID : [%s]", bRes[8]);
                LOG.info("++ aidIndex : [%s]", aidIndex);
                cardAids[aidIndex] = "";
                cardAids[aidIndex] = BinaryUtil.toHexString(bRes, 9, bRes[8]);
                LOG.info("++ mCardAids[" + aidIndex + "] SUCCESS!!");

                if(cardStatus[1] == BYTE_PAYMENT_SYS_MASTER) {
                    mainCardAid = cardAids[aidIndex];
                    LOG.info("++ mCardAids[" + aidIndex + "] is MAINCARD!!");
                }

            }
            else if(bRes[0] == (byte)0x6C) {
                // wrong Le: repeat the command with the length given by the card
                byte Ins = (byte)0xCA;
                byte P1 = (byte)0x01;
                byte P2 = cardStatus[0];


                // The second response byte holds the exact length the card expects as Le.
                byte lenRes = bRes[1];
                LOG.info("++ lenRes : [%s]", lenRes);

                // A new byte array starts zeroed, so the class byte stays 0x00.
                byte[] bRes1 = new byte[5];
                bRes1[1] = Ins;
                bRes1[2] = P1;
                bRes1[3] = P2;
                bRes1[4] = lenRes;

                bRes = m_oSmartcard.transmit(bRes1);
                if(bRes != null) {
                    // The retry response carries lenRes data bytes before the status word, so
                    // success is checked at bRes[lenRes] and bRes[lenRes+1]; for example, lenRes =
                    // 0x20 checks bytes 32 and 33.
                    if((bRes[lenRes] == AbstractSmartcard.RESULT_SUCCESS[0]) && (bRes[lenRes+1] == AbstractSmartcard.RESULT_SUCCESS[1])) {
                        LOG.info("++ lenAID : [%s]", bRes[8]);
                        LOG.info("++ aidIndex : [%s]", aidIndex);
                        cardAids[aidIndex] = "";
                        cardAids[aidIndex] = BinaryUtil.toHexString(bRes, 9, bRes[8]);
                        LOG.info("++ mCardAids[" + aidIndex + "] SUCCESS!!");

                        if(cardStatus[1] == BYTE_PAYMENT_SYS_MASTER) {
                            mainCardAid = cardAids[aidIndex];
                            LOG.info("++ mCardAids[" + aidIndex + "] is MAINCARD!!");
                        }
                    }
                    else {
                        LOG.info("++ cmdGETDATAforPaymentSysByIndex-2\n" + BinaryUtil.toHexString(bRes, 0, bRes.length));
                        bResult = false;
                    }
                }
                else
                    bResult = false;
            }
            else {
                // Any other first byte is only logged, and the method still returns true.
                LOG.info("++ cmdGETDATAforPaymentSysByIndex-1\n" + BinaryUtil.toHexString(bRes, 0, bRes.length));
            }
        }
        else
            bResult = false;
        
        return bResult;
    }
	
	/**
     * put main aid
     * @param aid AID of the new main card
     * @return 0 on success, -8 otherwise
     */
	private int putMainCardAid(byte[] aid) {
		
		// -8 is kept for a null response and for every status word except success; the error
		// branches below only tell those cases apart.
		int iResult = -8;
		LOG.info(">> cmdPUTDATAforSetMainCard()");
		LOG.info("++ aid : [%s]", Util.byteArrayToHexString(aid));		
		
		int size = aid.length;
		
		// The command is five header bytes followed by the AID; for example, an 8-byte AID gives a
		// 13-byte command with Lc 0x08.
		byte[] bPutAid = new byte[size + 5];
		
		bPutAid[0] = 0x00; //class
		bPutAid[1] = (byte)0xDA; //command
		bPutAid[2] = 0x00; //P1
		bPutAid[3] = 0x00; //P2
		bPutAid[4] = (byte)size; //Lc
		
		for (int i = 0; i < size; i++) 
		{
			bPutAid[5 + i] = aid[i];
		}
		
		byte[] bRes = m_oSmartcard.transmit(bPutAid);
		if (bRes != null) 
		{
			LOG.info("++ cmdPUTDATAforSetMainCard : [%s]", Util.byteArrayToHexString(bRes));
			// Only the first two response bytes are compared, so the card's reply is read as a
			// bare status word.
			if ((bRes[0] == AbstractSmartcard.RESULT_SUCCESS[0]) && (bRes[1] == AbstractSmartcard.RESULT_SUCCESS[1]))
			{
				iResult = 0;
			} 
			else if ((bRes[0] == AbstractSmartcard.ERROR_LENGTH[0]) && (bRes[1] == AbstractSmartcard.ERROR_LENGTH[1])) 
			{
				// mismatched AID length
			}
			else if ((bRes[0] == AbstractSmartcard.ERROR_P1P2[0]) && (bRes[1] == AbstractSmartcard.ERROR_P1P2[1])) 
			{
				// incorrect P1 or P2 parameter
			}
			else if ((bRes[0] == AbstractSmartcard.ERROR_NOT_FOUND_AID[0]) && (bRes[1] == AbstractSmartcard.ERROR_NOT_FOUND_AID[1]))
			{
				// AID not found
			}
		}
		return iResult;
	}	

	


}
