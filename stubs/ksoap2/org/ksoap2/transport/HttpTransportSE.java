// Stand-in for the ksoap2 library, which no registry reached here serves: only what the app calls.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a SOAP envelope to a service over HTTP and reads its reply into the envelope.
 */
public class HttpTransportSE {

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws Exception {
        byte[] request = envelope.createRequest();
        // No timeout is set here, so a service that never answers blocks the call; ksoap2's
        // transport has a default timeout.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int code = connection.getResponseCode();
            String error = "HTTP error " + code + " " + connection.getResponseMessage();
            // A SOAP 1.1 service sends its faults with status 500, so only those error bodies are read.
            if (code >= 300 && code != HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new IOException(error);
            }
            try (InputStream in = code < 300 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in == null) {
                    throw new IOException(error);
                }
                envelope.parseResponse(in);
            }
            if (code >= 300) {
                throw new IOException(error);
            }
        } finally {
            connection.disconnect();
        }
    }
}
