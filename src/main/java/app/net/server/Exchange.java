/*
 * Abstract HTTP exchange: it gives the request URI, sends the status code and content length, and
 * exposes the response body stream.
 */
package app.net.server;

import java.io.OutputStream;
import java.net.URI;

public abstract class Exchange {

    public abstract OutputStream getResponseBody();
    public abstract void sendResponseHeaders(int code, long contentLengths);
    public abstract URI getRequestUri();
}
