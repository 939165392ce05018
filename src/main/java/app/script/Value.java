package app.script;

/** A value of the script evaluator; UNDEFINED is what evaluating nothing gives. */
public class Value {
    public static final Value UNDEFINED = new Value();
}
