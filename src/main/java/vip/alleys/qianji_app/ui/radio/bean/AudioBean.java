package vip.alleys.qianji_app.ui.radio.bean;

import java.io.Serializable;

/**
 * One audio item of RadioListBean's list, queued by the player. audioUrl is the audio file's path.
 */
public class AudioBean implements Serializable {
    private String id;
    private String title;
    private String readerName;
    private int audioDuration;
    private String typeFrontImgUrl;
    private String audioUrl;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getReaderName() { return readerName; }
    public int getAudioDuration() { return audioDuration; }
    public String getTypeFrontImgUrl() { return typeFrontImgUrl; }
    public String getAudioUrl() { return audioUrl; }
}
