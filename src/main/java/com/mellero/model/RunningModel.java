/*
 * Wraps the RunAcc list, which stays null until something assigns it.
 */
package com.mellero.model;

import java.util.ArrayList;

public class RunningModel {
    public ArrayList<RunAccModel> RunAcc;

    public ArrayList<RunAccModel> getRunAcc() { return RunAcc; }
}
