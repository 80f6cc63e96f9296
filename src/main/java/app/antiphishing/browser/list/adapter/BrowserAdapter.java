/*
 * Shows one row per BrowserApp with its name, icon, status text and an on/off switch.
 * `setBrowsers` diffs the new list against the current one and dispatches only the changes. Each
 * row's switch reacts only to user presses. Turning on a browser without an address bar id opens
 * the fragment's calibrate dialog and flips the switch back. Any other change updates the item's
 * `active` flag and status text, then asks the fragment to store it.
 */
package app.antiphishing.browser.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;
import com.rm.rmswitch.RMSwitch;

import app.antiphishing.browser.list.AntiPhishingBrowserFragment;
import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.ui.binding.RmSwitchBinding;
import app.security.model.BrowserApp;
import app.util.TagDiffCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BrowserAdapter extends BaseNavigationAdapter {

    public final Context context;
    /**
     * Replaced only by content through `setBrowsers`, never reassigned. Holders read it through
     * `getItem`.
     */
    public List<BrowserApp> browsers = new ArrayList<>();
    public final BrowserActionListener listener;

    public BrowserAdapter(Context context, BrowserActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return browsers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context, not from `parent`.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RmSwitchBinding binding = (RmSwitchBinding) DataBindingUtil.inflate(inflater,
                R.layout.browser_config_row, parent, false);
        return new BrowserViewHolder(binding);
    }

    public void setBrowsers(List<BrowserApp> browsers) {
        // The diff is calculated at once against the current contents. That is why it must happen
        // before the list is cleared below. Clearing first would compare an empty old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TagDiffCallback(this.browsers, browsers));

        // The same list object is kept, so holders reading `browsers` see the new contents.
        this.browsers.clear();
        this.browsers.addAll(browsers);

        diffResult.dispatchUpdatesTo(this);
    }

    public class BrowserViewHolder extends BaseViewHolder {

        public final RmSwitchBinding binding;

        public BrowserViewHolder(RmSwitchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A missing address bar id wins over the active flag. For example, active=true without an
         * id still shows the "need to be checked" text.
         */
        public final String getStatusText(BrowserApp browserApp) {
            if (!browserApp.hasAddressBarId()) {
                return context.getResources().getString(R.string.text_need_to_be_check);
            } else if (!browserApp.active) {
                return context.getResources().getString(R.string.text_inactive);
            } else {
                return context.getResources().getString(R.string.text_active);
            }
        }


        public void onSwitchChanged(final BrowserApp browserApp, RMSwitch rmSwitch, boolean isChecked) {
            // Changes not caused by a user press, such as `setChecked` calls made while binding,
            // are ignored.
            if (!rmSwitch.isPressed()) return;
            // A browser without a known address bar has to be calibrated before it can be enabled
            if (!getItem().hasAddressBarId() && isChecked) {
                ((AntiPhishingBrowserFragment) listener).showCalibrateDialog(getItem().packageName);
                // The switch goes back off because the browser stays disabled until calibration
                // succeeds.
                rmSwitch.setChecked(false);
            } else {
                // The item is changed in place, so a later rebind shows the new state without
                // reloading the list.
                browserApp.active = isChecked;
                binding.summary.setText(getStatusText(browserApp));
                if (isChecked) {
                    ((AntiPhishingBrowserFragment) listener).activateBrowser(getItem().packageName);
                } else {
                    ((AntiPhishingBrowserFragment) listener).deactivateBrowser(getItem().packageName);
                }
            }
        }

        @Override
        public void bindPosition(int position) {
            final BrowserApp browserApp = getItem();
            binding.title.setText(browserApp.appName);
            binding.summary.setText(getStatusText(browserApp));

            RequestOptions requestOptions = new RequestOptions();
            RequestManager glide = Glide.with(context);
            synchronized (glide) {
                glide.setDefaultRequestOptions(requestOptions);
            }
            glide.load(browserApp.icon).fitCenter().into(binding.icon);
            // Removing the old observers first keeps a recycled row from reporting the previous
            // item when its switch state is set below.
            binding.switchControl.removeSwitchObservers();
            // The switch shows on only when the browser has an address bar id and is active.
            binding.switchControl.setChecked(browserApp.hasAddressBarId() && browserApp.active);
            binding.switchControl.addSwitchObserver((rmSwitch, isChecked) -> onSwitchChanged(browserApp, rmSwitch, isChecked));
        }

        public final BrowserApp getItem() {
            // Uses the holder's current adapter position, so it follows the row after inserts and
            // removals.
            return browsers.get(getAdapterPosition());
        }
    }
}
