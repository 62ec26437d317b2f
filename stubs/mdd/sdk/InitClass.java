// Stand-in for the ad SDK's InitClass: keeps the settings it is handed, logs one line and shows
// no ad.
package mdd.sdk;

import android.app.Activity;
import android.util.Log;

import mdd.sdk.app.AdStrategySettings;

public class InitClass {
    private final Activity activity;
    private AdStrategySettings settings;

    public InitClass(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        init(new AdStrategySettings());
    }

    public void init(AdStrategySettings settings) {
        this.settings = settings;
        Log.i("InitClass", "ad SDK stand-in for " + activity.getClass().getName()
                + ", channel " + settings.adChannelSetttings.channelNumber + ": no ad shown");
    }
}
