/*
 * Refers to one row of a native model by a handle and a row index, and reads or writes that row's
 * attributes through GurobiJni. Each get and set overload follows the same order. It refuses a
 * handle of 0 or a negative index with ERROR_NOT_IN_MODEL, then asks GRB.checkattrsize whether the
 * attribute fits. Finally it passes one-element arrays to the native list call and turns any
 * nonzero status into a GRBException. setrowno and getrowno let other classes in the package read
 * or change the index.
 */
package gurobi;

public class GRBConstr {

  /**
   * Native model handle; 0 makes every attribute call throw ERROR_NOT_IN_MODEL.
   */
  private long model;
  /**
   * Row position in the native model; any negative value also makes every get and set throw.
   */
  private int  row_no;

  GRBConstr() {
    // A constraint built this way has handle 0 and row -2, so each attribute call throws. setrowno
    // alone does not change that, because the handle stays 0.
    row_no = -2;
    model  = 0;
  }

  GRBConstr(long m, int i) {
    model  = m;
    row_no = i;
  }

  protected void finalize() {
  }

  /**
   * Changes only the index; the model handle given at construction is kept.
   */
  void setrowno(int in) {
    row_no = in;
  }

  int getrowno() {
    return row_no;
  }

  public int get(GRB.IntAttr attr) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      // Runs before the native read, so an attribute that fails this check raises checkattrsize's
      // own error code without reaching the list call.
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    // The one-slot arrays let the native code hand back its result by writing into value[0].
    int[] len = new int[1];
    len[0] = 0;
    int[] value = new int[1];

    error = GurobiJni.getintattrlist(model, attr.toString(), row_no, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"get", error); 
    }

    return value[0];
  }

  public char get(GRB.CharAttr attr) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    char[] value = new char[1];

    error = GurobiJni.getcharattrlist(model, attr.toString(), row_no, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"get", error); 
    }

    return value[0];
  }

  public double get(GRB.DoubleAttr attr) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    double[] value = new double[1];

    error = GurobiJni.getdblattrlist(model, attr.toString(), row_no, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"get", error); 
    }

    return value[0];
  }

  public String get(GRB.StringAttr attr) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    String[] value = new String[1];

    // value[0] starts as null and holds a string only if the native call fills it.
    error = GurobiJni.getstrattrlist(model, attr.toString(), row_no, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"get", error); 
    }

    return value[0];
  }

  public void set(GRB.IntAttr attr, int value) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    // The argument is wrapped in a one-element array because the native setter is given arrays,
    // matching the getters.
    int[] value_buf = new int[1];
    value_buf[0] = value;

    error = GurobiJni.setintattrlist(model, attr.toString(), row_no, 0, len, value_buf);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"set", error); 
    }

  }

  public void set(GRB.CharAttr attr, char value) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    char[] value_buf = new char[1];
    value_buf[0] = value;

    // A nonzero status aborts with an exception, so a failed set leaves no sign of it other than
    // the thrown code.
    error = GurobiJni.setcharattrlist(model, attr.toString(), row_no, 0, len, value_buf);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"set", error); 
    }

  }

  public void set(GRB.DoubleAttr attr, double value) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    double[] value_buf = new double[1];
    value_buf[0] = value;

    error = GurobiJni.setdblattrlist(model, attr.toString(), row_no, 0, len, value_buf);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"set", error); 
    }

  }

  public void set(GRB.StringAttr attr, String value) throws GRBException {
    int error;

    if ((row_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      error = GRB.checkattrsize(model, attr.toString(), 2);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    String[] value_buf = new String[1];
    value_buf[0] = value;

    error = GurobiJni.setstrattrlist(model, attr.toString(), row_no, 0, len, value_buf);
    if (error != 0) {
      throw new GRBException("Error at GRBConstr."+"set", error); 
    }

  }

}
