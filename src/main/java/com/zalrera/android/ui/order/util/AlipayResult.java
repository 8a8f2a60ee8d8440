/*
 * Splits a semicolon-separated payment answer into its resultStatus, memo and result values.
 * Construct it with the raw text, then call parse; until then, or when raw is null,
 * getResultStatus returns null and toString prints null in each slot.
 */
package com.zalrera.android.ui.order.util;

/**
 * Alipay's answer to PayTask.pay, "resultStatus={..};memo={..};result={..}", split into its parts.
 */
public class AlipayResult {
    private String raw;
    private String resultStatus;
    private String memo;
    private String result;

    public AlipayResult(String raw) {
        this.raw = raw;
    }

    public void parse() {
        if (raw == null) {
            return;
        }
        for (String part : raw.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
    }

    private String value(String part, String key) {
        String prefix = key + "={";
        // Takes the text between "key={" and the last "}". For example, "memo={ok}" gives "ok":
        // characters 6 up to 8.
        return part.substring(prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
