package com.jalvono.share.xml;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Parses XML text into a DOM document and writes DOM nodes back to text.
 */
public final class XmlTransformer {
    /**
     * The characters XML 1.0 forbids.
     */
    private static final Pattern ILLEGAL = Pattern.compile("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]");

    /**
     * Whether write() leaves out the characters XML 1.0 forbids.
     */
    private static volatile boolean removeIllegalBytes;

    /**
     * No instances.
     */
    private XmlTransformer() {
    } // ()

    /**
     * @param remove True to leave out the characters XML 1.0 forbids.
     */
    public static void setRemoveIllegalBytes(boolean remove) {
        removeIllegalBytes = remove;
    } // setRemoveIllegalBytes(boolean)

    /**
     * @param xml The XML text.
     * @return The parsed document.
     * @throws XmlException if the text can't be parsed.
     */
    public static Document parse(String xml) throws XmlException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new XmlException("Unable to parse XML", e);
        } // catch
    } // parse(String)

    /**
     * @param node The node to write.
     * @return The node as XML text, without declaration.
     * @throws XmlException if the node can't be written.
     */
    public static String write(Node node) throws XmlException {
        if (removeIllegalBytes) {
            node = node.cloneNode(true);
            removeIllegal(node);
        } // if
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new XmlException("Unable to write XML", e);
        } // catch
    } // write(Node)

    /**
     * Removes the characters XML 1.0 forbids from the node, its attributes
     * and its descendants.
     *
     * @param node The node to clean.
     */
    private static void removeIllegal(Node node) {
        if (node.getNodeValue() != null) {
            node.setNodeValue(ILLEGAL.matcher(node.getNodeValue()).replaceAll(""));
        } // if
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            removeIllegal(attributes.item(i));
        } // for
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            removeIllegal(child);
        } // for
    } // removeIllegal(Node)
} // class XmlTransformer
