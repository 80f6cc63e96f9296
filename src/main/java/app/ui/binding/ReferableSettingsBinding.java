/*
 * Base binding for a settings layout with two ReferableSettingView rows and an included
 * ActionBarBinding stored as viewModel. A subclass passes them in with the component, root and
 * field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;

public abstract class ReferableSettingsBinding extends ViewDataBinding {

	// properties
	public final ActionBarBinding viewModel;
	public final ReferableSettingView firstSetting;
	public final ReferableSettingView secondSetting;

    public ReferableSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ActionBarBinding viewModel
        ,ReferableSettingView firstSetting
        ,ReferableSettingView secondSetting
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.viewModel = viewModel;
        // viewModel is registered as a contained child binding only when it is non-null, so a
        // layout without the include still constructs.
        if (this.viewModel != null) {
            setContainedBinding(this.viewModel);
        }
		this.firstSetting = firstSetting;
		this.secondSetting = secondSetting;
    }

}
