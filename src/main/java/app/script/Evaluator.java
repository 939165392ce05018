package app.script;

import app.fragment.store.FragmentStore;

/** Evaluates a value in a scope, whose variables the evaluation reads and sets. */
public interface Evaluator {
    Value evaluate(FragmentStore scope, Value value);
}
