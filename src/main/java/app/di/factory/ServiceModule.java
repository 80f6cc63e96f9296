/*
 * Carries the running Service so components can pass it to the objects they build.
 */
package app.di.factory;

import android.app.Service;

public class ServiceModule {

    public final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }


}
