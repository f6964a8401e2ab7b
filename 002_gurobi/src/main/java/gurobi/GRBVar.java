package gurobi;

/**
 * Handle to one column of a native model, identified by the model pointer and a column number.
 */
public class GRBVar {

  private long model;
  private int  col_no;

  GRBVar(long m, int i) {
    model  = m;
    col_no = i;
  }

  void setcolno(int in) {
    col_no = in;
  }

  int getcolno() {
    return col_no;
  }

  public double get(GRB.DoubleAttr attr) throws GRBException {
    int error;

    // A negative column or a zero model marks a handle that is not attached to any model, as the
    // tests build with GRBVar(0, -1).
    if ((col_no < 0) || (model == 0)) {
      throw new GRBException(GRB.ERROR_NOT_IN_MODEL);
    }

    {
      // Size code 1 is the value checked for variable attributes.
      error = GRB.checkattrsize(model, attr.toString(), 1);
      if (error != 0) {
        throw new GRBException("Not variable attribute", error);
      }
    }

    int[] len = new int[1];
    len[0] = 0;
    double[] value = new double[1];

    error = GurobiJni.getdblattrlist(model, attr.toString(), col_no, 0, len, value);
    if (error != 0) {
      throw new GRBException("Error at GRBVar."+"get", error);
    }

    // Only the first slot is read, one value for this column.
    return value[0];
  }
}
