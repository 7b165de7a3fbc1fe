/*
 * A login request whose params are the username and then the password.
 */
package messages;

import java.util.List;

public class LoginRequest extends GatewayRequest {
    public LoginRequest(String username, String password) {
        super("login", List.of(username, password));
    }

    public String getUsername() {
        return (String) params.get(0);
    }
}
