/*
 * Passes an Exchange through a filter chain. A Chain wraps an iterator over a filter list plus the
 * final Handler2, and doFilter recurses until the iterator is exhausted, then hands the exchange
 * to that handler.
 */
package app.net.server;

import java.util.List;
import java.util.ListIterator;

public abstract class Filter {

    public static class Chain {

        public ListIterator<Filter> filters;
        public Handler2 handler;

        public Chain(List<Filter> filters, Handler2 handler) {
            // The iterator is consumed by doFilter, so once a Chain has run, a later doFilter call
            // goes straight to the handler.
            this.filters = filters.listIterator();
            this.handler = handler;
        }

        public void doFilter(Exchange exch) {
            if (!filters.hasNext()) {
                handler.handle(exch);
            } else {
                // step past the next filter and continue down the chain
                filters.next();
                doFilter(exch);
            }
        }
    }
}
