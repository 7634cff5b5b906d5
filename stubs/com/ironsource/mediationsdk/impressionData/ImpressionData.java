// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.impressionData): one paid impression.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adNetwork;
    private final Double revenue;

    public ImpressionData(String adNetwork, Double revenue) {
        this.adNetwork = adNetwork;
        this.revenue = revenue;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public Double getRevenue() {
        return revenue;
    }
}
