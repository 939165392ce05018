/*
 * Final subclass of ComposeLambdas that adds no members of its own.
 */
package app.transport;

import x5.ComposeLambdas;

public final class ComposeLambdaHolder extends ComposeLambdas {}
