/*
 * Counts app launches in private shared preferences. On every launchInterval-th launch it requests
 * a review flow from the Play in-app review API and launches it on the given activity.
 * setLaunchInterval can be chained before recordLaunch to replace the default of five.
 */
package com.selrano.studio.EmiCalculator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewPrompter {
    private  int launchInterval = 5;

    public void recordLaunch(Activity activity){
        SharedPreferences sharedPreferences = activity.getSharedPreferences("app_opens", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if(sharedPreferences.getInt("opens", 0) == 0){
            editor.putInt("opens", 1);
        }else{
            editor.putInt("opens", sharedPreferences.getInt("opens", 0) + 1);
        }
        // apply updates the in-memory preferences at once, so the reads below already see the new
        // count.
        editor.apply();
        Log.d("review", "Launch:  "+sharedPreferences.getInt("opens", 0));

        // With the default interval of 5, the request fires on launches 5, 10, 15 and so on.
        if(sharedPreferences.getInt("opens", 0) % launchInterval == 0){
            Log.d("review", "ShowDialog: Try launch review.");
            ReviewManager manager  = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(stask -> {
                if(stask.isSuccessful()){
                    Log.d("review", "ShowDialog: Review launched.");
                    ReviewInfo reviewInfo = stask.getResult();
                    manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(ftask -> {

                    });
                }else{
                    Log.d("review", "ShowDialog: Review failed to launch.");
                }
            });

        }
    }

    public ReviewPrompter setLaunchInterval(int interval){
        // Values of zero or below are ignored, which keeps the modulo in recordLaunch from
        // dividing by zero.
        if(interval > 0){
            this.launchInterval = interval;
        }
        return this;
    }
}
