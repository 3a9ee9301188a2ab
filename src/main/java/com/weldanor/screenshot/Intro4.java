/*
 * Builds the fourth intro page. It inflates activity_intro4, loads regular and light Roboto
 * typefaces from assets, and applies regular to three label views and light to two instruction
 * views. The fragment has no state beyond its view references.
 */
package com.weldanor.screenshot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Intro4 extends Fragment {

    Typeface regularTypeface;
    Typeface lightTypeface;

    TextView forText;
    TextView deviceText;
    TextView rootText;
    TextView afterThatText;
    TextView clickOnText;

    /**
     * Static factory that stores the text under "msg" in the arguments Bundle, which is kept when
     * the framework recreates the fragment.
     */
    public static Fragment newInstance(String text) {
        Intro4 f = new Intro4();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.activity_intro4, container, false);

        // getActivity() is available here because onCreateView runs after the fragment is
        // attached.
        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        forText = (TextView)rootView.findViewById(R.id.tvfor);
        rootText = (TextView)rootView.findViewById(R.id.tvroot);
        deviceText = (TextView)rootView.findViewById(R.id.tvdevice);
        clickOnText = (TextView)rootView.findViewById(R.id.click_on);
        afterThatText = (TextView)rootView.findViewById(R.id.after_that);
        
        // The for, root and device labels use regular weight, and the two instruction lines use
        // light weight.
        forText.setTypeface(regularTypeface);
        rootText.setTypeface(regularTypeface);
        deviceText.setTypeface(regularTypeface);
        clickOnText.setTypeface(lightTypeface);
        afterThatText.setTypeface(lightTypeface);
        
        return rootView;
    }

}
