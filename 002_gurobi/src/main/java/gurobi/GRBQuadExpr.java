/*
 * Builds a quadratic expression from two parts: a GRBLinExpr for the constant and linear terms,
 * and parallel vectors of coefficient, first variable and second variable. Entry i in those
 * vectors means coeff times var1 times var2. Linear calls go to the inner linexpr: addConstant,
 * the single-variable addTerm and addTerms, and add and multAdd of a GRBLinExpr. The quadratic
 * calls fill the three vectors, which every mutator keeps the same length. getValue adds the inner
 * linear value to each product of a coefficient and both variables' X values.
 */
package gurobi;

import java.util.Vector;

public class GRBQuadExpr extends GRBExpr {
  /**
   * getLinExpr returns this object itself, not a copy, so changes made through it alter this
   * expression.
   */
  GRBLinExpr  linexpr;
  Vector<Double> coeffs;
  Vector<GRBVar> vars1;
  Vector<GRBVar> vars2;

  protected void finalize()
  {
  }

  public GRBQuadExpr()
  {
    linexpr = new GRBLinExpr();
    coeffs  = new Vector<Double>();
    vars1   = new Vector<GRBVar>();
    vars2   = new Vector<GRBVar>();
  }

  public GRBQuadExpr(GRBLinExpr expr)
    throws GRBException
  {
    // Copies the given linear expression, so later changes to it do not reach this one; the new
    // expression starts with no quadratic terms.
    linexpr = new GRBLinExpr(expr);
    coeffs  = new Vector<Double>();
    vars1   = new Vector<GRBVar>();
    vars2   = new Vector<GRBVar>();
  }

  public GRBQuadExpr(GRBQuadExpr expr)
    throws GRBException
  {
    linexpr = new GRBLinExpr();
    coeffs  = new Vector<Double>();
    vars1   = new Vector<GRBVar>();
    vars2   = new Vector<GRBVar>();
    // Appending into empty parts with scale 1.0 copies both the linear part and every quadratic
    // entry.
    add(expr);
  }

  public int size() {
    return coeffs.size();
  }

  public GRBVar getVar1(int i)
    throws GRBException
  {
    if ((i<0) || (i>=coeffs.size()))
      throw new GRBException("Index i out of range",
                             GRB.ERROR_INDEX_OUT_OF_RANGE);

    return vars1.elementAt(i);
  }

  public GRBVar getVar2(int i)
    throws GRBException
  {
    if ((i<0) || (i>=coeffs.size()))
      throw new GRBException("Index i out of range",
                             GRB.ERROR_INDEX_OUT_OF_RANGE);

    return vars2.elementAt(i);
  }

  public double getCoeff(int i)
    throws GRBException
  {
    if ((i<0) || (i>=coeffs.size()))
      throw new GRBException("Index i out of range",
                             GRB.ERROR_INDEX_OUT_OF_RANGE);

    return coeffs.elementAt(i);
  }

  public GRBLinExpr getLinExpr() {
    return linexpr;
  }

  public double getValue()
    throws GRBException
  {
    double tmpvalue, constvalue;
    int    i;

    constvalue = linexpr.getValue();

    for (i = 0; i < coeffs.size(); i++) {
      // Example: a linear part worth 1 and the term 2·x·y, with x = 3 and y = 0.5, give 1 + 3 = 4.
      tmpvalue   = coeffs.elementAt(i).doubleValue()*
	           vars1.elementAt(i).get(GRB.DoubleAttr.X)*
	           vars2.elementAt(i).get(GRB.DoubleAttr.X);
      constvalue += tmpvalue;
    }
  
    return constvalue;
  }

  public void addConstant(double constant)
  {
    linexpr.addConstant(constant);
  }

  public void addTerm(double coeff, GRBVar var)
  {
    linexpr.addTerm(coeff, var);
  }

  public void addTerm(double coeff, GRBVar var1, GRBVar var2)
  {
    coeffs.addElement(coeff);
    vars1.addElement(var1);
    vars2.addElement(var2);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars)
    throws GRBException
  {
    if (vars == null) {
      return;
    }

    addTerms(coeffs, vars, 0, vars.length);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars1, GRBVar[] vars2)
    throws GRBException
  {
    if ((vars1 == null) || (vars2 == null)) {
      return;
    }

    // The range length comes from vars1. The ranged overload throws if vars2 or a non-null coeffs
    // is shorter.
    addTerms(coeffs, vars1, vars2, 0, vars1.length);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars,
		       int start, int length)
    throws GRBException
  {
    linexpr.addTerms(coeffs, vars, start, length);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars1, GRBVar[] vars2,
                       int start, int length)
    throws GRBException
  {
    int i;

    // Also rejects a coeffs array shorter than start+length. A null coeffs gives every new
    // quadratic term the coefficient 1.0.
    if ((start < 0) ||
        ((coeffs != null) && (start+length > coeffs.length)) ||
        (vars1 == null) || (vars2 == null) ||
        (start+length > vars1.length) || (start+length > vars2.length)) {
      throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
    }

    for (i = start; i < start+length; i++) {
      if (coeffs == null) {
        this.coeffs.addElement(new Double(1.0));
      } else {
        this.coeffs.addElement(coeffs[i]);
      }
      this.vars1.addElement(vars1[i]);
      this.vars2.addElement(vars2[i]);
    }
  }

  public void add(GRBLinExpr expr)
    throws GRBException
  {
    linexpr.add(expr);
  }

  public void add(GRBQuadExpr expr)
    throws GRBException
  {
    multAdd(1.0, expr);
  }

  public void multAdd(double coeff, GRBLinExpr expr)
    throws GRBException
  {
    linexpr.multAdd(coeff, expr);
  }

  public void multAdd(double coeff, GRBQuadExpr expr)
    throws GRBException
  {
    // size is taken before appending, so passing this same object copies only its original
    // quadratic terms.
    int i, size = expr.size();

    // A zero scale leaves both the linear part and the quadratic terms unchanged.
    if (coeff == 0.0) {
      return;
    }

    // Scales the other expression's linear part, constant included, into this one before the
    // quadratic terms are appended.
    linexpr.multAdd(coeff, expr.getLinExpr());

    for (i = 0; i < size; i++) {
      coeffs.addElement(coeff*expr.getCoeff(i));
      vars1.addElement(expr.getVar1(i));
      vars2.addElement(expr.getVar2(i));
    }
  }

  /**
   * The index counts quadratic terms only; linear terms are removed through getLinExpr.
   */
  public void remove(int i)
  {
    if ((i<0) || (i>=coeffs.size())) {
      return;
    }

    coeffs.remove(i);
    vars1.remove(i);
    vars2.remove(i);
  }

  public boolean remove(GRBVar var)
  {
    int      i, size = coeffs.size();

    // Walks backward, dropping every term where the variable is either factor. Linear terms of
    // that variable stay in linexpr.
    for (i = size-1; i >= 0; i--) {
      if ((var == vars1.elementAt(i)) || (var == vars2.elementAt(i))) {
        coeffs.remove(i);
        vars1.remove(i);
        vars2.remove(i);
      }
    }

    if (size > coeffs.size()) {
      return true;
    }
    else {
      return false;
    }
  }

  public void clear()
  {
    // Clears the inner linear part too, which resets its constant to 0.
    linexpr.clear();
    coeffs.clear();
    vars1.clear();
    vars2.clear();
  }
}
