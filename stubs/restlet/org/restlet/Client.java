/*
 * Stand-in for Restlet 1.x's org.restlet.Client, which no package registry serves:
 * a GET over java.net.HttpURLConnection.
 */
package org.restlet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.restlet.data.Protocol;
import org.restlet.data.Response;

public class Client {

    private final Protocol protocol;

    public Client(Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Sends a GET request to the URL and returns the answer's body.
     */
    public Response get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1;) {
                    body.write(buffer, 0, n);
                }
                return new Response(body.toByteArray());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Errors throw here; Restlet's Client returns a Response carrying the error status.
            throw new IllegalStateException(protocol + " GET " + url + " failed.", e);
        }
    }
}
