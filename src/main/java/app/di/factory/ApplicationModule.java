/*
 * Holds the application instance so providers can hand it out as a dependency.
 */
package app.di.factory;

import com.bitbaan.antimalware.MyApplication;

public class ApplicationModule {

    public MyApplication application;

    public ApplicationModule(MyApplication application) {
        this.application = application;
    }


}
