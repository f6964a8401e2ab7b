/*
 * Refers to one SOS entry of a native model by handle and index, and reads its integer attributes
 * through GurobiJni. It follows the same steps as GRBConstr: the not-in-model guard, the
 * attribute-size check, then a one-slot buffer.
 */
package gurobi;

public class GRBSOS {

  private long model;
  private int  num;

  GRBSOS() {
    // With index -2 and handle 0, get throws ERROR_NOT_IN_MODEL; setindex changes only the index.
    num    = -2;
    model  = 0;
  }

  GRBSOS(long m, int i) {
    model = m;
    num   = i;
  }

  protected void finalize() {
  }

  void setindex(int in) {
    num = in;
  }

  int getindex() {
    return num;
  }

  public int get(GRB.IntAttr attr) throws GRBException {
    int error;

    if ((num < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }
    
    {
      // Passes 4 where GRBConstr passes 2; a nonzero result is thrown with its code.
      error = GRB.checkattrsize(model, attr.toString(), 4);
      if (error != 0) {
        throw new GRBException("Not SOS attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    int[] value = new int[1];

    error = GurobiJni.getintattrlist(model, attr.toString(), num, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBSOS."+"get", error); 
    }

    return value[0];
  }
}
