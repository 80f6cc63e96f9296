package app.gallery.hide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.utils.KP;

import app.background.CacheFolderLoader;
import app.background.LicenseChecker;
import app.background.MediaFileRepository;
import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.OnFinishListener;
import app.security.model2.PathKind;
import app.ui.binding.MotionButtonBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import d.i.c.z.h0;
import premium.limitation.PremiumLimitationDialog;

import java.util.ArrayList;

import p.a.a;

/**
 * Bottom sheet that starts a hide on creation, shows success or failure, then closes.
 */
public class HideFilesDialog extends BaseBottomSheetFragment<MotionButtonBinding, HideFilesViewModel> implements PremiumLimitListener {

	public OnFinishListener doneCallback;

	public static HideFilesDialog newInstance(ArrayList data, PathKind type) {
		HideFilesDialog dialog = new HideFilesDialog();
		dialog.E1(false);

		Bundle args = new Bundle();
		args.putSerializable("EXTRA_DATA_TYPE", type);
		// PATH data is a string list; the other kinds are parcelable lists read back by the
		// matching getter.
		if (type == PathKind.PATH) {
			args.putStringArrayList("EXTRA_DATA", data);
		} else {
			args.putParcelableArrayList("EXTRA_DATA", data);
		}
		dialog.u1(args);
		return dialog;
	}

	@Override
	public void L0(Bundle bundle) {
		super.L0(bundle);
		// Bound before work starts so a failed quota check can reach showPremiumLimit.
		viewModel.setBoundObject(this);
		if (Z != null) {
			try {
				// The ordinal of the data type tells which kind of items EXTRA_DATA holds.
				switch (((PathKind) Z.getSerializable("EXTRA_DATA_TYPE")).ordinal()) {
					case 0:
						viewModel.hideFileItems(Z.getParcelableArrayList("EXTRA_DATA"));
						break;
					case 1:
						viewModel.hideFolders(Z.getParcelableArrayList("EXTRA_DATA"));
						break;
					case 2:
						viewModel.hidePaths(Z.getStringArrayList("EXTRA_DATA"));
						break;
				}
			} catch (Exception error) {
				a.c.d(error);
			}
		}
	}

	@Override
	public void injectDependencies(FeatureComponent component) {
		ServiceBinding serviceBinding = (ServiceBinding) component;
		AppSession session = serviceBinding.appComponent.getAppSession();
		h0.k(session);

		SchedulerProvider schedulers = serviceBinding.appComponent.getSchedulerProvider();
		h0.k(schedulers);

		MediaFileRepository mediaRepository = serviceBinding.getMediaFileRepository();

		LicenseChecker licenseChecker = serviceBinding.appComponent.getLicenseChecker();
		h0.k(licenseChecker);
		CacheFolderLoader cacheFolderLoader = serviceBinding.getCacheFolderLoader();
		viewModel = new HideFilesViewModel(session, schedulers, mediaRepository, licenseChecker, cacheFolderLoader);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dialog_hidden_file_transfer;
	}

	@Override
	public void show(FragmentManager fragmentManager) {
		Q1(fragmentManager, HideFilesDialog.class.getSimpleName());
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void i1(View view, Bundle bundle) {
		super.i1(view, bundle);

		viewModel.resultLiveData.f(z0(), count -> new Handler().postDelayed(() -> {
			if (!C0()) return;

			// Zero means nothing was hidden, so the failure animation shows and the caller is not
			// told to refresh.
			if (count == 0) {
				getBinding().subtitleText.setText(x0(R.string.message_impossible_hidden_files));
				getBinding().animationView.setAnimation("failure.json");
			} else {
				getBinding().subtitleText.setText(count + " " + x0(R.string.message_success_hidden_file));
				getBinding().animationView.setAnimation("success_tick.json");
			}
			// The motion transition and animation run before the 2.5 second wait that lets the
			// result stay on screen.
			getBinding().motionLayout.L();
			getBinding().animationView.f();

			new Handler().postDelayed(() -> {
				if ((doneCallback != null) & (count != 0))
					doneCallback.onFinish();

				z1();
			}, 2500);
		}, 1500));

		viewModel.progressLiveData.f(z0(), this::showTransferProgress);

		binding.button.setOnClickListener(v -> {
			if (doneCallback != null) doneCallback.onFinish();

			z1();
		});
	}

	@Override
	public void showPremiumLimit() {
		// The listener closes this dialog too when the premium dialog finishes.
		PremiumLimitationDialog.newInstanceWithListener(y0(R.string.description_hidden_gallery_premium_limitation, KP.gfhmc()), "license_promotion_by_hidden_file", this::z1)
				.Q1(t0(), PremiumLimitationDialog.class.getSimpleName());
	}

	public void showTransferProgress(Integer progress) {
		String message = String.format(x0(R.string.text_progress_transfer_file), progress, viewModel.totalCount);
		binding.titleText.setText(message);
	}
}
