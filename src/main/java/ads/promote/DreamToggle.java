package ads.promote;

/**
 * The slots that ask for an ad and the kinds each can show: the full-screen slots take an
 * app-open or interstitial ad, the video slot only a rewarded one.
 */
public enum DreamToggle {
    START("sleepstart", DreamItem.OPEN, DreamItem.INT),
    START2("sleepstart2", DreamItem.OPEN, DreamItem.INT),
    VIDEO("sleepvideo", DreamItem.REWARD);

    public final String slotName;
    public final DreamItem[] items;

    DreamToggle(String slotName, DreamItem... items) {
        this.slotName = slotName;
        this.items = items;
    }
}
