/*
 * Stand-in for the statistics SDK's report state: whether reports are kept.
 */
package com.cm.base.infoc.config;

public enum ReportState {
    OPEN,
    CLOSED
}
