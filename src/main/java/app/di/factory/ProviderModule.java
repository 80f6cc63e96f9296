/*
 * Module whose constructor takes an activity but keeps no state from it.
 */
package app.di.factory;

import app.base.BaseActivity;

public class ProviderModule {

    public ProviderModule(BaseActivity<?, ?> activity) {
    }

}
