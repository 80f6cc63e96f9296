package app.otp.active;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.ThreatDetails;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the bank list and publishes it as pages of at most eight.
 */
public class BankPagesPresenter extends BaseViewModel<Object> {

	public MutableLiveData<List<List<ThreatDetails>>> bankPages = new MutableLiveData<>();

	public BankPagesPresenter(AppSession session, SchedulerProvider schedulerProvider) {
		super(session, schedulerProvider);

		Observable<ThreatDetails> bankObservable = this.session.getBankRepository().getBankPagesFlowable().flatMapObservable(Observable::fromIterable);

		// Groups the banks into pages of eight. The same count and skip of 8 give pages that do
		// not overlap; 20 banks make pages of 8, 8 and 4.
		// The work runs on io and results are delivered on ui. The subscription is added to
		// disposables so it ends with the presenter, and errors are only logged.
		disposables.add(bankObservable.buffer(8)
				.toList()
				.subscribeOn(this.schedulerProvider.io())
				.observeOn(this.schedulerProvider.ui())
				.subscribe(bankPages::postValue, ErrorLogConsumer.INSTANCE));
	}
}
