package unnamed;

/**
 * A cookie handed to ResponseApi.addCookie.
 */
public class ResponseCookie {
}
