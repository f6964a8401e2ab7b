/*
 * Builds a linear expression as a constant plus parallel coefficient and variable vectors, where
 * entry i means coeff i times var i. The same variable may appear in several entries. Terms are
 * appended by addTerm, addTerms, add and multAdd. getValue then evaluates the sum by reading each
 * variable's X attribute.
 */
package gurobi;

import java.util.Vector;

public class GRBLinExpr extends GRBExpr {
  /**
   * Added on top of the terms; addConstant accumulates into it and clear resets it to 0.
   */
  double      constant;
  Vector<Double> coeffs;
  Vector<GRBVar> vars;

  protected void finalize()
  {
  }

  public GRBLinExpr()
  {
    constant = 0;
    coeffs = new Vector<Double>();
    vars = new Vector<GRBVar>();
  }

  /**
   * Copies the constant and the entries into new vectors; the GRBVar objects are shared between
   * the copies.
   */
  public GRBLinExpr(GRBLinExpr expr)
    throws GRBException
  {
    int i;

    constant = expr.constant;
    coeffs = new Vector<Double>();
    vars = new Vector<GRBVar>();

    for (i = 0; i < expr.vars.size(); i++) {
      coeffs.addElement(expr.coeffs.elementAt(i));
      vars.addElement(expr.vars.elementAt(i));
    }
  }

  public int size() {
    return vars.size();
  }

  public GRBVar getVar(int i)
    throws GRBException
  {
    if ((i<0) || (i>=coeffs.size()))
      throw new GRBException("Index i out of range",
                             GRB.ERROR_INDEX_OUT_OF_RANGE);

    return vars.elementAt(i);
  }

  public double getCoeff(int i)
    throws GRBException
  {
    if ((i<0) || (i>=coeffs.size()))
      throw new GRBException("Index i out of range",
                             GRB.ERROR_INDEX_OUT_OF_RANGE);

    return coeffs.elementAt(i);
  }

  public double getConstant() {
    return constant;
  }

  public double getValue()
    throws GRBException
  {
    double tmpvalue, constvalue;
    int    i;

    constvalue = constant;

    for (i = 0; i < coeffs.size(); i++) {
      // Example: constant 2 with terms 3·x and -1·y, where x = 1 and y = 4, gives 2 + 3 - 4 = 1.
      // Any exception from reading X propagates to the caller.
      tmpvalue   = (coeffs.elementAt(i)).doubleValue()*
	           (vars.elementAt(i)).get(GRB.DoubleAttr.X);
      constvalue += tmpvalue;
    }
    
    return constvalue;
  }

  public void addConstant(double constant)
  {
    this.constant += constant;
  }

  public void addTerm(double coeff, GRBVar var)
  {
    coeffs.addElement(coeff);
    vars.addElement(var);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars)
    throws GRBException
  {
    if (vars == null) {
      return;
    }

    // A null vars array makes this a no-op. A null coeffs array makes the ranged overload use 1.0
    // for each term.
    addTerms(coeffs, vars, 0, vars.length);
  }

  public void addTerms(double[] coeffs, GRBVar[] vars,
                       int start, int length)
    throws GRBException
  {
    int i;

    // Throws for a negative start or a range past the end of either array; for example, start 1
    // with length 2 needs at least 3 entries.
    if ((start < 0) ||
        ((coeffs != null) && (start+length > coeffs.length)) ||
        (vars == null) || (start+length > vars.length)) {
      throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
    }

    for (i = start; i < start+length; i++) {
      if (coeffs == null) {
        this.coeffs.addElement(new Double(1.0));
      } else {
        this.coeffs.addElement(coeffs[i]);
      }
      this.vars.addElement(vars[i]);
    }
  }

  public void add(GRBLinExpr expr)
    throws GRBException
  {
    multAdd(1.0, expr);
  }

  public void multAdd(double coeff, GRBLinExpr expr)
    throws GRBException
  {
    int i, size = expr.size();

    // A zero scale skips both the terms and the constant, so no zero-coefficient entries are
    // appended.
    if (coeff == 0.0) {
      return;
    }

    // size is read once, so adding an expression to itself ends.
    for (i = 0; i < size; i++) {
      coeffs.addElement(coeff*expr.getCoeff(i));
      vars.addElement(expr.getVar(i));
    }

    // Example: multAdd(2, 3x + 1) appends 6x and adds 2 to the constant.
    constant += coeff*expr.getConstant();
  }

  /**
   * An out-of-range index is ignored; removing terms never changes the constant.
   */
  public void remove(int i)
  {
    if ((i<0) || (i>=vars.size())) {
      return;
    }

    coeffs.remove(i);
    vars.remove(i);
  }

  public boolean remove(GRBVar var)
  {
    int      i, size = vars.size();

    // Walks backward so that removing entry i leaves the indexes still to visit unchanged. Every
    // entry holding this variable is removed, compared by reference.
    for (i = size-1; i >= 0; i--) {
      if (var == vars.elementAt(i)) {
        coeffs.remove(i);
        vars.remove(i);
      }
    }

    // Returns true when at least one entry was removed.
    if (size > vars.size()) {
      return true;
    }
    else {
      return false;
    }
  }

  public void clear()
  {
    constant = 0;
    coeffs.clear();
    vars.clear();
  }
}
