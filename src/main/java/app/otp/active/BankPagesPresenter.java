package app.otp.active;

import c.t.r;

import app.base.BaseViewModel;
import app.security.client.data.AppSession;
import app.security.model.ThreatDetails;
import app.gardevio.util.SchedulerProvider;

import f.b.e0.e.e.d_2;
import f.b.e0.j.b_2;
import f.b.o_2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the bank list and publishes it as pages of at most eight.
 */
public class BankPagesPresenter extends BaseViewModel<Object> {

	public r<List<List<ThreatDetails>>> bankPages = new r<>();

	public BankPagesPresenter(AppSession session, SchedulerProvider schedulerProvider) {
		super(session, schedulerProvider);

		o_2 bankObservable = this.session.getBankRepository().getBankPagesFlowable().n(o_2::t);

		// Groups the banks into pages of eight.
		Callable callable = b_2.asCallable();
		// The same count and skip of 8 give pages that do not overlap; 20 banks make pages of 8, 8
		// and 4.
		f.b.e0.b.b_2.c(8, "count");
		f.b.e0.b.b_2.c(8, "skip");
		f.b.e0.b.b_2.b(callable, "bufferSupplier is null");

		// The work runs on io and results are delivered on ui. The subscription is added to
		// disposables so it ends with the presenter, and errors are only logged.
		disposables.c(new d_2<>(bankObservable, 8, 8, callable)
				.F()
				.w(this.schedulerProvider.io())
				.r(this.schedulerProvider.ui())
				.u(bankPages::j, ErrorLogConsumer.INSTANCE));
	}
}
