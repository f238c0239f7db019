/*
 * Checked exception that JAX-WS maps through @WebFault to the SignMeException fault in the API
 * namespace, optionally carrying an ErrorInfo as its fault detail.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.ws.WebFault;

@WebFault(name = "SignMeException", targetNamespace = "https://www.sign-me.de/api/v2")
public class SignMeException extends Exception {

    private ErrorInfo faultInfo;

    public SignMeException() {
        super();
    }

    public SignMeException(String message) {
        super(message);
    }

    public SignMeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SignMeException(String message, ErrorInfo signMeException) {
        super(message);
        this.faultInfo = signMeException;
    }

    public SignMeException(String message, ErrorInfo signMeException, Throwable cause) {
        super(message, cause);
        this.faultInfo = signMeException;
    }

    /**
     * Returns null when one of the three constructors without an ErrorInfo argument built this
     * exception.
     */
    public ErrorInfo getFaultInfo() {
        return this.faultInfo;
    }
}
