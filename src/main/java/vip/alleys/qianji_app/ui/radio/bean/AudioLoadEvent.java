package vip.alleys.qianji_app.ui.radio.bean;

/** Posted by the player when it starts loading an audio item. */
public class AudioLoadEvent {
    private final AudioBean mAudioBean;

    public AudioLoadEvent(AudioBean audioBean) {
        this.mAudioBean = audioBean;
    }

    public AudioBean getmAudioBean() { return mAudioBean; }
}
