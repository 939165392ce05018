/*
 * Three binary arithmetic operations on doubles, implemented together by one strategy.
 */
package app.transport;

public interface BinaryDoubleOp {

  double add(double a, double b);

  double subtract(double a, double b);

  double multiply(double a, double b);
}
