package rtc.stats;

import java.util.Arrays;

import api.GWApi;
import messages.GatewayRequest;

/**
 * Carries a remote video stream's receiving state and size requests to the remote side as gateway
 * requests.
 */
class VideoChannel {
    private final GWApi api;

    VideoChannel(GWApi api) {
        this.api = api;
    }

    void setVideoReceiving(boolean receiving, String streamId) {
        api.sendRequest(new GatewayRequest("setVideoReceiving", Arrays.asList(streamId, receiving)));
    }

    void requestVideoSize(int width, int height, String streamId) {
        api.sendRequest(new GatewayRequest("requestVideoSize", Arrays.asList(streamId, width, height)));
    }
}
