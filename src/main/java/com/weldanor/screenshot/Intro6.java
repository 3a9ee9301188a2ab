/*
 * Builds the sixth intro page. It inflates activity_intro6, loads regular and light Roboto
 * typefaces from assets, and styles three labels in regular and one instruction line in light.
 */
package com.weldanor.screenshot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Intro6 extends Fragment {

    Typeface regularTypeface;
    Typeface lightTypeface;

    TextView forText;
    TextView deviceText;
    TextView rootText;
    TextView nowPressText;

    /**
     * Static factory that keeps the text in the arguments Bundle under "msg", which the framework
     * restores when it recreates the fragment.
     */
    public static Fragment newInstance(String text) {
        Intro6 f = new Intro6();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.activity_intro6, container, false);

        // getActivity() returns the host activity because the fragment is attached before
        // onCreateView runs.
        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        // The ids here carry a "six" prefix, which is distinct from the ids the other intro pages
        // look up.
        forText = (TextView)rootView.findViewById(R.id.sixfor);
        rootText = (TextView)rootView.findViewById(R.id.sixroot);
        deviceText = (TextView)rootView.findViewById(R.id.sixdevice);
        nowPressText = (TextView)rootView.findViewById(R.id.now_press);
        
        forText.setTypeface(regularTypeface);
        rootText.setTypeface(regularTypeface);
        deviceText.setTypeface(regularTypeface);
        nowPressText.setTypeface(lightTypeface);
        
        return rootView;
    }

}
