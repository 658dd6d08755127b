package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.DEREncodable;

import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Time ::= CHOICE { utcTime UTCTime, generalTime GeneralizedTime }. Dates from 1950 to 2049 are
 * written as UTCTime, others as GeneralizedTime (RFC 5280).
 */
public class Time extends ASN1Encodable implements ASN1Choice {

	public DERObject time;

	public Time(DERObject time) {
		if (!(time instanceof DERUTCTime) && !(time instanceof DERGeneralizedTime)) {
			throw new IllegalArgumentException("unknown object passed to Time");
		}
		this.time = time;
	}

	public Time(Date date) {
		Calendar c = Calendar.getInstance(new SimpleTimeZone(0, "Z"));
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		this.time = (year < 1950 || year > 2049) ? (DERObject) new DERGeneralizedTime(date) : new DERUTCTime(date);
	}

	public static Time getInstance(Object obj) {
		if (obj == null || obj instanceof Time) {
			return (Time) obj;
		}
		if (obj instanceof DERUTCTime || obj instanceof DERGeneralizedTime) {
			return new Time((DERObject) obj);
		}
		if (obj instanceof DEREncodable) {
			return getInstance(((DEREncodable) obj).getDERObject());
		}
		throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
	}

	public static Time getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(obj.getObject());
	}

	/**
	 * The UTCTime or GeneralizedTime value.
	 */
	public DERObject getTime() {
		return time;
	}

	public Date getDate() throws java.text.ParseException {
		if (time instanceof DERUTCTime) {
			return ((DERUTCTime) time).getAdjustedDate();
		}
		return ((DERGeneralizedTime) time).getDate();
	}

	public DERObject toASN1Object() {
		return time;
	}
}
