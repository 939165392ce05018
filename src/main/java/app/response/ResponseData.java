package app.response;

/** The response half of what a ResultCallback receives. */
public class ResponseData {
}
