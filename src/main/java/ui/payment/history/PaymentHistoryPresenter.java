/*
 * Loads the payment history from the API as soon as it is constructed and publishes the list
 * through LiveData, raising the loading flag around the request. Without a network connection, no
 * request is made and an error is shown instead.
 */
package ui.payment.history;

import app.util2.AppUtils;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.purchase.model.Payment;
import app.gardevio.util.SchedulerProvider;

import java.util.List;

public class PaymentHistoryPresenter extends BaseViewModel<PaymentHistoryView> {

    public MutableLiveData<List<Payment>> paymentsLiveData;

    public PaymentHistoryPresenter(AppSession session, SchedulerProvider dataSource) {
        super(session, dataSource);
        paymentsLiveData = new MutableLiveData<>();
        loadPayments();
    }

    public void loadPayments() {
        if (!AppUtils.isNetworkConnected(appSession.getContext())) {
            // This call is made from the constructor, before a view is bound; the message is then
            // a plain toast.
            if (getBoundObject() != null) {
                getBoundObject().showError(getString2(R.string.no_internet));
            } else {
                showToast(R.string.no_internet);
            }
            setLoading(false);
            return;
        }
        setLoading(true);
        // doFinally clears the loading flag on success, error or disposal. postValue lets the list
        // be set from any thread, and the error handler needs a bound view by the time it runs.
        disposables.add(
            appSession.getApiService().getPaymentHistory()
                .map(PaymentItemMapper.INSTANCE)
                .compose(schedulerProvider.applySchedulers())
                .doFinally(() -> setLoading(false))
                .subscribe(
                    paymentsLiveData::postValue,
                    v -> getBoundObject().showError(AppUtils.getErrorMessage(v))
                )
        );
    }
}
