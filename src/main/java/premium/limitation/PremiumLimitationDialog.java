/*
 * Bottom sheet telling the user a feature is limited and offering a way to the licence store. The
 * static factories set the messages and an optional dismiss listener directly on fields. onCreate
 * relies on injectComponent having already built the presenter, because it writes premiumMessage
 * into it. The action button marks the presenter tracked and opens the store. Closing through the
 * icon, the background or a cancel notifies the dismiss listener.
 */
package premium.limitation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.payment.licences.LicenceStoreActivity;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.analytics.Notifier;
import app.analytics.PremiumLimitationPresenter;
import app.security.model2.Language;
import app.ui.binding.LottieImageBinding;

import dagger.internal.Preconditions;

public class PremiumLimitationDialog extends BaseBottomSheetFragment<LottieImageBinding, DefaultViewModel>
{

	public String limitationMessage = null;
	public String premiumMessage;

	public DismissListener dismissListener2;

	public PremiumLimitationPresenter presenter;

	public static PremiumLimitationDialog newInstance(String medicMessage, String premiumMessage)
	{
		// Same as newInstanceWithListener, with no dismiss listener.
		return newInstanceWithListener(medicMessage, premiumMessage, null);
	}

	public static PremiumLimitationDialog newInstanceWithListener(String medicMessage, String premiumMessage, DismissListener dismissListener)
	{
		PremiumLimitationDialog dialog = new PremiumLimitationDialog();

		dialog.limitationMessage = medicMessage;
		dialog.premiumMessage = premiumMessage;
		dialog.dismissListener2 = dismissListener;
		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Without a premiumMessage, nothing is logged and the presenter keeps its defaults.
		// Tracked starts false here and becomes true only through the action button.
		if (premiumMessage != null)
		{
			((DefaultViewModel) viewModel).view.getAnalytics().logEvent(premiumMessage);
			presenter.premiumMessage = premiumMessage;
			presenter.setTracked(false);
		}
	}

	@Override
	public void injectComponent(ServiceBinding serviceBinding)
	{
		FeatureComponent component = (FeatureComponent) serviceBinding;
		viewModel = component.createReportEngine();

		Notifier notifier = component.appComponent.getNotifier();
		// Each dependency is null-checked before the presenter is built, so a missing one fails
		// here.
		Preconditions.checkNotNullFromComponent(notifier);
		Language language = component.appComponent.getLanguage();
		Preconditions.checkNotNullFromComponent(language);
		presenter = new PremiumLimitationPresenter(notifier, language);
	}

	public final void openLicenceStore()
	{
		// dismiss runs first and notifies the dismiss listener. Then the click event is logged and
		// the store opens with premiumMessage.
		dismiss();
		((DefaultViewModel) viewModel).view.getAnalytics().logEvent("click_license_promotion_button");
		LicenceStoreActivity.start(host, premiumMessage);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		binding.actionButton.setOnClickListener(v ->
		{
			presenter.setTracked(true);
			openLicenceStore();
		});


		String subTitle = limitationMessage;
		// A null or empty limitation message falls back to the default limitation text. The
		// suggestion is always appended after a space, so "X" becomes "X" followed by a space and
		// the suggestion.
		if (TextUtils.isEmpty(subTitle))
		{
			subTitle = getString(R.string.description_bitbaan_premium_limitation);
		}
		subTitle += " " + getString(R.string.description_bitbaan_premium_suggestion);
		binding.titleView.setText(subTitle);

		binding.iconView.setOnClickListener(l -> dismiss());
		binding.rootLayout.setOnClickListener(l -> dismiss());
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_dialog_premium_limitation;
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog)
	{
		// A cancel notifies the listener here without going through dismiss.
		if (dismissListener2 != null)
		{
			dismissListener2.onDismiss();
		}
	}

	@Override
	public void dismiss()
	{
		// The listener is notified before the base dismiss runs.
		if (dismissListener2 != null)
		{
			dismissListener2.onDismiss();
		}
		super.dismiss();
	}


	public interface DismissListener
	{
		void onDismiss();
	}
}
