/*
 * Builds the third intro page. It inflates activity_intro3, loads a regular and a light Roboto
 * typeface from the app's assets, and finds the text views for the header, the options and three
 * key-combination rows. It then sets a typeface on each view. The views are set up only when the
 * fragment creates its view, and nothing changes them afterwards. The framework attaches the
 * fragment before it calls onCreateView, so getActivity() returns the host activity when the fonts
 * are loaded.
 */
package com.weldanor.screenshot;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Intro3 extends Fragment {

    /**
     * Both typefaces are loaded again from assets each time the view is created, and they are
     * shared only by the views of this page.
     */
    Typeface regularTypeface;
    Typeface lightTypeface;

    TextView headerText;
    TextView deviceText;
    TextView wellIfText;
    TextView option1Text;
    TextView option2Text;
    TextView option3Text;
    TextView unrootText;

    TextView pressHoldText;
    TextView powerText;
    TextView plusText;
    TextView volUpText;
    TextView pressForText;

    TextView pressHold2Text;
    TextView power2Text;
    TextView plus2Text;
    TextView volDownText;
    TextView pressFor2Text;

    TextView pressHold3Text;
    TextView power3Text;
    TextView plus3Text;
    TextView homeText;
    TextView pressFor3Text;

    /**
     * Static factory used in place of a constructor with arguments. The text is stored in the
     * arguments Bundle under the key "msg", which the framework keeps when it recreates the
     * fragment.
     */
    public static Fragment newInstance(String text) {
        Intro3 f = new Intro3();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing container still lets the root's layout params resolve against
        // it.
        View rootView = inflater.inflate(
                R.layout.activity_intro3, container, false);

        // If the font file is missing from assets, createFromAsset fails here, before any view is
        // styled.
        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

        // Each cast expects the id to exist in activity_intro3 as a TextView. A missing id gives
        // null, and the matching setTypeface call below would then throw.
        headerText = (TextView)rootView.findViewById(R.id.tv1);
        deviceText = (TextView)rootView.findViewById(R.id.device);
        wellIfText = (TextView)rootView.findViewById(R.id.well_if);
        option1Text = (TextView)rootView.findViewById(R.id.inoption1);
        option2Text = (TextView)rootView.findViewById(R.id.inoption2);
        option3Text = (TextView)rootView.findViewById(R.id.inoption3);
        unrootText = (TextView)rootView.findViewById(R.id.unroot);

        pressHoldText = (TextView)rootView.findViewById(R.id.inpress_hold);
        powerText = (TextView)rootView.findViewById(R.id.inpower);
        plusText = (TextView)rootView.findViewById(R.id.inplus);
        volUpText = (TextView)rootView.findViewById(R.id.invol_up);
        pressForText = (TextView)rootView.findViewById(R.id.inpress_for);

        // The second and third rows repeat the first row's hold, power, plus, key and press-for
        // layout, with volume down and home as the key.
        pressHold2Text = (TextView)rootView.findViewById(R.id.inpress_hold2);
        power2Text = (TextView)rootView.findViewById(R.id.inpower2);
        plus2Text = (TextView)rootView.findViewById(R.id.inplus2);
        volDownText = (TextView)rootView.findViewById(R.id.invol_down);
        pressFor2Text = (TextView)rootView.findViewById(R.id.inpress_for2);

        pressHold3Text = (TextView)rootView.findViewById(R.id.inpress_hold3);
        power3Text = (TextView)rootView.findViewById(R.id.inpower3);
        plus3Text = (TextView)rootView.findViewById(R.id.inplus3);
        homeText = (TextView)rootView.findViewById(R.id.inhome);
        pressFor3Text = (TextView)rootView.findViewById(R.id.inpress_for3);

        // Regular weight goes to the header, the device and unroot labels, the options and the
        // plus signs. Light weight goes to the explanatory and key-name text.
        headerText.setTypeface(regularTypeface);
        deviceText.setTypeface(regularTypeface);
        unrootText.setTypeface(regularTypeface);
        option1Text.setTypeface(regularTypeface);
        option2Text.setTypeface(regularTypeface);
        option3Text.setTypeface(regularTypeface);
        plusText.setTypeface(regularTypeface);
        plus2Text.setTypeface(regularTypeface);
        plus3Text.setTypeface(regularTypeface);
        wellIfText.setTypeface(lightTypeface);
        pressHoldText.setTypeface(lightTypeface);
        powerText.setTypeface(lightTypeface);
        volUpText.setTypeface(lightTypeface);
        pressForText.setTypeface(lightTypeface);
        pressHold2Text.setTypeface(lightTypeface);
        power2Text.setTypeface(lightTypeface);
        volDownText.setTypeface(lightTypeface);
        pressFor2Text.setTypeface(lightTypeface);
        pressHold3Text.setTypeface(lightTypeface);
        power3Text.setTypeface(lightTypeface);
        homeText.setTypeface(lightTypeface);
        pressFor3Text.setTypeface(lightTypeface);

        return rootView;
    }

}
