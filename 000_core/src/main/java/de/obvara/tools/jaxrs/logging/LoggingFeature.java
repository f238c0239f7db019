/*
 * Logs the HTTP traffic of a JAX-RS client: registering the feature adds one filter that writes a
 * debug line for each outgoing request and another for each response, both to the logger passed
 * in.
 */
package de.obvara.tools.jaxrs.logging;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.client.ClientResponseContext;
import jakarta.ws.rs.client.ClientResponseFilter;
import jakarta.ws.rs.core.Feature;
import jakarta.ws.rs.core.FeatureContext;

import org.slf4j.Logger;

/**
 * A JAX-RS client feature that logs each request and its response at debug level.
 */
public class LoggingFeature implements Feature {

	private final Logger log;

	public LoggingFeature(Logger log) {
		this.log = log;
	}

	@Override
	public boolean configure(FeatureContext context) {
		// One inner filter serves both phases; as an inner class it reaches the outer logger.
		context.register(new Filter());
		return true;
	}

	private class Filter implements ClientRequestFilter, ClientResponseFilter {

		@Override
		public void filter(ClientRequestContext request) {
			log.debug("Request: {} {}", request.getMethod(), request.getUri());
		}

		@Override
		public void filter(ClientRequestContext request, ClientResponseContext response) {
			// The response line repeats method and URI so it can be matched to its request.
			log.debug("Response: {} {} -> {} {}", request.getMethod(), request.getUri(), response.getStatus(),
					response.getStatusInfo().getReasonPhrase());
		}
	}
}
