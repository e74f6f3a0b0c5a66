/*
 * Holds a repayment amount together with a list of monthly costs, keeping the given list reference
 * as is.
 */
package com.selrano.studio.EmiCalculator;

import java.util.ArrayList;

class RepaymentSchedule {
    int repayment;
    ArrayList<Double> monthlyCosts;

    RepaymentSchedule(int repayment, ArrayList<Double> monthlyCosts){
        this.repayment = repayment;
        this.monthlyCosts = monthlyCosts;
    }
}
