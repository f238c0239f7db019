/*
 * Wraps every operation of the generated SignMeApiV2 web-service port so that each call is
 * forwarded unchanged to the port returned by the inherited getService(). Most methods write a log
 * line before and after the call through logBegin and logReturn. Both hand alternating name/value
 * pairs to one ApiStringifier configured in the constructor. A SignMeException from the service is
 * logged at info level with only its message and rethrown as is. Any other exception is logged at
 * error level with its stack trace, then resetService() runs and the exception is rethrown. The
 * LOG and apiStringifier fields are set once in the constructor and are shared by all calls.
 */
package de.galrovex.signme.api.v2.impl;

import de.galrovex.signme.api.AbstractClient;
import de.galrovex.signme.api.v2.ApiStringifier;
import de.galrovex.signme.api.v2.SignMeApiV2ValueAppender;
import de.galrovex.signme.api.v2.gen.AccessTokenGrant;
import de.galrovex.signme.api.v2.gen.AuthenticationTokenSelector;
import de.galrovex.signme.api.v2.gen.Certificate;
import de.galrovex.signme.api.v2.gen.CertificateTemplate;
import de.galrovex.signme.api.v2.gen.GetIdentity;
import de.galrovex.signme.api.v2.gen.GetIdentityResponse;
import de.galrovex.signme.api.v2.gen.IdentificationTemplate;
import de.galrovex.signme.api.v2.gen.IdentitySelector;
import de.galrovex.signme.api.v2.gen.IdentityVerificationProcess;
import de.galrovex.signme.api.v2.gen.ItemToBeProcessed;
import de.galrovex.signme.api.v2.gen.LoginProcess;
import de.galrovex.signme.api.v2.gen.ManageIdentityChangeSet;
import de.galrovex.signme.api.v2.gen.ManageTokenParameters;
import de.galrovex.signme.api.v2.gen.ManageTokenResult;
import de.galrovex.signme.api.v2.gen.Person;
import de.galrovex.signme.api.v2.gen.RedirectURLs;
import de.galrovex.signme.api.v2.gen.RegisterIdentity;
import de.galrovex.signme.api.v2.gen.RegisterIdentityResponse;
import de.galrovex.signme.api.v2.gen.RegistrationProcess;
import de.galrovex.signme.api.v2.gen.SecurityHeader;
import de.galrovex.signme.api.v2.gen.SignMeApiV2;
import de.galrovex.signme.api.v2.gen.SignMeApiV2_Service;
import de.galrovex.signme.api.v2.gen.SignMeException;
import de.galrovex.signme.api.v2.gen.SignatureParameters;
import de.galrovex.signme.api.v2.gen.SignatureProcess;
import de.galrovex.signme.api.v2.gen.SignatureTemplate;
import de.galrovex.signme.api.v2.gen.SignerStatus;
import de.galrovex.signme.api.v2.gen.Subscription;
import de.galrovex.signme.api.v2.gen.Token;
import de.galrovex.signme.api.v2.gen.TokenCapability;
import de.galrovex.signme.api.v2.gen.VersionAndDate;

import java.math.BigInteger;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SignMeApiV2Impl is an implementation of {@link SignMeApiV2}.
 * <p>
 * Each call is delegated to the underlying service; begin and return of a call are logged,
 * errors are logged and rethrown, and unexpected errors reset the service.
 */
public class SignMeApiV2Impl
    extends AbstractClient<SignMeApiV2_Service, SignMeApiV2>
    implements SignMeApiV2
{
    /**
     * Set once from the constructor argument; the info and error lines of every method go to this
     * logger, so passing a custom logger redirects all of them.
     */
    private final Logger LOG;
    /**
     * Formats the name/value arrays for logBegin and logReturn; it is built and given its value
     * appender in the constructor, before any API method can use it.
     */
    private final ApiStringifier apiStringifier;

    /**
     * Constructs a new SignMeApiV2Impl
     *@param endpointAddrStr address of the SignMe web service
     */
    public SignMeApiV2Impl(String endpointAddrStr)
    {
        // Delegates to the two-argument constructor with a logger named after this class, so both
        // constructors end up with the same stringifier setup.
        this(endpointAddrStr, LoggerFactory.getLogger(SignMeApiV2Impl.class));
    }

    /**
     * Constructs a new SignMeApiV2Impl
     * @param endpointAddrStr address of the SignMe web service
     * @param customLogger SLF4J Logger to use
     */
    public SignMeApiV2Impl(String endpointAddrStr, Logger customLogger)
    {
        // Hands the endpoint and the service and port classes to AbstractClient, which supplies
        // getService(), resetService() and getEndpointAddrStr() used by every method below.
        super(endpointAddrStr, SignMeApiV2_Service.class, SignMeApiV2.class);
        LOG = customLogger;
        apiStringifier = new ApiStringifier();
        // The appender is registered before the constructor returns, so every later toString call
        // on the stringifier already has it.
        apiStringifier.initialAdd(new SignMeApiV2ValueAppender());
    }

    // --------------------------------------------------------------------------------------------
    // BEGIN IMPLEMENTATION OF THE SignMeApiV2 INTERFACE
    // --------------------------------------------------------------------------------------------
    @Override
    public SignatureProcess createSignatureProcess(
        SecurityHeader securityHeader,
        String signatureType,
        SignatureParameters signatureParameters,
        String signerUsername,
        String signerIdentityId,
        String tokenId,
        List<ItemToBeProcessed> itemsToBeProcessed,
        RedirectURLs redirectURLs,
        Boolean suppressFinalDialog,
        String externalProcessId)
        throws SignMeException
    {
        // mn is the method name and prefixes both log lines, e.g. createSignatureProcess#begin#EIF
        // followed by the formatted pairs.
        final String mn = "createSignatureProcess";
        // Stays null only when the call throws, and then the method exits by rethrowing, so the
        // value returned is always exactly what the service gave back.
        SignatureProcess result = null;
        try {
            // Arguments are passed as alternating name and value, so the array length is even; the
            // stringifier receives them in this order.
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureType", signatureType,
                "signatureParameters", signatureParameters,
                "signerUsername", signerUsername,
                "signerIdentityId", signerIdentityId,
                "itemsToBeProcessed", itemsToBeProcessed,
                "redirectURLs", redirectURLs,
                "suppressFinalDialog", suppressFinalDialog,
                "externalProcessId", externalProcessId);
            // Arguments are forwarded in interface order with no checks or defaults, so nulls
            // reach the service unchanged; signerUsername and signerIdentityId are both Strings,
            // so swapping them would still compile.
            result =
                getService().createSignatureProcess(
                    securityHeader,
                    signatureType,
                    signatureParameters,
                    signerUsername,
                    signerIdentityId,
                    tokenId,
                    itemsToBeProcessed,
                    redirectURLs,
                    suppressFinalDialog,
                    externalProcessId);
            // Runs only after the service call returned normally; because it sits inside the try,
            // an exception thrown while formatting is handled by the catch blocks below like any
            // other unexpected failure.
            logReturn(
                mn,
                "signatureProcess", result);
        }
        catch (SignMeException e) {
            // SignMeException is caught before Exception because it is the more specific type; it
            // is logged with its message only and rethrown without calling resetService().
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            // With the Throwable as last argument, SLF4J prints its stack trace as well as the
            // message.
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            // Reached only for exceptions other than SignMeException, and it runs before the
            // rethrow, so the next call sees whatever getService() returns after the reset.
            resetService();
            // Rethrowing a variable typed Exception compiles although only SignMeException is
            // declared: the try block can throw no other checked exception and SignMeException is
            // caught above, so e can only be unchecked here.
            throw e;
        }
        return result;
    }

    /**
     * Void operation: the return log line carries only the method name, because logReturn is
     * called with no pairs.
     */
    @Override
    public void updateSignatureProcess(
        SecurityHeader securityHeader,
        String signatureProcessId,
        List<ItemToBeProcessed> itemsToBeProcessed)
        throws SignMeException
    {
        // Void methods keep no result variable; mn and the logged pairs are the only per-call data
        // besides the service call itself.
        final String mn = "updateSignatureProcess";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureProcessId", signatureProcessId,
                "itemsToBeProcessed", itemsToBeProcessed);
            getService().updateSignatureProcess(
                securityHeader,
                signatureProcessId,
                itemsToBeProcessed);
            // With no varargs the array has length 0, so appendNonEmptyNamesAndValues returns an
            // empty string and the line reads updateSignatureProcess#return#EIF followed by a
            // space.
            logReturn(mn);
        }
        catch (SignMeException e) {
            // The message-only info line means the stack trace of a SignMeException is never
            // written to the log, in this method as in all others.
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }

    }

    /**
     * Forwards three arguments but logs only the header and the process id;
     * optCancelAuthorizationOnly still reaches the service as given, null included.
     */
    @Override
    public void cancelSignatureProcess(
        SecurityHeader securityHeader,
        String signatureProcessId,
        Boolean optCancelAuthorizationOnly)
        throws SignMeException
    {
        final String mn = "cancelSignatureProcess";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureProcessId", signatureProcessId);
            getService().cancelSignatureProcess(
                securityHeader,
                signatureProcessId,
                optCancelAuthorizationOnly);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }

    }

    /**
     * The three primitive boolean flags are boxed only when passed to logBegin;
     * getUpdatedRevocationInfo is a Boolean and may be null both in the log and at the service.
     */
    @Override
    public SignatureProcess getSignatureProcess(
        SecurityHeader securityHeader,
        String signatureProcessId,
        boolean getSignedContent,
        boolean getVerificationReport,
        boolean getSignerIdentity,
        Boolean getUpdatedRevocationInfo)
        throws SignMeException
    {

        final String mn = "getSignatureProcess";
        SignatureProcess result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureProcessId", signatureProcessId,
                "getSignedContent", getSignedContent,
                "getVerificationReport", getVerificationReport,
                "getSignerIdentity", getSignerIdentity,
                "getUpdatedRevocationInfo", getUpdatedRevocationInfo);
            // The primitive flags go to the service as primitives, in the same order as declared;
            // all four share a boolean type, so a mix-up would still compile.
            result = getService().getSignatureProcess(
                securityHeader,
                signatureProcessId,
                getSignedContent,
                getVerificationReport,
                getSignerIdentity,
                getUpdatedRevocationInfo);
            logReturn(
                mn,
                "signatureProcess", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;

    }

    /**
     * The BigInteger limits and the XMLGregorianCalendar are passed through as objects; no range
     * or null check is made in this method.
     */
    @Override
    public SignerStatus getSignerStatus(
        SecurityHeader securityHeader,
        String signatureType,
        String signerUsername,
        String signerIdentityId,
        XMLGregorianCalendar validAtTimestamp,
        BigInteger minimumValidityDurationSec,
        BigInteger maxActiveSignatureProcesses,
        BigInteger maxFinalSignatureProcesses)
        throws SignMeException
    {
        final String mn = "getSignerStatus";
        SignerStatus result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureType", signatureType,
                "signerUsername", signerUsername,
                "signerIdentityId", signerIdentityId,
                "validAtTimestamp", validAtTimestamp,
                "minimumValidityDurationSec", minimumValidityDurationSec,
                "maxActiveSignatureProcesses", maxActiveSignatureProcesses,
                "maxFinalSignatureProcesses", maxFinalSignatureProcesses);
            // All eight arguments go to the service in declaration order; the two trailing
            // BigInteger limits share a type, so swapping them would compile and change the
            // request without any error.
            result = getService().getSignerStatus(
                securityHeader,
                signatureType,
                signerUsername,
                signerIdentityId,
                validAtTimestamp,
                minimumValidityDurationSec,
                maxActiveSignatureProcesses,
                maxFinalSignatureProcesses);
            logReturn(
                mn,
                "signerStatus", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Same wrapper pattern as above, returning the template object the service delivers;
     * includeCoins is logged and forwarded even when it is null.
     */
    @Override
    public SignatureTemplate getSignatureTemplate(
        SecurityHeader securityHeader,
        String signatureTemplateId,
        Boolean includeCoins)
        throws SignMeException
    {
        final String mn = "getSignatureTemplate";
        SignatureTemplate result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "signatureTemplateId", signatureTemplateId,
                "includeCoins", includeCoins);
            result = getService().getSignatureTemplate(
                securityHeader,
                signatureTemplateId,
                includeCoins);
            logReturn(
                mn,
                "signatureTemplate", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Returns the AccessTokenGrant from the service, logged under the name accessTokenGrant;
     * authorizeProcessStep2 below wraps the separate step-2 operation and logs its grant under the
     * same name.
     */
    @Override
    public AccessTokenGrant authorizeProcess(
        SecurityHeader securityHeader,
        String roleName,
        AuthenticationTokenSelector authenticationTokenSelector,
        String processId)
        throws SignMeException
    {
        final String mn = "authorizeProcess";
        AccessTokenGrant result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "roleName", roleName,
                "authenticationTokenSelector", authenticationTokenSelector,
                "processId", processId);
            result = getService().authorizeProcess(
                securityHeader,
                roleName,
                authenticationTokenSelector,
                processId);
            logReturn(
                mn,
                "accessTokenGrant", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * The list of byte arrays is logged through the stringifier, so how the raw bytes appear in
     * the log depends on the registered appender.
     */
    @Override
    public AccessTokenGrant authorizeProcessStep2(
        final SecurityHeader securityHeader,
        final List<byte[]> authenticationData)
        throws SignMeException
    {
        final String mn = "authorizeProcessStep2";
        AccessTokenGrant result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "authenticationData", authenticationData);
            result = getService().authorizeProcessStep2(
                securityHeader,
                authenticationData);
            logReturn(
                mn,
                "accessTokenGrant", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Void operation wrapped like updateSignatureProcess, logging the header and activation
     * process id before the call.
     */
    @Override
    public void revokeCertificateOfTokenActivationProcess(
        SecurityHeader securityHeader,
        String activationProcessId)
        throws SignMeException
    {
        final String mn = "revokeCertificateOfTokenActivationProcess";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "activationProcessId", activationProcessId);
            getService().revokeCertificateOfTokenActivationProcess(
                securityHeader,
                activationProcessId);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Returns a list of certificates; includeChain is a primitive boolean forwarded as is, and the
     * list is logged under the name certificates.
     */
    @Override
    public List<Certificate> getCertificate(
        SecurityHeader securityHeader,
        String certificateId,
        boolean includeChain)
        throws SignMeException
    {
        final String mn = "getCertificate";
        List<Certificate> result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "certificateId", certificateId,
                "includeChain", includeChain);
            result = getService().getCertificate(
                securityHeader,
                certificateId,
                includeChain);
            logReturn(
                mn,
                "certificates", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Unlike most methods, this one writes no begin or return log: the service result is returned
     * directly from inside the try, and only failures produce a log line.
     */
    @Override
    public CertificateTemplate getCertificateTemplate(
        SecurityHeader securityHeader,
        String certificateTemplateId)
        throws SignMeException
    {
        try {
            // Returning inside the try needs no trailing return statement, because both catch
            // blocks always rethrow and no path falls through to the end of the method.
            return getService().getCertificateTemplate(
                securityHeader,
                certificateTemplateId);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Returns the list of type strings the service gives for the selected identity, logged under
     * authenticationTokenTypesForIdentity.
     */
    @Override
    public List<String> getAuthenticationTokenTypesForIdentity(
        SecurityHeader securityHeader,
        IdentitySelector identitySelector)
        throws SignMeException
    {
        final String mn = "getAuthenticationTokenTypesForIdentity";
        List<String> result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identitySelector", identitySelector);
            result = getService().getAuthenticationTokenTypesForIdentity(
                securityHeader,
                identitySelector);
            logReturn(
                mn,
                "authenticationTokenTypesForIdentity", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Forwards the capability list and four Boolean filters unchanged; each Boolean may be null
     * and is passed through as null.
     */
    @Override
    public List<Token> getTokensForIdentity(
        SecurityHeader securityHeader,
        IdentitySelector identitySelector,
        List<TokenCapability> havingTokenCapabilities,
        Boolean includeOnlyIfDefaultToken,
        Boolean includeOnlyIfHasValidCertificateOnly,
        Boolean includeSubjectCertificateIfAny,
        Boolean includeActivationProcessIfAny)
        throws SignMeException
    {
        final String mn = "getTokensForIdentity";
        List<Token> result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identitySelector", identitySelector,
                "havingTokenCapabilities", havingTokenCapabilities,
                " includeOnlyIfDefaultToken", includeOnlyIfDefaultToken,
                " includeOnlyIfHasValidCertificateOnly", includeOnlyIfHasValidCertificateOnly,
                "includeSubjectCertificateIfAny", includeSubjectCertificateIfAny,
                "includeActivationProcessIfAny", includeActivationProcessIfAny);
            // The four Boolean flags share one type, so their order must match the interface
            // exactly; a swap would compile and silently change the request.
            result = getService().getTokensForIdentity(
                securityHeader,
                identitySelector,
                havingTokenCapabilities,
                includeOnlyIfDefaultToken,
                includeOnlyIfHasValidCertificateOnly,
                includeSubjectCertificateIfAny,
                includeActivationProcessIfAny);
            logReturn(
                mn,
                "tokensForIdentity", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Single-token lookup by id; the two Boolean include flags are forwarded and logged exactly as
     * received.
     */
    @Override
    public Token getToken(
        SecurityHeader securityHeader,
        String tokenId,
        Boolean includeSubjectCertificateIfAny,
        Boolean includeActivationProcessIfAny)
        throws SignMeException
    {
        final String mn = "getToken";
        Token result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "tokenId", tokenId,
                "includeSubjectCertificateIfAny", includeSubjectCertificateIfAny,
                "includeActivationProcessIfAny", includeActivationProcessIfAny);
            result = getService().getToken(
                securityHeader,
                tokenId,
                includeSubjectCertificateIfAny,
                includeActivationProcessIfAny);
            logReturn(
                mn,
                "token", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Logs the redirect URLs and person before creating the process, and logs the returned
     * RegistrationProcess after it.
     */
    @Override
    public RegistrationProcess createRegistrationProcess(
        SecurityHeader securityHeader,
        RedirectURLs redirectURLs,
        Person person)
        throws SignMeException
    {
        final String mn = "createRegistrationProcess";
        RegistrationProcess result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "redirectURLs", redirectURLs,
                "person", person);
            result = getService().createRegistrationProcess(
                securityHeader,
                redirectURLs,
                person);
            logReturn(
                mn,
                "registrationProcess", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Void update taking the same Person type as createRegistrationProcess plus two Boolean flags,
     * all of which are logged before the call.
     */
    @Override
    public void updateRegistrationProcess(
        SecurityHeader securityHeader,
        String registrationProcessId,
        Person person,
        Boolean complete,
        Boolean suppressConfirmationEmail)
        throws SignMeException
    {
        final String mn = "updateRegistrationProcess";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "registrationProcessId", registrationProcessId,
                "person", person,
                "complete", complete,
                "suppressConfirmationEmail", suppressConfirmationEmail);
            getService().updateRegistrationProcess(
                securityHeader,
                registrationProcessId,
                person,
                complete,
                suppressConfirmationEmail);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Reads a registration process by id; the result is logged under registrationProcess, the same
     * name createRegistrationProcess uses.
     */
    @Override
    public RegistrationProcess getRegistrationProcess(
        SecurityHeader securityHeader,
        String registrationProcessId)
        throws SignMeException
    {
        final String mn = "getRegistrationProcess";
        RegistrationProcess result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "registrationProcessId", registrationProcessId);
            result = getService().getRegistrationProcess(
                securityHeader,
                registrationProcessId);
            logReturn(
                mn,
                "registrationProcess", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Takes a single wrapper object instead of separate arguments, so the begin log holds one pair
     * named parameters and the return log one pair named response.
     */
    @Override
    public RegisterIdentityResponse registerIdentity(
        final RegisterIdentity parameters)
        throws SignMeException
    {
        final String mn = "registerIdentity";
        RegisterIdentityResponse response = null;
        try {
            logBegin(
                mn,
                "parameters", parameters);
            // The whole request object goes to the service in one piece; apart from being
            // formatted for the log, it is not inspected in this method.
            response = getService().registerIdentity(parameters);
            logReturn(
                mn,
                "response", response);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return response;
    }

    /**
     * Same single-parameter shape as registerIdentity, returning the GetIdentityResponse produced
     * by the service.
     */
    @Override
    public GetIdentityResponse getIdentity(
            final GetIdentity parameters)
            throws SignMeException
    {
        final String mn = "getIdentity";
        GetIdentityResponse response = null;
        try {
            logBegin(
                    mn,
                    "parameters", parameters);
            response = getService().getIdentity(parameters);
            logReturn(
                    mn,
                    "response", response);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return response;
    }

    /**
     * Void call that logs the code argument along with the header before forwarding both.
     */
    @Override
    public void confirmCommunication(
        SecurityHeader securityHeader,
        String code)
        throws SignMeException
    {
        final String mn = "confirmCommunication";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "code", code);
            getService().confirmCommunication(
                securityHeader,
                code);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Like getCertificateTemplate, this returns straight from the try with no begin or return log,
     * so a successful call leaves no line in LOG.
     */
    @Override
    public IdentificationTemplate getIdentificationTemplate(
        SecurityHeader securityHeader,
        String identificationTemplateId)
        throws SignMeException
    {
        try {
            return getService().getIdentificationTemplate(
                securityHeader,
                identificationTemplateId);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Forwards eight arguments in interface order; every one of them appears in the begin log, and
     * the created process is logged after a normal return.
     */
    @Override
    public IdentityVerificationProcess createIdentityVerificationProcess(
        SecurityHeader securityHeader,
        String preferredIdentityVerificationType,
        String username,
        String identityId,
        Person person,
        Boolean suppressConfirmationEmail,
        RedirectURLs redirectURLs,
        String externalProcessId)
        throws SignMeException
    {
        final String mn = "createIdentityVerificationProcess";
        IdentityVerificationProcess result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "preferredIdentityVerificationType", preferredIdentityVerificationType,
                "username", username,
                "identityId", identityId,
                "person", person,
                "suppressConfirmationEmail", suppressConfirmationEmail,
                "redirectURLs", redirectURLs,
                "externalProcessId", externalProcessId);
            result = getService().createIdentityVerificationProcess(
                securityHeader,
                preferredIdentityVerificationType,
                username,
                identityId,
                person,
                suppressConfirmationEmail,
                redirectURLs,
                externalProcessId);
            logReturn(
                mn,
                "identityVerificationProcess", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Void cancellation of an identity verification process, wrapped with begin and return logging
     * like the other void calls.
     */
    @Override
    public void cancelIdentityVerificationProcess(
        SecurityHeader securityHeader,
        String identityVerificationProcessId)
        throws SignMeException
    {
        final String mn = "cancelIdentityVerificationProcess";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityVerificationProcessId", identityVerificationProcessId);
            getService().cancelIdentityVerificationProcess(
                securityHeader,
                identityVerificationProcessId);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * The returned byte array is passed to logReturn as a single value, so how it is rendered in
     * the log is left to the stringifier.
     */
    @Override
    public byte[] createIdentificationProcessQRCode(SecurityHeader securityHeader, String identityVerificationProcessId)
        throws SignMeException
    {
        final String mn = "createIdentificationProcessQRCode";
        byte[] qrCode = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityVerificationProcessId", identityVerificationProcessId);
            qrCode = getService().createIdentificationProcessQRCode(
                securityHeader,
                identityVerificationProcessId);
            logReturn(
                mn,
                "qrCode", qrCode);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return qrCode;
    }

    /**
     * Void call that logs both the process id and the new type before forwarding them; both are
     * Strings, so their order must match the interface.
     */
    @Override
    public void changeIdentificationProcessType(
        SecurityHeader securityHeader,
        String identityVerificationProcessId,
        String identityVerificationType)
        throws SignMeException
    {
        final String mn = "changeIdentificationProcessType";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityVerificationProcessId", identityVerificationProcessId,
                "identityVerificationType", identityVerificationType);
            getService().changeIdentificationProcessType(
                securityHeader,
                identityVerificationProcessId,
                identityVerificationType);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Combines a Boolean flag and a list of byte arrays; both are logged and forwarded unchanged,
     * null included.
     */
    @Override
    public IdentityVerificationProcess getIdentityVerificationProcess(
        SecurityHeader securityHeader,
        String identityVerificationProcessId,
        Boolean includeCoins,
        List<byte[]> authenticationData)
        throws SignMeException
    {
        final String mn = "getIdentityVerificationProcess";
        IdentityVerificationProcess result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityVerificationProcessId", identityVerificationProcessId,
                "includeCoins", includeCoins,
                "authenticationData", authenticationData);
            result = getService().getIdentityVerificationProcess(
                securityHeader,
                identityVerificationProcessId,
                includeCoins,
                authenticationData);
            logReturn(
                mn,
                "identityVerificationProcess", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Both identityId and username are logged and forwarded; this method does not check that
     * either one is set.
     */
    @Override
    public void manageIdentity(
        SecurityHeader securityHeader,
        String identityId,
        String username,
        ManageIdentityChangeSet changeSet)
        throws SignMeException
    {
        final String mn = "manageIdentity";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityId", identityId,
                "username", username,
                "changeSet", changeSet);
            getService().manageIdentity(
                securityHeader,
                identityId,
                username,
                changeSet);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * startingOffset and duration are primitive ints, so they can never be null; they are boxed
     * for logging and passed to the service as given.
     */
    @Override
    public Subscription manageSubscription(
        SecurityHeader securityHeader,
        String identityId,
        String username,
        int startingOffset,
        int duration)
        throws SignMeException
    {
        final String mn = "manageSubscription";
        Subscription result = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityId", identityId,
                "username", username,
                "startingOffset", startingOffset,
                "duration", duration);
            // The ints go straight through; no range, such as a non-negative duration, is checked
            // here.
            result = getService().manageSubscription(
                securityHeader,
                identityId,
                username,
                startingOffset,
                duration);
            logReturn(
                mn,
                "subscription", result);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return result;
    }

    /**
     * Void call; the recharge type string is forwarded unchanged, with no check on its value in
     * this class.
     */
    @Override
    public void rechargeCoins(
        SecurityHeader securityHeader,
        String identityId,
        String username,
        String rechargeType)
        throws SignMeException
    {

        final String mn = "rechargeCoins";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityId", identityId,
                "username", username,
                "rechargeType", rechargeType);
            getService().rechargeCoins(
                securityHeader,
                identityId,
                username,
                rechargeType);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Returns the ManageTokenResult from the service, logged under manageTokenResult.
     */
    @Override
    public ManageTokenResult manageToken(
        SecurityHeader securityHeader,
        String identityId,
        ManageTokenParameters manageTokenParameters)
        throws SignMeException
    {
        final String mn = "manageToken";
        ManageTokenResult manageTokenResult = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "identityId", identityId,
                "manageTokenParameters", manageTokenParameters);
            manageTokenResult = getService().manageToken(
                securityHeader,
                identityId,
                manageTokenParameters);
            logReturn(
                mn,
                "manageTokenResult", manageTokenResult);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return manageTokenResult;
    }

    /**
     * The first parameter may be null as its opt prefix suggests, and like all others is forwarded
     * as received; it is logged under that same name.
     */
    @Override
    public AccessTokenGrant login(
        SecurityHeader optAppProviderSecurityHeader,
        String clientIpAddress,
        String roleName,
        AuthenticationTokenSelector authenticationTokenSelector,
        String requiredIfRevision)
        throws SignMeException
    {

        final String mn = "login";
        AccessTokenGrant accessTokenGrant = null;
        try {
            logBegin(
                mn,
                "optAppProviderSecurityHeader", optAppProviderSecurityHeader,
                "clientIpAddress", clientIpAddress,
                "roleName", roleName,
                "authenticationTokenSelector", authenticationTokenSelector,
                "requiredIfRevision", requiredIfRevision);
            // clientIpAddress, roleName and requiredIfRevision are all Strings, so their order
            // must match the interface exactly; the compiler will not catch a swap.
            accessTokenGrant = getService().login(
                optAppProviderSecurityHeader,
                clientIpAddress,
                roleName,
                authenticationTokenSelector,
                requiredIfRevision);
            logReturn(
                mn,
                "accessTokenGrant", accessTokenGrant);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return accessTokenGrant;
    }

    /**
     * Takes the authentication data as a list of byte arrays and returns an AccessTokenGrant,
     * logged under the same name as the grant from login.
     */
    @Override
    public AccessTokenGrant loginStep2(
        SecurityHeader securityHeader,
        List<byte[]> authenticationData)
        throws SignMeException
    {

        final String mn = "loginStep2";
        AccessTokenGrant accessTokenGrant = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "authenticationData", authenticationData);
            accessTokenGrant = getService().loginStep2(
                securityHeader,
                authenticationData);
            logReturn(
                mn,
                "accessTokenGrant", accessTokenGrant);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return accessTokenGrant;
    }

    /**
     * Only the security header is sent; the grant from the service is returned and logged.
     */
    @Override
    public AccessTokenGrant refreshLogin(
        SecurityHeader securityHeader)
        throws SignMeException
    {

        final String mn = "refreshLogin";
        AccessTokenGrant accessTokenGrant = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader);
            accessTokenGrant = getService().refreshLogin(
                securityHeader);
            logReturn(
                mn,
                "accessTokenGrant", accessTokenGrant);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return accessTokenGrant;
    }

    /**
     * Void call with only a security header; failures follow the same info/error split as every
     * other method.
     */
    @Override
    public void logout(
        SecurityHeader securityHeader)
        throws SignMeException
    {
        final String mn = "logout";
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader);
            getService().logout(
                securityHeader);
            logReturn(mn);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
    }

    /**
     * Creates a login process from a username, identity id and redirect URLs, and returns it after
     * logging it under loginProcess.
     */
    @Override
    public LoginProcess createLoginProcess(
        SecurityHeader securityHeader,
        String username,
        String identityId,
        RedirectURLs redirectURLs)
        throws SignMeException
    {
        final String mn = "createLoginProcess";
        LoginProcess loginProcess = null;
        try {
            logBegin(
                mn,
                "securityHeader", securityHeader,
                "username", username,
                "identityId", identityId,
                "redirectURLs", redirectURLs);
            loginProcess = getService().createLoginProcess(
                securityHeader,
                username,
                identityId,
                redirectURLs);
            logReturn(
                mn,
                "loginProcess", loginProcess);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return loginProcess;
    }


    /**
     * Delivers the version of API implemented by the service.
     * @param securityHeader security header passed on to the service
     */
    @Override
    public VersionAndDate getVersion(final SecurityHeader securityHeader)
            throws SignMeException
    {
        final String mn = "getVersion";
        VersionAndDate versionAndDate = null;
        try {
            logBegin(
                    mn,
                    "securityHeader", securityHeader);
            // Only the header is forwarded; the returned VersionAndDate is logged under
            // versionAndDate.
            versionAndDate = getService().getVersion(
                    securityHeader);
            logReturn(
                    mn,
                    "versionAndDate", versionAndDate);
        }
        catch (SignMeException e) {
            LOG.info("usage error at endpoint=" + getEndpointAddrStr() + " error=" + e.getMessage());
            throw e;
        }
        catch (Exception e) {
            LOG.error("unexpected problem with endpoint=" + getEndpointAddrStr(), e);
            resetService();
            throw e;
        }
        return versionAndDate;
    }

    // --------------------------------------------------------------------------------------------
    // END IMPLEMENTATION OF THE SignMeApiV2 INTERFACE
    // --------------------------------------------------------------------------------------------

    private void logBegin(String mn, Object... namesAndValues)
    {
        // Builds one info line per call from the method name, the marker #begin#EIF and a space,
        // then the formatted pairs; with fewer than two arguments the line ends after the space.
        LOG.info(mn + "#begin#EIF " + appendNonEmptyNamesAndValues(namesAndValues));
    }

    /**
     * Counterpart of logBegin, marking the line with #return#EIF; void methods pass no pairs and
     * get a line holding just the prefix.
     */
    private void logReturn(String mn, Object... namesAndValues)
    {
        LOG.info(mn + "#return#EIF " + appendNonEmptyNamesAndValues(namesAndValues));
    }

    /**
     * Formats the pairs only when at least two elements are present, i.e. one name and one value;
     * a null array or a length of 0 or 1 yields an empty string.
     */
    private String appendNonEmptyNamesAndValues(Object... namesAndValues)
    {
        // Example: logReturn("logout") passes an empty array and yields "logout#return#EIF ",
        // while logBegin("logout", "securityHeader", h) has length 2 and goes through
        // apiStringifier.toString.
        return namesAndValues != null && namesAndValues.length > 1
                ? apiStringifier.toString(namesAndValues)
                : "";
    }
}
