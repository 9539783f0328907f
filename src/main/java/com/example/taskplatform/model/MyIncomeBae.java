/*
 * Read-only holder of three income amounts as doubles. The today, yesterday and total values are
 * stored separately and are not computed from one another.
 */
package com.example.taskplatform.model;

public final class MyIncomeBae {
    private double income_today;
    private double income_total;
    private double income_yesterday;

    public final double getIncome_today() {
        return this.income_today;
    }

    public final double getIncome_total() {
        return this.income_total;
    }

    public final double getIncome_yesterday() {
        return this.income_yesterday;
    }
}
