/*
 * Activity base with a transparent layout whose window dimming a subclass chooses.
 */
package app.base;

import android.os.Bundle;

import com.bitbaan.antimalware.R;

import app.ui.binding.ConstraintLayoutBinding;

public abstract class BaseDimActivity<V extends BaseViewModel> extends BaseActivity<ConstraintLayoutBinding, V> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the default false the dim amount is zero and the window behind stays undimmed.
        getWindow().setDimAmount(shouldDim() ? 45.0f : 0.0f);
    }

    public boolean shouldDim() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout must generate ConstraintLayoutBinding, the binding type fixed by this class.
        return R.layout.transparent_layout;
    }
}
