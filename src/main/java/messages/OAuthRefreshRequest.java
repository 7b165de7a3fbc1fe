/*
 * A refreshOauthToken request whose params are the username, then the refresh token.
 */
package messages;

import java.util.List;

public class OAuthRefreshRequest extends GatewayRequest {
    public OAuthRefreshRequest(String username, String refreshToken) {
        super("refreshOauthToken", List.of(username, refreshToken));
    }
}
