/*
 * Calls every no-argument getter of AppExposedComponent by reflection on the application's
 * component and collects each one that returns null or throws, rather than stopping at the first.
 * One run therefore reports every broken provider at once, listed in the assertion message.
 */
package app.di.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The component MyApplication builds at start hands out an object from every provider it exposes.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void everyExposedProviderGivesAnObject() throws Exception {
        AppExposedComponent component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        assertTrue(component instanceof DaggerAppComponent);
        List<String> failed = new ArrayList<>();
        for (Method getter : AppExposedComponent.class.getMethods()) {
            // Getters that take arguments are skipped, since they cannot be called without inputs.
            if (getter.getParameterCount() != 0) continue;
            try {
                if (getter.invoke(component) == null) failed.add(getter.getName() + ": null");
            } catch (java.lang.reflect.InvocationTargetException e) {
                // InvocationTargetException wraps the getter's own exception; its cause names what
                // went wrong.
                failed.add(getter.getName() + ": " + e.getCause());
            }
        }
        // The failure list is the assertion message, so a failing run names each getter and its
        // problem.
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
