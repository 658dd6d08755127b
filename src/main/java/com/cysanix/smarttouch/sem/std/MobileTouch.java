/*
 * Reads membership, coupon and ticket records from a smartcard applet and turns them into lists of
 * data objects. The public list methods check m_strStId, call prepareCard to load the inherited
 * m_oSmartcard and check state and permission, and refuse to start while WorkerPoolExecutor
 * reports work in progress. Per-record helpers then connect, select the applet, send APDUs through
 * the inner MobileTouchCommands, parse each response and disconnect in a finally block. The
 * commands reach the card only through m_oSmartcard, so prepareCard must run before any helper
 * does. A single instance is created lazily by getInstance and kept in a static field.
 */
package com.cysanix.smarttouch.sem.std;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.AppletFeatures;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.mtouch.MobileTouchCoupon;
import com.cysanix.smarttouch.sem.tools.dao.mtouch.MobileTouchMembership;
import com.cysanix.smarttouch.sem.tools.dao.mtouch.MobileTouchTicket;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import java.util.ArrayList;
import java.util.List;

import kr.co.skplanet.utils.LOG;
import kr.co.skplanet.utils.Util;

/**
 * <p>Reads MobileTouch memberships, coupons and tickets from the smartcard applet.</p>
 */
public class MobileTouch extends AbstractSEM {
	
	/**
	 * getInstance passes this id to the constructor as compId.
	 */
	public static final String COMPONENT_ID = "STD_MBT";
	
	/**
	 * Assigned once in the constructor. As an inner-class instance it is bound to this
	 * MobileTouch, so its APDUs go to this object's m_oSmartcard.
	 */
	public MobileTouchCommands commands = null;
	
	/**
	 * Each of these getters returns the instance's current m_oSmartcard as it stands, with no null
	 * check. The command methods call them at every step, so they use whichever card prepareCard
	 * last stored.
	 */
	public static AbstractSmartcard getSmartcardForSelect(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForSelectCheck(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForSearch(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForSearchCheck(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForRead(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForReadCheck(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForUpdate(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	public static AbstractSmartcard getSmartcardForUpdateCheck(MobileTouch touch) {
		return touch.m_oSmartcard;
	}
	
	/**
	 * APDU commands sent to the MobileTouch applet.
	 */
	public class MobileTouchCommands {
		
		/**
		 * readRecord and updateRecord accept only the three SFI_ values and reject any other with
		 * an exception. readCoupons and readTickets pass SEARCH_COUPON and SEARCH_TICKET as the
		 * first argument of searchRecord.
		 */
		public static final byte SFI_MEMBERSHIP					=	(byte)0x0C;
		public static final byte SFI_COUPON						=	(byte)0x14;
		public static final byte SEARCH_COUPON					=	(byte)0x02;
		public static final byte SFI_TICKET						=	(byte)0x2C;
		public static final byte SEARCH_TICKET					=	(byte)0x05;

		/**
		 * Only the enclosing class can construct this, which the MobileTouch constructor does
		 * once.
		 */
		private MobileTouchCommands() {}

		/**
		 * Selects the MobileTouch applet.
		 * 
		 * @return the select response
		 * @throws Exception
		 */
		public byte[] selectApplet() throws Exception {
			
			LOG.info("###########################################################");
			LOG.info("## select ");
			LOG.info("###########################################################");
			
			byte[] rsp = MobileTouch.getSmartcardForSelect(MobileTouch.this).cmdSELECT(AppletFeatures.AID_MOBILETOUCH_SMARTPAY);
			LOG.info("++ response : [%s]", Util.byteArrayToHexString(rsp));
			
			// A failed select throws here, so the callers' catch blocks take over and no record is
			// read after a failed select.
			if(! MobileTouch.getSmartcardForSelectCheck(MobileTouch.this).isResponseSuccess(rsp)) {
				throw new Exception("[select] failed");
			}
			
			return rsp;
		}
		
		/**
		 * Sends a search record command; the type selects which criteria are included.
		 * 
		 * @param sfi
		 * @param type
		 * @param partnerID
		 * @param status
		 * @param affiliateID
		 * @return the search response
		 * @throws Exception
		 */
		public byte[] searchRecord(byte sfi, byte type, byte partnerID, byte status, byte affiliateID) throws Exception {
			
			LOG.info("###########################################################");
			LOG.info("## searchRecord ");
			LOG.info("###########################################################");

			// Type values 0x00 to 0x05 each build a command: A0 A2, the sfi, the type, then for
			// types 1 to 5 a count byte and that many criteria bytes. For example, type 0x03 with
			// partnerID 0x11 and status 0x01 gives {A0, A2, sfi, 03, 02, 11, 01}. Type 0x00 sends
			// only four bytes.
			byte[] search_command = null;
			switch (type) {
				case 0x00 :	// short search
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x00
																};
				break;
				case 0x01 :	// partner_id 검색
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x01,
																	(byte)0x01,
																	partnerID
																};
				break;
				case 0x02 :	// status 검색
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x02,
																	(byte)0x01,
																	status
																};
				break;
				case 0x03 :	//partner status 검색
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x03,
																	(byte)0x02,
																	partnerID,
																	status
																};
				break;
				case 0x04 : //partner affiliate 검색
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x04,
																	(byte)0x02,
																	partnerID,
																	affiliateID
																};
				break;
				case 0x05 :// partner affiliate status 검색
					search_command = new byte[] {
																	(byte)0xA0, (byte)0xA2,
																	sfi,
																	(byte)0x05,
																	(byte)0x03,
																	partnerID,
																	affiliateID,
																	status
																};
				break;
				
				default :
				break;
			}
			
			// The full response is returned with its trailing two bytes; readCoupons and
			// readTickets strip those before using the rest as record numbers.
			byte[] rsp = MobileTouch.getSmartcardForSearch(MobileTouch.this).transmit(search_command);
			
			if(! MobileTouch.getSmartcardForSearchCheck(MobileTouch.this).isResponseSuccess(rsp)) {
				throw new Exception("[searchRecord] failed");
			}
			
			return rsp;
		}
		
		/**
		 * Reads one record of the given SFI.
		 * 
		 * @param sfi
		 * @param recordNumber
		 * @return the read response
		 * @throws Exception
		 */
		public byte[] readRecord(byte sfi, byte recordNumber) throws Exception {
			
			LOG.info("###########################################################");
			LOG.info("## Read Record ");
			LOG.info("###########################################################");
			
			// The command is class 00, instruction B2, the record number, the sfi as given, then a
			// last byte chosen per SFI. For example, membership record 3 gives {00, B2, 03, 0C,
			// 2C}. An unknown sfi throws before anything is transmitted.
			byte[] read_command = new byte[] {(byte)0x00, (byte)0xB2, recordNumber, sfi, 0x00};
			if(sfi == SFI_MEMBERSHIP)
				read_command[4] = (byte)0x2C;
			else if(sfi == SFI_COUPON)
				read_command[4] = (byte)0x45;
			else if(sfi == SFI_TICKET)
				read_command[4] = (byte)0x5E;
			else
				throw new Exception("##### sfi is invalidate #####");
			
			byte[] rsp = MobileTouch.getSmartcardForRead(MobileTouch.this).transmit(read_command);
			
			
			if(! MobileTouch.getSmartcardForReadCheck(MobileTouch.this).isResponseSuccess(rsp)) {
				throw new Exception("[readRecord] failed");
			}
			
			return rsp;
		}
		
		
		/**
		 * Uses the same header layout as readRecord but with instruction DC, in a fixed 74-byte
		 * buffer. The buffer holds 5 header bytes and room for 69 data bytes; any unused tail
		 * stays zero.
		 */
		public byte[] updateRecord(byte sfi, byte recordNumber, byte[] updatedData) throws Exception {
			
			LOG.info("###########################################################");
			LOG.info("## Update Record ");
			LOG.info("###########################################################");
			
			byte[] update_command = new byte[74];
			
			update_command[0] = 0x00;
			update_command[1] = (byte)0xDC;
			update_command[2] = recordNumber;
			update_command[3] = sfi;
			
			if(sfi == SFI_MEMBERSHIP)
				update_command[4] = (byte)0x2C;
			else if(sfi == SFI_COUPON)
				update_command[4] = (byte)0x45;
			else if(sfi == SFI_TICKET)
				update_command[4] = (byte)0x5E;
			else
				throw new Exception("##### sfi is invalidate #####");
			
			// If updatedData is longer than 69 bytes, arraycopy throws IndexOutOfBoundsException;
			// a null array throws NullPointerException. In both cases nothing is sent.
			System.arraycopy(updatedData, 0, update_command, 5, updatedData.length);
			
			byte[] rsp = MobileTouch.getSmartcardForUpdate(MobileTouch.this).transmit(update_command);
			
			if(! MobileTouch.getSmartcardForUpdateCheck(MobileTouch.this).isResponseSuccess(rsp)) {
				throw new Exception("[readRecord] failed");
			}
			
			return rsp;
		}
		
	} // end of class MobileTouchCommands
	
	
	
	
	/**
	 * The base constructor receives context and compId. commands must exist before any read helper
	 * runs, because they all go through it.
	 */
	public MobileTouch(Context context, String compId) {
		super(context, compId);
		
		LOG.info(">> MobileTouch()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compId);
		
		this.commands = new MobileTouchCommands();
	}
	
	/**
	 * Holds the object getInstance creates. The field is public, so other code can also replace
	 * it.
	 */
	public static MobileTouch instance;
	
	/**
	 * Returns the shared instance, creating it on first use.
	 * 
	 * @param context
	 * @return the shared instance
	 */
	public static MobileTouch getInstance(Context context) {
		
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]", context);

		// Only the first call creates the object. Later calls return the same instance and ignore
		// their context argument.
		if(instance == null) {
			instance = new MobileTouch(context, COMPONENT_ID);
		}
		
		return instance;
	}
	
	/**
	 * Only logs, then hands off to AbstractSEM.finalize.
	 */
	@Override
	public void finalize() {

		LOG.info(">> finalize()");
		
		super.finalize();
	}
	
	/**
	 * Reads membership records 1 to 31.
	 * 
	 * @return the memberships found, or null if the card is not ready
	 */
	public List<MobileTouchMembership> getMembershipByAll() {
		
		LOG.info(">> getMembershipByAll()");

		// list stays null unless every check passes. Callers see null for "not ready" and an empty
		// list for "nothing found".
		List<MobileTouchMembership> list = null;
		
		try {
			
			if(m_strStId == null || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			// prepareCard must come before the reads, because readMembership uses the m_oSmartcard
			// it loads.
			prepareCard();
			
			// While the worker pool is busy, this returns null without touching the card.
			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			list = new ArrayList<MobileTouchMembership>();
			
		} catch(Exception e) {
			LOG.error(e);
			return null;
		}
		
		try {
			// Reads records 1 to 31. Each readMembership call opens and closes its own connection
			// and selects the applet again. Records that come back null or with affiliate ID 0xFF
			// are skipped. For example, if only records 1 and 4 hold data, the list has two
			// entries.
			for(int index = 0; index < 31; index++) {
				MobileTouchMembership membership = readMembership(index + 1);
				
				if(membership == null || membership.getAffiliateID() == (byte)0xFF) {
					continue;
				}
				
				list.add(membership);
				membership.dumpToLogcat();
			}
		} catch(Exception e) {
			// keeps the memberships read so far
			LOG.error(e);
		}
		
		return list;
	}
	
	@Deprecated
	public List<MobileTouchCoupon> getCouponByAll() {

		LOG.info(">> getCouponByAll()");

		List<MobileTouchCoupon> list = null;
		
		try {
			
			if(m_strStId == null || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			prepareCard();
			
			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// Uses SEARCH_COUPON as p2 with partner and affiliate 0xFF and status 0x00. Any
			// exception here, including one from readCoupons' checks, makes the method return
			// null.
			list = readCoupons(MobileTouchCommands.SEARCH_COUPON, (byte)0xFF, (byte)0xFF, (byte)0x00);
			if(list != null && list.size() > 0) {
				for(MobileTouchCoupon coupon : list) {
					coupon.dumpToLogcat();
				}
			}

		} catch(Exception e) {
			LOG.error(e);
			list = null;
		}
		
		return list;
	}
	
	@Deprecated
	public List<MobileTouchTicket> getTicketByAll() {
		
		LOG.info(">> getTicketByAll()");

		List<MobileTouchTicket> list = null;

		try {

			if(m_strStId == null || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}
			
			prepareCard();
			
			if(WorkerPoolExecutor.getInstance().isWorking()) {
				throw new Exception("***** smartcard is working");
			}
			
			// Passes 0x02 as p2 with the same 0xFF, 0xFF, 0x00 criteria as getCouponByAll.
			list = readTickets((byte)0x02, (byte)0xFF, (byte)0xFF, (byte)0x00);
			if(list != null && list.size() > 0) {
				for(MobileTouchTicket ticket : list) {
					ticket.dumpToLogcat();
				}
			}
			
		} catch(Exception e) {
			LOG.error(e);
			list = null;
		}

		return list;
	}
	
	
	/**
	 * 보안정책, 상태 등에 따라서 
	 * flag 혹은 Exception을 판단하시기 바랍니다.
	 * 
	 * @throws Exception
	 */
	private void prepareCard() throws Exception {
		
		LOG.info(">> beforeExecute()");
		
		// The steps run in order: the repository must exist, then m_oSmartcard is loaded from it,
		// then the state must be 50, then the card must be non-null, then the permission check
		// runs. Any exception propagates to the caller.
		if(m_oGlobalRepository == null) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}
		
		m_oSmartcard = m_oGlobalRepository.getISmartcard();
		
		// m_oSmartcard has already been overwritten by this point, so the field is updated even
		// when this state check fails.
		if(getState() != 50)
			throw new STIllegarStateException("***** component state is not connected !!");
		
		if(m_oSmartcard == null) {
			throw new STIllegarSmartCardException("***** smartcard is not available !!");
		}
		
		// 현재 사용하고자 하는 컴포넌트가 허용정책이 설정되어 있는지?
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
	
	/**
	 * Reads one membership record.
	 * 
	 * @param recordNumber
	 * @return the membership, or null on failure
	 */
	private MobileTouchMembership readMembership(int recordNumber) {
		
		LOG.info(">> processGetMembership()");
		LOG.info("++ recordNo : [%s]", recordNumber);

		MobileTouchMembership membership = null;
		
		try {
			
			// Only negative values are rejected; 0 passes. The later byte cast keeps the low 8
			// bits, which is lossless for the 1 to 31 used by getMembershipByAll.
			if(recordNumber < 0) {
				throw new Exception("##### invalid recordNo #####");
			}
			
			if(m_oSmartcard.connect() < 0) {
				throw new Exception("[connect] failed");
			}
			
			// The applet is selected on every new connection before the record is read.
			this.commands.selectApplet();
			
			byte[] membershipData = this.commands.readRecord(MobileTouchCommands.SFI_MEMBERSHIP, (byte)recordNumber);
			
			// The parser receives the whole response, including its last two bytes. readCoupons
			// and readTickets strip those bytes before parsing.
			membership = MobileTouchMembership.getParsingMembershipObject(membershipData);
			
		} catch(Exception e) {
			LOG.error(e);
			membership = null;
		} finally {
			// Disconnects even after a failure, so each record read starts from a fresh
			// connection.
			if(m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		return membership;
	}
	
	
	/**
	 * Searches coupon records and reads each one found.
	 * 
	 * @param p2
	 * @param partnerID
	 * @param affiliateID
	 * @param status
	 * @return the coupons, or null on failure
	 */
	@Deprecated
	private List<MobileTouchCoupon> readCoupons(byte p2, byte partnerID, byte affiliateID, byte status) {
		
		LOG.info(">> processGetCoupon()");

		List<MobileTouchCoupon> list = null;
		
		try {
			
			// Here a connect result of zero also counts as failure, unlike readMembership and
			// readTickets, which reject only values below zero.
			if(m_oSmartcard.connect() <= 0) {
				throw new Exception("[connect] failed");
			}

			this.commands.selectApplet();
			
			byte[] response = this.commands.searchRecord(MobileTouchCommands.SEARCH_COUPON, p2, partnerID, status, affiliateID);
			
			list = new ArrayList<MobileTouchCoupon>();
			// Every response byte except the last two is taken as a record number. For example, a
			// response {03, 07, s1, s2} leads to reads of records 3 and 7.
			byte[] recordId = new byte[response.length - 2];
			byte[] couponData;
			byte[] parseCouponData;
			
            System.arraycopy(response, 0, recordId, 0, response.length - 2);

			for(int i = 0; i < recordId.length; i++) {
				
				// When p2 is 0x00, 0xFF entries are skipped. For any other p2, every byte is read
				// as a record number, including 0xFF.
				if(p2 == 0x00) {
					if(recordId[i] == (byte)0xFF) {
						continue;
					}
					couponData = this.commands.readRecord(MobileTouchCommands.SFI_COUPON, recordId[i]);
				} else {
					couponData = this.commands.readRecord(MobileTouchCommands.SFI_COUPON, recordId[i]);
				}
				
				// The last two bytes are dropped before parsing. A record starting with 0xFF is
				// skipped, and so is one the parser returns as null.
				parseCouponData = new byte[couponData.length - 2];
				
				System.arraycopy(couponData, 0, parseCouponData, 0, couponData.length - 2);
				
				if(parseCouponData[0] == (byte)0xFF) {
					continue;
				}

				MobileTouchCoupon coupon = MobileTouchCoupon.getParsingCouponObject(parseCouponData);
				if(coupon != null) {
					list.add(coupon);
				}
			}
			
		} catch(Exception e) {
			// Any failure, even after some coupons were parsed, discards them all and returns
			// null.
			LOG.error(e);
			list = null;
		} finally {
			if(m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}
		
		return list;
	}
	
	/**
	 * Searches ticket records and reads each one found.
	 * 
	 * @param p2
	 * @param partnerID
	 * @param affiliateID
	 * @param status
	 * @return the tickets read so far; null if the search itself failed
	 */
	@Deprecated
	private List<MobileTouchTicket> readTickets(byte p2, byte partnerID, byte affiliateID, byte status) {
		
		LOG.info(">> processGetTicket()");
		LOG.info("++ p2 : [%s]", p2);
		LOG.info("++ partnerID : [%s]", partnerID);
		LOG.info("++ affiliateID : [%s]", affiliateID);
		LOG.info("++ status : [%s]", status);
		
		List<MobileTouchTicket> list = null;
		
		try {
			
			if(m_oSmartcard.connect() < 0) {
				throw new Exception("[connect] failed");
			}
			
			this.commands.selectApplet();
			
			byte[] response = this.commands.searchRecord(MobileTouchCommands.SEARCH_TICKET, p2, partnerID, status, affiliateID);
			
			// The list is created only after connect, select and search succeed. A failure before
			// this point therefore returns null, while a failure during the reads keeps the
			// tickets added so far, because the catch leaves list unchanged.
			list = new ArrayList<MobileTouchTicket>();
			byte[] recordId = new byte[response.length - 2];
			
            System.arraycopy(response, 0, recordId, 0, response.length - 2);

            byte[] ticketData;
            byte[] parseTicketData;
			// Follows the same record-number handling as readCoupons: 0xFF entries are skipped
			// only when p2 is 0x00, the last two bytes are dropped, and records starting with 0xFF
			// are ignored.
			for (int i = 0; i < recordId.length; i++) {
				if (p2 == 0x00) {
					if (recordId[i] == (byte) 0xFF) {
						continue;
					}
					ticketData = this.commands.readRecord(MobileTouchCommands.SFI_TICKET, recordId[i]);
				} else {
					ticketData = this.commands.readRecord(MobileTouchCommands.SFI_TICKET, recordId[i]);
				}
				parseTicketData = new byte[ticketData.length - 2];

				System.arraycopy(ticketData, 0, parseTicketData, 0,
						ticketData.length - 2);

				if (parseTicketData[0] == (byte) 0xFF) {
					continue;
				}

				MobileTouchTicket ticket = MobileTouchTicket.getParsingTicketObject(parseTicketData);
				if (ticket != null) {
					list.add(ticket);
				}
			}
			
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// Runs whether the reads succeeded or not, so the card is released before the list is
			// returned.
			if (m_oSmartcard != null) {
				m_oSmartcard.disconnect();
			}
		}

		return list;
	}
	
}
