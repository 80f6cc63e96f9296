/*
 * Shows one intro slide. newInstance stores the title, description and drawable id in the
 * arguments, onCreate copies them into fields, and onCreateView binds them into the inflated
 * layout.
 */
package app.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.ui.binding.ListItemBinding;

public class IntroSlideFragment extends Fragment {

    public String title, description;
    public int imageRes;


    public static IntroSlideFragment newInstance(String title, String description, int image) {

        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("DESCRIPTION", description);
        args.putInt("IMAGE_DRAWABLE", image);

        IntroSlideFragment fragment = new IntroSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("TITLE");
            description = args.getString("DESCRIPTION");
            // A missing IMAGE_DRAWABLE reads as 0, and with no arguments at all the fields stay
            // null and 0.
            imageRes = args.getInt("IMAGE_DRAWABLE");
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        ListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_slide, container, false);

        binding.titleText.setText(title);
        binding.descriptionText.setText(description);
        // imageRes must name a real drawable; getDrawable throws Resources.NotFoundException for
        // an unknown id such as 0.
        binding.icon.setImageDrawable(getResources().getDrawable(imageRes));

        return binding.getRoot();
    }
}
