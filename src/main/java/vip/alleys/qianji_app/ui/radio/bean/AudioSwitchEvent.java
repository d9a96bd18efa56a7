/*
 * Carries type, position, id and radioId, with getters only. The constructor takes them in the
 * order type, position, id, radioId, so the two string arguments are easy to swap without notice.
 */
package vip.alleys.qianji_app.ui.radio.bean;

public class AudioSwitchEvent {
    private String id;
    private int position;
    private String radioId;
    private int type;

    public AudioSwitchEvent(int type, int position, String id, String radioId) {
        this.type = type;
        this.position = position;
        this.id = id;
        this.radioId = radioId;
    }

    public String getId() { return id; }
    public int getPosition() { return position; }
    public String getRadioId() { return radioId; }
    public int getType() { return type; }
}
