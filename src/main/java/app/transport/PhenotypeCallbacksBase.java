package app.transport;

/**
 * The IPhenotypeCallbacks binder that {@link PhenotypeCallbacksStub#onTransact} hands each result to;
 * the calls it completes are those of the subclasses.
 */
public abstract class PhenotypeCallbacksBase extends PhenotypeCallbacksStub {
}
