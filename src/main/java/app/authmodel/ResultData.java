package app.authmodel;

/** The result half of what a ResultCallback receives. */
public class ResultData {
}
