// Stand-in for the ksoap2 library, which no registry reached here serves: only what the app calls.
package org.ksoap2;

/**
 * A SOAP envelope. Only SOAP 1.1 is written and read.
 */
public class SoapEnvelope {

    public static final int VER11 = 11;

    /** The SOAP 1.1 envelope namespace. */
    protected static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * The version is ignored here; ksoap2's envelope keeps it.
     */
    protected SoapEnvelope(int version) {
    }
}
