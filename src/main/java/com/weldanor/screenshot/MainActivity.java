/*
 * Shows a five-page intro pager on launch and starts the background service in the same step. The
 * nested adapter builds each page on demand, mapping a pager position to one intro fragment, and
 * the pager alone asks for them.
 */
package com.weldanor.screenshot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * Launcher activity: pages through the intro fragments Intro3..Intro7 and starts LeftService, which
 * keeps screenshotList up to date after each screenshot.
 */
public class MainActivity extends FragmentActivity {

    static ArrayList screenshotList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The support adapter needs the support fragment manager, which then owns the page
        // fragments.
        pager.setAdapter(new IntroPagerAdapter(getSupportFragmentManager()));

        // On a later launch or a recreate, startService reaches the service already running
        // instead of making a second one.
        startService(new Intent(this, LeftService.class));
    }

    private static class IntroPagerAdapter extends FragmentPagerAdapter {

        IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: return Intro3.newInstance("Intro3");
                case 1: return Intro4.newInstance("Intro4");
                case 2: return Intro5.newInstance("Intro5");
                case 3: return Intro6.newInstance("Intro6");
                // Every position past 3 falls through to the last page, so the count below must
                // stay 5 for positions 0 to 4 to stay distinct.
                default: return Intro7.newInstance("Intro7");
            }
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

}
