package app.net.server.lookup;

import java.security.PrivilegedAction;

import lib.server.impl.DefaultServerProvider;
import lib.service.ProviderException;
import lib.service.ProviderIterator;

/**
 * Picks the server provider and stores it in ServerProvider.provider before returning it, so later
 * callers can read the cached value.
 */
public class ProviderLookup implements PrivilegedAction<Object> {

    /*
     * Returns the default provider:
     * 1. the class named by the system property
     *    com.sun.net.httpserver.HttpServerProvider, if it is set,
     * 2. else the first provider found by the provider lookup,
     * 3. else the built-in provider.
     */
    @Override
    public Object run() {
        tryProperty:
        {
            final String cn = System.getProperty("com.sun.net.httpserver.HttpServerProvider");
            // An unset property falls through to the service lookup. A set property whose class
            // cannot be loaded or instantiated fails with ProviderException instead of being
            // skipped.
            if (cn == null) break tryProperty;
            try {
                Class<?> c = Class.forName(cn, true,
                        ClassLoader.getSystemClassLoader());
                ServerProvider.provider = (ServerProvider) c.newInstance();
                return ServerProvider.provider;
            } catch (ClassNotFoundException x) {
                throw new ProviderException(x);
            } catch (IllegalAccessException x) {
                throw new ProviderException(x);
            } catch (InstantiationException x) {
                throw new ProviderException(x);
            } catch (SecurityException x) {
                throw new ProviderException(x);
            }
        }

        ProviderIterator services = new ProviderIterator(ServerProvider.class,
                ClassLoader.getSystemClassLoader(), null);
        while (true) {
            try {
                if (services.hasNext()) {
                    ServerProvider.provider = (ServerProvider) services.next();
                    return ServerProvider.provider;
                }
            } catch (ProviderException x) {
                // Only a ProviderException caused by SecurityException is skipped, and the loop
                // then asks for the next provider; any other cause is rethrown.
                if (x.getCause() instanceof SecurityException) {
                    // Ignore the security exception, try the next provider
                    continue;
                }
                throw x;
            }
            // Reached only when the lookup has no providers left.
            return ServerProvider.provider = new DefaultServerProvider();
        }
    }

}
