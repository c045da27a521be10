// Stand-in for the ksoap2 library, which no registry reached here serves: only what the app calls.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the request object as a SOAP 1.1 envelope and reads the result out of the reply.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** When set, the properties are written in the request's namespace, as .NET services read them. */
    public boolean dotNet;

    private SoapObject request;
    private Object response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject request) {
        this.request = request;
    }

    /** The text of the first child of the reply's response element. */
    public Object getResponse() {
        // Here the result is a String; ksoap2 gives a SoapPrimitive for a simple result.
        return response;
    }

    /** The request envelope as UTF-8 bytes; each value is written as escaped text. */
    public byte[] createRequest() throws XMLStreamException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "utf-8");
        writer.writeStartDocument("utf-8", "1.0");
        writer.writeStartElement("soap", "Envelope", ENV);
        writer.writeNamespace("soap", ENV);
        writer.writeStartElement("soap", "Body", ENV);
        if (dotNet) {
            writer.writeStartElement("", request.name, request.namespace);
            writer.writeDefaultNamespace(request.namespace);
        } else {
            writer.writeStartElement("n0", request.name, request.namespace);
            writer.writeNamespace("n0", request.namespace);
        }
        for (PropertyInfo property : request.properties) {
            writer.writeStartElement(property.name);
            writer.writeCharacters(String.valueOf(property.value));
            writer.writeEndElement();
        }
        writer.writeEndDocument();
        writer.close();
        return out.toByteArray();
    }

    /** Reads a reply envelope; a SOAP Fault or a reply without a result throws. */
    public void parseResponse(InputStream in) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = (Element) document.getElementsByTagNameNS(ENV, "Body").item(0);
        Element content = body == null ? null : firstElement(body);
        if (content != null && ENV.equals(content.getNamespaceURI()) && "Fault".equals(content.getLocalName())) {
            Node reason = content.getElementsByTagName("faultstring").item(0);
            // A fault throws here, during the call; ksoap2 instead keeps it and throws it as a
            // SoapFault from getResponse.
            throw new IOException("SOAP Fault: " + (reason == null ? content.getTextContent() : reason.getTextContent()));
        }
        Element result = content == null ? null : firstElement(content);
        if (result == null) {
            throw new IOException("Unreadable SOAP reply: no result in the response element");
        }
        response = result.getTextContent();
    }

    private static Element firstElement(Node parent) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }
}
