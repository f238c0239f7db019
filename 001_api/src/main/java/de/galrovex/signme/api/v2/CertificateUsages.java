/*
 * Exposes long-term validation data: certificates, OCSP responses and CRLs, as raw bytes or Base64
 * strings. It also reports whether the revocation info, issuer chain and subject certificates are
 * complete, and can write the data to a directory.
 */
package de.galrovex.signme.api.v2;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Interface to info about certificate usage.
 *
 */
public interface CertificateUsages {


    public LtvInfo toLtvInfo();



    public LtvInfoBase64 toLtvInfoBase64();



    public boolean isLtvInfoComplete();



    public boolean isRevocationInfoComplete();



    public boolean isIssuerChainCertsComplete();



    public boolean isSubjectCertsComplete();



    public void storeLtvInfoToFiles(File storeDirectory) throws IOException;






    public interface LtvInfo {

        public List<byte[]> getX509Certificates();



        public List<byte[]> getOcspResponses();



        public List<byte[]> getCrls();

    }



    public interface LtvInfoBase64 {

        public List<String> getX509Certificates();



        public List<String> getOcspResponses();



        public List<String> getCrls();

    }


}
