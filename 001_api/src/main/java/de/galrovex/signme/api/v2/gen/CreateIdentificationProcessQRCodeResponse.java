/*
 * Binds the response element whose only child, marked required, is the QR code bytes.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "qrCode"
})
@XmlRootElement(name = "CreateIdentificationProcessQRCodeResponse")
public class CreateIdentificationProcessQRCodeResponse {
    // JAXB writes a byte array as base64 text and decodes it when reading. The getter returns the
    // stored array itself, so a caller's changes alter this object.
    @XmlElement(namespace = "", required = true)
    protected byte[] qrCode;

    public byte[] getQrCode() {
        return qrCode;
    }

    public void setQrCode(byte[] value) {
        this.qrCode = value;
    }
}
