/*
 * Parses an XML file, selects nodes with a JXPath expression, and returns one map per selected
 * node holding the requested attribute values. Checked parse and I/O failures are logged and turn
 * into an empty list, since they happen before any map is added.
 */
package com.ge.med.extend.util;

import com.ge.med.util.XmlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XMLReaderBase {
	private static final Logger LOGGER = Logger.getLogger(XMLReaderBase.class);

	public static List<Map<String, String>> getAttributeList(String preWorkstationConfigFile, String path,
			List<String> attributeList) {
		List<Map<String, String>> queryList = new ArrayList<Map<String, String>>();
		try {
			JXPathContext xpath = JXPathContext.newContext(XmlUtils.parseXmlFile(preWorkstationConfigFile));
			if (xpath != null) {
				List<Node> nodeList = xpath.selectNodes(path);
				for (Node node : nodeList) {
					Map<String, String> nodeMap = new HashMap<String, String>();
					for (String attributeName : attributeList) {
						// Each requested name always gets an entry, and DOM getAttribute gives an
						// empty string for an absent attribute, so missing attributes map to "".
						// The cast requires every selected node to be an Element; otherwise a
						// ClassCastException escapes uncaught.
						nodeMap.put(attributeName, ((Element) node).getAttribute(attributeName));
					}
					queryList.add(nodeMap);
				}
			}

		} catch (ParserConfigurationException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (SAXException e) {
			LOGGER.error(e.getMessage(), e);
		} catch (IOException e) {
			LOGGER.error(e.getMessage(), e);
		}
		return queryList;
	}
}
