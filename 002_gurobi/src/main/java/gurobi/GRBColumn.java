/*
 * Holds a column as two parallel vectors, where coefficient i belongs to constraint i. Every
 * mutator adds or removes at the same index in both vectors, so their sizes stay equal. Terms come
 * in one at a time through addTerm or from arrays through addTerms. They are read back by index
 * through size, getConstr and getCoeff.
 */
package gurobi;

import java.util.Vector;

public class GRBColumn {

  Vector<Double>    coeffs;
  Vector<GRBConstr> constrs;

  protected void finalize() {
  }

  public GRBColumn() {
    coeffs  = new Vector<Double>();
    constrs = new Vector<GRBConstr>();
  }

  /**
   * Copies the entries one by one into fresh vectors, so later edits to either column leave the
   * other alone; the GRBConstr objects themselves are shared between the copies.
   */
  public GRBColumn(GRBColumn column) throws GRBException {
    coeffs  = new Vector<Double>();
    constrs = new Vector<GRBConstr>();

    int i;
    for (i = 0; i < column.constrs.size(); i++) {
      coeffs.addElement(column.coeffs.elementAt(i));
      constrs.addElement(column.constrs.elementAt(i));
    }
  }

  public int size() {
    return constrs.size();
  }

  public GRBConstr getConstr(int i) throws GRBException {
    // This checks against coeffs.size(), which equals constrs.size() because the two vectors are
    // kept parallel.
    if ((i<0) || (i>=coeffs.size())) {
      throw new GRBException("Index i out of range", GRB.ERROR_INDEX_OUT_OF_RANGE);
    }

    return constrs.elementAt(i);
  }

  public double getCoeff(int i) throws GRBException {
    if ((i<0) || (i>=coeffs.size())) {
      throw new GRBException("Index i out of range", GRB.ERROR_INDEX_OUT_OF_RANGE);
    }

    return coeffs.elementAt(i);
  }

  public void addTerm(double coeff, GRBConstr constr) {
    coeffs.addElement(coeff);
    constrs.addElement(constr);
  }

  public void addTerms(double[] coeffs, GRBConstr[] constrs)
    throws GRBException {
    if (constrs == null) {
      return;
    }

    // A null constrs array makes this a no-op. A null coeffs array is passed on to the ranged
    // overload, which then uses 1.0 for every coefficient.
    addTerms(coeffs, constrs, 0, constrs.length);
  }

  public void addTerms(double[] coeffs, GRBConstr[] constrs, int start,
                       int length)
    throws GRBException {

    int i;

    // Rejects a negative start or a range past the end of either array; for example, start 2 with
    // length 3 needs arrays of at least 5 entries. A null coeffs is allowed here.
    if ((start < 0) ||
        ((coeffs != null) && (start+length > coeffs.length)) ||
        (constrs == null) || (start+length > constrs.length)) {
      throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
    }

    for (i = start; i < start+length; i++) {
      if (coeffs == null) {
        this.coeffs.addElement(new Double(1.0));
      } else {
        this.coeffs.addElement(coeffs[i]);
      }
      this.constrs.addElement(constrs[i]);
    }
  }

  /**
   * An out-of-range index is ignored silently, whereas getConstr and getCoeff throw.
   */
  public void remove(int i) {
    if ((i<0) || (i>=constrs.size())) {
      return;
    }

    coeffs.remove(i);
    constrs.remove(i);
  }

  public boolean remove(GRBConstr constr) {
    int i;

    // Matches by reference identity rather than equals, and only the first matching entry is
    // removed.
    for (i = 0; i < constrs.size(); i++) {
      if (constr == constrs.elementAt(i)) {
        break;
      }
    }

    if (i < constrs.size()) {
      coeffs.remove(i);
      constrs.remove(i);
      return true;
    }
    return false;
  }

  public void clear() {
    coeffs.clear();
    constrs.clear();
  }
}
