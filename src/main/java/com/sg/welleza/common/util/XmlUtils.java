package com.sg.welleza.common.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Navigation over the child elements of a DOM element.
 */
public class XmlUtils {

	/** The first child element with the tag name, or null. */
	public static Element getFirstChildElement(Element parent, String name) {
		if (parent == null) return null;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
				return (Element) n;
			}
		}
		return null;
	}

	/** All child elements with the tag name, in document order. */
	public static List getChildElements(Element parent, String name) {
		List list = new ArrayList();
		if (parent == null) return list;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
				list.add(n);
			}
		}
		return list;
	}

	/** The trimmed text of the first child element with the tag name, or null. */
	public static String getChildElementValue(Element parent, String name) {
		Element e = getFirstChildElement(parent, name);
		return e == null ? null : e.getTextContent().trim();
	}
}
