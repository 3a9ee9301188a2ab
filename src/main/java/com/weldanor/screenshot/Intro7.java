/*
 * Builds the last intro page. It inflates activity_intro7, styles two text views with the Roboto
 * typefaces, and wires an image button and a touch handler on the whole page. Both handlers
 * receive this fragment.
 */
package com.weldanor.screenshot;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Suppresses the lint warning that is raised when a touch listener is set on a view without a
 * matching click handling path.
 */
@SuppressLint("ClickableViewAccessibility")
public class Intro7 extends Fragment {

    Typeface regularTypeface;
    Typeface lightTypeface;

    TextView haveFunText;
    TextView enjoyText;
    ImageButton facebookButton;

    float lastTouchX;
    float lastTouchY;
    
    /**
     * Static factory that stores the text in the arguments Bundle under "msg", so it is kept
     * across recreation.
     */
    public static Fragment newInstance(String text) {
        Intro7 f = new Intro7();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.activity_intro7, container, false);

        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        haveFunText = (TextView)rootView.findViewById(R.id.have_fun);
        enjoyText = (TextView)rootView.findViewById(R.id.enjoy);
        facebookButton = (ImageButton)rootView.findViewById(R.id.sevFb);

        // The button's clicks go to FacebookClickListener, which is built with this fragment.
        facebookButton.setOnClickListener(new FacebookClickListener(this));

        haveFunText.setTypeface(regularTypeface);
        enjoyText.setTypeface(lightTypeface);

        // Touches on the whole root view go to IntroSwipeListener, which is also given this
        // fragment.
        rootView.setOnTouchListener(new IntroSwipeListener(this));

        return rootView;
    }

}
