// Stand-in for the AdTrace SDK (io.adtrace.sdk:android_sdk, not served): a plain event value.
package io.adtrace.sdk;

/**
 * An attribution event: its token and optional order id and revenue.
 */
public class AdTraceEvent {
    private final String eventToken;
    private String orderId;
    private Double revenue;
    private String currency;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "AdTraceEvent{token=" + eventToken + ", orderId=" + orderId + ", revenue=" + revenue
                + ", currency=" + currency + "}";
    }
}
