/*
 * Tracks one gesture on the last intro page through fields stored on the fragment. The down event
 * records the start, leftward moves keep the parent pager from taking the gesture, and the up
 * event finishes the host activity once the finger has gone more than the threshold to the left.
 */
package com.weldanor.screenshot;

import android.view.MotionEvent;
import android.view.View;

/**
 * Ends the intro when the last page is swiped to the left. The touch-down position is kept in
 * Intro7's lastTouchX and lastTouchY.
 */
public class IntroSwipeListener implements View.OnTouchListener {

    /** How far, in pixels, a touch must move left to count as a swipe rather than a tap. */
    private static final float SWIPE_DISTANCE = 100;

    private final Intro7 fragment;

    public IntroSwipeListener(Intro7 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.lastTouchX = event.getX();
            fragment.lastTouchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE
                && event.getX() < fragment.lastTouchX) {
            // There is no page after this one: keep the pager from taking a drag to the left, so
            // that its end reaches this listener. A drag to the right still pages back.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && fragment.lastTouchX - event.getX() > SWIPE_DISTANCE) {
            // Example: a down at x 300 and an up at x 50 give 250, past the threshold. A tap gives
            // 0 and leaves the activity open.
            fragment.getActivity().finish();
        }
        // Every event is consumed, so the later move and up events of the same gesture keep coming
        // to this listener.
        return true;
    }

}
