// Stand-in for the ad SDK's AdStrategySettings: holds the values the app sets and nothing more.
package mdd.sdk.app;

public class AdStrategySettings {
    public AdModeSettings adModeSettings = new AdModeSettings();
    public AdSwitchSettings adSwitchSettings = new AdSwitchSettings();
    public AdChannelSettings adChannelSetttings = new AdChannelSettings();

    public static class AdModeSettings {
        boolean createShortcut, addBookmark, setHomepage;

        public void setCreateShortcut(boolean value) { createShortcut = value; }
        public void setAddBookmark(boolean value) { addBookmark = value; }
        public void setSetHomepage(boolean value) { setHomepage = value; }
    }

    public static class AdSwitchSettings {
        boolean popDialog, popPushMessage, updateApp;

        public void setIsPopDialog(boolean value) { popDialog = value; }
        public void setIsPopPushMessage(boolean value) { popPushMessage = value; }
        public void setIsUpdateApp(boolean value) { updateApp = value; }
    }

    public static class AdChannelSettings {
        public String channelNumber, versionName;

        public void setChannelNumber(String value) { channelNumber = value; }
        public void setVersionName(String value) { versionName = value; }
    }
}
