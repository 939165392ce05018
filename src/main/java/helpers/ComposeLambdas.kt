/*
 * Exposes util.ComposeLambdas in the helpers package under the same name.
 */
package helpers

typealias ComposeLambdas = util.ComposeLambdas
