/*
 * RecyclerView adapter that shows saved credentials as rows with a title, a username line and an
 * icon, and reports taps to a PasswordSelectionListener. It keeps the list it was given in the
 * constructor, and setPasswords updates that same list in place, using DiffUtil so only changed
 * rows are redrawn. Each row's holder loads a favicon for the entry's domain through Glide and
 * falls back to the entry's own icon.
 */
package app.ui.passwordmanager.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.SavedCredential;
import app.ui.binding.IconRowBinding;
import app.util.DeviceUtils;
import app.util.HistoryDiffCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class PasswordAdapter extends BaseNavigationAdapter
{
	/**
	 * The same list object passed to the constructor; setPasswords clears and refills it instead
	 * of replacing it.
	 */
	public final List<SavedCredential> passwordEntries;

	@Override
	public int getItemCount()
	{
		return passwordEntries.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		((BaseViewHolder) holder).bindPosition(position);
	}

	public final Context context;
	public final PasswordSelectionListener listener;

	public PasswordAdapter(Context context, List<SavedCredential> items, PasswordSelectionListener listener)
	{
		this.context = context;
		passwordEntries = items;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToParent is false because RecyclerView adds the row view itself.
		IconRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.password_row, parent, false);
		return new PasswordViewHolder(binding);
	}

	public void setPasswords(List<SavedCredential> items)
	{
		// The diff is computed before clear, while passwordEntries still holds the old rows;
		// computed afterwards, it would compare against an empty list.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HistoryDiffCallback(passwordEntries, items));
		passwordEntries.clear();
		passwordEntries.addAll(items);
		diffResult.dispatchUpdatesTo(this);
	}

	public class PasswordViewHolder extends BaseViewHolder
	{
		public final IconRowBinding binding;

		public PasswordViewHolder(IconRowBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bindPosition(int position)
		{
			final SavedCredential credential = passwordEntries.get(position);

			binding.titleText.setText(credential.name);
			// A null or empty username shows the placeholder text instead.
			binding.metaText.setText(credential.username != null && !credential.username.isEmpty() ? credential.username : context.getText(R.string.text_empty_username));

			// Build the favicon URL from the entry's domain
			String faviconUrl = null;
			// If extractDomain throws, the error is swallowed and faviconUrl stays null, which
			// routes the entry to its own icon below.
			if (credential.url != null)
			{
				try
				{
					faviconUrl = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=http://{domain}&size=128".replace("{domain}", DeviceUtils.extractDomain(credential.url));
				} catch (Exception ignore)
				{
				}
			}

			// Entries of type 1, or without a favicon URL, only show their own icon
			RequestBuilder builder;
			if (credential.type == 1 || TextUtils.isEmpty(faviconUrl))
				builder = Glide.with(context).load(credential.icon).dontAnimate();
			else
				builder = Glide.with(context).load(faviconUrl).placeholder(credential.icon).error(credential.icon).dontAnimate();

			builder.into(binding.iconView);

			// Register click listener for root layout
			binding.rootLayout.setOnClickListener(v -> listener.onPasswordSelected(credential));
		}
	}
}
