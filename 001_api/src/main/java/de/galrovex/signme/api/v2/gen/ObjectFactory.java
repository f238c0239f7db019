package de.galrovex.signme.api.v2.gen;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.galrovex.signme.api.v2.gen package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _SignMeException_QNAME = new QName("https://www.sign-me.de/api/v2", "SignMeException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: de.galrovex.signme.api.v2.gen
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetVersion }
     * 
     */
    public GetVersion createGetVersion() {
        // Every factory method here returns a new instance on each call and keeps no reference to
        // it. Two calls never share state, and the caller owns the result. JAXB finds the bound
        // classes through the return types of the methods in an @XmlRegistry class, so removing a
        // method can drop its type from a context built from this package.
        return new GetVersion();
    }

    /**
     * Create an instance of {@link SecurityHeader }
     * 
     */
    public SecurityHeader createSecurityHeader() {
        // This is a plain type factory with no element wrapper. Only createSignMeException
        // produces a JAXBElement.
        return new SecurityHeader();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     * 
     */
    public GetVersionResponse createGetVersionResponse() {
        // Request and response classes come in pairs (GetVersion / GetVersionResponse, and so on).
        // Each member of a pair is created independently, and nothing here links a response to its
        // request.
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link Specinfo }
     * 
     */
    public Specinfo createSpecinfo() {
        return new Specinfo();
    }

    /**
     * Create an instance of {@link de.galrovex.signme.api.v2.gen.VersionAndDate }
     * 
     */
    public VersionAndDate createVersionAndDate() {
        // Bare constructor call. Any required fields are left unset until the caller fills them.
        return new VersionAndDate();
    }

    /**
     * Create an instance of {@link RegistrationProcess }
     * 
     */
    public RegistrationProcess createRegistrationProcess() {
        return new RegistrationProcess();
    }

    /**
     * Create an instance of {@link de.galrovex.signme.api.v2.gen.SignatureTemplate }
     * 
     */
    public SignatureTemplate createSignatureTemplate() {
        return new SignatureTemplate();
    }

    /**
     * Create an instance of {@link IdentificationTemplate }
     * 
     */
    public IdentificationTemplate createIdentificationTemplate() {
        return new IdentificationTemplate();
    }

    /**
     * Create an instance of {@link CertificateTemplate }
     * 
     */
    public CertificateTemplate createCertificateTemplate() {
        return new CertificateTemplate();
    }

    /**
     * Create an instance of {@link Certificate }
     * 
     */
    public Certificate createCertificate() {
        return new Certificate();
    }

    /**
     * Create an instance of {@link Token }
     * 
     */
    public Token createToken() {
        return new Token();
    }

    /**
     * Create an instance of {@link Identity }
     * 
     */
    public Identity createIdentity() {
        // The result is a plain Identity, not a subtype. Organization extends Identity, so an
        // object from this method cannot be cast to Organization. Use createOrganization when
        // organization fields are needed.
        return new Identity();
    }

    /**
     * Create an instance of {@link Subscription }
     * 
     */
    public Subscription createSubscription() {
        return new Subscription();
    }

    /**
     * Create an instance of {@link RoleAssociation }
     * 
     */
    public RoleAssociation createRoleAssociation() {
        return new RoleAssociation();
    }

    /**
     * Create an instance of {@link ItemToBeProcessed }
     * 
     */
    public ItemToBeProcessed createItemToBeProcessed() {
        // Item input and its result are separate types. Filling one never populates the other.
        return new ItemToBeProcessed();
    }

    /**
     * Create an instance of {@link ItemProcessingResult }
     * 
     */
    public ItemProcessingResult createItemProcessingResult() {
        return new ItemProcessingResult();
    }

    /**
     * Create an instance of {@link NameBlobValue }
     * 
     */
    public NameBlobValue createNameBlobValue() {
        // NameBlobValue and NameStringValue below are distinct types. Pick the one matching the
        // value kind, because neither converts into the other here.
        return new NameBlobValue();
    }

    /**
     * Create an instance of {@link IdentitySelector }
     * 
     */
    public IdentitySelector createIdentitySelector() {
        return new IdentitySelector();
    }

    /**
     * Create an instance of {@link RedirectURLs }
     * 
     */
    public RedirectURLs createRedirectURLs() {
        return new RedirectURLs();
    }

    /**
     * Create an instance of {@link NameStringValue }
     * 
     */
    public NameStringValue createNameStringValue() {
        return new NameStringValue();
    }

    /**
     * Create an instance of {@link Person }
     * 
     */
    public Person createPerson() {
        return new Person();
    }

    /**
     * Create an instance of {@link Organization }
     * 
     */
    public Organization createOrganization() {
        // Returns an Organization whose inherited Identity fields are also unset. Both levels must
        // be filled before marshalling.
        return new Organization();
    }

    /**
     * Create an instance of {@link GenericDate }
     * 
     */
    public GenericDate createGenericDate() {
        return new GenericDate();
    }

    /**
     * Create an instance of {@link Place }
     * 
     */
    public Place createPlace() {
        return new Place();
    }

    /**
     * Create an instance of {@link Address }
     * 
     */
    public Address createAddress() {
        return new Address();
    }

    /**
     * Create an instance of {@link SignatureProcess }
     * 
     */
    public SignatureProcess createSignatureProcess() {
        return new SignatureProcess();
    }

    /**
     * Create an instance of {@link SignerStatus }
     * 
     */
    public SignerStatus createSignerStatus() {
        return new SignerStatus();
    }

    /**
     * Create an instance of {@link ManageIdentityChangeSet }
     * 
     */
    public ManageIdentityChangeSet createManageIdentityChangeSet() {
        return new ManageIdentityChangeSet();
    }

    /**
     * Create an instance of {@link PwChangeSet }
     * 
     */
    public PwChangeSet createPwChangeSet() {
        // New empty change set. Fields left null are omitted from the XML when marshalled.
        return new PwChangeSet();
    }

    /**
     * Create an instance of {@link ManageTokenParameters }
     * 
     */
    public ManageTokenParameters createManageTokenParameters() {
        return new ManageTokenParameters();
    }

    /**
     * Create an instance of {@link ManageTokenResult }
     * 
     */
    public ManageTokenResult createManageTokenResult() {
        return new ManageTokenResult();
    }

    /**
     * Create an instance of {@link SignatureParameters }
     * 
     */
    public SignatureParameters createSignatureParameters() {
        return new SignatureParameters();
    }

    /**
     * Create an instance of {@link TokenActivationProcess }
     * 
     */
    public TokenActivationProcess createTokenActivationProcess() {
        return new TokenActivationProcess();
    }

    /**
     * Create an instance of {@link IdentityVerificationProcess }
     * 
     */
    public IdentityVerificationProcess createIdentityVerificationProcess() {
        return new IdentityVerificationProcess();
    }

    /**
     * Create an instance of {@link LoginProcess }
     * 
     */
    public LoginProcess createLoginProcess() {
        return new LoginProcess();
    }

    /**
     * Create an instance of {@link AuthenticationTokenSelector }
     * 
     */
    public AuthenticationTokenSelector createAuthenticationTokenSelector() {
        return new AuthenticationTokenSelector();
    }

    /**
     * Create an instance of {@link AccessTokenGrant }
     * 
     */
    public AccessTokenGrant createAccessTokenGrant() {
        return new AccessTokenGrant();
    }

    /**
     * Create an instance of {@link ErrorInfo }
     * 
     */
    public ErrorInfo createErrorInfo() {
        // ErrorInfo created here is a bare type. To marshal it as a top-level element, wrap it
        // with createSignMeException.
        return new ErrorInfo();
    }

    /**
     * Create an instance of {@link CreateSignatureProcess }
     * 
     */
    public CreateSignatureProcess createCreateSignatureProcess() {
        // Create, update, get and cancel operations each have their own request class. Reusing one
        // request object for another operation is not possible because the types differ.
        return new CreateSignatureProcess();
    }

    /**
     * Create an instance of {@link CreateSignatureProcessResponse }
     * 
     */
    public CreateSignatureProcessResponse createCreateSignatureProcessResponse() {
        return new CreateSignatureProcessResponse();
    }

    /**
     * Create an instance of {@link UpdateSignatureProcess }
     * 
     */
    public UpdateSignatureProcess createUpdateSignatureProcess() {
        return new UpdateSignatureProcess();
    }

    /**
     * Create an instance of {@link UpdateSignatureProcessResponse }
     * 
     */
    public UpdateSignatureProcessResponse createUpdateSignatureProcessResponse() {
        return new UpdateSignatureProcessResponse();
    }

    /**
     * Create an instance of {@link GetSignerStatus }
     * 
     */
    public GetSignerStatus createGetSignerStatus() {
        return new GetSignerStatus();
    }

    /**
     * Create an instance of {@link GetSignerStatusResponse }
     * 
     */
    public GetSignerStatusResponse createGetSignerStatusResponse() {
        return new GetSignerStatusResponse();
    }

    /**
     * Create an instance of {@link CancelSignatureProcess }
     * 
     */
    public CancelSignatureProcess createCancelSignatureProcess() {
        return new CancelSignatureProcess();
    }

    /**
     * Create an instance of {@link CancelSignatureProcessResponse }
     * 
     */
    public CancelSignatureProcessResponse createCancelSignatureProcessResponse() {
        return new CancelSignatureProcessResponse();
    }

    /**
     * Create an instance of {@link GetSignatureProcess }
     * 
     */
    public GetSignatureProcess createGetSignatureProcess() {
        return new GetSignatureProcess();
    }

    /**
     * Create an instance of {@link GetSignatureProcessResponse }
     * 
     */
    public GetSignatureProcessResponse createGetSignatureProcessResponse() {
        return new GetSignatureProcessResponse();
    }

    /**
     * Create an instance of {@link GetSignatureTemplate }
     * 
     */
    public GetSignatureTemplate createGetSignatureTemplate() {
        return new GetSignatureTemplate();
    }

    /**
     * Create an instance of {@link GetSignatureTemplateResponse }
     * 
     */
    public GetSignatureTemplateResponse createGetSignatureTemplateResponse() {
        return new GetSignatureTemplateResponse();
    }

    /**
     * Create an instance of {@link GetToken }
     * 
     */
    public GetToken createGetToken() {
        return new GetToken();
    }

    /**
     * Create an instance of {@link GetTokenResponse }
     * 
     */
    public GetTokenResponse createGetTokenResponse() {
        return new GetTokenResponse();
    }

    /**
     * Create an instance of {@link GetAuthenticationTokenTypesForIdentity }
     * 
     */
    public GetAuthenticationTokenTypesForIdentity createGetAuthenticationTokenTypesForIdentity() {
        return new GetAuthenticationTokenTypesForIdentity();
    }

    /**
     * Create an instance of {@link GetAuthenticationTokenTypesForIdentityResponse }
     * 
     */
    public GetAuthenticationTokenTypesForIdentityResponse createGetAuthenticationTokenTypesForIdentityResponse() {
        return new GetAuthenticationTokenTypesForIdentityResponse();
    }

    /**
     * Create an instance of {@link GetTokensForIdentity }
     * 
     */
    public GetTokensForIdentity createGetTokensForIdentity() {
        return new GetTokensForIdentity();
    }

    /**
     * Create an instance of {@link GetTokensForIdentityResponse }
     * 
     */
    public GetTokensForIdentityResponse createGetTokensForIdentityResponse() {
        return new GetTokensForIdentityResponse();
    }

    /**
     * Create an instance of {@link GetCertificate }
     * 
     */
    public GetCertificate createGetCertificate() {
        return new GetCertificate();
    }

    /**
     * Create an instance of {@link GetCertificateResponse }
     * 
     */
    public GetCertificateResponse createGetCertificateResponse() {
        return new GetCertificateResponse();
    }

    /**
     * Create an instance of {@link GetCertificateTemplate }
     * 
     */
    public GetCertificateTemplate createGetCertificateTemplate() {
        return new GetCertificateTemplate();
    }

    /**
     * Create an instance of {@link GetCertificateTemplateResponse }
     * 
     */
    public GetCertificateTemplateResponse createGetCertificateTemplateResponse() {
        return new GetCertificateTemplateResponse();
    }

    /**
     * Create an instance of {@link GetIdentificationTemplate }
     * 
     */
    public GetIdentificationTemplate createGetIdentificationTemplate() {
        return new GetIdentificationTemplate();
    }

    /**
     * Create an instance of {@link GetIdentificationTemplateResponse }
     * 
     */
    public GetIdentificationTemplateResponse createGetIdentificationTemplateResponse() {
        return new GetIdentificationTemplateResponse();
    }

    /**
     * Create an instance of {@link RevokeCertificateOfTokenActivationProcess }
     * 
     */
    public RevokeCertificateOfTokenActivationProcess createRevokeCertificateOfTokenActivationProcess() {
        // Request and response types for this revoke call are paired like the others. The long
        // name is used exactly as the type is named.
        return new RevokeCertificateOfTokenActivationProcess();
    }

    /**
     * Create an instance of {@link RevokeCertificateOfTokenActivationProcessResponse }
     * 
     */
    public RevokeCertificateOfTokenActivationProcessResponse createRevokeCertificateOfTokenActivationProcessResponse() {
        return new RevokeCertificateOfTokenActivationProcessResponse();
    }

    /**
     * Create an instance of {@link CreateRegistrationProcess }
     * 
     */
    public CreateRegistrationProcess createCreateRegistrationProcess() {
        return new CreateRegistrationProcess();
    }

    /**
     * Create an instance of {@link CreateRegistrationProcessResponse }
     * 
     */
    public CreateRegistrationProcessResponse createCreateRegistrationProcessResponse() {
        return new CreateRegistrationProcessResponse();
    }

    /**
     * Create an instance of {@link UpdateRegistrationProcess }
     * 
     */
    public UpdateRegistrationProcess createUpdateRegistrationProcess() {
        return new UpdateRegistrationProcess();
    }

    /**
     * Create an instance of {@link UpdateRegistrationProcessResponse }
     * 
     */
    public UpdateRegistrationProcessResponse createUpdateRegistrationProcessResponse() {
        return new UpdateRegistrationProcessResponse();
    }

    /**
     * Create an instance of {@link GetRegistrationProcess }
     * 
     */
    public GetRegistrationProcess createGetRegistrationProcess() {
        return new GetRegistrationProcess();
    }

    /**
     * Create an instance of {@link GetRegistrationProcessResponse }
     * 
     */
    public GetRegistrationProcessResponse createGetRegistrationProcessResponse() {
        return new GetRegistrationProcessResponse();
    }

    /**
     * Create an instance of {@link RegisterIdentity }
     * 
     */
    public RegisterIdentity createRegisterIdentity() {
        return new RegisterIdentity();
    }

    /**
     * Create an instance of {@link RegisterIdentityResponse }
     * 
     */
    public RegisterIdentityResponse createRegisterIdentityResponse() {
        return new RegisterIdentityResponse();
    }

    /**
     * Create an instance of {@link GetIdentity }
     * 
     */
    public GetIdentity createGetIdentity() {
        return new GetIdentity();
    }

    /**
     * Create an instance of {@link GetIdentityResponse }
     * 
     */
    public GetIdentityResponse createGetIdentityResponse() {
        return new GetIdentityResponse();
    }

    /**
     * Create an instance of {@link ConfirmCommunication }
     * 
     */
    public ConfirmCommunication createConfirmCommunication() {
        return new ConfirmCommunication();
    }

    /**
     * Create an instance of {@link ConfirmCommunicationResponse }
     * 
     */
    public ConfirmCommunicationResponse createConfirmCommunicationResponse() {
        return new ConfirmCommunicationResponse();
    }

    /**
     * Create an instance of {@link CreateIdentityVerificationProcess }
     * 
     */
    public CreateIdentityVerificationProcess createCreateIdentityVerificationProcess() {
        return new CreateIdentityVerificationProcess();
    }

    /**
     * Create an instance of {@link CreateIdentityVerificationProcessResponse }
     * 
     */
    public CreateIdentityVerificationProcessResponse createCreateIdentityVerificationProcessResponse() {
        return new CreateIdentityVerificationProcessResponse();
    }

    /**
     * Create an instance of {@link CancelIdentityVerificationProcess }
     * 
     */
    public CancelIdentityVerificationProcess createCancelIdentityVerificationProcess() {
        return new CancelIdentityVerificationProcess();
    }

    /**
     * Create an instance of {@link CancelIdentityVerificationProcessResponse }
     * 
     */
    public CancelIdentityVerificationProcessResponse createCancelIdentityVerificationProcessResponse() {
        return new CancelIdentityVerificationProcessResponse();
    }

    /**
     * Create an instance of {@link CreateIdentificationProcessQRCode }
     * 
     */
    public CreateIdentificationProcessQRCode createCreateIdentificationProcessQRCode() {
        // Request and response for the QR code operation. As everywhere in this factory, each call
        // yields an independent object.
        return new CreateIdentificationProcessQRCode();
    }

    /**
     * Create an instance of {@link CreateIdentificationProcessQRCodeResponse }
     * 
     */
    public CreateIdentificationProcessQRCodeResponse createCreateIdentificationProcessQRCodeResponse() {
        return new CreateIdentificationProcessQRCodeResponse();
    }

    /**
     * Create an instance of {@link ChangeIdentificationProcessType }
     * 
     */
    public ChangeIdentificationProcessType createChangeIdentificationProcessType() {
        return new ChangeIdentificationProcessType();
    }

    /**
     * Create an instance of {@link ChangeIdentificationProcessTypeResponse }
     * 
     */
    public ChangeIdentificationProcessTypeResponse createChangeIdentificationProcessTypeResponse() {
        return new ChangeIdentificationProcessTypeResponse();
    }

    /**
     * Create an instance of {@link GetIdentityVerificationProcess }
     * 
     */
    public GetIdentityVerificationProcess createGetIdentityVerificationProcess() {
        return new GetIdentityVerificationProcess();
    }

    /**
     * Create an instance of {@link GetIdentityVerificationProcessResponse }
     * 
     */
    public GetIdentityVerificationProcessResponse createGetIdentityVerificationProcessResponse() {
        return new GetIdentityVerificationProcessResponse();
    }

    /**
     * Create an instance of {@link ManageIdentity }
     * 
     */
    public ManageIdentity createManageIdentity() {
        return new ManageIdentity();
    }

    /**
     * Create an instance of {@link ManageIdentityResponse }
     * 
     */
    public ManageIdentityResponse createManageIdentityResponse() {
        return new ManageIdentityResponse();
    }

    /**
     * Create an instance of {@link ManageSubscription }
     * 
     */
    public ManageSubscription createManageSubscription() {
        return new ManageSubscription();
    }

    /**
     * Create an instance of {@link ManageSubscriptionResponse }
     * 
     */
    public ManageSubscriptionResponse createManageSubscriptionResponse() {
        return new ManageSubscriptionResponse();
    }

    /**
     * Create an instance of {@link RechargeCoins }
     * 
     */
    public RechargeCoins createRechargeCoins() {
        return new RechargeCoins();
    }

    /**
     * Create an instance of {@link RechargeCoinsResponse }
     * 
     */
    public RechargeCoinsResponse createRechargeCoinsResponse() {
        return new RechargeCoinsResponse();
    }

    /**
     * Create an instance of {@link ManageToken }
     * 
     */
    public ManageToken createManageToken() {
        return new ManageToken();
    }

    /**
     * Create an instance of {@link ManageTokenResponse }
     * 
     */
    public ManageTokenResponse createManageTokenResponse() {
        return new ManageTokenResponse();
    }

    /**
     * Create an instance of {@link AuthorizeProcess }
     * 
     */
    public AuthorizeProcess createAuthorizeProcess() {
        return new AuthorizeProcess();
    }

    /**
     * Create an instance of {@link AuthorizeProcessResponse }
     * 
     */
    public AuthorizeProcessResponse createAuthorizeProcessResponse() {
        return new AuthorizeProcessResponse();
    }

    /**
     * Create an instance of {@link AuthorizeProcessStep2 }
     * 
     */
    public AuthorizeProcessStep2 createAuthorizeProcessStep2() {
        // AuthorizeProcessStep2 is a separate request type from AuthorizeProcess. The two are
        // created independently, and nothing here carries data from the first into the second.
        return new AuthorizeProcessStep2();
    }

    /**
     * Create an instance of {@link AuthorizeProcessStep2Response }
     * 
     */
    public AuthorizeProcessStep2Response createAuthorizeProcessStep2Response() {
        return new AuthorizeProcessStep2Response();
    }

    /**
     * Create an instance of {@link Login }
     * 
     */
    public Login createLogin() {
        return new Login();
    }

    /**
     * Create an instance of {@link LoginResponse }
     * 
     */
    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    /**
     * Create an instance of {@link LoginStep2 }
     * 
     */
    public LoginStep2 createLoginStep2() {
        // LoginStep2 is its own request type. Nothing in this factory copies values across from a
        // Login instance.
        return new LoginStep2();
    }

    /**
     * Create an instance of {@link LoginStep2Response }
     * 
     */
    public LoginStep2Response createLoginStep2Response() {
        return new LoginStep2Response();
    }

    /**
     * Create an instance of {@link RefreshLogin }
     * 
     */
    public RefreshLogin createRefreshLogin() {
        // RefreshLogin and Logout below are plain request objects with no shared state.
        return new RefreshLogin();
    }

    /**
     * Create an instance of {@link RefreshLoginResponse }
     * 
     */
    public RefreshLoginResponse createRefreshLoginResponse() {
        return new RefreshLoginResponse();
    }

    /**
     * Create an instance of {@link Logout }
     * 
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * Create an instance of {@link LogoutResponse }
     * 
     */
    public LogoutResponse createLogoutResponse() {
        return new LogoutResponse();
    }

    /**
     * Create an instance of {@link CreateLoginProcess }
     * 
     */
    public CreateLoginProcess createCreateLoginProcess() {
        return new CreateLoginProcess();
    }

    /**
     * Create an instance of {@link CreateLoginProcessResponse }
     * 
     */
    public CreateLoginProcessResponse createCreateLoginProcessResponse() {
        return new CreateLoginProcessResponse();
    }

    /**
     * Create an instance of {@link AdditionalData }
     * 
     */
    public AdditionalData createAdditionalData() {
        // New AdditionalData with all fields unset.
        return new AdditionalData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "https://www.sign-me.de/api/v2", name = "SignMeException")
    public JAXBElement<ErrorInfo> createSignMeException(ErrorInfo value) {
        // The null scope marks this as a global element declaration; JAXBElement substitutes its
        // global scope class for null. Wrapping gives ErrorInfo an element name for marshalling at
        // top level. A null value is accepted, and the resulting element reports isNil() as true.
        return new JAXBElement<ErrorInfo>(_SignMeException_QNAME, ErrorInfo.class, null, value);
    }

}
