package app.net.server.lookup;

import com.sun.net.httpserver.spi.HttpServerProvider;

import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Picks the server provider and stores it in ProviderLookup.provider before returning it, so later
 * callers can read the cached value. (A copy of the JDK's HttpServerProvider lookup, written with its
 * public API: the JDK keeps its own cached provider private, and HttpServerProvider.provider() is the
 * built-in default.)
 */
public class ProviderLookup implements PrivilegedAction<Object> {

    public static HttpServerProvider provider;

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
            // cannot be loaded or instantiated fails with ServiceConfigurationError instead of being
            // skipped.
            if (cn == null) break tryProperty;
            try {
                Class<?> c = Class.forName(cn, true,
                        ClassLoader.getSystemClassLoader());
                provider = (HttpServerProvider) c.getDeclaredConstructor().newInstance();
                return provider;
            } catch (ReflectiveOperationException x) {
                throw new ServiceConfigurationError(cn, x);
            } catch (SecurityException x) {
                throw new ServiceConfigurationError(cn, x);
            }
        }

        Iterator<HttpServerProvider> services = ServiceLoader.load(HttpServerProvider.class,
                ClassLoader.getSystemClassLoader()).iterator();
        while (true) {
            try {
                if (services.hasNext()) {
                    provider = services.next();
                    return provider;
                }
            } catch (ServiceConfigurationError x) {
                // Only a ServiceConfigurationError caused by SecurityException is skipped, and the loop
                // then asks for the next provider; any other cause is rethrown.
                if (x.getCause() instanceof SecurityException) {
                    // Ignore the security exception, try the next provider
                    continue;
                }
                throw x;
            }
            // Reached only when the lookup has no providers left.
            return provider = HttpServerProvider.provider();
        }
    }

}
