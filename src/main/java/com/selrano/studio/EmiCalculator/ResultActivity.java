/*
 * Inflates activity_result and does nothing else; MainActivityReworked starts it with the
 * monthlyCost, loan and repayment extras.
 */
package com.selrano.studio.EmiCalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the chart and the table, which read this activity's extras. */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
    }
}
