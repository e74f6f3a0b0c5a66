/*
 * Reads the loan amount, yearly interest rate in percent and number of months from three text
 * fields when the calculate button is clicked. It builds a repayment schedule and starts
 * ResultActivity with that schedule as extras.
 */
package com.selrano.studio.EmiCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivityReworked extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_reworked);
        findViewById(R.id._calculate).setOnClickListener(v -> calculate());
    }

    private void calculate() {
        String loanText = fieldText(R.id._loan);
        String rateText = fieldText(R.id._interest);
        String monthsText = fieldText(R.id._months);
        // The emptiness checks run first, so parseInt never sees an empty months field. Zero
        // months is refused because loan / months below would divide by zero.
        if (loanText.isEmpty() || rateText.isEmpty() || monthsText.isEmpty()
                || Integer.parseInt(monthsText) == 0) {
            Toast.makeText(this, R.string.missing_input, Toast.LENGTH_SHORT).show();
            return;
        }
        int loan = Integer.parseInt(loanText);
        double rate = Double.parseDouble(rateText);
        int months = Integer.parseInt(monthsText);

        // A fixed repayment each month; each month's interest is on the balance still owed.
        int repayment = loan / months;
        ArrayList<Double> costs = new ArrayList<>();
        for (int i = 0; i < months; i++) {
            // Dividing the percent rate by 1200 gives the monthly fraction. Month i owes loan
            // minus i repayments, so 12000 at 12% costs 120 in month 0 and 110 in month 1.
            costs.add((loan - i * repayment) * rate / 1200);
        }
        RepaymentSchedule schedule = new RepaymentSchedule(repayment, costs);

        // The costs are unboxed into a double array for the monthlyCost extra, next to the loan
        // and repayment that ResultActivity's views read.
        startActivity(new Intent(this, ResultActivity.class)
                .putExtra("monthlyCost", schedule.monthlyCosts.stream().mapToDouble(Double::doubleValue).toArray())
                .putExtra("loan", loan)
                .putExtra("repayment", schedule.repayment));
    }

    private String fieldText(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
