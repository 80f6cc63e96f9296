/*
 * Callback that receives the Exchange when Chain.doFilter reaches the end of its filters.
 */
package app.net.server;

public interface Handler2 {
    public void handle(Exchange exch);
}
