package de.galrovex.signme.api.v2.gen;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * Both resource lookups below must use the same path as wsdlLocation here. Otherwise the
 * annotation and WSDL_LOCATION point at different WSDL files.
 */
@WebServiceClient(name = "SignMeApiV2",
                  wsdlLocation = "META-INF/wsdl/v2/SignMeApiV2.wsdl",
                  targetNamespace = "https://www.sign-me.de/api/v2")
public class SignMeApiV2_Service extends Service {

    /**
     * This is null when neither lookup finds the WSDL resource. The no-argument and features-only
     * constructors then pass null to Service.
     */
    public final static URL WSDL_LOCATION;

    /**
     * The namespace and local part of these QNames must match the service and port names declared
     * in the WSDL. A mismatch means Service cannot resolve the service or the port.
     */
    public final static QName SERVICE = new QName("https://www.sign-me.de/api/v2", "SignMeApiV2");
    public final static QName SignMeApiV2LiveSystem = new QName("https://www.sign-me.de/api/v2", "SignMeApiV2LiveSystem");
    public final static QName SignMeApiV2ReferenceTestSystem = new QName("https://www.sign-me.de/api/v2", "SignMeApiV2ReferenceTestSystem");
    static {
        // A relative name passed to Class.getResource resolves against this class's package
        // directory, so this first lookup searches below de/galrovex/signme/api/v2/gen.
        URL url = SignMeApiV2_Service.class.getResource("META-INF/wsdl/v2/SignMeApiV2.wsdl");
        if (url == null) {
            // The class loader resolves names from the classpath root, so this finds META-INF at
            // the top of a jar or classes folder.
            url = SignMeApiV2_Service.class.getClassLoader().getResource("META-INF/wsdl/v2/SignMeApiV2.wsdl");
        }
        // A missing WSDL is only logged, never thrown. The class still initializes, and any
        // failure appears only once a Service is built from the null location.
        if (url == null) {
            Logger.getLogger(SignMeApiV2_Service.class.getName())
                .log(Level.INFO,
                     "Can not initialize the default wsdl from {0}", "META-INF/wsdl/v2/SignMeApiV2.wsdl");
        }
        // A static final field must be assigned exactly once, so the result is copied here after
        // both lookups.
        WSDL_LOCATION = url;
    }

    public SignMeApiV2_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public SignMeApiV2_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the bundled WSDL, so it carries the same null risk as WSDL_LOCATION.
     */
    public SignMeApiV2_Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    public SignMeApiV2_Service(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public SignMeApiV2_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public SignMeApiV2_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }


    /**
     *
     * @return
     *     returns SignMeApiV2
     */
    @WebEndpoint(name = "SignMeApiV2LiveSystem")
    public SignMeApiV2 getSignMeApiV2LiveSystem() {
        // The port QName selects which endpoint of the WSDL the proxy targets. Calls through this
        // proxy go to the live system.
        return super.getPort(SignMeApiV2LiveSystem, SignMeApiV2.class);
    }

    /**
     *
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SignMeApiV2
     */
    @WebEndpoint(name = "SignMeApiV2LiveSystem")
    public SignMeApiV2 getSignMeApiV2LiveSystem(WebServiceFeature... features) {
        return super.getPort(SignMeApiV2LiveSystem, SignMeApiV2.class, features);
    }


    /**
     *
     * @return
     *     returns SignMeApiV2
     */
    @WebEndpoint(name = "SignMeApiV2ReferenceTestSystem")
    public SignMeApiV2 getSignMeApiV2ReferenceTestSystem() {
        // Same as the live port, but bound to the reference test system endpoint in the WSDL.
        // Choose it deliberately so test traffic does not reach the live system.
        return super.getPort(SignMeApiV2ReferenceTestSystem, SignMeApiV2.class);
    }

    /**
     *
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SignMeApiV2
     */
    @WebEndpoint(name = "SignMeApiV2ReferenceTestSystem")
    public SignMeApiV2 getSignMeApiV2ReferenceTestSystem(WebServiceFeature... features) {
        return super.getPort(SignMeApiV2ReferenceTestSystem, SignMeApiV2.class, features);
    }

}
