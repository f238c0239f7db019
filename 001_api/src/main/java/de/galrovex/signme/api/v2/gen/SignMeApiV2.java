/*
 * Defines a SOAP web service contract as a JAX-WS endpoint interface, where each method is one
 * remote operation and the annotations alone decide how JAXB marshals arguments and results to
 * XML. Most operations use document/literal wrapped style: the runtime packs the parameters into
 * the named request wrapper bean and takes the single result out of the named response wrapper
 * bean. Two operations instead pass one bare body object. Almost every operation takes a
 * SecurityHeader first, and every one declares SignMeException, so remote failures reach the
 * caller as that checked exception rather than as a return value. Five operations return an
 * AccessTokenGrant, which links the login, refresh and authorization calls.
 */
package de.galrovex.signme.api.v2.gen;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

import java.math.BigInteger;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

@WebService(targetNamespace = "https://www.sign-me.de/api/v2", name = "SignMeApiV2")
@XmlSeeAlso({ObjectFactory.class})
public interface SignMeApiV2 {

    // Each parameter becomes a child element of the AuthorizeProcess wrapper. Its empty
    // targetNamespace makes those children unqualified, while the wrapper itself is qualified, so
    // renaming a WebParam changes the XML element name. The processId, roleName and token selector
    // can only be supplied here, because the second authorization step takes nothing but the
    // header and authentication data. The AccessTokenGrant is unwrapped from the accessTokenGrant
    // element of the response.
    @WebMethod(operationName = "AuthorizeProcess")
    @RequestWrapper(localName = "AuthorizeProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.AuthorizeProcess")
    @ResponseWrapper(localName = "AuthorizeProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.AuthorizeProcessResponse")
    @WebResult(name = "accessTokenGrant", targetNamespace = "")
    public AccessTokenGrant authorizeProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "roleName", targetNamespace = "")
        String roleName,
        @WebParam(name = "authenticationTokenSelector", targetNamespace = "")
        AuthenticationTokenSelector authenticationTokenSelector,
        @WebParam(name = "processId", targetNamespace = "")
        String processId
    ) throws SignMeException;

    /**
     * With this request the template for a certain certificate may be retrieved.
     */
    @WebMethod(operationName = "GetCertificateTemplate")
    @RequestWrapper(localName = "GetCertificateTemplate", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetCertificateTemplate")
    @ResponseWrapper(localName = "GetCertificateTemplateResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetCertificateTemplateResponse")
    @WebResult(name = "certificateTemplate", targetNamespace = "")
    public CertificateTemplate getCertificateTemplate(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "certificateTemplateId", targetNamespace = "")
        String certificateTemplateId
    ) throws SignMeException;

    // List<byte[]> maps to a repeated base64Binary element, one element per array. Each array is
    // sent as raw bytes and encoded by the runtime, so callers must not Base64-encode it
    // themselves. Apart from the security header, the call carries no user or process identifier.
    // Any link to an earlier login can therefore only travel in that header, and the header must
    // be the one that belongs to that session.
    @WebMethod(operationName = "LoginStep2")
    @RequestWrapper(localName = "LoginStep2", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.LoginStep2")
    @ResponseWrapper(localName = "LoginStep2Response", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.LoginStep2Response")
    @WebResult(name = "accessTokenGrant", targetNamespace = "")
    public AccessTokenGrant loginStep2(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "authenticationData", targetNamespace = "")
        List<byte[]> authenticationData
    ) throws SignMeException;

    /**
     * This request confirms the communication using the given code.
     */
    @WebMethod(operationName = "ConfirmCommunication")
    @RequestWrapper(localName = "ConfirmCommunication", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ConfirmCommunication")
    @ResponseWrapper(localName = "ConfirmCommunicationResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ConfirmCommunicationResponse")
    public void confirmCommunication(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "code", targetNamespace = "")
        String code
    ) throws SignMeException;

    /**
     * This request is used to retrieve information about a token.
     */
    @WebMethod(operationName = "GetToken")
    @RequestWrapper(localName = "GetToken", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetToken")
    @ResponseWrapper(localName = "GetTokenResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetTokenResponse")
    @WebResult(name = "token", targetNamespace = "")
    public Token getToken(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "tokenId", targetNamespace = "")
        String tokenId,
        @WebParam(name = "includeSubjectCertificateIfAny", targetNamespace = "")
        Boolean includeSubjectCertificateIfAny,
        @WebParam(name = "includeActivationProcessIfAny", targetNamespace = "")
        Boolean includeActivationProcessIfAny
    ) throws SignMeException;

    // Every argument here is an object type, so a null String, Person, Boolean or RedirectURLs is
    // normally left out of the request rather than sent as a value.
    // preferredIdentityVerificationType is a plain String rather than an enum, so nothing on the
    // client side limits its values, and a bad value only shows up as a SignMeException. Both
    // username and identityId are accepted; the contract does not say which one wins when both are
    // given.
    @WebMethod(operationName = "CreateIdentityVerificationProcess")
    @RequestWrapper(localName = "CreateIdentityVerificationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateIdentityVerificationProcess")
    @ResponseWrapper(localName = "CreateIdentityVerificationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateIdentityVerificationProcessResponse")
    @WebResult(name = "identityVerificationProcess", targetNamespace = "")
    public IdentityVerificationProcess createIdentityVerificationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "preferredIdentityVerificationType", targetNamespace = "")
        String preferredIdentityVerificationType,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "person", targetNamespace = "")
        Person person,
        @WebParam(name = "suppressConfirmationEmail", targetNamespace = "")
        Boolean suppressConfirmationEmail,
        @WebParam(name = "redirectURLs", targetNamespace = "")
        RedirectURLs redirectURLs,
        @WebParam(name = "externalProcessId", targetNamespace = "")
        String externalProcessId
    ) throws SignMeException;

    /**
     * This request is used to update the person data of a registration process.
     */
    @WebMethod(operationName = "UpdateRegistrationProcess")
    @RequestWrapper(localName = "UpdateRegistrationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.UpdateRegistrationProcess")
    @ResponseWrapper(localName = "UpdateRegistrationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.UpdateRegistrationProcessResponse")
    public void updateRegistrationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "registrationProcessId", targetNamespace = "")
        String registrationProcessId,
        @WebParam(name = "person", targetNamespace = "")
        Person person,
        @WebParam(name = "complete", targetNamespace = "")
        Boolean complete,
        @WebParam(name = "suppressConfirmationEmail", targetNamespace = "")
        Boolean suppressConfirmationEmail
    ) throws SignMeException;

    // The qrCode result is declared as byte[], so JAXB decodes the base64Binary element and the
    // caller receives the raw image or payload bytes, not text. The identityVerificationProcessId
    // is the same kind of key taken by the get, cancel and change-type operations for identity
    // verification processes. Typically it comes from the IdentityVerificationProcess returned by
    // the create or get call.
    @WebMethod(operationName = "CreateIdentificationProcessQRCode")
    @RequestWrapper(localName = "CreateIdentificationProcessQRCode", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateIdentificationProcessQRCode")
    @ResponseWrapper(localName = "CreateIdentificationProcessQRCodeResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateIdentificationProcessQRCodeResponse")
    @WebResult(name = "qrCode", targetNamespace = "")
    public byte[] createIdentificationProcessQRCode(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityVerificationProcessId", targetNamespace = "")
        String identityVerificationProcessId
    ) throws SignMeException;

    // Unlike the other operations, the header element here is named appProviderSecurityHeader. The
    // Java type is the same SecurityHeader, but the XML element differs, so a hand-built request
    // that uses securityHeader will not bind. clientIpAddress is a free String with no format
    // checked by this contract. The result has the same AccessTokenGrant type as the second login
    // step and the refresh call, so callers can treat all three grants alike.
    @WebMethod(operationName = "Login")
    @RequestWrapper(localName = "Login", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.Login")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.LoginResponse")
    @WebResult(name = "accessTokenGrant", targetNamespace = "")
    public AccessTokenGrant login(
        @WebParam(name = "appProviderSecurityHeader", targetNamespace = "")
        SecurityHeader appProviderSecurityHeader,
        @WebParam(name = "clientIpAddress", targetNamespace = "")
        String clientIpAddress,
        @WebParam(name = "roleName", targetNamespace = "")
        String roleName,
        @WebParam(name = "authenticationTokenSelector", targetNamespace = "")
        AuthenticationTokenSelector authenticationTokenSelector,
        @WebParam(name = "requiredIfRevision", targetNamespace = "")
        String requiredIfRevision
    ) throws SignMeException;

    /**
     * This request is used to revoke the certificate created through a token
     * activation process.
     */
    @WebMethod(operationName = "RevokeCertificateOfTokenActivationProcess")
    @RequestWrapper(localName = "RevokeCertificateOfTokenActivationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RevokeCertificateOfTokenActivationProcess")
    @ResponseWrapper(localName = "RevokeCertificateOfTokenActivationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RevokeCertificateOfTokenActivationProcessResponse")
    public void revokeCertificateOfTokenActivationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "activationProcessId", targetNamespace = "")
        String activationProcessId
    ) throws SignMeException;

    // The optional constraints use wide XML types: XMLGregorianCalendar for the timestamp and
    // BigInteger for the three counts. BigInteger maps to an unbounded xs:integer, so values
    // cannot overflow on the wire. For example, a limit of 3600 is passed as
    // BigInteger.valueOf(3600). Because all parameters are objects, passing null leaves that
    // constraint out of the request entirely, and the server then applies whatever it does when
    // the constraint is absent.
    @WebMethod(operationName = "GetSignerStatus")
    @RequestWrapper(localName = "GetSignerStatus", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignerStatus")
    @ResponseWrapper(localName = "GetSignerStatusResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignerStatusResponse")
    @WebResult(name = "signerStatus", targetNamespace = "")
    public SignerStatus getSignerStatus(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureType", targetNamespace = "")
        String signatureType,
        @WebParam(name = "signerUsername", targetNamespace = "")
        String signerUsername,
        @WebParam(name = "signerIdentityId", targetNamespace = "")
        String signerIdentityId,
        @WebParam(name = "validAtTimestamp", targetNamespace = "")
        XMLGregorianCalendar validAtTimestamp,
        @WebParam(name = "minimumValidityDurationSec", targetNamespace = "")
        BigInteger minimumValidityDurationSec,
        @WebParam(name = "maxActiveSignatureProcesses", targetNamespace = "")
        BigInteger maxActiveSignatureProcesses,
        @WebParam(name = "maxFinalSignatureProcesses", targetNamespace = "")
        BigInteger maxFinalSignatureProcesses
    ) throws SignMeException;

    /**
     * This request is used to get the authentication token types for the identity.
     */
    @WebMethod(operationName = "GetAuthenticationTokenTypesForIdentity")
    @RequestWrapper(localName = "GetAuthenticationTokenTypesForIdentity", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetAuthenticationTokenTypesForIdentity")
    @ResponseWrapper(localName = "GetAuthenticationTokenTypesForIdentityResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetAuthenticationTokenTypesForIdentityResponse")
    @WebResult(name = "authenticationTokenTypes", targetNamespace = "")
    public List<String> getAuthenticationTokenTypesForIdentity(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identitySelector", targetNamespace = "")
        IdentitySelector identitySelector
    ) throws SignMeException;

    /**
     * This request is used to retrieve an identity verification process.
     */
    @WebMethod(operationName = "GetIdentityVerificationProcess")
    @RequestWrapper(localName = "GetIdentityVerificationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetIdentityVerificationProcess")
    @ResponseWrapper(localName = "GetIdentityVerificationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetIdentityVerificationProcessResponse")
    @WebResult(name = "identityVerificationProcess", targetNamespace = "")
    public IdentityVerificationProcess getIdentityVerificationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityVerificationProcessId", targetNamespace = "")
        String identityVerificationProcessId,
        @WebParam(name = "includeCoins", targetNamespace = "")
        Boolean includeCoins,
        @WebParam(name = "authenticationData", targetNamespace = "")
        List<byte[]> authenticationData
    ) throws SignMeException;

    // includeChain is a primitive boolean, so it is always sent; a caller who does not set it
    // sends false, not an omitted element. The Boolean flags on other operations can be left out
    // instead. The result is a List built from repeated certificate elements in the response
    // wrapper, so a single certificateId can yield several entries when the chain is requested.
    @WebMethod(operationName = "GetCertificate")
    @RequestWrapper(localName = "GetCertificate", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetCertificate")
    @ResponseWrapper(localName = "GetCertificateResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetCertificateResponse")
    @WebResult(name = "certificate", targetNamespace = "")
    public List<Certificate> getCertificate(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "certificateId", targetNamespace = "")
        String certificateId,
        @WebParam(name = "includeChain", targetNamespace = "")
        boolean includeChain
    ) throws SignMeException;

    // Takes both username and identityId along with optional redirect URLs, and returns a
    // LoginProcess object, not an AccessTokenGrant. Creating the process therefore does not by
    // itself give the caller an access grant. Null arguments are omitted from the request like
    // those of the other wrapped operations.
    @WebMethod(operationName = "CreateLoginProcess")
    @RequestWrapper(localName = "CreateLoginProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateLoginProcess")
    @ResponseWrapper(localName = "CreateLoginProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateLoginProcessResponse")
    @WebResult(name = "loginProcess", targetNamespace = "")
    public LoginProcess createLoginProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "redirectURLs", targetNamespace = "")
        RedirectURLs redirectURLs
    ) throws SignMeException;

    /**
     * This request is used to get information about a registered identity.
     */
    @WebMethod(operationName = "GetIdentity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebResult(name = "GetIdentityResponse", targetNamespace = "https://www.sign-me.de/api/v2", partName = "parameter")
    public GetIdentityResponse getIdentity(
        @WebParam(partName = "parameter", name = "GetIdentity", targetNamespace = "https://www.sign-me.de/api/v2")
        GetIdentity parameter
    ) throws SignMeException;

    // The return type is void, yet a ManageIdentityResponse wrapper is still declared and
    // exchanged. The reply carries no data, so success can only be inferred from the absence of a
    // SignMeException. The changeSet is a single ManageIdentityChangeSet object, and the identity
    // is named by identityId, by username, or by both.
    @WebMethod(operationName = "ManageIdentity")
    @RequestWrapper(localName = "ManageIdentity", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageIdentity")
    @ResponseWrapper(localName = "ManageIdentityResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageIdentityResponse")
    public void manageIdentity(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "changeSet", targetNamespace = "")
        ManageIdentityChangeSet changeSet
    ) throws SignMeException;

    /**
     * This request is used to register an identity.
     */
    @WebMethod(operationName = "RegisterIdentity")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebResult(name = "RegisterIdentityResponse", targetNamespace = "https://www.sign-me.de/api/v2", partName = "parameter")
    public RegisterIdentityResponse registerIdentity(
        @WebParam(partName = "parameter", name = "RegisterIdentity", targetNamespace = "https://www.sign-me.de/api/v2")
        RegisterIdentity parameter
    ) throws SignMeException;

    // Takes the same List<ItemToBeProcessed> type that createSignatureProcess uses, so items built
    // for creation can be sent here for an existing process identified by signatureProcessId. Each
    // list entry becomes a repeated itemsToBeProcessed element. The void return means a failed
    // update is only visible as a SignMeException.
    @WebMethod(operationName = "UpdateSignatureProcess")
    @RequestWrapper(localName = "UpdateSignatureProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.UpdateSignatureProcess")
    @ResponseWrapper(localName = "UpdateSignatureProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.UpdateSignatureProcessResponse")
    public void updateSignatureProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureProcessId", targetNamespace = "")
        String signatureProcessId,
        @WebParam(name = "itemsToBeProcessed", targetNamespace = "")
        List<ItemToBeProcessed> itemsToBeProcessed
    ) throws SignMeException;

    // The parameter element is named identTemplateId, not identificationTemplateId. This differs
    // from the naming pattern of certificateTemplateId and signatureTemplateId on the sibling
    // template lookups. The XML element must use exactly this spelling, so copying the pattern
    // from the other template methods would break binding.
    @WebMethod(operationName = "GetIdentificationTemplate")
    @RequestWrapper(localName = "GetIdentificationTemplate", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetIdentificationTemplate")
    @ResponseWrapper(localName = "GetIdentificationTemplateResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetIdentificationTemplateResponse")
    @WebResult(name = "identificationTemplate", targetNamespace = "")
    public IdentificationTemplate getIdentificationTemplate(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identTemplateId", targetNamespace = "")
        String identTemplateId
    ) throws SignMeException;

    /**
     * This request is used to cancel an identity verification process.
     */
    @WebMethod(operationName = "CancelIdentityVerificationProcess")
    @RequestWrapper(localName = "CancelIdentityVerificationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CancelIdentityVerificationProcess")
    @ResponseWrapper(localName = "CancelIdentityVerificationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CancelIdentityVerificationProcessResponse")
    public void cancelIdentityVerificationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityVerificationProcessId", targetNamespace = "")
        String identityVerificationProcessId
    ) throws SignMeException;

    // Takes no username or identity; the person data and redirect URLs are the only inputs besides
    // the header. The returned RegistrationProcess is the object whose identifier the get and
    // update registration operations take as registrationProcessId.
    @WebMethod(operationName = "CreateRegistrationProcess")
    @RequestWrapper(localName = "CreateRegistrationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateRegistrationProcess")
    @ResponseWrapper(localName = "CreateRegistrationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateRegistrationProcessResponse")
    @WebResult(name = "registrationProcess", targetNamespace = "")
    public RegistrationProcess createRegistrationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "redirectURLs", targetNamespace = "")
        RedirectURLs redirectURLs,
        @WebParam(name = "person", targetNamespace = "")
        Person person
    ) throws SignMeException;

    // The result element name token is the same one that GetToken uses for its single Token, but
    // here it repeats, once for each match, inside the response wrapper. havingTokenCapabilities
    // is a repeated element of TokenCapability values. Each Boolean flag may be null and is then
    // omitted, which is different from sending false.
    @WebMethod(operationName = "GetTokensForIdentity")
    @RequestWrapper(localName = "GetTokensForIdentity", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetTokensForIdentity")
    @ResponseWrapper(localName = "GetTokensForIdentityResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetTokensForIdentityResponse")
    @WebResult(name = "token", targetNamespace = "")
    public List<Token> getTokensForIdentity(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identitySelector", targetNamespace = "")
        IdentitySelector identitySelector,
        @WebParam(name = "havingTokenCapabilities", targetNamespace = "")
        List<TokenCapability> havingTokenCapabilities,
        @WebParam(name = "includeOnlyIfDefaultToken", targetNamespace = "")
        Boolean includeOnlyIfDefaultToken,
        @WebParam(name = "includeOnlyIfHasValidCertificateOnly", targetNamespace = "")
        Boolean includeOnlyIfHasValidCertificateOnly,
        @WebParam(name = "includeSubjectCertificateIfAny", targetNamespace = "")
        Boolean includeSubjectCertificateIfAny,
        @WebParam(name = "includeActivationProcessIfAny", targetNamespace = "")
        Boolean includeActivationProcessIfAny
    ) throws SignMeException;

    // cancelAuthorizationOnly is a nullable Boolean, so three states reach the contract: true,
    // false, or no element at all. The void return means the outcome is only visible through the
    // absence or presence of a SignMeException.
    @WebMethod(operationName = "CancelSignatureProcess")
    @RequestWrapper(localName = "CancelSignatureProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CancelSignatureProcess")
    @ResponseWrapper(localName = "CancelSignatureProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CancelSignatureProcessResponse")
    public void cancelSignatureProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureProcessId", targetNamespace = "")
        String signatureProcessId,
        @WebParam(name = "cancelAuthorizationOnly", targetNamespace = "")
        Boolean cancelAuthorizationOnly
    ) throws SignMeException;

    // This step takes only the header and repeated authentication data, with the same shape as the
    // second login step. It therefore cannot name a process, role or token selector; those are
    // only accepted by the first authorization call. The result is unwrapped from the same
    // accessTokenGrant element name that the other grant-returning operations use.
    @WebMethod(operationName = "AuthorizeProcessStep2")
    @RequestWrapper(localName = "AuthorizeProcessStep2", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.AuthorizeProcessStep2")
    @ResponseWrapper(localName = "AuthorizeProcessStep2Response", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.AuthorizeProcessStep2Response")
    @WebResult(name = "accessTokenGrant", targetNamespace = "")
    public AccessTokenGrant authorizeProcessStep2(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "authenticationData", targetNamespace = "")
        List<byte[]> authenticationData
    ) throws SignMeException;

    /**
     * This request is used to get the version and the timestamp of the API server.
     */
    @WebMethod(operationName = "GetVersion")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "https://www.sign-me.de/api/v2/types", className = "de.galrovex.signme.api.v2.gen.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "https://www.sign-me.de/api/v2/types", className = "de.galrovex.signme.api.v2.gen.GetVersionResponse")
    @WebResult(name = "versionAndDate", targetNamespace = "https://www.sign-me.de/api/v2/types")
    public VersionAndDate getVersion(
        @WebParam(name = "securityHeader", targetNamespace = "https://www.sign-me.de/api/v2/types")
        SecurityHeader securityHeader
    ) throws SignMeException;

    // Only the security header is sent and nothing is returned. The header alone determines which
    // session is ended, and the caller gets no confirmation other than the absence of a
    // SignMeException.
    @WebMethod(operationName = "Logout")
    @RequestWrapper(localName = "Logout", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.Logout")
    @ResponseWrapper(localName = "LogoutResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.LogoutResponse")
    public void logout(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader
    ) throws SignMeException;

    /**
     * This request is used to manage a token.
     */
    @WebMethod(operationName = "ManageToken")
    @RequestWrapper(localName = "ManageToken", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageToken")
    @ResponseWrapper(localName = "ManageTokenResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageTokenResponse")
    @WebResult(name = "manageTokenResult", targetNamespace = "")
    public ManageTokenResult manageToken(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "manageTokenParameters", targetNamespace = "")
        ManageTokenParameters manageTokenParameters
    ) throws SignMeException;

    // Takes nothing but the security header and returns a fresh AccessTokenGrant of the same type
    // as login. Whatever identifies the grant being refreshed must therefore be carried in that
    // header.
    @WebMethod(operationName = "RefreshLogin")
    @RequestWrapper(localName = "RefreshLogin", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RefreshLogin")
    @ResponseWrapper(localName = "RefreshLoginResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RefreshLoginResponse")
    @WebResult(name = "accessTokenGrant", targetNamespace = "")
    public AccessTokenGrant refreshLogin(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader
    ) throws SignMeException;

    /**
     * This request is used to recharge coins.
     */
    @WebMethod(operationName = "RechargeCoins")
    @RequestWrapper(localName = "RechargeCoins", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RechargeCoins")
    @ResponseWrapper(localName = "RechargeCoinsResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.RechargeCoinsResponse")
    public void rechargeCoins(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "rechargeType", targetNamespace = "")
        String rechargeType
    ) throws SignMeException;

    /**
     * This request is used to get information about a signature process.
     */
    @WebMethod(operationName = "GetSignatureProcess")
    @RequestWrapper(localName = "GetSignatureProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignatureProcess")
    @ResponseWrapper(localName = "GetSignatureProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignatureProcessResponse")
    @WebResult(name = "signatureProcess", targetNamespace = "")
    public SignatureProcess getSignatureProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureProcessId", targetNamespace = "")
        String signatureProcessId,
        @WebParam(name = "getContentOrSignedContent", targetNamespace = "")
        boolean getContentOrSignedContent,
        @WebParam(name = "getVerificationReport", targetNamespace = "")
        boolean getVerificationReport,
        @WebParam(name = "getSignerIdentity", targetNamespace = "")
        boolean getSignerIdentity,
        @WebParam(name = "getUpdatedRevocationInfo", targetNamespace = "")
        Boolean getUpdatedRevocationInfo
    ) throws SignMeException;

    // startingOffset and duration are primitive ints, so both are always sent and cannot be
    // omitted. A caller that means no value still sends 0, and values are limited to the 32-bit
    // int range, unlike the BigInteger counts of the signer status query. The identity is given by
    // identityId, by username, or by both, and the updated Subscription is unwrapped from the
    // subscription element.
    @WebMethod(operationName = "ManageSubscription")
    @RequestWrapper(localName = "ManageSubscription", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageSubscription")
    @ResponseWrapper(localName = "ManageSubscriptionResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ManageSubscriptionResponse")
    @WebResult(name = "subscription", targetNamespace = "")
    public Subscription manageSubscription(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityId", targetNamespace = "")
        String identityId,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "startingOffset", targetNamespace = "")
        int startingOffset,
        @WebParam(name = "duration", targetNamespace = "")
        int duration
    ) throws SignMeException;

    // This is the widest wrapped operation, with ten parameters; all are object types, so each
    // null argument is omitted from the request. The signer can be named by username or identity
    // id, and tokenId is optional in the contract. itemsToBeProcessed is sent as repeated
    // elements, the same type later accepted by updateSignatureProcess. The returned
    // SignatureProcess has the same type as the one fetched by getSignatureProcess.
    @WebMethod(operationName = "CreateSignatureProcess")
    @RequestWrapper(localName = "CreateSignatureProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateSignatureProcess")
    @ResponseWrapper(localName = "CreateSignatureProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.CreateSignatureProcessResponse")
    @WebResult(name = "signatureProcess", targetNamespace = "")
    public SignatureProcess createSignatureProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureType", targetNamespace = "")
        String signatureType,
        @WebParam(name = "signatureParameters", targetNamespace = "")
        SignatureParameters signatureParameters,
        @WebParam(name = "signerUsername", targetNamespace = "")
        String signerUsername,
        @WebParam(name = "signerIdentityId", targetNamespace = "")
        String signerIdentityId,
        @WebParam(name = "tokenId", targetNamespace = "")
        String tokenId,
        @WebParam(name = "itemsToBeProcessed", targetNamespace = "")
        List<ItemToBeProcessed> itemsToBeProcessed,
        @WebParam(name = "redirectURLs", targetNamespace = "")
        RedirectURLs redirectURLs,
        @WebParam(name = "suppressFinalDialog", targetNamespace = "")
        Boolean suppressFinalDialog,
        @WebParam(name = "externalProcessId", targetNamespace = "")
        String externalProcessId
    ) throws SignMeException;

    /**
     * This request is used to get information about a registration process.
     */
    @WebMethod(operationName = "GetRegistrationProcess")
    @RequestWrapper(localName = "GetRegistrationProcess", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetRegistrationProcess")
    @ResponseWrapper(localName = "GetRegistrationProcessResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetRegistrationProcessResponse")
    @WebResult(name = "registrationProcess", targetNamespace = "")
    public RegistrationProcess getRegistrationProcess(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "registrationProcessId", targetNamespace = "")
        String registrationProcessId
    ) throws SignMeException;

    /**
     * With this request the template for a certain signature process may be
     * retrieved.
     */
    @WebMethod(operationName = "GetSignatureTemplate")
    @RequestWrapper(localName = "GetSignatureTemplate", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignatureTemplate")
    @ResponseWrapper(localName = "GetSignatureTemplateResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.GetSignatureTemplateResponse")
    @WebResult(name = "signatureTemplate", targetNamespace = "")
    public SignatureTemplate getSignatureTemplate(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "signatureTemplateId", targetNamespace = "")
        String signatureTemplateId,
        @WebParam(name = "includeCoins", targetNamespace = "")
        Boolean includeCoins
    ) throws SignMeException;

    /**
     * This request is used to change the process flow type of an identity
     * verification process.
     */
    @WebMethod(operationName = "ChangeIdentificationProcessType")
    @RequestWrapper(localName = "ChangeIdentificationProcessType", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ChangeIdentificationProcessType")
    @ResponseWrapper(localName = "ChangeIdentificationProcessTypeResponse", targetNamespace = "https://www.sign-me.de/api/v2", className = "de.galrovex.signme.api.v2.gen.ChangeIdentificationProcessTypeResponse")
    public void changeIdentificationProcessType(
        @WebParam(name = "securityHeader", targetNamespace = "")
        SecurityHeader securityHeader,
        @WebParam(name = "identityVerificationProcessId", targetNamespace = "")
        String identityVerificationProcessId,
        @WebParam(name = "identityVerificationType", targetNamespace = "")
        String identityVerificationType
    ) throws SignMeException;
}
