/*
 * Provides the shared base for the DeepSign batch signers. The constructor fixes an approximated
 * container size. getSignatureTasks fetches the pending tasks and names them.
 * parseResponseForErrorMessageAndThrowException turns an unsuccessful REST reply into a
 * DeepSignSignerException carrying the server's message. toExtendedValidationData decodes the
 * encoded CRLs and OCSP responses returned with a signature into validation data. Subclasses call
 * getSignatureTasks before building a request and toExtendedValidationData when unpacking a reply.
 */
package de.obvara.security.device.deepsign.app.signature;

import de.obvara.security.app.signature.CommonBatchSigner;
import de.obvara.security.app.signature.SignatureEvidence;
import de.obvara.security.app.signature.SignatureItemEvidence;
import de.obvara.security.certificate.IX509PublicKeyCertificate;
import de.obvara.security.certificate.X509CertificateFactory;
import de.obvara.security.crl.IX509CRL;
import de.obvara.security.device.deepsign.device.DeepSignDevice;
import de.obvara.security.device.deepsign.dto.ErrorResponse;
import de.obvara.security.ocsp.IOCSPResponse;
import de.obvara.security.signature.common.SignatureTask;
import de.obvara.security.validation.IExtendedValidationData;
import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.core.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.bouncycastle.asn1.ocsp.BasicOCSPResponse;
import org.bouncycastle.asn1.ocsp.OCSPResponse;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;

public abstract class DeepSignAbstractSigner extends CommonBatchSigner {

	/**
	 * Serves as the lambda target for decodeAll, because it may throw the checked
	 * DeepSignSignerException, which java.util.function.Function cannot.
	 */
	private interface Decoder<T> {
		abstract T decode(byte[] bytes) throws DeepSignSignerException;
	}

	private final IMessageBundle Messages = MessageTools.getMessageBundle(getClass());

	protected DeepSignAbstractSigner(DeepSignDevice device) {
		super(device);
		setApproximatedContainerSize(0x00007FFF);
	}

	public String getEncryptionAlgorithmName() {
		return null;
	}

	public Collection<String> getSupportedHashAlgorithmNames() {
		return null;
	}

	public boolean isBasic() {
		return false;
	}

	/**
	 * Each task first gets "Sign_Live_Document_<index>". When signature evidence exists, the label
	 * of the evidence item at the same position overwrites it. Tasks beyond the last item keep the
	 * generated name: for 3 tasks and 2 items, the names are label 0, label 1, then
	 * "Sign_Live_Document_2". Tasks are changed in place, and the same list is returned.
	 */
	protected List<SignatureTask> createTaskNames(List<SignatureTask> tasks) {

		SignatureEvidence signatureEvidence = getSignatureEvidence();
		Iterator<SignatureItemEvidence> iItemEvidence = null;
		if (signatureEvidence != null) {
			// The iterator exists only when evidence exists, which is why the loop repeats the
			// null check before using it.
			iItemEvidence = getSignatureEvidence().getItems().iterator();
		}
		int index = 0;
		for (SignatureTask task : tasks) {
			task.name = "Sign_Live_Document_" + index;
			if (signatureEvidence != null) {
				if (iItemEvidence.hasNext()) {
					SignatureItemEvidence itemEvidence = iItemEvidence.next();
					task.name = itemEvidence.getLabel();
				}
			}
			index++;
		}
		return tasks;
	}

	/**
	 * Decode all list elements, using the given {@code decoder}.
	 *
	 * @param <T>
	 *            the type of the decoded elements
	 * @param inputs
	 *            list of elements to decode
	 * @param decoder
	 *            a decoder for the input list elements.
	 *
	 * @return the list of decoded elements
	 *
	 * @throws DeepSignSignerException
	 */
	private <T> List<T> decodeAll(List<byte[]> inputs, Decoder<T> decoder)
			throws DeepSignSignerException {

		// Null and empty input both yield an empty list, so callers never receive null.
		if (inputs == null || inputs.isEmpty()) {
			return List.of();
		}

		List<T> outputs = new ArrayList<>();
		for (byte[] bytes : inputs) {
			// Output order matches input order, and the first element that fails to decode aborts
			// the whole call.
			outputs.add(decoder.decode(bytes));
		}
		return outputs;
	}

	protected List<SignatureTask> getSignatureTasks() throws DeepSignSignerException {
		final List<SignatureTask> tasks = getTasks();
		// An empty batch fails here, before any REST request is built.
		if (tasks.isEmpty()) {
			throw new DeepSignSignerException(Messages.getString("DeepSignSigner.noTasks"));
		}
		createTaskNames(tasks);
		return tasks;
	}

	/**
	 * This method always throws and never returns normally. If the body cannot be read as an
	 * ErrorResponse, the read failure itself is wrapped instead of a server message.
	 */
	protected void parseResponseForErrorMessageAndThrowException(Response response)
			throws DeepSignSignerException {

		ErrorResponse errorResponse;
		try {
			errorResponse = response.readEntity(ErrorResponse.class);
		} catch (ProcessingException | IllegalStateException e) {
			throw new DeepSignSignerException(e);
		}
		throw new DeepSignSignerException(
				Messages.getString("DeepSignSigner.unsuccessfulResponseWithMessage")
						+ errorResponse.message());

	}

	protected IExtendedValidationData toExtendedValidationData(List<byte[]> crlsList,
			List<byte[]> ocspsList) throws DeepSignSignerException {

		List<IX509CRL> crls = decodeAll(crlsList, bytes -> {
			try (ByteArrayInputStream input = new ByteArrayInputStream(bytes)) {
				return X509CertificateFactory.get().createCRL(input);
			} catch (IOException | CRLException e) {
				throw new DeepSignSignerException(
						Messages.getString("DeepSignSigner.invalidCRLs"), e);
			}
		});

		// Each input is a complete OCSPResponse, and the inner BasicOCSPResponse is unwrapped from
		// its response bytes. Bouncy Castle reports malformed structures with unchecked
		// exceptions, so RuntimeException is caught and mapped to the invalid-OCSP message.
		List<IOCSPResponse> ocspResponses = decodeAll(ocspsList, bytes -> {
			try {
				byte[] encodedBasicOcspResponse = OCSPResponse.getInstance(bytes).getResponseBytes()
						.getResponse().getOctets();
				return new de.obvara.security.ocsp.common.OCSPResponse(
						new BasicOCSPResp(BasicOCSPResponse.getInstance(encodedBasicOcspResponse)));
			} catch (RuntimeException e) {
				throw new DeepSignSignerException(
						Messages.getString("DeepSignSigner.invalidOCSPs"), e);
			}
		});

		// Every getter builds a new stream from the decoded lists, so the getters can be called
		// repeatedly. Certificates are always empty.
		return new IExtendedValidationData() {
			@Override
			public Stream<IX509CRL> getCRLs() {
				return crls.stream();
			}

			@Override
			public Stream<IX509PublicKeyCertificate> getCertificates() {
				return Stream.empty();
			}

			@Override
			public Stream<IOCSPResponse> getOCSPResponses() {
				return ocspResponses.stream();
			}
		};
	}

}
