/*
 * Part of the identity provider stand-in (ProNextServer): a TLS context whose server engines send
 * the fatal alert of a failed handshake to the client before they fail. The JDK's HttpsServer
 * drops such a connection without sending it, so a client would see a reset instead of the
 * refusal a real server answers (e.g. certificate_unknown for a client certificate it does not
 * trust).
 */
package de.obvara.stubs.pronext;

import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

final class AlertingSslContext extends SSLContext {

	AlertingSslContext(SSLContext context) {
		super(new Spi(context), context.getProvider(), context.getProtocol());
	}

	private static final class Spi extends SSLContextSpi {

		private final SSLContext context;

		Spi(SSLContext context) {
			this.context = context;
		}

		@Override
		protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) throws KeyManagementException {
			// Unlike SSLContext.init, which sets up a context's key and trust managers, this
			// context refuses every init call; it only wraps a context that is already
			// initialized.
			throw new KeyManagementException("already initialized");
		}

		@Override
		protected SSLSocketFactory engineGetSocketFactory() {
			return context.getSocketFactory();
		}

		@Override
		protected SSLServerSocketFactory engineGetServerSocketFactory() {
			return context.getServerSocketFactory();
		}

		@Override
		protected SSLEngine engineCreateSSLEngine() {
			return new AlertingEngine(context.createSSLEngine());
		}

		@Override
		protected SSLEngine engineCreateSSLEngine(String host, int port) {
			return new AlertingEngine(context.createSSLEngine(host, port));
		}

		@Override
		protected SSLSessionContext engineGetServerSessionContext() {
			return context.getServerSessionContext();
		}

		@Override
		protected SSLSessionContext engineGetClientSessionContext() {
			return context.getClientSessionContext();
		}

		@Override
		protected SSLParameters engineGetDefaultSSLParameters() {
			return context.getDefaultSSLParameters();
		}

		@Override
		protected SSLParameters engineGetSupportedSSLParameters() {
			return context.getSupportedSSLParameters();
		}
	}

	private static final class AlertingEngine extends SSLEngine {

		private static final long REFUSAL_DELAY_MS = 300;

		private final SSLEngine engine;
		private SSLException failure;
		private boolean alerted;

		AlertingEngine(SSLEngine engine) {
			super(engine.getPeerHost(), engine.getPeerPort());
			this.engine = engine;
		}

		/** Once the handshake has failed: the queued alert on the first call, the failure after. */
		@Override
		public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int length, ByteBuffer dst) throws SSLException {
			if (failure == null) {
				try {
					return engine.wrap(srcs, offset, length, dst);
				} catch (SSLException e) {
					failure = e;
				}
			}
			if (alerted) {
				throw failure;
			}
			// Unlike the JDK engine, this wrap holds the calling thread for REFUSAL_DELAY_MS
			// before it produces the alert, and it throws the kept failure on every call after
			// that one.
			alerted = true;
			try {
				// as over a real network, the client has sent all it sends before the refusal arrives
				Thread.sleep(REFUSAL_DELAY_MS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			SSLEngineResult alert = engine.wrap(srcs, offset, length, dst);
			return new SSLEngineResult(Status.OK, HandshakeStatus.NEED_UNWRAP, 0, alert.bytesProduced());
		}

		@Override
		public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int length) throws SSLException {
			if (failure == null) {
				try {
					return engine.unwrap(src, dsts, offset, length);
				} catch (SSLException e) {
					failure = e;
				}
			}
			if (alerted) {
				throw failure;
			}
			// Where the JDK engine throws from unwrap when the handshake fails, this one keeps the
			// failure and answers OK with NEED_WRAP and nothing consumed, so the next wrap sends
			// the queued alert before unwrap throws.
			return new SSLEngineResult(Status.OK, HandshakeStatus.NEED_WRAP, 0, 0);
		}

		@Override
		public Runnable getDelegatedTask() {
			return engine.getDelegatedTask();
		}

		@Override
		public void closeInbound() throws SSLException {
			engine.closeInbound();
		}

		@Override
		public boolean isInboundDone() {
			return engine.isInboundDone();
		}

		@Override
		public void closeOutbound() {
			engine.closeOutbound();
		}

		@Override
		public boolean isOutboundDone() {
			return engine.isOutboundDone();
		}

		@Override
		public String[] getSupportedCipherSuites() {
			return engine.getSupportedCipherSuites();
		}

		@Override
		public String[] getEnabledCipherSuites() {
			return engine.getEnabledCipherSuites();
		}

		@Override
		public void setEnabledCipherSuites(String[] suites) {
			engine.setEnabledCipherSuites(suites);
		}

		@Override
		public String[] getSupportedProtocols() {
			return engine.getSupportedProtocols();
		}

		@Override
		public String[] getEnabledProtocols() {
			return engine.getEnabledProtocols();
		}

		@Override
		public void setEnabledProtocols(String[] protocols) {
			engine.setEnabledProtocols(protocols);
		}

		@Override
		public SSLSession getSession() {
			return engine.getSession();
		}

		@Override
		public SSLSession getHandshakeSession() {
			return engine.getHandshakeSession();
		}

		@Override
		public void beginHandshake() throws SSLException {
			engine.beginHandshake();
		}

		@Override
		public HandshakeStatus getHandshakeStatus() {
			return engine.getHandshakeStatus();
		}

		@Override
		public void setUseClientMode(boolean mode) {
			engine.setUseClientMode(mode);
		}

		@Override
		public boolean getUseClientMode() {
			return engine.getUseClientMode();
		}

		@Override
		public void setNeedClientAuth(boolean need) {
			engine.setNeedClientAuth(need);
		}

		@Override
		public boolean getNeedClientAuth() {
			return engine.getNeedClientAuth();
		}

		@Override
		public void setWantClientAuth(boolean want) {
			engine.setWantClientAuth(want);
		}

		@Override
		public boolean getWantClientAuth() {
			return engine.getWantClientAuth();
		}

		@Override
		public void setEnableSessionCreation(boolean flag) {
			engine.setEnableSessionCreation(flag);
		}

		@Override
		public boolean getEnableSessionCreation() {
			return engine.getEnableSessionCreation();
		}

		@Override
		public SSLParameters getSSLParameters() {
			return engine.getSSLParameters();
		}

		@Override
		public void setSSLParameters(SSLParameters parameters) {
			engine.setSSLParameters(parameters);
		}
	}
}
