/*
 * Lets the user pick a recovery question from a dropdown and type the answer twice. The questions
 * LiveData on the view model fills the adapter; clicking an item sets selectedQuestion and shows
 * whether the question is strong. Save checks, in order, the question, both answers and whether
 * they are equal. It then gives the question text, localized with recoveryKey, and the answer to
 * CredentialCallback and calls onDone. recoveryKey is the one Language used to localize labels in
 * the adapter, the dropdown text and the saved question.
 */
package app.lock.setup.recovery;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.setup.callback.CredentialCallback;
import app.lock.type.dropdown.ItemClickListener;
import app.lock.type.dropdown.LockTypeDropdownAdapter;
import app.security.model.LocalizedLabel;
import app.security.model2.Language;
import app.ui.binding.SearchFormBinding2;

import dagger.internal.Preconditions;

import java.util.List;

/**
 * <p>User interface for the recovery questions set up.</p>
 */
public class RecoveryQuestionFragment extends BaseFragment<SearchFormBinding2, RecoveryViewModel> implements ItemClickListener {

    public CredentialCallback callback;
    public LockTypeDropdownAdapter adapter;
    public LocalizedLabel selectedQuestion;
    /**
     * Set in injectComponent and used everywhere a question label is turned into text.
     */
    public Language recoveryKey;

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        // The component's createPasswordEngine supplies the RecoveryViewModel used as this
        // fragment's view model.
        viewModel = component.createPasswordEngine();
        Language language = component.appComponent.language();
        // This Dagger check throws when the component returns a null Language, so recoveryKey is
        // never null after injection.
        Preconditions.checkNotNullFromComponent(language);
        recoveryKey = language;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_recovery_question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // callback is set only when the host activity implements CredentialCallback.
        if (host instanceof CredentialCallback) {
            callback = (CredentialCallback) host;
        }
    }

    public void onSaveClick(View v) {
        // The first answer is read from emailInput and the repeated one from passwordInput.
        String answer = binding.emailInput.getText().toString();
        String repeatAnswer = binding.passwordInput.getText().toString();

        // Only the first failing check shows a message: with no question chosen and both fields
        // empty, only the select-question message appears.
        if (selectedQuestion == null) {
            showToast(getResources().getString(R.string.message_select_recovery_question));
            return;
        }

        if (answer.isEmpty()) {
            showToast(getResources().getString(R.string.message_recovery_answer_empty));
            return;
        }

        if (repeatAnswer.isEmpty()) {
            showToast(getResources().getString(R.string.message_recovery_repeat_answer_empty));
            return;
        }


        // String.equals is exact, so "Paris" and "paris " do not match and nothing is saved.
        if (!answer.equals(repeatAnswer)) {
            showToast(getResources().getString(R.string.message_recovery_answer_not_equal_by_repeat));
        } else {
            // The stored question is the localized display text from recoveryKey, not the label
            // object itself.
            callback.onCredentialsSaved(selectedQuestion.getLocalizedText(recoveryKey), answer);
            callback.onDone();
        }
    }

    public void onQuestionsLoaded(List<LocalizedLabel> list) {
        // A new adapter is built on each emission, so a later list replaces the earlier one.
        adapter = new LockTypeDropdownAdapter(host, list, this, recoveryKey);
        // With a threshold of 1, suggestions appear after one typed character.
        binding.dropdown.setThreshold(1);
        binding.dropdown.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.includedToolbar.title.setText(getResources().getString(R.string.title_recovery_pass));
        binding.includedToolbar.icon.setVisibility(View.GONE);
        binding.includedToolbar.subtitle.setText(getResources().getString(R.string.message_recovery_pass));

        binding.submitButton.setEnableStyle(true);
        binding.submitButton.setOnClickListener(this::onSaveClick);

        // Tied to the view lifecycle, so the list is delivered only while the view exists,
        // including the value already held when observing starts.
        viewModel.questions.observe(getViewLifecycleOwner(), this::onQuestionsLoaded);
    }

    @Override
    public void onItemClick(LocalizedLabel item) {
        selectedQuestion = item;
        binding.dropdown.setText(item.getLocalizedText(recoveryKey));
        // A null filter clears the filtering left by typing, so the full list is offered again.
        adapter.getFilter().filter(null);
        binding.dropdown.clearFocus();
        binding.statusText.setVisibility(View.VISIBLE);
        // A security level of 1 marks a strong question.
        if (item.securityLevel == 1) {
            // Any other level, including 0 or 2, takes the low-security branch.
            binding.statusText.setText(getResources().getString(R.string.message_question_security_high));
            binding.statusText.setTextColor(getResources().getColor(R.color.colorStateSafe));
        } else {
            binding.statusText.setText(getResources().getString(R.string.message_question_security_low));
            binding.statusText.setTextColor(getResources().getColor(R.color.colorError));
        }
    }
}
