/*
 * Parses a "Loggers" DOM element into level and logger maps and builds a LoggerConfig from them.
 * The constructor runs init, which fills levels from the Level children of LogLevel and picks
 * defaultLevel. It then turns each Logger element into an attribute map keyed by its id.
 * getLoggerConfig passes the three fields, as they stand after init, to LoggerConfig.
 */
package com.ellazo.crypto.config;

import com.ellazo.logging.LoggerConfig;
import com.sg.welleza.common.util.XmlUtils;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * 로거 정보를 보유하는 클래스
 */
public class LoggerInfo {
	/**
	 * Maps each logger id to its attribute map; a later Logger with the same id replaces the
	 * earlier one.
	 */
	public HashMap loggers = new HashMap();
	public String defaultLevel = "all";
	/**
	 * Maps level name to value, and keeps the "default" entry too.
	 */
	public HashMap levels = new HashMap();

	/**
	 * 로거 정보를 이용하여 생성
	 * @param element 로거 정보(Element)
	 */
	public LoggerInfo(Element element){
		init(element);
	}
	/**
	 * Element 로 부터 로거 정보를 설정함
	 * @param elementData 로거정보(Element)
	 */
	private void init(Element elementData){
		if(!elementData.getTagName().equals("Loggers"))
			throw new IllegalArgumentException("Illegal Configuration Data, Not Crypto Element");

		Element elmTmp = XmlUtils.getFirstChildElement(elementData, "LogLevel");
		List lst = XmlUtils.getChildElements(elmTmp, "Level");
		for(int i=0;i<lst.size();i++) {
			Element elm = (Element)lst.get(i);
			levels.put(elm.getAttribute("name"), elm.getAttribute("value"));
			// The name is lowercased before comparing, so name="DEFAULT" value="info" sets
			// defaultLevel to "info"; only values longer than one character replace it.
			if((elm.getAttribute("name")).toLowerCase().equals("default")) {
				if(elm.getAttribute("value") != null && elm.getAttribute("value").length() > 1) {
					defaultLevel = elm.getAttribute("value");
				}
			}
		}
		lst = XmlUtils.getChildElements(elementData, "Logger");
		for(int i=0;i<lst.size();i++){
			elmTmp = (Element)lst.get(i);
			HashMap mapTmp = new HashMap();
			NamedNodeMap map = elmTmp.getAttributes();
			for(int j=0;j<map.getLength();j++){
				Node x =  map.item(j);
				// Each value goes through GlobalProperties.getGlobalValue before it is stored
				// under its attribute name.
				mapTmp.put(x.getNodeName(), GlobalProperties.getInstance().getGlobalValue(x.getNodeValue()));
			}

			if(mapTmp.get("id") == null) {
				throw new IllegalStateException("cannot find 'id' attribute in logger configure");
			}

			// These keys are put after the attributes, so they overwrite any attribute with the
			// same name.
			mapTmp.put("classname", XmlUtils.getChildElementValue(elmTmp, "ClassName"));
			mapTmp.put("MessageFormat", XmlUtils.getChildElementValue(elmTmp, "MessageFormat"));

			// An id of "audit", in any case, is left out of loggers.
			if(!"audit".equalsIgnoreCase((String)mapTmp.get("id")))
				loggers.put(mapTmp.get("id"), mapTmp);
		}
	}

	public LoggerConfig getLoggerConfig() {
		return new LoggerConfig(loggers, levels, defaultLevel);
	}


}
