/*
 * Shows three app counts: suspicious apps, ignored apps and apps under the "needsFile" key. The
 * counts come from LiveData sources in the bank repository, reached through the view model's view.
 * Each observer writes its count into a badge view and hides the badge unless the count is
 * positive. Three layout areas are set as click targets, and each opens a list screen through a
 * navigation action with no arguments. injectComponent must run first, because it builds the view
 * model from the session and the scheduler provider that it takes from the app component.
 */
package app.scan.other;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.SummaryPanelBinding;
import dagger.internal.Preconditions;

public class OtherAppCategoryFragment extends BaseFragment<SummaryPanelBinding, OtherAppCategoryViewModel> {

    @Override
    public void setNavControllerFromView(View view) {
        // The view argument is not used; initNavController sets up navigation.
        initNavController();
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;

        AppSession session = component.appComponent.getSession();
        // Dagger's check throws NullPointerException when the component returned null, so a
        // missing session fails here rather than inside the view model.
        Preconditions.checkNotNullFromComponent(session);

        SchedulerProvider dataSource = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(dataSource);

        viewModel = new OtherAppCategoryViewModel(session, dataSource);
    }

    /**
     * A count of 0 or less hides the badge. A null count would throw when it is unboxed for the
     * comparison.
     */
    public void showSuspiciousCount(Integer count) {
        binding.txtExtra.setText(String.valueOf(count));
        binding.txtExtra.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void showIgnoredCount(Integer count) {
        binding.titleText.setText(String.valueOf(count));
        binding.titleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void showNeedApkCount(Integer count) {
        binding.subtitleText.setText(String.valueOf(count));
        binding.subtitleText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void openSuspiciousApps(View v) {
        // Moves by action id rather than by destination id, passing no arguments.
        navigate(R.id.action_appManagerFragment_to_suspiciousAppsListFragment, null);
    }

    public void openIgnoredApps(View v) {
        navigate(R.id.action_appManagerFragment_to_ignoreAppListFragment, null);
    }

    public void openNeedApkList(View v) {
        navigate(R.id.action_appManagerFragment_to_needApkListFragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //use this to get totals and counts
        viewModel.view.getBankRepository().getSuspiciousCount().observe(getViewLifecycleOwner(), this::showSuspiciousCount);
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, and the current value reaches the badges once the view starts.
        viewModel.view.getBankRepository().getIgnoredCount().observe(getViewLifecycleOwner(), this::showIgnoredCount);
        // The need-APK badge reads the generic count stored under the "needsFile" key.
        viewModel.view.getBankRepository().getCountByKey("needsFile").observe(getViewLifecycleOwner(), this::showNeedApkCount);

        // Binding fields: removeColumnButton is layout_suspicious, addYear is layout_ignores,
        // middleLayout is layout_need_apks (txtExtra, titleText, subtitleText are their badges).
        binding.removeColumnButton.setOnClickListener(this::openSuspiciousApps);
        binding.addYear.setOnClickListener(this::openIgnoredApps);
        binding.middleLayout.setOnClickListener(this::openNeedApkList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_app_category;
    }
}
