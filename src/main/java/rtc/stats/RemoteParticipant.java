/*
 * Holds the audio and video tracks received from one remote participant, as given at construction.
 */
package rtc.stats;

import java.util.List;

import media.RemoteAudioTrack;
import media.RemoteVideoTrack;

/**
 * A remote participant of a call and the tracks received from it.
 */
public class RemoteParticipant {
    private final List<RemoteAudioTrack> audioTracks;
    private final List<RemoteVideoTrack> videoTracks;

    public RemoteParticipant(List<RemoteAudioTrack> audioTracks, List<RemoteVideoTrack> videoTracks) {
        // The lists are kept as passed, not copied, so the caller's later changes show through the
        // getters.
        this.audioTracks = audioTracks;
        this.videoTracks = videoTracks;
    }

    public List<RemoteAudioTrack> getAudioTracks() {
        return audioTracks;
    }

    public List<RemoteVideoTrack> getVideoTracks() {
        return videoTracks;
    }
}
