/*
 * Builds a repayment table with one row per entry in the "monthlyCost" intent extra. Rows are
 * labelled with consecutive months, starting from the month after the current one. Each row shows
 * "MM/yyyy" and that entry's cost plus the "repayment" extra. Even-indexed rows get a background
 * color, which produces stripes.
 */
package com.selrano.studio.EmiCalculator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RepaymentTableFragment extends Fragment {

    public RepaymentTableFragment() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.table_layout, container, false);
        TableLayout tableLayout = rootView.findViewById(R.id._tableLayout);
        Bundle bundle = requireActivity().getIntent().getExtras();

        double[] monthlyCosts = bundle.getDoubleArray("monthlyCost");
        int repayment = bundle.getInt("repayment");

        // Get current month and year
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date()));
        // Calendar months are zero-based, so adding one gives 1 to 12, matching the year read
        // above.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        for (int i = 0; i < monthlyCosts.length; i++) {

            TableRow tr = new TableRow(requireActivity());
            TextView month_year = new TextView(requireActivity());
            TextView monthly_costs = new TextView(requireActivity());

            // The rollover runs before the increment, so month 12 becomes month 1 of the next
            // year. Starting in November (11), the first row is 12 of this year and the second is
            // 01 of the next.
            if (month == 12) { // If current month == December
                year++;
                month = 0;
            }
            month++;
            // Months below 10 get a leading zero, so the label reads "03/…" instead of "3/…".
            month_year.setText((month < 10 ? "0" : "") + String.valueOf(month) + "/" + String.valueOf(year));
            month_year.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT, 1.0f));
            month_year.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            month_year.setGravity(Gravity.CENTER);
            month_year.setTextSize(16);
            month_year.setTextColor(requireContext().getColor(R.color.orange));
            // The cast applies to the array element before the addition, so the fraction is
            // dropped first. A cost of 123.9 with a repayment of 500 shows "623".
            monthly_costs.setText(Integer.toString((int) monthlyCosts[i] + repayment));
            monthly_costs.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT, 1.0f));
            monthly_costs.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            monthly_costs.setGravity(Gravity.CENTER);
            monthly_costs.setTextSize(16);
            monthly_costs.setTextColor(requireContext().getColor(R.color.orange));

            tr.addView(month_year);
            tr.addView(monthly_costs);
            tr.setPadding(0, 10, 0, 10);
            // Rows 0, 2, 4 and so on are shaded, while odd rows keep the table's own background.
            if (i%2 == 0){
                tr.setBackgroundColor(requireContext().getColor(R.color.toolbarColor));
            }

            tableLayout.addView(tr);
        }
        return rootView;
    }

}
