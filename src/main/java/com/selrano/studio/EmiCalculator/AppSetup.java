/*
 * Counts this launch through ReviewPrompter, which decides whether to ask for a review.
 */
package com.selrano.studio.EmiCalculator;

import android.app.Activity;

/**
 * Start-up work that the splash screen runs once per launch.
 */
class AppSetup {
    static void init(Activity activity) {
        new ReviewPrompter().recordLaunch(activity);
    }
}
