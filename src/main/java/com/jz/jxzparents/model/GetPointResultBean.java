/*
 * Holds two integers from a points result, an amount and the id of the task it belongs to, with
 * plain getters and setters.
 */
package com.jz.jxzparents.model;

public class GetPointResultBean {
    private int amount;
    private int integral_task_id;

    public int getAmount() {
        return amount;
    }

    public int getIntegral_task_id() {
        return integral_task_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIntegral_task_id(int integral_task_id) {
        this.integral_task_id = integral_task_id;
    }
}
