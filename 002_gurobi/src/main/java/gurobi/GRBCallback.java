package gurobi;

/**
 * Wrapper callback class.
 * <p>
 * To create a new Gurobi callback, implement your own class that
 * extends this one, overriding the <i>callback</i> method with
 * your code. Your <i>callback</i> should use the methods below
 * to query and modify the state of the optimization. These
 * methods are only accessible from a callback, not from the main
 * application. The <i>where</i> field
 * indicates where in the optimization process the callback was
 * made. Callback methods can only be invoked when <i>where</i>
 * is set to certain values.
 */
public abstract class GRBCallback {

    /**
     * Callback method. Override that method to specify your callback code.
     */
    protected abstract void callback();

    // Internal methods

    /* Callback initialization */
    void setandcall(long model, int cols, long cbdata, int where)
        throws GRBException {

        // State is replaced on every call, so the info and solution getters only reflect the
        // callback currently running.
        this.model = model;
        this.cols = cols;
        this.cbdata = cbdata;
        this.where = where;
        callback();
        if (newx != null) {
            // newx is cleared before the native call so a failing cbsolution never leaves a stale
            // solution to be resubmitted on the next callback.
            double[] mynewx = newx;
            newx = null;
            int error = GurobiJni.cbsolution(cbdata, mynewx);
            if (error != 0)
                throw new GRBException("Error in Callback", error);
        }
        // Cached solution arrays belong to this single callback and are cleared so the next call
        // fetches fresh values.
        x = null;
        relx = null;
    }

    @Override
    protected void finalize() {}

    /* Methods below should (and can) only be called from user callback code */


    /* Query operations */

    /**
     * Return double-valued callback information.
     * <p>
     * This routine is used to retrieve double-valued information
     * for the current callback.
     * @param what specifies the requested information (a callback code).
     * @return The double-valued information, if available.
     * @exception GRBException Error to indicate requested
     * information is not available.
     * @see GRB
     */
    protected double getDoubleInfo(int what) throws GRBException
    {
        double[] value = new double[1];

        int error = GurobiJni.cbgetdblinfo(cbdata, where, what, value);
        if (error != 0)
            throw new GRBException(error);

        return value[0];
    }

    /**
     * Return int-valued callback information.
     * <p>
     * This routine is used to retrieve int-valued information
     * for the current callback.
     * @param what specifies the requested information (a callback code).
     * @return The int-valued information, if available.
     * @exception GRBException Error to indicate requested
     * information is not available.
     * @see GRB
     */
    protected int getIntInfo(int what) throws GRBException
    {
        int[] value = new int[1];

        int error = GurobiJni.cbgetintinfo(cbdata, where, what, value);
        if (error != 0)
            throw new GRBException(error);

        return value[0];
    }

    /**
     * Return string-valued callback information.
     * <p>
     * This routine is used to retrieve string-valued information
     * for the current callback.
     * @param what specifies the requested information (a callback code).
     * @return The string-valued information, if available.
     * @exception GRBException Error to indicate requested
     * information is not available.
     * @see GRB
     */
    protected String getStringInfo(int what) throws GRBException
    {
        // Only message text is available as a string; with assertions disabled this check does not
        // run.
        assert(where == GRB.Callback.MESSAGE && what == GRB.Callback.MSG_STRING);

        return GurobiJni.cbgetstrinfo(cbdata, where, what);
    }

    /**
     * Retrieve an array of solution values for a MIP solution.
     * <p>
     * This routine retrieves the solution for an entire array of variables
     * in a single call. This routine can only be called from the
     * CB_MIPSOL callback code.
     * @param vars The variables for which the solution is requested.
     * @return The array of solution values.
     * @exception GRBException Exception to indicate an error that occurred
     * while querying the solution.
     * @see getVarSolution
     * @see GRB.Callback.MIPSOL_SOL
     */
    protected double[] getSolution(GRBVar[] vars)
            throws GRBException
    {
        if (where != GRB.CB_MIPSOL) {
            throw new GRBException("where != GRB.CB_MIPSOL", (GRB.Error.CALLBACK));
        }

        // An empty or null request returns null rather than an empty array, and it does so before
        // any native call.
        if (vars == null || vars.length == 0) {
            return null;
        }

        // The full solution of cols values is fetched once per callback and cached for later
        // lookups.
        if (x == null) {
            x = new double[cols];
            int error = GurobiJni.cbgetdblinfo(cbdata, where,
                                               GRB.Callback.MIPSOL_SOL, x);
            if (error != 0)
                throw new GRBException("Error in callback", error);
        }

        double[] value = new double[vars.length];
        for (int i = 0; i < vars.length; i++) {
            int colno = vars[i].getcolno();
            // A column index outside 0..cols-1 means the variable is not part of this model.
            if (colno < 0 || colno >= cols) {
                throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
            }
            value[i] = x[colno];
        }

        return value;
    }

    /**
     * Retrieve the solution value for a MIP solution.
     * <p>
     * This routine retrieves the solution for a single variable.
     * It can only be called from the CB_MIPSOL callback
     * code.
     * @param var The variable for which the solution is requested.
     * @return The solution value.
     * @exception GRBException Exception to indicate an error that occurred
     * while querying the solution.
     * @see getSolution
     * @see GRB.Callback.MIPSOL_SOL
     */
    protected double getVarSolution(GRBVar var)
            throws GRBException
    {
        if (where != GRB.CB_MIPSOL) {
            throw new GRBException("where != GRB.CB_MIPSOL", (GRB.Error.CALLBACK));
        }

        if (x == null) {
            x = new double[cols];
            int error = GurobiJni.cbgetdblinfo(cbdata, where,
                                               GRB.Callback.MIPSOL_SOL, x);
            if (error != 0)
                throw new GRBException("Error in callback", error);
        }

        int colno = var.getcolno();

        if (colno < 0 || colno >= cols) {
            throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
        }
        return x[colno];
    }

    /**
     * Retrieve an array of node relaxation solution values for a MIP solution.
     * <p>
     * This routine retrieves the node relaxation solution for an entire
     * array of variables in a single call. This routine can only be called
     * from the CB_MIPNODE callback code.
     * @param vars The variables for which the node relaxation solution is
     *     requested.
     * @return The array of solution values.
     * @exception GRBException Exception to indicate an error that occurred
     * while querying the solution.
     * @see getVarNodeRel
     * @see GRB.Callback.MIPNODE_REL
     */
    protected double[] getNodeRel(GRBVar[] vars)
            throws GRBException
    {
        if (where != GRB.CB_MIPNODE) {
            throw new GRBException("where != GRB.CB_MIPNODE", (GRB.Error.CALLBACK));
        }

        if (vars == null || vars.length == 0) {
            return null;
        }

        if (relx == null) {
            relx = new double[cols];
            int error = GurobiJni.cbgetdblinfo(cbdata, where,
                                               GRB.Callback.MIPNODE_REL, relx);
            if (error != 0)
                throw new GRBException("Error in callback", error);
        }

        double[] value = new double[vars.length];
        for (int i = 0; i < vars.length; i++) {
            int colno = vars[i].getcolno();
            if (colno < 0 || colno >= cols) {
                throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
            }
            value[i] = relx[colno];
        }

        return value;
    }

    /**
     * Retrieve the node relaxation solution value for a MIP solution.
     * <p>
     * This routine retrieves the node relaxation solution for a single variable.
     * It can only be called from the CB_MIPNODE callback code.
     * @param var The variable for which the solution is requested.
     * @return The solution value.
     * @exception GRBException Exception to indicate an error that occurred
     * while querying the solution.
     * @see getNodeRel
     * @see GRB.Callback.MIPNODE_REL
     */
    protected double getVarNodeRel(GRBVar var)
            throws GRBException
    {
        if (where != GRB.CB_MIPNODE) {
            throw new GRBException("where != GRB.CB_MIPNODE", (GRB.Error.CALLBACK));
        }

        if (relx == null) {
            relx = new double[cols];
            int error = GurobiJni.cbgetdblinfo(cbdata, where,
                                               GRB.Callback.MIPNODE_REL, relx);
            if (error != 0)
                throw new GRBException("Error in callback", error);
        }

        int colno = var.getcolno();

        if (colno < 0 || colno >= cols) {
            throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
        }

        return relx[colno];
    }



    /* Modify operations */

    /**
     * Provide a new solution vector.
     * <p>
     * This routine provides an array of variable values that can optionally be
     * used as a new MIP solution.  The routine can only be called from the
     * CB_MIPNODE callback code. Variables that are not given a value
     * stay at GRB.UNDEFINED.
     * @param vars The variables for which the solution is being provided.
     * @param val The new variable values, passed as an array that
     * corresponds to the <tt>vars</tt> array.
     * @exception GRBException Exception to indicate an error that occurred
     * while supplying the variable values.
     * @see setVarSolution
     * @see GRB.Callback.MIPNODE_REL
     */
    protected void setSolution(GRBVar[] vars, double[] val)
            throws GRBException
    {
        if (where != GRB.CB_MIPNODE) {
            throw new GRBException("where != GRB.CB_MIPNODE", (GRB.Error.CALLBACK));
        }

        if (vars == null || vars.length == 0) {
            return;
        }

        int arraysize = vars.length;
        // When val is shorter than vars, the extra variables are ignored instead of raising an
        // error.
        if (val.length < arraysize)
            arraysize = val.length;

        // Unset entries start at UNDEFINED so only the variables given a value are fixed in the
        // submitted solution.
        if (newx == null) {
            newx = new double[cols];
            for (int i = 0; i < cols; i++)
                newx[i] = GRB.UNDEFINED;
        }

        for (int i = 0; i < arraysize; i++) {
            int colno = vars[i].getcolno();
            if (colno < 0 || colno >= cols) {
                throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
            }
            // Repeating the same variable keeps the last value; the vector is submitted only after
            // callback returns.
            newx[colno] = val[i];
        }
    }


    /**
     * Provide a new solution value for a single variable.
     * <p>
     * This routine provides a value for a single variable that can optionally
     * be used as part of a  new MIP solution. It can only be called from the
     * CB_MIPNODE callback code.
     * @param var The variable for which the solution is being provided.
     * @param val The new variable value.
     * @exception GRBException Exception to indicate an error that occurred
     * while supplying the variable value.
     * @see setSolution
     * @see GRB.Callback.MIPNODE_REL
     */
    protected void setVarSolution(GRBVar var, double val)
            throws GRBException
    {
        if (where != GRB.CB_MIPNODE) {
            throw new GRBException("where != GRB.CB_MIPNODE", (GRB.Error.CALLBACK));
        }

        if (newx == null) {
            newx = new double[cols];
            for (int i = 0; i < cols; i++)
                newx[i] = GRB.UNDEFINED;
        }

        int colno = var.getcolno();
        if (colno < 0 || colno >= cols) {
            throw new GRBException("Not in the model", (GRB.Error.NOT_IN_MODEL));
        }
        newx[colno] = val;
    }


    /**
     * Adds a new cutting plane to the MIP model.
     * <p>
     * This routine can only be called from the
     * CB_MIPNODE callback code, and it
     * passes a cutting plane to the Gurobi optimizer. Duplicate variables
     * in the left hand side have their coefficients combined.
     *
     * @param cutLhs linear left hand side expression
     * @param cutSense cutsense: one of GRB.LESS_EQUAL, GRB.GREATER_EQUAL, or GRB.EQUAL
     * @param cutRhs right hand side value
     * @exception GRBException Exception to indicate an error that occurred
     * while adding the cut.
     * @see GRB.Callback.MIPNODE_REL
     * @see GRBLinExpr
     */
    protected void addCut(GRBLinExpr cutLhs, char cutSense,
                          double cutRhs)
        throws GRBException
    {
        if (where != GRB.CB_MIPNODE) {
            throw new GRBException("where != GRB.CB_MIPNODE", (GRB.Error.CALLBACK));
        }

        // Every variable is validated before anything is copied, so an invalid cut fails with
        // nothing sent.
        int thissize = cutLhs.size();
        int[] colind = new int[thissize];
        double[] colval = new double[thissize];
        for (int i = 0; i < thissize; i++) {
            int colno = cutLhs.getVar(i).getcolno();
            if (colno < 0 || colno >= cols) {
                throw new GRBException("Not in the model", GRB.Error.NOT_IN_MODEL);
            }
        }
        int nnz = 0;
        for (int i = 0; i < cutLhs.size(); i++) {
            colind[nnz] = cutLhs.getVar(i).getcolno();
            colval[nnz] = cutLhs.getCoeff(i);
            nnz++;
        }
        // Sorting groups duplicate columns next to each other, so one linear pass can merge them.
        // For example, columns 3,1,3 with coefficients 2,5,4 become 1 and 3 with coefficients 5
        // and 6.
        if (nnz > 1) {
            GRB.sort(colind, colval, nnz);
            int i = 0, j;
            for (j = 1; j < nnz; j++) {
                if (colind[j] == colind[i])
                    colval[i] += colval[j]; // Combine duplicate
                else {
                    i++;
                    colval[i] = colval[j];
                    colind[i] = colind[j];
                }
            }
            // nnz shrinks to the count of distinct columns; merged coefficients that sum to zero
            // are still sent.
            nnz = i + 1;
        }

        int error = GurobiJni.cbcut(cbdata, nnz, cutRhs, colind, colval, cutSense);
        if (error != 0)
            throw new GRBException("In addCut", error);
    }


    /**
     * Terminate the optimization.
     * 
     * <p>This method can be called from any callback.</p>
     */
    protected void abort()
    {
        // This only requests termination; control returns to the callback, which finishes running.
        GurobiJni.terminate(model);
    }

    // Our state

    private long model;
    private int cols;
    private long cbdata;
    /**
     * x caches the MIPSOL solution, relx the node relaxation and newx a pending user solution,
     * each sized by cols.
     */
    private double[] x;
    private double[] newx;
    private double[] relx;

    // Public data

    protected int where;
}
