package vip.alleys.qianji_app.ui.radio.bean;

/** Posted by the player with the playing position and the length of the current audio. */
public class AudioProgressEvent {
    public int progress;
    public int maxLength;

    public AudioProgressEvent(int progress, int maxLength) {
        this.progress = progress;
        this.maxLength = maxLength;
    }
}
