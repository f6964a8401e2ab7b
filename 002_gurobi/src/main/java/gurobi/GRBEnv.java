/*
 * Wraps a native environment handle obtained from GurobiJni. It forwards log messages, parameter
 * reads and writes, parameter info queries and parameter file reads and writes to that handle.
 * Each nonzero status becomes a GRBException carrying the environment's error message. It also
 * keeps a counter that modelCntIncrease and modelCntDecrease adjust. dispose and finalize free the
 * native handle only when this object owns it and the counter is zero.
 */
package gurobi;

public class GRBEnv {
  /**
   * Native handle; the public constructors throw ERROR_NO_LICENSE if the native call returns 0.
   */
  private long env;
  /**
   * Every shown read and write of this counter happens inside synchronized(this).
   */
  private volatile int modcnt;
  /**
   * True when this object must free the handle. It is false for the package constructor and is
   * cleared once the handle is freed.
   */
  private boolean needfree;

  public GRBEnv() throws GRBException {
    this(null);
  }

  public GRBEnv(String logfilename) throws GRBException {
    env = 0;
    modcnt = 0;
    needfree = true;

    // A 0 handle from the native load is always reported as ERROR_NO_LICENSE, whatever status the
    // native side had.
    env = GurobiJni.loadenv(logfilename);
    if (env == 0) {
      throw new GRBException("License not found", GRB.ERROR_NO_LICENSE);
    }
  }

  public GRBEnv(String logfilename,
		String computeServer,
		String priority,
		String password) throws GRBException {
    env = 0;
    modcnt = 0;
    needfree = true;

    // Same 0-handle check as the one-argument constructor, with the three extra strings passed
    // straight to the native call.
    env = GurobiJni.islp(logfilename, computeServer, priority, password);

    if (env == 0) {
      throw new GRBException("License not found", GRB.ERROR_NO_LICENSE);
    }
  }

  GRBEnv(long env) {
    modcnt = 0;
    needfree = false;

    // needfree is false here, so neither dispose nor finalize ever frees this handle.
    this.env = GurobiJni.getenv(env);
  }

  public void release() {
    // Leaves needfree and the counter unchanged, so a later dispose still frees the handle under
    // the usual conditions.
    GurobiJni.releaselicense(env);
  }

  public void dispose() throws GRBException {
    // While the counter is nonzero, for example 1, this returns without freeing; it frees only
    // when called again after the counter is back at 0.
    if ((needfree) && (modelCntZero())) {
      // Cleared before the native free, so a second dispose or a later finalize skips freeing the
      // same handle again.
      needfree = false;
      
      GurobiJni.freeenv(env);
    }
  }

  protected void finalize() throws GRBException {
    if ((needfree) && (modelCntZero())) {
      needfree = false;

      GurobiJni.freeenv(env);
    }
  }

  long get() {
    return env;
  }

  public void message(String message) throws GRBException {
    int error;

    // The error text is fetched from the environment right after the failing call, and that text
    // becomes the exception message.
    error = GurobiJni.message(env, message);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public int get(GRB.IntParam param) throws GRBException {
    int[] value = new int[1];
    int error;

    // The native getter writes into value[0]; on a nonzero status the exception is thrown before
    // that slot is read.
    error = GurobiJni.getintparam(env, param.toString(), value);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }

    return value[0];
  }

  public double get(GRB.DoubleParam param) throws GRBException {
    double[] value = new double[1];
    int error;

    error = GurobiJni.getdblparam(env, param.toString(), value);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }

    return value[0];
  }

  public String get(GRB.StringParam param) throws GRBException {
    String[] value = new String[1];
    int error;

    error = GurobiJni.getstrparam(env, param.toString(), value);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }

    return value[0];
  }

  public void set(GRB.IntParam param, int newvalue) throws GRBException {
    int error;

    error = GurobiJni.setintparam(env, param.toString(), newvalue);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void set(GRB.DoubleParam param, double newvalue) throws GRBException {
    int error;

    error = GurobiJni.setdblparam(env, param.toString(), newvalue);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void set(GRB.StringParam param, String newvalue) throws GRBException {
    int error;

    error = GurobiJni.setstrparam(env, param.toString(), newvalue);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void getParamInfo(GRB.IntParam param, int[] infoOut) throws GRBException {
    int error;

    // infoOut is filled by the native call; its length is not checked on the Java side.
    error = GurobiJni.getintparaminfo(env, param.toString(), infoOut);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void getParamInfo(GRB.DoubleParam param, double[] infoOut) throws GRBException {
    int error;

    error = GurobiJni.getdblparaminfo(env, param.toString(), infoOut);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void getParamInfo(GRB.StringParam param, String[] infoOut) throws GRBException {
    int error;

    error = GurobiJni.getstrparaminfo(env, param.toString(), infoOut);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void resetParams() throws GRBException {
    int error;

    error = GurobiJni.resetparams(env);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void writeParams(String filename) throws GRBException {
    int error;

    error = GurobiJni.writeparams(env, filename);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public void readParams(String filename) throws GRBException {
    int error;

    error = GurobiJni.readparams(env, filename);
    if (error != 0) {
      throw new GRBException(GurobiJni.geterrormsg(env), error);
    }
  }

  public String getErrorMsg() {
    return GurobiJni.geterrormsg(env);
  }

  protected void modelCntIncrease() {
    synchronized(this) {
      modcnt++;
    }
  }

  protected void modelCntDecrease() {
    synchronized(this) {
      modcnt--;
    }
  }

  /**
   * Reads the counter under the same lock that the increment and decrement use.
   */
  protected boolean modelCntZero()
  {
    synchronized(this) {
      if (modcnt != 0) {
        return false;
      }
      return true;
    }
  }

}
