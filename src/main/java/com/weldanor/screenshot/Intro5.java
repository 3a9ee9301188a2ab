/*
 * Builds the fifth intro page. It inflates activity_intro5, loads regular and light Roboto
 * typefaces from assets, and applies regular to the for, root and device labels and light to the
 * two advice lines. Setup happens once for each view creation.
 */
package com.weldanor.screenshot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Intro5 extends Fragment {

    Typeface regularTypeface;
    Typeface lightTypeface;

    TextView forText;
    TextView deviceText;
    TextView rootText;
    TextView youCanText;
    TextView recommendText;
    
    /**
     * Static factory that puts the text into the arguments Bundle under "msg", so it survives
     * recreation of the fragment by the framework.
     */
    public static Fragment newInstance(String text) {
        Intro5 f = new Intro5();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.activity_intro5, container, false);

        // Typefaces are reloaded from assets on each view creation and used only by this page's
        // views.
        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        forText = (TextView)rootView.findViewById(R.id.fortv);
        rootText = (TextView)rootView.findViewById(R.id.roottv);
        deviceText = (TextView)rootView.findViewById(R.id.devicetv);
        youCanText = (TextView)rootView.findViewById(R.id.you_can);
        recommendText = (TextView)rootView.findViewById(R.id.recommend);
        
        // Regular weight marks the labels, and light weight marks the "you can" and "recommend"
        // lines.
        forText.setTypeface(regularTypeface);
        rootText.setTypeface(regularTypeface);
        deviceText.setTypeface(regularTypeface);
        youCanText.setTypeface(lightTypeface);
        recommendText.setTypeface(lightTypeface);
        
        return rootView;
    }

}
