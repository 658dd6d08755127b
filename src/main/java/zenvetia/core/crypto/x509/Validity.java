package zenvetia.core.crypto.x509;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.UTCTime;

/**
 * Estrutura para armazenar as datas de validade do certificado digital.
 * Inicio da validade e limite de validade.
 */
public class Validity extends Sequence {
	/**
	 * Both fields hold UTCTime text, YYMMDDhhmmssZ when built by the days constructor.
	 */
	public String notAfter;
	public String notBefore;

	/**
	 * Periodo de validade representado por dois campos no formato UTCTime.
	 * Nota - as datas utilizadas sao no fuso GMT.
	 */
	public Validity(int days) {
		// definindo o fuso GMT
		Calendar cal =
				Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// processando as informacoes
		StringBuffer buff = new StringBuffer();

		//	notBefore
		buff.append(String.valueOf(cal.get(Calendar.YEAR)).substring(2, 4));
		// The year keeps only its last two digits. Calendar months start at 0, so March (2) is
		// written as "03". Each field is padded to two digits.
		append(buff, cal.get(Calendar.MONTH) + 1);
		append(buff, cal.get(Calendar.DAY_OF_MONTH));
		append(buff, cal.get(Calendar.HOUR_OF_DAY));
		append(buff, cal.get(Calendar.MINUTE));
		append(buff, cal.get(Calendar.SECOND));
		notBefore = buff.append("Z").toString();
		addComponent(new UTCTime(notBefore));

		// notAfter
		cal.add(Calendar.DAY_OF_MONTH, days);
		// notAfter is the same instant moved forward by the given number of calendar days, still
		// in GMT.
		buff = new StringBuffer();
		buff.append(String.valueOf(cal.get(Calendar.YEAR)).substring(2, 4));
		append(buff, cal.get(Calendar.MONTH) + 1);
		append(buff, cal.get(Calendar.DAY_OF_MONTH));
		append(buff, cal.get(Calendar.HOUR_OF_DAY));
		append(buff, cal.get(Calendar.MINUTE));
		append(buff, cal.get(Calendar.SECOND));
		notAfter = buff.append("Z").toString();
		addComponent(new UTCTime(notAfter));
	}

	/**
	 * Periodo de validade representado por dois campos no formato UTCTime.
	 */
	public Validity(String before, String after) {
		// o valor esta em formato UTC
		// componentes
		notBefore = before;
		// The strings are stored as given; no format check happens here.
		addComponent(new UTCTime(notBefore));
		notAfter = after;
		addComponent(new UTCTime(notAfter));
	}

	/**
	 * Periodo de validade representado por dois campos no formato UTCTime.
	 */
	public Validity(byte[] validity) throws Asn1Exception {
		// decodificando
		doDecode(validity);
		// Expects two UTCTime elements, notBefore first.
		notBefore = ((UTCTime)components.elementAt(0)).getTime();
		notAfter = ((UTCTime)components.elementAt(1)).getTime();
	}

	public Validity(Object obj) throws Asn1Exception {
		// verificando a instancia
		if (!(obj instanceof Sequence)) {
			throw new Asn1Exception("Bad Validity info...");
		}
		// ok, assumindo os parametros
		Sequence seq = (Sequence) obj;
		// processando (estrutura ANS - informacoes)
		doDecode(seq.encode());
		// elementos
		Vector vec = seq.getComponents();
		notBefore = ((UTCTime)vec.elementAt(0)).getTime();
		notAfter = ((UTCTime)vec.elementAt(1)).getTime();
	}

	/** @see java.lang.Object#toString() */
	public String toString() {
		StringBuffer buff = new StringBuffer()
				.append("Not Before: ").append(notBefore).append("\n")
				.append("Not After:\t ").append(notAfter);
		return buff.toString();
	}

	/** Data inicio da validade. */
	public Date getNotBefore() {
		return getDate(notBefore);
	}

	/** Data limite da validade. */
	public Date getNotAfter() {
		return getDate(notAfter);
	}

	/**
	 * Retorna a data a partir da representacao UTCTime.
	 */
	public static final Date getDate(String utcTime) {
		// Returns null unless the text ends in "Z".
		Date result = null;
		// eh necessario verificar se estah no formato GMT
		if (utcTime.endsWith("Z")) {
			Calendar cal =
					Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			// tamanho
			int len = utcTime.length();
			// 11 characters is YYMMDDhhmmZ and 13 is YYMMDDhhmmssZ.
			switch (len) {
				// sem segundos??? mas pode acontecer
				case 11:
					int year = Integer.parseInt(utcTime.substring(0, 2));
					// Years above 50 map to 19xx and the rest to 20xx: 51 gives 1951, and 50 gives
					// 2050.
					cal.set(((year > 50) ? (year + 1900) : (year + 2000)),
							Integer.parseInt(utcTime.substring(2, 4)) - 1,
							Integer.parseInt(utcTime.substring(4, 6)),
							Integer.parseInt(utcTime.substring(6, 8)),
							Integer.parseInt(utcTime.substring(8, 10)));
					break;
				// completo
				case 13:
					year = Integer.parseInt(utcTime.substring(0, 2));
					cal.set(((year > 50) ? (year + 1900) : (year + 2000)),
							Integer.parseInt(utcTime.substring(2, 4)) - 1,
							Integer.parseInt(utcTime.substring(4, 6)),
							Integer.parseInt(utcTime.substring(6, 8)),
							Integer.parseInt(utcTime.substring(8, 10)),
							Integer.parseInt(utcTime.substring(10, 12)));
					break;
			}
			result = cal.getTime();
		}
		return result;
	}

	/**
	 * Pads to two digits: 7 becomes "07", and 12 stays "12".
	 */
	private void append(StringBuffer buff, int value) {
		if (value < 10)
			buff.append(new StringBuffer("0").append(value).toString());
		else
			buff.append(value);
	}
}
