/*
 * Loads the library settings from one XML file into a single shared instance that init creates and
 * replaces. load parses the file, resolves each Property value through GlobalProperties and builds
 * each section object when its element is present. It then hands the logger settings to
 * LoggerFactory. refresh reruns load on the same path, so holders of the instance see the new
 * values.
 */
package com.ellazo.crypto.config;

import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.common.util.XmlUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The library configuration, read from an XML file whose root holds the sections CryptoInfo,
 * CertValidation, OCSPValidation, Loggers and &lt;Property name=".." value=".."/&gt; entries.
 * getInstance() is null until init has read a file.
 */
public class CryptoConfig {

	/**
	 * Stays null until init succeeds. A failing init leaves the previous instance in place,
	 * because the assignment only happens after the constructor has loaded the file.
	 */
	private static CryptoConfig instance = null;

	public String configPath;
	public CryptoInfo cryptoInfo;
	public CertValidation certValidation;
	public OcspValidation ocspValidation;
	public LoggerInfo loggerInfo;
	public HashMap properties = new HashMap();

	private CryptoConfig(String configPath) throws Exception {
		this.configPath = configPath;
		load();
	}

	public static CryptoConfig getInstance() {
		return instance;
	}

	public static synchronized CryptoConfig init(String configPath) throws Exception {
		instance = new CryptoConfig(configPath);
		return instance;
	}

	/** Reads the file again. */
	public synchronized void refresh() throws Exception {
		load();
	}

	private void load() throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(configPath)).getDocumentElement();
		HashMap props = new HashMap();
		List lst = XmlUtils.getChildElements(root, "Property");
		for (int i = 0; i < lst.size(); i++) {
			Element e = (Element) lst.get(i);
			// Values may contain ${name} references, which GlobalProperties resolves: value
			// "${home}/keys" with home set to /opt is stored as /opt/keys. When a name repeats,
			// the value put last wins.
			props.put(e.getAttribute("name"), GlobalProperties.getInstance().getGlobalValue(e.getAttribute("value")));
		}
		Element e = XmlUtils.getFirstChildElement(root, "CryptoInfo");
		// A missing section leaves its field null, so the matching getter returns null.
		CryptoInfo ci = e == null ? null : new CryptoInfo(e);
		e = XmlUtils.getFirstChildElement(root, "CertValidation");
		CertValidation cv = e == null ? null : new CertValidation(e);
		e = XmlUtils.getFirstChildElement(root, "OCSPValidation");
		OcspValidation ov = e == null ? null : new OcspValidation(e);
		e = XmlUtils.getFirstChildElement(root, "Loggers");
		LoggerInfo li = e == null ? null : new LoggerInfo(e);

		// Fields are assigned only after every section has parsed, so an exception during refresh
		// leaves the earlier configuration unchanged.
		properties = props;
		cryptoInfo = ci;
		certValidation = cv;
		ocspValidation = ov;
		loggerInfo = li;
		// Without a Loggers section the LoggerFactory keeps whatever configuration it already had.
		if (li != null) {
			LoggerFactory.getInstance().configure(li.getLoggerConfig());
		}
	}

	public String getProperty(String key) {
		return (String) properties.get(key);
	}

	public CryptoInfo getCryptoInfo() {
		return cryptoInfo;
	}

	public CertValidation getCertValidation() {
		return certValidation;
	}

	public OcspValidation getOcspValidation() {
		return ocspValidation;
	}

	public LoggerInfo getLoggerInfo() {
		return loggerInfo;
	}
}
