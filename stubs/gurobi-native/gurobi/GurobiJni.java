/*
 * Makes every native solver call answer as if no licence were present, ignoring all its arguments.
 * Calls that return an environment or model give 0, geterrormsg gives a fixed text and
 * cbgetstrinfo gives null. All int-returning calls give GRB.ERROR_NO_LICENSE, and newmodel also
 * writes it into its error slot. Unlike the solver's own library, nothing here builds, changes,
 * solves or reads a model.
 */
package gurobi;

/**
 * STAND-IN for the solver's native library, which cannot be had here. Its signatures are taken
 * from the callers in 002_gurobi. No licence exists on this machine, so it answers like a solver
 * without one: loadenv and islp give no environment (0), every other call answers
 * GRB.ERROR_NO_LICENSE, gives no model (0) and sets the error slot where the call has one.
 */
class GurobiJni {

  private static final int NO_LICENSE = GRB.ERROR_NO_LICENSE;

  /* Environment */

  static long loadenv(String logfilename) { return 0; }

  static long islp(String logfilename, String computeServer, String priority, String password) {
    return 0;
  }

  static long getenv(long model) { return 0; }

  static int releaselicense(long env) { return NO_LICENSE; }

  static int freeenv(long env) { return NO_LICENSE; }

  static String geterrormsg(long env) { return "No license found"; }

  static int message(long env, String message) { return NO_LICENSE; }

  static int getintparam(long env, String name, int[] value) { return NO_LICENSE; }

  static int getdblparam(long env, String name, double[] value) { return NO_LICENSE; }

  static int getstrparam(long env, String name, String[] value) { return NO_LICENSE; }

  static int setintparam(long env, String name, int value) { return NO_LICENSE; }

  static int setdblparam(long env, String name, double value) { return NO_LICENSE; }

  static int setstrparam(long env, String name, String value) { return NO_LICENSE; }

  static int getintparaminfo(long env, String name, int[] info) { return NO_LICENSE; }

  static int getdblparaminfo(long env, String name, double[] info) { return NO_LICENSE; }

  static int getstrparaminfo(long env, String name, String[] info) { return NO_LICENSE; }

  static int resetparams(long env) { return NO_LICENSE; }

  static int writeparams(long env, String filename) { return NO_LICENSE; }

  static int readparams(long env, String filename) { return NO_LICENSE; }

  /* Models */

  static long newmodel(int[] error, long env, String name, int numvars, double[] obj,
                       double[] lb, double[] ub, char[] vtype, String[] varnames) {
    error[0] = NO_LICENSE;
    return 0;
  }

  static long readmodel(long env, String filename) { return 0; }

  static long copymodel(long model) { return 0; }

  static long relaxmodel(long model) { return 0; }

  static long fixedmodel(long model) { return 0; }

  static long presolvemodel(long model) { return 0; }

  static long feasibility(long model) { return 0; }

  static int freemodel(long model) { return NO_LICENSE; }

  static int read(long model, String filename) { return NO_LICENSE; }

  static int write(long model, String filename) { return NO_LICENSE; }

  static int updatemodel(long model) { return NO_LICENSE; }

  static int resetmodel(long model) { return NO_LICENSE; }

  static int checkmodel(long model) { return NO_LICENSE; }

  static int computeIIS(long model) { return NO_LICENSE; }

  static int terminate(long model) { return NO_LICENSE; }

  static int getattrinfo(long model, String name, int[] info) { return NO_LICENSE; }

  static int addvars(long model, int count, int nnz, int[] beg, int[] ind, double[] val,
                     double[] ub, double[] obj, double[] lb, char[] types, String[] names) {
    return NO_LICENSE;
  }

  static int delvars(long model, int count, int[] ind) { return NO_LICENSE; }

  static int getvars(long model, int[] count, int[] beg, int[] ind, double[] val,
                     int start, int len) {
    return NO_LICENSE;
  }

  static int addconstrs(long model, int count, int nnz, int[] beg, int[] ind, double[] val,
                        char[] senses, double[] lower, double[] rhs, String[] names) {
    return NO_LICENSE;
  }

  static int delconstrs(long model, int count, int[] ind) { return NO_LICENSE; }

  static int getconstrs(long model, int[] count, int[] beg, int[] ind, double[] val,
                        int start, int len) {
    return NO_LICENSE;
  }

  static int addsos(long model, int count, int nnz, int[] types, int[] beg, int[] ind,
                    double[] weights) {
    return NO_LICENSE;
  }

  static int delsos(long model, int count, int[] ind) { return NO_LICENSE; }

  static int getsos(long model, int[] count, int[] types, int[] beg, int[] ind,
                    double[] weights, int start, int len) {
    return NO_LICENSE;
  }

  static int chgcoeffs(long model, int count, int[] rows, int[] cols, double[] vals) {
    return NO_LICENSE;
  }

  static int getcoeff(long model, int row, int col, double[] value) { return NO_LICENSE; }

  static int addqpterms(long model, int count, int[] qrow, int[] qcol, double[] qval) {
    return NO_LICENSE;
  }

  static int delq(long model) { return NO_LICENSE; }

  static int getq(long model, int[] count, int[] qrow, int[] qcol, double[] qval) {
    return NO_LICENSE;
  }

  /* Attributes: start -1 takes the indices in ind; otherwise len entries from start */

  static int getintattrlist(long model, String name, int start, int len, int[] ind,
                            int[] values) {
    return NO_LICENSE;
  }

  static int getcharattrlist(long model, String name, int start, int len, int[] ind,
                             char[] values) {
    return NO_LICENSE;
  }

  static int getdblattrlist(long model, String name, int start, int len, int[] ind,
                            double[] values) {
    return NO_LICENSE;
  }

  static int getstrattrlist(long model, String name, int start, int len, int[] ind,
                            String[] values) {
    return NO_LICENSE;
  }

  static int setintattrlist(long model, String name, int start, int len, int[] ind,
                            int[] values) {
    return NO_LICENSE;
  }

  static int setcharattrlist(long model, String name, int start, int len, int[] ind,
                             char[] values) {
    return NO_LICENSE;
  }

  static int setdblattrlist(long model, String name, int start, int len, int[] ind,
                            double[] values) {
    return NO_LICENSE;
  }

  static int setstrattrlist(long model, String name, int start, int len, int[] ind,
                            String[] values) {
    return NO_LICENSE;
  }

  /* Callbacks */

  static int cbgetintinfo(long cbdata, int where, int what, int[] value) { return NO_LICENSE; }

  static int cbgetdblinfo(long cbdata, int where, int what, double[] value) { return NO_LICENSE; }

  static String cbgetstrinfo(long cbdata, int where, int what) { return null; }

  static int cbsolution(long cbdata, double[] solution) { return NO_LICENSE; }

  static int cbcut(long cbdata, int nnz, double rhs, int[] ind, double[] val, char sense) {
    return NO_LICENSE;
  }
}
