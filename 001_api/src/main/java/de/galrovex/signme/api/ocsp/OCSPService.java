/*
 * Fetches an OCSP response for a subject certificate over HTTP. getOCSPResponse has the request
 * manager build a request from the issuer and subject certificates, and requestOCSPResponseEncoded
 * POSTs its encoding to the override URL or, if none is set, to the URL carried by the request.
 * The returned bytes go back to the manager together with the request for handling. The transport
 * checks status, content type and length before returning the body, and on failure it logs any
 * body or error-stream text it can read. I/O failures reach callers as IllegalStateException.
 */
package de.galrovex.signme.api.ocsp;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bouncycastle.cert.X509CertificateHolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OCSPService {

    private static final Logger LOG = LoggerFactory.getLogger(OCSPService.class);

    private static final int CONN_TIMEOUT_DEF = 5000;
    /**
     * Timeouts are in milliseconds and fixed by the constants: 5 s to connect and 8 s to read.
     */
    private final int connectTimeoutMs = CONN_TIMEOUT_DEF;

    private static final int READ_TIMEOUT_DEF = 8000;
    private final int readTimeoutMs = READ_TIMEOUT_DEF;

    private static final String OCSP_REQUEST_MIME_TYPE_DEF = "application/ocsp-request";
    private final String ocspRequestMimeType = OCSP_REQUEST_MIME_TYPE_DEF;

    private static final String OCSP_RESPONSE_MIME_TYPE_DEF = "application/ocsp-response";
    private final String ocspResponseMimeType = OCSP_RESPONSE_MIME_TYPE_DEF;

    private final OCSPRequestManager ocspRequestManager = new OCSPRequestManager();

    /**
     * When non-null, every request goes to this URL and the server URL carried by each request is
     * ignored; null is allowed.
     */
    private final URL ocspOverrideUrl;



    /**
     *
     * @param ocspOverrideUrl optional ocsp url if only one url is needed
     */
    public OCSPService(URL ocspOverrideUrl) {
        this.ocspOverrideUrl = ocspOverrideUrl;
    }




    /**
     *
     * @param issuerCertificate issuer's certificate
     * @param subjectCertificate to certificate which have the key pair for signing
     * @return the handled OCSP response
     */
    public OCSPResponse getOCSPResponse(X509CertificateHolder issuerCertificate, X509CertificateHolder subjectCertificate) {
        LOG.debug("getOCSPResponse#begin");
        final OCSPRequest ocspRequest = ocspRequestManager.createOCSPRequest(issuerCertificate, subjectCertificate);
        LOG.info("send ocspRequest="+ocspRequest);
        final OCSPResponse ocspResponse;
        try {
            final byte[] encodedOcspResponse = requestOCSPResponseEncoded(ocspRequest);
            ocspResponse = ocspRequestManager.handleOCSPResponse(encodedOcspResponse, ocspRequest);
            LOG.info("received ocspResponse="+ocspResponse);
        }
        catch(IOException e) {
            // Only IOException is wrapped here; anything thrown by createOCSPRequest, which sits
            // outside the try, propagates unchanged.
            throw new IllegalStateException("problem during requesting OCSP response", e);
        }
        LOG.debug("getOCSPResponse#return");
        return ocspResponse;
    }



    private byte[] requestOCSPResponseEncoded(OCSPRequest ocspRequest) throws IOException {
        LOG.debug("requestOCSPResponseEncoded#begin");

        final byte[] ocspRequestEncoded = ocspRequest.getEncoded();

        final URL ocspUrl;
        // The override URL takes precedence; otherwise the request's server URL is used and must
        // not be null.
        if(ocspOverrideUrl != null) {
            ocspUrl = ocspOverrideUrl;
        }
        else {
            ocspUrl = ocspRequest.getOcspServerUrl();
        }
        if(LOG.isDebugEnabled()) {
            LOG.debug("using ocspUrl="+ocspUrl.toString());
        }

        /* setup of http connection */
        final HttpURLConnection connection = (HttpURLConnection)ocspUrl.openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", ocspRequestMimeType);
        // Content-Length is set from the encoded size, so the body goes out as one fixed-length
        // POST.
        connection.setRequestProperty("Content-Length", String.valueOf(ocspRequestEncoded.length));
        connection.setDoInput(true);
        connection.setDoOutput(true);

        /* send request and handle response */
        try(DataOutputStream os = new DataOutputStream(connection.getOutputStream())) {

            os.write(ocspRequestEncoded);
            os.flush();

        }

        BufferedInputStream is = null;
        final byte[] ocspResponseEncoded;
        try {

            is = new BufferedInputStream(connection.getInputStream());

            /* check response */
            final int responseCode = connection.getResponseCode();
            // Any status other than 200 is rejected, including other 2xx codes.
            if(responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("invalid response code; responseCode="+responseCode+" expected=200");
            }

            final String responseContentType = connection.getContentType();
            // The content type must match exactly, ignoring case. A header with parameters
            // appended is rejected, and so is a missing header (null).
            if(!ocspResponseMimeType.equalsIgnoreCase(responseContentType)) {
                throw new IOException("invalid content type in response; responseContentType="+responseContentType+" expected="+ocspResponseMimeType);
            }

            final int responseContentLength = connection.getContentLength();
            // A missing Content-Length header reports -1, so responses without a declared length
            // are rejected here.
            if(responseContentLength <= 0) {
                throw new IOException("invalid content length in response; responseContentLength="+responseContentLength+" expected ~ 3000");
            }

            ocspResponseEncoded = is.readAllBytes();
            // Guards against a short body. For example, if the header says 3000 but the stream
            // ends after 2048 bytes, the read is rejected.
            if(ocspResponseEncoded.length != responseContentLength) {
                throw new IOException("could not read all bytes from expected content length in response; bytesRead="+ocspResponseEncoded.length+" responseContentLength="+responseContentLength);
            }

        }
        catch(Exception e) {
            LOG.warn("exception", e);
            if(is != null) {
                final String response = getResponse(is);
                LOG.info("got response content before exception e.message="+e.getMessage()+"; response="+formatResponseForLog(response));
            }
            throw e;
        }
        finally {
            /* print response content from error stream */
            try(InputStream es = connection.getErrorStream()) {
                if(es != null) {
                    final String errorStreamResponse = getResponse(es);
                    LOG.info("got response content from error stream; errorStreamResponse="+formatResponseForLog(errorStreamResponse));
                    es.close();
                }
            }
            if(is != null) {
                is.close();
            }
            // Disconnect releases the connection only after both streams are closed.
            connection.disconnect();
        }

        LOG.debug("requestOCSPResponseEncoded#return");
        return ocspResponseEncoded;
    }



    /**
     * Decodes with the platform default charset and joins lines without separators, so line breaks
     * are dropped from the logged text.
     */
    private String getResponse(InputStream inputStream) throws IOException {
        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        final StringBuffer response = new StringBuffer();

        String inputLine;
        while((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }

        return response.toString();
    }



    /**
     * Marks null or empty text as <empty> and quotes anything else, so an empty body is visible in
     * the log.
     */
    private String formatResponseForLog(String response) {
        if(response == null || response.isEmpty()) {
            return "<empty>";
        }
        return "'" + response + "'";
    }


}
