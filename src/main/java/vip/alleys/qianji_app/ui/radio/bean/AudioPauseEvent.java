/*
 * Carries no data; AudioController posts it whenever playback pauses or stops.
 */
package vip.alleys.qianji_app.ui.radio.bean;

public class AudioPauseEvent {
}
