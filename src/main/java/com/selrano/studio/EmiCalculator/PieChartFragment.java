/*
 * Draws a two-slice pie chart that compares the loan amount with the sum of the monthly costs.
 * Both values come from the hosting activity's launch intent. The fragment inflates its view,
 * builds the entries and percentages, and styles the chart and legend. It calls setData last, so
 * the chart is fully configured before it renders.
 */
package com.selrano.studio.EmiCalculator;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class PieChartFragment extends Fragment {
    public PieChartFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.chart_layout, container, false);
        // Reads the activity's intent extras rather than fragment arguments, so the activity must
        // have been started with "monthlyCost" and "loan" extras.
        Bundle bundle = requireActivity().getIntent().getExtras();

        double[] monthlyCosts = bundle.getDoubleArray("monthlyCost");
        // The loan arrives as an int extra and is widened to double, which keeps the percentage
        // arithmetic in floating point.
        double loan = bundle.getInt("loan");

        PieChart pieChart = rootView.findViewById(R.id._pieChart);
        String[] diagramLabels = new String[]{requireContext().getString(R.string.chart_loan),
                requireContext().getString(R.string.chart_interest)};
        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        double interestTotal = 0;
        double interestPercent, loanPercent;

        for (double monthlyCost : monthlyCosts) {
            interestTotal += monthlyCost;
        }

        double total = interestTotal + loan;
        // With a loan of 10000 and costs summing to 2000, total is 12000, loanPercent is 83.33 and
        // interestPercent is 16.67. If both values are zero, the division yields NaN.
        interestPercent = (interestTotal/total) * 100 ;
        loanPercent = (loan/total) * 100;
        Log.d("tag", "Interest "+ interestPercent + " Loan "+ loanPercent);
        Log.d("tag", "Interest total "+ interestTotal + " Loan total "+ loan);

        // The slice size is the raw amount, while the percentage appears only in the label. It is
        // formatted to two decimals in the default locale, for example "Loan - 83.33%".
        pieEntries.add(new PieEntry((float) loan, diagramLabels[0] +" - "+String.format("%.2f",loanPercent)+"%"));
        pieEntries.add(new PieEntry((float) interestTotal, diagramLabels[1] +" - "+String.format("%.2f",interestPercent)+"%"));

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.j0(20f);
        dataSet.p0(3);
        dataSet.setColors(requireContext().getColor(R.color.diagram_orange), requireContext().getColor(R.color.diagram_green));
        dataSet.j0(25);

        dataSet.i0(requireContext().getColor(R.color.toolbarColor));

        PieData pieData = new PieData(dataSet);

        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterTextColor(requireContext().getColor(R.color.orange));
        // Slice labels are hidden, so the percentages are visible only through the legend entries.
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(requireContext().getColor(R.color.orange));
        pieChart.setEntryLabelTextSize(30);
        pieChart.setCenterTextSize(14);
        Legend legend = pieChart.getLegend();
        legend.L(10f);
        legend.i(22f);
        legend.I(22f);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.J(Legend.d.CENTER);
        legend.setTypeface(Typeface.SERIF);
        legend.setTextColor(requireContext().getColor(R.color.orange));

        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setData(pieData);

        return rootView;
    }
}
