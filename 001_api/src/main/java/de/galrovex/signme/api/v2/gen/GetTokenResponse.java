package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Token with minimum information and optionally certificate and activation data.
 *
 * <p>Java-Klasse für anonymous complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="token" type="{https://www.sign-me.de/api/v2/types}Token"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "token"
})
@XmlRootElement(name = "GetTokenResponse")
public class GetTokenResponse {

    // The sole required child, unqualified. The setter accepts null and nothing here enforces
    // required, so getToken may return null on an instance that was never filled.
    @XmlElement(namespace = "", required = true)
    protected Token token;

    /**
     * Ruft den Wert der token-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Token }
     *
     */
    public Token getToken() {
        return token;
    }

    /**
     * Legt den Wert der token-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Token }
     *
     */
    public void setToken(Token value) {
        this.token = value;
    }

}
