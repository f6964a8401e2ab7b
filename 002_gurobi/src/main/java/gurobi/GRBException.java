/*
 * Exception that carries an integer error code beside the optional message; the constructors that
 * take no code store 0, which getErrorCode then returns.
 */
package gurobi;

public class GRBException extends Exception
{
  private int error;

  public GRBException() {
    error = 0;
  }

  public GRBException(int err) {
    error = err;
  }

  public GRBException(String message) {
    super(message);
    error = 0;
  }

  public GRBException(String message, int err) {
    super(message);
    error = err;
  }

  public int getErrorCode() {
    return error;
  }
}
