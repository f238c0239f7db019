package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * List of tokens for identity.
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
 *         <element name="token" type="{https://www.sign-me.de/api/v2/types}Token" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlRootElement(name = "GetTokensForIdentityResponse")
public class GetTokensForIdentityResponse {

    // An optional repeated element, zero or more. Each Token is written as its own unqualified
    // token element with no wrapper. The field stays null until the getter runs.
    @XmlElement(namespace = "")
    protected List<Token> token;

    /**
     * Gets the value of the token property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the token property.
     *
     * <p>For example, to add a new item, do as follows: <pre>{@code getToken().add(newItem);}</pre>
     *
     * <p> Objects of the following type(s) are allowed in the list {@link Token }
     *
     */
    public List<Token> getToken() {
        // Created on first access so callers can add items directly. An empty list marshals to no
        // token elements, the same as null.
        if (token == null) {
            token = new ArrayList<Token>();
        }
        return this.token;
    }

}
