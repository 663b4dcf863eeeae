// Taobao APM's procedure manager: the procedures of the current activity and fragment page.
package com.taobao.monitor.impl.processor.pageload;

public final class ProcedureManagerSetter {
    public static final ProcedureManagerSetter instance = new ProcedureManagerSetter();

    public Object currentActivityProcedure;
    public Object currentFragmentProcedure;

    public static ProcedureManagerSetter instance() {
        return instance;
    }

    public void setCurrentActivityProcedure(Object procedure) {
        this.currentActivityProcedure = procedure;
    }

    public void setCurrentFragmentProcedure(Object procedure) {
        this.currentFragmentProcedure = procedure;
    }
}
