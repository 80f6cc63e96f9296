/*
 * RecyclerView adapter for the nosy event grid: it keeps a mutable event list that updateEvents
 * replaces through DiffUtil, so only changed cards rebind. Each card is an inner view holder that
 * reads the item at its position, loads the photo and app icon with Glide, and formats the
 * modified time with the Language instance. A click opens the detail screen and a long press opens
 * a delete confirmation sheet that calls back into the fragment.
 */
package app.ui.obtaro.adapter;

import app.util2.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseFragment;
import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.FileItem;
import app.security.model2.Language;
import app.ui.binding.CardItemBinding;
import app.ui.accessibility.CustomBottomSheet;
import app.ui.obtaro.ObtaRoFragment;
import app.util.SessionDiffCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * Binds nosy events to cards; clicks navigate through the listener, which must be a
 * ObtaRoFragment.
 */
public class NosyEventAdapter extends BaseNavigationAdapter {

    public final Context context;
    /**
     * The constructor keeps the passed list itself, and updateEvents clears and refills it in
     * place.
     */
    public final List<FileItem> events;
    public final NosyEventListener listener;
    public final Language detailListener;

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a NosyEventViewHolder, so this cast holds;
        // all binding work lives in bindPosition.
        BaseViewHolder viewHolder=(BaseViewHolder)holder;
        viewHolder.bindPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates nosy_event_row without attaching it to the parent, since RecyclerView adds the
        // view itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CardItemBinding binding
                = (CardItemBinding) DataBindingUtil.inflate(inflater, R.layout.nosy_event_row, parent, false);
        return new NosyEventViewHolder(binding);
    }

    public void updateEvents(List<FileItem> sessions){
        // The diff must be computed against the old contents before they are cleared; computed
        // afterwards it would compare the new list with itself and dispatch no updates.
        DiffUtil.DiffResult diffResult=DiffUtil.calculateDiff(new SessionDiffCallback(events,sessions));
        events.clear();
        events.addAll(sessions);
        diffResult.dispatchUpdatesTo(this);
    }

    public NosyEventAdapter(Context context, List<FileItem> events, NosyEventListener listener, Language navigationListener){
        this.context=context;
        this.events=events;
        this.listener=listener;
        this.detailListener=navigationListener;
    }

    public class NosyEventViewHolder extends BaseViewHolder {

        public final CardItemBinding binding;

        /**
         * Passes the item as a parcelable under NOSY_EVENT_EXTRA and navigates to the detail
         * destination through the fragment.
         */
        public void onEventClick(FileItem item, View root){
            BaseFragment fragment=(ObtaRoFragment)listener;

            Bundle args=new Bundle();
            args.putParcelable("NOSY_EVENT_EXTRA",item);

            fragment.navigate(R.id.action_obtaRoNavigation_to_nosyDetailFragment,args);
        }

        /**
         * Builds a confirmation sheet whose delete button calls onEventDeleteClick for this item;
         * returning true consumes the long press so no click fires after it.
         */
        public boolean onEventLongClick(FileItem item, View root){
            ObtaRoFragment listener=(ObtaRoFragment)NosyEventAdapter.this.listener;

            CustomBottomSheet.Builder builder=new CustomBottomSheet.Builder();
            builder.title=listener.getString(R.string.title_accept_delete_file);
            builder.message=listener.getString(R.string.message_accept_delete_file);
            String positiveText=listener.getString(R.string.text_btn_delete);
            View.OnClickListener positiveClickListener=v -> listener.onEventDeleteClick(item,v);
            builder.positiveText=positiveText;
            builder.positiveListener=positiveClickListener;
            builder.setNegativeText(listener.getString(R.string.text_btn_cancel));

            CustomBottomSheet sheet=CustomBottomSheet.newInstance(builder);
            sheet.showFragment(listener.getChildFragmentManager(),"AcceptDeleteDialog");

            return true;
        }

        public NosyEventViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void bindPosition(int position) {
            // The item is captured at bind time, so both listeners act on the item that held this
            // position when the card was bound.
            FileItem item=events.get(position);

            binding.rootLayout.setOnClickListener(v -> onEventClick(item, v));
            binding.rootLayout.setOnLongClickListener(v -> onEventLongClick(item, v));

            // Loads the photo from the item's path, center-cropped, with a placeholder on error;
            // the left icon is the drawable that the view model's attachIcon set.
            Glide.with(context).load(item.path).error(R.drawable.img_not_preview).transform(new CenterCrop()).into(binding.rightIcon);
            Glide.with(context).load(item.icon).into(binding.leftIcon);

            TextView titleText=binding.titleText;
            titleText.setText(AppUtils.formatRelativeTime(context,item.modifiedAt, detailListener));
            binding.subtitleText.setText(item.label);

            // Selected items hide the overlay; all others show it with a flash animation of 3500
            // ms per pass, repeated 100 times.
            if (item.selected) {
                binding.backgroundView.setVisibility(View.GONE);
            }else{
                binding.backgroundView.setVisibility(View.VISIBLE);
                // repeat mode 2 plays the flash back and forth
                YoYo.with(Techniques.Flash).duration(3500).repeat(100).repeatMode(2).playOn(binding.backgroundView);
            }
        }
    }
}
