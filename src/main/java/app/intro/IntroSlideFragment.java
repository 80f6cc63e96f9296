package app.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m.f_2;
import c.q.d.q;

import com.bitbaan.antimalware.R;

import app.ui.binding.ListItemBinding;

public class IntroSlideFragment extends q {

    public String title, description;
    public int imageRes;


    /**
     * Passes the slide content through arguments so it is restored along with the fragment.
     */
    public static IntroSlideFragment newInstance(String title, String description, int image) {

        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("DESCRIPTION", description);
        args.putInt("IMAGE_DRAWABLE", image);

        IntroSlideFragment fragment = new IntroSlideFragment();
        fragment.u1(args);
        return fragment;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        // Without arguments the fields keep their defaults, so imageRes stays 0.
        if (Z != null) {
            title = Z.getString("TITLE");
            description = Z.getString("DESCRIPTION");
            imageRes = Z.getInt("IMAGE_DRAWABLE");
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListItemBinding binding = f_2.c(inflater, R.layout.fragment_intro_slide, container, false);

        binding.titleText.setText(title);
        binding.descriptionText.setText(description);
        // imageRes has to be a valid drawable id; 0 from missing arguments would fail here.
        binding.icon.setImageDrawable(w0().getDrawable(imageRes));

        return binding.f;
    }
}
