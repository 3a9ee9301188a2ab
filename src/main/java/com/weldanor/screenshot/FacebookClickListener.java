/*
 * On a click, reads the page address from the fragment's string resources and starts whatever
 * activity handles a view intent for it, launched from the fragment's host activity.
 */
package com.weldanor.screenshot;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Opens the Facebook page, whose address is the string resource facebook_page, in the browser.
 */
public class FacebookClickListener implements View.OnClickListener {

    private final Fragment fragment;

    public FacebookClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Uri page = Uri.parse(fragment.getString(R.string.facebook_page));
        fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, page));
    }

}
