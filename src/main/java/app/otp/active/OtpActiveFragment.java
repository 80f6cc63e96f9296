/*
 * Screen that shows bank entries from BankPagesPresenter in a paged, auto-scrolling pager and
 * offers a button that turns OTP off. The view model is built by hand from the component's session
 * and scheduler provider. onViewCreated observes its bankPages, so each emitted page list reaches
 * showBanks. showBanks and onDestroyView both cancel the running auto-scroll timer, so at most one
 * stays active and none outlives the view. Disabling OTP updates the settings, logs analytics,
 * stops BankOtpService and hands control back to the parent container.
 */
package app.otp.active;

import app.util2.AppUtils;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.sms.BankOtpService;
import com.rd.PageIndicatorView;

import app.base.ActivableContainerFragment;
import app.base.BaseChildFragment;
import app.gardevio.core.AppSession;
import app.security.model.ThreatDetails;
import app.ui.binding.OnboardingBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.otp.bankgrid.BankPagerAdapter;
import app.util.AutoScrollTask;
import app.util.PagerIndicatorListener;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import java.util.List;
import java.util.Timer;

public class OtpActiveFragment extends BaseChildFragment<OnboardingBinding, BankPagesPresenter> {

	public ViewPager2 viewPager;
	public PageIndicatorView pageIndicator;
	public View emptyView;
	/**
	 * Timer driving the current auto-scroll; null when none is running.
	 */
	private Timer autoScrollTimer;

	@Override
	public void injectComponent(ServiceBinding serviceBinding) {
		FeatureComponent featureComponent = (FeatureComponent) serviceBinding;
		AppSession session = featureComponent.appComponent.getSession();
		// Fails fast if the component yields no session, rather than building a view model around
		// null.
		Preconditions.checkNotNullFromComponent(session);
		SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
		Preconditions.checkNotNullFromComponent(schedulerProvider);
		this.viewModel = new BankPagesPresenter(session, schedulerProvider);
	}

	public final void disableOtp() {
		viewModel.session.getSettings().setOtpEnabled(false);
		viewModel.session.getAnalytics().logEvent("otp_un_active");

		AppUtils.stopServiceCompat(getContext(), BankOtpService.class);

		getParentContainer().showToast(getResources().getString(R.string.message_otp_disabled));
		ActivableContainerFragment container = getParentContainer();
		container.showFragment(container.getCurrentFragment());

	}

	public void showBanks(List<List<ThreatDetails>> bankPages) {
		// Cancelling first keeps an earlier timer from scrolling alongside the new one when the
		// list is emitted again.
		cancelAutoScroll();
		// An empty list hides the pager content and shows the empty view instead, and no timer is
		// started.
		if (bankPages.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			binding.contentLayout.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			binding.contentLayout.setVisibility(View.VISIBLE);

			// One pager page per inner list; 20 banks grouped by eight give 3 pages.
			BankPagerAdapter pagerAdapter = new BankPagerAdapter(getChildFragmentManager(), getLifecycle(), bankPages);
			viewPager.setAdapter(pagerAdapter);

			PagerIndicatorListener pagerIndicatorListener = new PagerIndicatorListener(viewPager, pageIndicator);
			// Auto-scrolls every 3000 ms, with the first scroll one interval after setup. A new
			// timer is scheduled each time the list is emitted, replacing the previous one.
			pagerIndicatorListener.interval = 3000;
			Timer timer = pagerIndicatorListener.timer;
			timer.schedule(new AutoScrollTask(pagerIndicatorListener), pagerIndicatorListener.interval, pagerIndicatorListener.interval);
			// Kept so cancelAutoScroll can stop it later.
			autoScrollTimer = timer;
		}

	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.viewPager = binding.viewPager;
		this.pageIndicator = binding.pageIndicator;
		this.emptyView = binding.buttonBar;

		binding.nextButton.setOnClickListener(v -> disableOtp());

		// Observing with the view lifecycle owner stops updates once the view is destroyed, so
		// showBanks never runs against a stale binding.
		viewModel.bankPages.observe(getViewLifecycleOwner(), this::showBanks);


	}

	@Override
	public void onDestroyView() {
		// Cancelled before super so the timer cannot scroll a pager whose view is being torn down.
		cancelAutoScroll();
		super.onDestroyView();
	}

	private void cancelAutoScroll() {
		if (autoScrollTimer != null) {
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_otp_active;
	}
}
