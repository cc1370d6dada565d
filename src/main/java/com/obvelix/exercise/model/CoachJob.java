/*
 * Serializable bean holding one jobname string behind a plain getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class CoachJob implements Serializable {
    private String jobname;

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }
}
