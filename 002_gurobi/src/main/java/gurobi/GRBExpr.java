/*
 * Empty abstract base that both GRBLinExpr and GRBQuadExpr extend.
 */
package gurobi;

public abstract class GRBExpr {
}
