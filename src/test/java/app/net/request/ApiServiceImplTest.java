/*
 * Exercises ApiServiceImpl against a StandInServer started fresh for each test, its URL passed
 * through the BASE_URL_PROPERTY system property. Tests use either the session's own client or
 * newClient(), which builds one on the component's auth and settings stores. Results are read with
 * RxJava's blocking calls, and failures are unwrapped through anError(), which insists on the
 * ANError type the networking library reports.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.AppExposedComponent;
import app.network.model.ConfigResponse;
import app.network.model.OperationResponse;
import app.purchase.model.ActivationRequest;
import app.purchase.model.InAppPurchaseData;
import app.purchase.model.LicenseStatusResponse;
import app.purchase.model.PaymentResponse;
import app.security.model2.LoginInfo;
import app.util2.AppUtils;

import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Calls through the app's API client to the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceImplTest {

    /** Between tests the API client points at a closed loopback port, never at the real server. */
    private static final String OFFLINE_URL = "http://127.0.0.1:9/";

    private StandInServer server;
    private MyApplication app;
    private AppExposedComponent component;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        app = ApplicationProvider.getApplicationContext();
        component = app.appComponent;
    }

    @After
    public void tearDown() {
        server.stop();
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, OFFLINE_URL);
    }

    /** The client as DaggerAppComponent's ApiServiceProvider builds it, on the component's stores. */
    private ApiServiceImpl newClient() {
        return new ApiServiceImpl(component.getAuthStore(), component.getSettingsStore(), app);
    }

    private static ANError anError(Throwable error) {
        // The message shows the actual error when a call failed some other way, or null when it
        // succeeded.
        assertTrue(String.valueOf(error), error instanceof ANError);
        return (ANError) error;
    }

    @Test
    public void sessionClientFetchesConfigIntoTheModel() {
        // Goes through the session's client, built by the app's component, rather than through
        // newClient().
        ConfigResponse config = component.getAppSession().getApiService().fetchScanKey().blockingGet();
        assertEquals(3000L, config.data.scanDuration);
        assertEquals("127.0.0.1", config.data.dnsSettings.dns1);
        assertEquals(10485760L, config.data.cyberReportLimits.maxSumFileSize);
    }

    @Test
    public void unauthorizedAnswerGoesThroughHandleAuthError() {
        ApiServiceImpl api = newClient();
        List<String> tokens = new ArrayList<>();
        // Records each token passed to onTokenUpdated as text, so a null token shows up as "null".
        api.setApiListener(new TokenListener() {
            @Override
            public Completable onTokenUpdated(String token) {
                tokens.add(String.valueOf(token));
                return Completable.complete();
            }

            @Override
            public Completable onSessionExpired() {
                return Completable.complete();
            }
        });
        // No token stored: the server answers 401 with data.token null.
        ANError error = anError(api.getUserInfo().ignoreElement().blockingGet());
        assertEquals(401, error.getErrorCode());
        // The 401 made the client call onTokenUpdated exactly once, with the null token.
        assertEquals(List.of("null"), tokens);
    }

    @Test
    public void failedCallSurfacesTheConnectionErrorCallersHandle() {
        // Nothing listens on the port now, so the request cannot connect.
        server.stop();
        Throwable error = newClient().fetchScanKey().ignoreElement().blockingGet();
        ANError anError = anError(error);
        // Code 0 with the connectionError detail marks a failure with no HTTP answer at all.
        assertEquals(0, anError.getErrorCode());
        assertEquals("connectionError", anError.getErrorDetail());
        // AppUtils maps this error to the unknown-status message, not to the default passed in.
        assertEquals(app.getString(R.string.network_message_status_code_unknown),
                AppUtils.getErrorMessageOrDefault(error, "default"));
    }

    @Test
    public void everyLicenceAndActivationEndpointRefuses() {
        ApiServiceImpl api = newClient();
        // Guest sign-in; its token goes into the auth store so the licence calls below carry it.
        OperationResponse signIn = api.acceptTerms(new LoginInfo()).blockingGet();
        component.getAuthStore().setAccessToken(signIn.data.token.accessToken);

        // Activation and payment both answer HTTP 400.
        assertEquals(400, anError(api.applyActivationCode(new ActivationRequest("ABCD-1234")).blockingGet()).getErrorCode());
        InAppPurchaseData purchase = new InAppPurchaseData();
        purchase.orderId = "order-1";
        purchase.purchaseToken = "token-1";
        purchase.dataSignature = "sig";
        purchase.developerPayload = "payload";
        assertEquals(400, anError(api.createPayment(purchase).ignoreElement().blockingGet()).getErrorCode());

        // The status call itself succeeds but reports neither a premium user nor a premium device.
        LicenseStatusResponse status = api.getLicenseStatus().blockingGet();
        assertFalse(status.licenseStatus.isPremiumUser);
        assertFalse(status.licenseStatus.isPremiumDevice);
        // Likewise the account call succeeds with a body that reports the payment as not
        // successful.
        PaymentResponse payment = api.getAccount("any-payment").blockingGet();
        assertNotNull(payment.responseData);
        assertFalse(payment.responseData.successful);
    }
}
