/*
 * Passes a long press to the service with the service's own screenshot field, and reports the
 * press as handled so that no click follows it.
 */
package com.weldanor.screenshot;

import android.view.View;

/**
 * A long press on LeftService's strip takes a screenshot.
 */
public class LeftLongClickListener implements View.OnLongClickListener {

    private final LeftService service;

    public LeftLongClickListener(LeftService service) {
        this.service = service;
    }

    @Override
    public boolean onLongClick(View v) {
        service.takeScreenshot(service.screenshot);
        return true;
    }

}
