// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.impressionData): impression callback.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
