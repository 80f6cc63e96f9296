/*
 * Lists saved credentials. The view model's passwordEntries feed the adapter, and sortLabel gives
 * the sort button its text. onResume asks for a fresh list, so edits and deletes made elsewhere
 * appear. A tapped row comes back through PasswordSelectionListener and opens the details screen
 * with that entry's id.
 */
package app.ui.passwordmanager.list;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.prefs.settings.PasswordManagerSettings.PasswordSortType;
import app.security.model.SavedCredential;
import app.ui.binding.PasswordListBinding2;
import app.ui.passwordmanager.details.PasswordDetailsFragment;
import app.ui.passwordmanager.list.adapter.PasswordAdapter;
import app.ui.passwordmanager.list.adapter.PasswordSelectionListener;

/**
 * The saved passwords (reached through the lock screen), sorted by name or date; a tap opens an
 * entry's details.
 */
public class ListPasswordsFragment extends BaseFragment<PasswordListBinding2, PasswordListViewModel> implements PasswordSelectionListener {

    public PasswordAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new PasswordListViewModel(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider(),
                featureComponent.appComponent.getPasswordBackupRepository());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_passwords;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty and fills from the passwordEntries observer below; this fragment is the
        // listener for row taps.
        adapter = new PasswordAdapter(requireContext(), new ArrayList<>(), this);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        Button sort = view.findViewById(R.id.btn_sort);
        // Bound to the view lifecycle, so the button text follows the order the view model holds
        // and stops when the view is destroyed.
        viewModel.sortLabel.observe(getViewLifecycleOwner(), sort::setText);
        // Each tap switches between the two orders.
        sort.setOnClickListener(v -> viewModel.setSortOrder(
                viewModel.getSortSettings().passwordSortType == PasswordSortType.NAME ? PasswordSortType.DATE : PasswordSortType.NAME));
        view.findViewById(R.id.btn_search).setOnClickListener(v -> navigate(R.id.searchListPasswordsFragment));
        // Each emitted list replaces the adapter's items. The observer is added after the adapter
        // exists, so the first value has a target.
        viewModel.passwordEntries.observe(getViewLifecycleOwner(), adapter::setPasswords);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again after coming back from an edit or a delete.
        viewModel.reloadPasswords();
    }

    @Override
    public void onPasswordSelected(SavedCredential savedCredential) {
        // Only the id is passed; the details screen loads the entry itself.
        navigate(R.id.passwordDetailsFragment, PasswordDetailsFragment.arguments(savedCredential.id));
    }
}
