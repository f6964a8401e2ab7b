/*
 * Wraps a native optimization model and keeps variable, constraint and SOS handle lists whose
 * index mirrors the native position. Adds reach the native model but leave their handles at index
 * -1, and remove() recodes an index as -3 minus its position. update() then issues the native
 * deletes, compacts the lists, renumbers handles to their list positions and calls the native
 * update. Index-based methods expect update() to have run, and optimize() runs it itself. Array
 * attribute calls flatten handles row-major into one native list call. Each model raises the
 * environment's model counter once, and dispose() or finalize() lowers it and frees the model
 * once.
 */
package gurobi;

import java.util.Vector;

public class GRBModel {
    // To store the model
    private long model;
    // To store all the variables in the model
    private Vector<GRBVar> vars;
    // To store all the constraints in the model
    private Vector<GRBConstr> constrs;
    // To store all the sos in the model
    private Vector<GRBSOS> sos;
    // Call back related data
    private long cbdata;
    private long usrdata;
    /**
     * cbdata and where are passed to the callback by fromjni; the Java code here only ever sets
     * them to 0.
     */
    private int where;
    // Number of rows and columns of model
    private int cols;
    /**
     * cols, rows and numsos count the handles as of the last update(), or as read at construction.
     * Adds and removes leave them unchanged until update() resets them to the list sizes. getVar,
     * getConstr and the array getters bound-check against them.
     */
    private int rows;
    private int numsos;
    // To store the enviroment, and enviroment stored in model
    private GRBEnv genv;
    /**
     * Raw environment handle from genv.get(); every native failure is reported with the message
     * GurobiJni.geterrormsg(env) returns for it.
     */
    private long env;
    /**
     * When this is non-null at optimize() time, the native solve is told a callback is installed;
     * fromjni forwards to this object.
     */
    private GRBCallback cb;
    // To keep track if the object has been freed
    private int isfreed;

    /**
     * Range bounds beyond this magnitude are clamped to it by addRange and addRanges.
     */
    private static final double RANGEBD = 1.0e25;

    /**
     * Package-private empty shell used by relax(), fixedModel(), presolve() and feasibility(),
     * which then set genv, env and the native handle themselves. It neither creates a native model
     * nor touches the model counter. Its empty sos list is what relax() and fixedModel() leave in
     * place.
     */
    GRBModel() {
        cb = null;
        genv = null;
        env = 0;
        model = 0;
        cbdata = 0;
        usrdata = 0;
        where = 0;
        cols = 0;
        rows = 0;
        numsos = 0;
        isfreed = 0;
        vars = new Vector<GRBVar>();
        constrs = new Vector<GRBConstr>();
        sos = new Vector<GRBSOS>();
    }

    /**
     * Creates an empty native model in the given environment. Every field is reset first, then
     * genv and env are taken from the argument and the native call is made. The handle lists stay
     * empty, matching the zero counts.
     */
    public GRBModel(GRBEnv genv) throws GRBException {
        this.cb = null;
        this.genv = null;
        this.env = 0;
        this.model = 0;
        this.cbdata = 0;
        this.usrdata = 0;
        this.where = 0;
        this.cols = 0;
        this.rows = 0;
        this.numsos = 0;
        this.isfreed = 0;

        this.genv = genv;
        env = genv.get();
        vars = new Vector<GRBVar>();
        constrs = new Vector<GRBConstr>();
        sos = new Vector<GRBSOS>();

        // error[0] receives the native status. A zero handle is also treated as failure even when
        // the status is 0, and the exception then carries status 0.
        int[] error = new int[1];
        model = GurobiJni.newmodel(error, env, null, 0, null, null, null, null, null);

        if(error[0] != 0 || model == 0) {
            throw new GRBException("Failed to create model", error[0]);
        }
        else {
            // The counter rises only once a handle exists, so each successful construction is
            // paired with the single decrement in dispose() or finalize().
            this.genv.modelCntIncrease();
        }
    }

    /**
     * Loads a model from a file, reads its variable, constraint and SOS counts, and wraps each
     * native index in a handle. The lists therefore line up with the native model from the start.
     */
    public GRBModel(GRBEnv genv, String filename) throws GRBException {
        this.cb = null;
        this.genv = null;
        this.env = 0;
        this.model = 0;
        this.cbdata = 0;
        this.usrdata = 0;
        this.where = 0;
        this.cols = 0;
        this.rows = 0;
        this.numsos = 0;
        this.isfreed = 0;

        this.genv = genv;
        env = genv.get();
        vars = new Vector<GRBVar>();
        constrs = new Vector<GRBConstr>();
        sos = new Vector<GRBSOS>();

        // A zero handle means the read failed; the exception carries the environment's message and
        // the file-read error code.
        model = GurobiJni.readmodel(env, filename);

        if(model == 0) {
            throw new GRBException(GurobiJni.geterrormsg(env), GRB.ERROR_FILE_READ);
        }
        else {
            int[] value = new int[1];
            int[] len = new int[1];
            // Scalar attributes are read with start 0 and length -1 into a one-element array, the
            // same form every model-wide read in this class uses. Any nonzero status aborts
            // construction.
            int error = GurobiJni.getintattrlist(model, "NumVars", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                cols = value[0];

            error = GurobiJni.getintattrlist(model, "NumConstrs", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                rows = value[0];

            error = GurobiJni.getintattrlist(model, "NumSOS", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                numsos = value[0];

            // Handles are created with their native index, not -1, so list position equals index
            // and no update() is needed before using them.
            for(int i=0; i<cols; i++) 
                vars.addElement(new GRBVar(model, i));
            for(int i=0; i<rows; i++)
                constrs.addElement(new GRBConstr(model, i));
            for(int i=0; i<numsos; i++)
                sos.addElement(new GRBSOS(model, i));


            this.genv.modelCntIncrease();
        }
    }

    /**
     * Copies another model through the native copy call and shares the source's genv and env.
     */
    public GRBModel(GRBModel model) throws GRBException {
        this.cb = null;
        this.genv = model.genv;
        this.env = model.env;
        this.model = 0;
        this.cbdata = 0;
        this.usrdata = 0;
        this.where = 0;
        this.cols = 0;
        this.rows = 0;
        this.numsos = 0;
        this.isfreed = 0;

        // Counts come from the source's cached fields instead of a native query, so they describe
        // the source as it stood at its last update() or construction.
        this.model = GurobiJni.copymodel(model.model);
        this.cols = model.cols;
        this.rows = model.rows;
        this.numsos = model.numsos;

        vars = new Vector<GRBVar>();
        constrs = new Vector<GRBConstr>();
        sos = new Vector<GRBSOS>();

        // Fresh handles are bound to the new native handle and numbered 0 to count-1; handles of
        // the source model are not shared.
        for(int i=0; i<cols; i++) 
            vars.addElement(new GRBVar(this.model, i));
        for(int i=0; i<rows; i++)
            constrs.addElement(new GRBConstr(this.model, i));
        for(int i=0; i<numsos; i++)
            sos.addElement(new GRBSOS(this.model, i));

        genv.modelCntIncrease();
    }

    /**
     * Package-level access to the raw native handle, which is 0 when none was created.
     */
    long get() {
        return model;
    }

    /**
     * Frees the native model once: the isfreed flag makes a second dispose() or a later finalize()
     * do nothing. The environment counter is lowered before the free, matching the single increase
     * made when the model was built.
     */
    public void dispose() {
        if(isfreed == 0) {
            genv.modelCntDecrease();
            GurobiJni.freemodel(model);
        }
        isfreed = 1;
    }

    /**
     * Garbage-collection path with the same once-only guard as dispose(), so whichever of the two
     * runs first does the work.
     */
    protected void finalize() {
        if(isfreed == 0) {
            genv.modelCntDecrease();
            GurobiJni.freemodel(model);
        }
        isfreed = 1;
    }
    /**
     * Reads data from a file into this already built model. Only the native model changes; the
     * Java handle lists and cached counts are left as they were.
     */
    public void read(String filename) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int error = GurobiJni.read(model, filename);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
        }
    }
    /**
     * Only the file name is passed to the native write; a nonzero status becomes an exception
     * carrying the environment's message.
     */
    public void write(String filename) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int error = GurobiJni.write(model, filename);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
        }
    }
    /**
     * Builds a new model from the native relaxation of this one, wrapped in a shell from the
     * no-arg constructor. The result shares genv and env and gets handles bound to its own native
     * handle. It raises the environment counter once, so it must be disposed on its own.
     */
    public GRBModel relax() throws GRBException {
        if(this.model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            GRBModel  model = new GRBModel();

            model.genv = this.genv;
            model.env = this.env;
            model.model = GurobiJni.relaxmodel(this.model);

            // Failure to build the native result is reported with the failed-to-create-model code
            // and the environment's message.
            if(model.model == 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), GRB.ERROR_FAILED_TO_CREATE_MODEL);
            }

            int[] value = new int[1];
            int[] len = new int[1];
            int error = GurobiJni.getintattrlist(this.model, "NumVars", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.cols = value[0];

            error = GurobiJni.getintattrlist(this.model, "NumConstrs", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.rows = value[0];

            // Only variable and constraint handles are built. sos keeps the empty list from the
            // no-arg constructor and numsos stays 0, so getSOSs() on the result returns null.
            model.vars = new Vector<GRBVar>();
            model.constrs = new Vector<GRBConstr>();

            for(int i=0; i<model.cols; i++) 
                model.vars.addElement(new GRBVar(model.model, i));
            for(int i=0; i<model.rows; i++)
                model.constrs.addElement(new GRBConstr(model.model, i));

            // The counter is raised only after every query succeeded; an exception above leaves it
            // untouched.
            model.genv.modelCntIncrease();
            return model;
        }

    }

    /**
     * Same construction as relax(), applied to the native fixed model. Counts are read from this
     * model, only variable and constraint handles are built, and the counter rises once on
     * success.
     */
    public GRBModel fixedModel() throws GRBException {
        if(this.model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            GRBModel  model = new GRBModel();

            model.genv = this.genv;
            model.env = this.env;
            model.model = GurobiJni.fixedmodel(this.model);

            if(model.model == 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), GRB.ERROR_FAILED_TO_CREATE_MODEL);
            }

            int[] value = new int[1];
            int[] len = new int[1];
            int error = GurobiJni.getintattrlist(this.model, "NumVars", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.cols = value[0];

            error = GurobiJni.getintattrlist(this.model, "NumConstrs", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.rows = value[0];

            model.vars = new Vector<GRBVar>();
            model.constrs = new Vector<GRBConstr>();

            for(int i=0; i<model.cols; i++) 
                model.vars.addElement(new GRBVar(model.model, i));
            for(int i=0; i<model.rows; i++)
                model.constrs.addElement(new GRBConstr(model.model, i));

            model.genv.modelCntIncrease();
            return model;
        }
    }
    /**
     * Same steps as relax(), except that the counts are queried on the result, which presolve can
     * make smaller, and SOS wrappers are built as well.
     */
    public GRBModel presolve() throws GRBException {
        if(this.model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            GRBModel  model = new GRBModel();

            model.genv = this.genv;
            model.env = this.env;
            model.model = GurobiJni.presolvemodel(this.model);

            if(model.model == 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), GRB.ERROR_FAILED_TO_CREATE_MODEL);
            }

            int[] value = new int[1];
            int[] len = new int[1];
            int error = GurobiJni.getintattrlist(model.model, "NumVars", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.cols = value[0];

            error = GurobiJni.getintattrlist(model.model, "NumConstrs", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.rows = value[0];

            error = GurobiJni.getintattrlist(model.model, "NumSOS", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.numsos = value[0];

            model.vars = new Vector<GRBVar>();
            model.constrs = new Vector<GRBConstr>();
            model.sos = new Vector<GRBSOS>();

            // Every handle is bound to the presolved native handle, so the returned handles belong
            // only to the returned model.
            for(int i=0; i<model.cols; i++) 
                model.vars.addElement(new GRBVar(model.model, i));
            for(int i=0; i<model.rows; i++)
                model.constrs.addElement(new GRBConstr(model.model, i));
            for(int i=0; i<model.numsos; i++)
                model.sos.addElement(new GRBSOS(model.model, i));

            model.genv.modelCntIncrease();
            return model;
        }
    }
    /**
     * Builds the native feasibility model and wraps it as presolve() does. Counts, including
     * NumSOS, are read from the new handle, all three handle lists are filled, and the counter
     * rises once on success.
     */
    public GRBModel feasibility() throws GRBException {
        if(this.model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            GRBModel  model = new GRBModel();

            model.genv = this.genv;
            model.env = this.env;
            model.model = GurobiJni.feasibility(this.model);

            if(model.model == 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), GRB.ERROR_FAILED_TO_CREATE_MODEL);
            }

            int[] value = new int[1];
            int[] len = new int[1];
            int error = GurobiJni.getintattrlist(model.model, "NumVars", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.cols = value[0];

            error = GurobiJni.getintattrlist(model.model, "NumConstrs", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.rows = value[0];

            error = GurobiJni.getintattrlist(model.model, "NumSOS", 0, -1, len, value);
            if(error != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            }
            else
                model.numsos = value[0];

            model.vars = new Vector<GRBVar>();
            model.constrs = new Vector<GRBConstr>();
            model.sos = new Vector<GRBSOS>();

            for(int i=0; i<model.cols; i++) 
                model.vars.addElement(new GRBVar(model.model, i));
            for(int i=0; i<model.rows; i++)
                model.constrs.addElement(new GRBConstr(model.model, i));
            for(int i=0; i<model.numsos; i++)
                model.sos.addElement(new GRBSOS(model.model, i));

            model.genv.modelCntIncrease();
            return model;
        }
    }
    /**
     * Returns the handle at a list position, or null when the index is outside 0 to cols-1.
     * Because cols changes only in update(), a variable added since then is out of range here even
     * though it is already in the list.
     */
    public GRBVar getVar(int index) {
        if(index < 0 || index >= cols) {
            return null;
        }
        else {
            return vars.elementAt(index);
        }
    }

    /**
     * Copies the first cols handles into a new array, so changing the array does not touch the
     * model's list. With no variables it returns null, not an empty array.
     */
    public GRBVar[] getVars() {
        if(cols == 0) {
            return null;
        }
        else {
            int i = 0;
            GRBVar[] vars = new GRBVar[cols];
            for(int j=0; j<cols; j++) {
                GRBVar var = this.vars.elementAt(j);
                vars[i++] = var;
            }
            return vars;
        }
    }
    /**
     * Bounds-checked like getVar(), against rows as of the last update(); an out-of-range index
     * gives null.
     */
    public GRBConstr getConstr(int index) {
        if(index < 0 || index >= rows) {
            return null;
        }
        else {
            return constrs.elementAt(index);
        }
    }
    /**
     * Copy of the first rows constraint handles, or null when rows is 0.
     */
    public GRBConstr[] getConstrs() {
        if(rows == 0) {
            return null;
        }
        else {
            int i = 0;
            GRBConstr[] constrs = new GRBConstr[rows];
            for(int j=0; j<rows; j++) {
                GRBConstr constr = this.constrs.elementAt(j);
                constrs[i++] = constr;
            }
            return constrs;
        }
    }
    /**
     * Copy of the first numsos SOS handles, or null when there are none. A model from relax() or
     * fixedModel() always gives null here.
     */
    public GRBSOS[] getSOSs() {
        if(numsos == 0) {
            return null;
        }
        else {
            int i = 0;
            GRBSOS[] grbsoss = new GRBSOS[numsos];
            for(int j=0; j<numsos; j++) {
                GRBSOS grbsos = sos.elementAt(j);
                grbsoss[i++] = grbsos;
            }
            return grbsoss;
        }
    }
    /**
     * Rebuilds the objective from native attributes: the constant, one linear term per variable
     * with a nonzero coefficient, and, if the model has quadratic entries, a quadratic expression
     * that wraps the linear one. Native column numbers are turned into handles by list position,
     * so the vars list must have been aligned by update().
     */
    public GRBExpr getObjective() throws GRBException {
        int[] len = new int[1];
        int[] count = new int[1];
        int[] scratch = new int[1];
        double[] value = new double[1];

        // NumVars is read from the native model rather than taken from cols, and it sizes the
        // coefficient array.
        int error = GurobiJni.getintattrlist(model, "NumVars", 0, -1, len, scratch);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        int numVars = scratch[0];

        error = GurobiJni.getdblattrlist(model, "ObjCon", 0, -1, len, value);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        double objCon = value[0];

        // Reads all numVars objective coefficients in one call, starting at column 0, with no
        // index list.
        double[] obj = new double[numVars];
        error = GurobiJni.getdblattrlist(model, "Obj", 0, numVars, null, obj);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);

        GRBLinExpr expr = new GRBLinExpr();
        expr.addConstant(objCon);
        // Zero coefficients are skipped, so an objective of 3x + 0y gives the expression 3x plus
        // the constant.
        for(int i=0; i<numVars; i++) {
            if(obj[i] != 0.0) {
                expr.addTerm(obj[i], vars.elementAt(i));
            }
        }
        // The same count array is passed to getq below, still holding NumQNZs at that point.
        error = GurobiJni.getintattrlist(model, "NumQNZs", 0, -1, len, count);
        if(error != 0) 
            throw new GRBException(GurobiJni.geterrormsg(env), error);

        int numQnz = count[0];
        if(numQnz > 0) {
            // The quadratic expression starts from the linear part built above, so the result
            // carries the constant, linear and quadratic terms together.
            GRBQuadExpr expr1 = new GRBQuadExpr(expr);
            int[] qrow = new int[numQnz];
            int[] qcol = new int[numQnz];
            double[] qval = new double[numQnz];
            // qrow and qcol hold the column numbers of the two factors of each term, and each term
            // is added with its value from qval.
            error = GurobiJni.getq(model, count, qrow, qcol, qval);
            if(error != 0) 
                throw new GRBException(GurobiJni.geterrormsg(env), error);
            for(int i=0; i<numQnz; i++) {
                expr1.addTerm(qval[i], vars.elementAt(qrow[i]), vars.elementAt(qcol[i]));
            }
            return expr1;
        }
        else {
            return expr;
        }
    }
    /**
     * Sets the objective without changing the optimization sense; passing 0 as sense skips the
     * ModelSense write.
     */
    public void setObjective(GRBExpr expr) throws GRBException {
        setObjective(expr, 0);
    }
    /**
     * Replaces the objective. Existing quadratic terms are deleted, all numVars linear
     * coefficients are overwritten, and the constant is written to ObjCon. The sense is written
     * when nonzero, and quadratic terms are added when expr is a quadratic expression. Every
     * variable in expr must have a column number from update(), and expr must be a GRBLinExpr or a
     * GRBQuadExpr, as the casts below require.
     */
    public void setObjective(GRBExpr expr, int sense) throws GRBException {
        int[] len = new int[1];
        int[] count = new int[1];
        int[] scratch = new int[1];
        double[] value = new double[1];
        GRBLinExpr linExpr;

        GurobiJni.delq(model);  // Old quadratic terms are always cleared

        int error = GurobiJni.getintattrlist(model, "NumVars", 0, -1, len, scratch);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        int numVars = scratch[0];
        // For a quadratic expression only its linear part feeds the Obj and ObjCon writes; its
        // quadratic terms are handled at the end.
        if(expr instanceof GRBQuadExpr) {
            linExpr = ((GRBQuadExpr)expr).getLinExpr();
        }
        else {
            linExpr = (GRBLinExpr) expr;
        }
        // Starting every coefficient at zero means a variable absent from expr loses any earlier
        // objective coefficient.
        double[] obj = new double[numVars];
        for(int i=0; i<numVars; i++) { 
            obj[i] = 0;
        }
        // Coefficients are summed per column, so repeated terms merge: x + 2x gives obj[col(x)] =
        // 3.
        for(int i=0; i<linExpr.size(); i++) {
            obj[linExpr.getVar(i).getcolno()] += linExpr.getCoeff(i);
        }
        // One write covers every column from 0 to numVars-1.
        error = GurobiJni.setdblattrlist(model, "Obj", 0, numVars, null, obj);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        value[0] = linExpr.getConstant();
        error = GurobiJni.setdblattrlist(model, "ObjCon", 0, -1, len, value);
        if(error != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        // A sense of 0 leaves ModelSense as it was; any other value is written as given, with no
        // check on the value.
        if(sense != 0) {
            len[0] = sense;
            error = GurobiJni.setintattrlist(model, "ModelSense", 0, -1, len, len);
            if(error != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
        // Each quadratic term becomes one (row, column, value) triple of column numbers. The terms
        // are passed as they are, without merging duplicates.
        if(expr instanceof GRBQuadExpr) {
            GRBQuadExpr expr1 = (GRBQuadExpr) expr;
            int size = expr1.size();
            int[] qrow = new int[size];
            int[] qcol = new int[size];
            double[] qval = new double[size];

            for(int i=0; i<size; i++) {
                qrow[i] = expr1.getVar1(i).getcolno();
                qcol[i] = expr1.getVar2(i).getcolno();
                qval[i] = expr1.getCoeff(i);
            }
            error = GurobiJni.addqpterms(model, size, qrow, qcol, qval);
            if(error != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
    }
    /**
     * Flushes pending changes with update() before solving, so every handle has a valid index when
     * the caller or the callback reads results.
     */
    public void optimize() throws GRBException {
        update();
        int i = 0;
        // The second argument to the native solve is 1 when a callback is set and 0 otherwise.
        if(cb != null) 
            i = 1;
        int error = jnioptimize(model, i);
        if(error != 0) {
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
    }
    /**
     * Runs the native IIS computation on the native model as it stands, without calling update()
     * first.
     */
    public void computeIIS() throws GRBException {
        int error = GurobiJni.computeIIS(model);
        if(error != 0) {
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
    }
    /**
     * Resets the native model; Java handles and cached counts are not touched.
     */
    public void reset() throws GRBException {
        int error = GurobiJni.resetmodel(model);
        if(error != 0) {
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
    }
    /**
     * Runs the native model check; a nonzero status becomes an exception.
     */
    public void check() throws GRBException {
        int error = GurobiJni.checkmodel(model);
        if(error != 0) {
            throw new GRBException(GurobiJni.geterrormsg(env), error);
        }
    }
    /**
     * Requests termination through the native call and ignores its result, so this method never
     * throws.
     */
    public void terminate() {
        GurobiJni.terminate(model);
    }
    /**
     * Applies pending removals and numbering in three passes, one each for variables, constraints
     * and SOS. Handles coded -3 minus a position are deleted natively at that position. Handles at
     * -2 are dropped without a native call, and the rest are kept in order. Then every kept handle
     * is renumbered to its list position and the native update runs.
     */
    public void update() throws GRBException {
        // Without a native model it returns quietly and leaves the lists as they are.
        if(model == 0)
            return;
        {
            int ndelete = 0;
            int ndrop = 0;
            // ndrop counts every entry to drop and ndelete only those that also need a native
            // delete. The two differ by the entries sitting at exactly -2.
            for(int k=0; k<vars.size(); k++) {
                GRBVar var = vars.elementAt(k);
                int colno = var.getcolno();
                if(colno <= -2) {
                    ndrop++;
                }
                if(colno < -2) {
                    ndelete++;
                }
            }
            // Example: codes [0, -4, 2, -1] give ndrop = 1 and ndelete = 1. ind becomes [1] (since
            // -3 - (-4) = 1), delvars removes column 1, and the kept list is [0, 2, -1], renumbered
            // below to 0, 1, 2.
            if(ndrop > 0) {
                Vector vector = new Vector();
                // ind gets at least one slot. When only -2 entries are dropped, p stays 0 and
                // delvars is skipped.
                int k = 1;
                if(ndelete > 0) {
                    k = ndelete;
                }
                int ind[] = new int[k];
                int p = 0;
                // The kept entries include pending -1 handles, which keep their order relative to
                // the others.
                for(int q=0; q<vars.size(); q++) {
                    GRBVar var = vars.elementAt(q);
                    int colno = var.getcolno();
                    if(colno < -2) {
                        ind[p++] = -3 - colno;
                    }
                    if(colno >= -1) {
                        vector.addElement(var);
                    }
                }
                // All variable deletions go in one native call, each given as its position from
                // before any deletion.
                if(p > 0) {
                    int delvarsStatus = GurobiJni.delvars(model, p, ind);
                    if(delvarsStatus != 0) {
                        throw new GRBException(GurobiJni.geterrormsg(env), delvarsStatus);
                    }
                }
                // The old vector is emptied and replaced by the kept handles. Removed handles
                // leave the list but keep their negative codes.
                vars.clear();
                vars = vector;
            }
        }
        {
            // Constraint pass, identical to the variable pass: rowno codes below -2 become native
            // deletes at -3 - rowno, -2 is dropped, and -1 and above are kept.
            int ndelete = 0;
            int ndrop = 0;
            for(int q=0; q<constrs.size(); q++) {
                GRBConstr constr = constrs.elementAt(q);
                int rowno = constr.getrowno();
                if(rowno <= -2) {
                    ndrop++;
                }
                if(rowno < -2) {
                    ndelete++;
                }
            }
            if(ndrop > 0) {
                Vector vector = new Vector();
                int q = 1;
                if(ndelete > 0) {
                    q = ndelete;
                }
                int ind[] = new int[q];
                int p = 0;
                for(int r=0; r<constrs.size(); r++) {
                    GRBConstr constr = constrs.elementAt(r);
                    int rowno = constr.getrowno();
                    if(rowno < -2) {
                        ind[p++] = -3 - rowno;
                    }
                    if(rowno >= -1) {
                        vector.addElement(constr);
                    }
                }
                if(p > 0) {
                    // Constraint deletions go in one native call, with row positions from before
                    // any deletion.
                    int delconstrsStatus = GurobiJni.delconstrs(model, p, ind);
                    if(delconstrsStatus != 0) {
                        throw new GRBException(GurobiJni.geterrormsg(env), delconstrsStatus);
                    }
                }
                constrs.clear();
                constrs = vector;
            }
        }
        {
            // SOS pass with the same codes, decoding -3 - index and deleting through delsos.
            int ndelete = 0;
            int ndrop = 0;
            for(int r=0; r<sos.size(); r++) {
                GRBSOS grbsos = sos.elementAt(r);
                int index = grbsos.getindex();
                if(index <= -2) {
                    ndrop++;
                }
                if(index < -2) {
                    ndelete++;
                }
            }
            if(ndrop > 0) {
                Vector vector = new Vector();
                int r = 1;
                if(ndelete > 0) {
                    r = ndelete;
                }
                int ind[] = new int[r];
                int p = 0;
                for(int s=0; s<sos.size(); s++) {
                    GRBSOS grbsos = sos.elementAt(s);
                    int index = grbsos.getindex();
                    if(index < -2) {
                        ind[p++] = -3 - index;
                    }
                    if(index >= -1) {
                        vector.addElement(grbsos);
                    }
                }
                if(p > 0) {
                    int delsosStatus = GurobiJni.delsos(model, p, ind);
                    if(delsosStatus != 0) {
                        throw new GRBException(GurobiJni.geterrormsg(env), delsosStatus);
                    }
                }
                sos.clear();
                sos = vector;
            }
        }
        // Renumbering runs after all three compactions, so positions are final. Pending handles
        // take the positions after the older ones because each add appended its handle, which
        // matches them to native items in order of addition.
        cols = vars.size();
        for(int r=0; r<cols; r++) {
            vars.elementAt(r).setcolno(r);
        }
        rows = constrs.size();
        for(int r=0; r<rows; r++) {
            constrs.elementAt(r).setrowno(r);
        }
        numsos = sos.size();
        for(int r=0; r<numsos; r++) {
            sos.elementAt(r).setindex(r);
        }
        // The native update runs last; if it fails, the Java lists have already been compacted and
        // renumbered.
        int status = GurobiJni.updatemodel(model);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
    }
    /**
     * Adds one variable with no matrix entries. Every array holds one element, beg is 0, and ind
     * and val stay null because the nonzero count is 0.
     */
    public GRBVar addVar(double obj, double lb, double ub, char type, String name) throws GRBException {
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        int[] beg = new int[1];
        int[] ind = null;
        double[] val = null;
        double[] objs = new double[1];
        double[] lbs = new double[1];
        double[] ubs = new double[1];
        char[] types = new char[1];
        String[] names = new String[1];
        beg[0] = 0;
        objs[0] = obj;
        lbs[0] = lb;
        ubs[0] = ub;
        types[0] = type;
        names[0] = name;
        // addvars takes upper bounds before the objective and lower bounds, unlike this method's
        // parameter order.
        int status = GurobiJni.addvars(model, 1, 0, beg, ind, val, ubs, objs, lbs, types, names);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        // The new handle stays pending (-1) until update(). Before that, calls that need its
        // column throw not-in-model, and getVar cannot reach it.
        GRBVar var = new GRBVar(model, -1);
        vars.addElement(var);
        return var;
    }
    /**
     * Adds one variable with entries in the given constraints. An empty or null constraint array
     * falls back to the plain overload. Null coeffs means coefficient 1 in each constraint, and
     * coefficients with magnitude at most 1e-13 are left out.
     */
    public GRBVar addVar(double obj, double lb, double ub, char type, GRBConstr constrs[], double coeffs[], String name) throws GRBException {
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        if(constrs == null || constrs.length == 0)
            return addVar(obj, lb, ub, type, name);
        // coeffs may be longer than constrs, and the extra values are ignored; a shorter array
        // throws before any native call.
        if(coeffs != null && coeffs.length < constrs.length)
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        int length = constrs.length;
        int[] beg = new int[1];
        int[] ind = new int[length];
        double[] val = new double[length];
        double[] objs = new double[1];
        double[] lbs = new double[1];
        double[] ubs = new double[1];
        char[] types = new char[1];
        String[] names = new String[1];
        beg[0] = 0;
        objs[0] = obj;
        lbs[0] = lb;
        ubs[0] = ub;
        types[0] = type;
        names[0] = name;
        int k = 0;
        // Example: constraints at rows 0, 1, 2, 3 with coeffs 2, 0, 1e-14, -3 give k = 2, ind =
        // [0, 3] and val = [2, -3]. Every constraint must already have a row from update(), even
        // when its coefficient is dropped.
        for(int i=0; i<length; i++) {
            int rowno = constrs[i].getrowno();
            if(rowno < 0) {
                throw new GRBException("Constraint isn't in the model", GRB.ERROR_NOT_IN_MODEL);
            }
            double coeff;
            if(coeffs == null) {
                coeff = 1;
            }
            else {
                coeff = coeffs[i];
            }
            if(Math.abs(coeff) > 1e-13) {
                val[k] = coeff;
                ind[k] = rowno;
                k++;
            }
        }
        // k is passed as the nonzero count, with beg[0] = 0 marking where the single column
        // starts.
        int status = GurobiJni.addvars(model, 1, k, beg, ind, val, ubs, objs, lbs, types, names);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        GRBVar var = new GRBVar(model, -1);
        vars.addElement(var);
        return var;
    }
    /**
     * Unpacks a column into parallel constraint and coefficient arrays and delegates; a null
     * column adds a variable with no entries.
     */
    public GRBVar addVar(double obj, double lb, double ub, char type, GRBColumn column, String name) throws GRBException {
        if(column == null)
            return addVar(obj, lb, ub, type, name);
        int size = column.size();
        GRBConstr[] constrs = new GRBConstr[size];
        double[] coeffs = new double[size];
        for(int i=0; i<size; i++) {
            constrs[i] = column.getConstr(i);
            coeffs[i] = column.getCoeff(i);
        }
        return addVar(obj, lb, ub, type, constrs, coeffs, name);
    }
    /**
     * Only the types array is given, with obj, lb, ub and names null, so types alone sets the
     * batch size through the main addVars.
     */
    public GRBVar[] addVars(int count, char type) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            double obj[] = null;
            double lb[] = null;
            double ub[] = null;
            String names[] = null;
            char types[] = new char[count];
            for(int i=0; i<count; i++) {
                types[i] = type;
            }
            return addVars(obj, lb, ub, types, names, null);
        }
    }
    public GRBVar[] addVars(double obj[], double lb[], double ub[], char types[], String names[]) throws GRBException {
        return addVars(obj, lb, ub, types, names, null);
    }
    /**
     * Adds the slice start to start+count-1 of the given arrays and fills gaps with defaults:
     * continuous type, objective 0, lower bound 0, and an upper bound of 1 for binary or infinity
     * otherwise.
     */
    public GRBVar[] addVars(double obj[], double lb[], double ub[], char types[], String names[], int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        int end = start + count;
        // Every non-null array must reach index end-1; for start 2 and count 3, each must have
        // length at least 5. A negative start throws, while count <= 0 has already returned null.
        if(start < 0 || names !=null && names.length < end || obj != null && obj.length < end || lb != null && lb.length < end || ub != null && ub.length < end || types != null && types.length < end) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            String names1[] = null;
            double objs[] = new double[count];
            double lbs[] = new double[count];
            double ubs[] = new double[count];
            char types1[] = new char[count];
            // names are copied only when given; null names stay null and are passed on as null.
            if(names != null) {
                names1 = new String[count];
                int k = 0;
                for(int i=start; i<end; i++) {
                    names1[k++] = names[i];
                }
            }
            int n = 0;
            for(int j=start; j<end; j++) {
                if(types == null) {
                    types1[n] = GRB.CONTINUOUS;
                }
                else {
                    types1[n] = types[j];
                }
                if(obj == null) {
                    objs[n] = 0;
                }
                else {
                    objs[n] = obj[j];
                }
                if(lb == null) {
                    lbs[n] = 0;
                }
                else {
                    lbs[n] = lb[j];
                }
                // The upper-bound default depends on the type just chosen, so a binary variable
                // with no ub array gets 1.
                if(ub == null) {
                    if(types1[n] == GRB.BINARY) {
                        ubs[n] = 1;
                    }
                    else {
                        ubs[n] = GRB.INFINITY;
                    }
                }
                else {
                    ubs[n] = ub[j];
                }
                n++;
            }

            // All four value arrays have exactly count elements, so the main overload's
            // minimum-length rule sizes the batch to count.
            return addVars(objs, lbs, ubs, types1, names1, null);
        }
    }
    /**
     * Main variable adder. The batch size is the shortest non-null length among obj, lb, ub, types
     * and columns; names is not used for sizing. The arrays are passed to the native call as
     * given. With columns, the entries are packed in compressed column form, with beg giving each
     * column's start.
     */
    public GRBVar[] addVars(double obj[], double lb[], double ub[], char types[], String names[], GRBColumn[] columns) throws GRBException {
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        // At least one data array must be non-null, so names alone is rejected. This also
        // guarantees that count below drops from Integer.MAX_VALUE.
        if(ub == null && obj == null && lb == null && ub == null && types == null && columns == null) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        // Example: obj of length 4 and types of length 3, with the others null, give count 3, so
        // the fourth objective value is ignored.
        int count = Integer.MAX_VALUE;
        if(obj != null && obj.length < count) {
            count = obj.length;
        }
        if(lb != null && lb.length < count) {
            count = lb.length;
        }
        if(ub != null && ub.length < count) {
            count = ub.length;
        }
        if(types != null && types.length < count) {
            count = types.length;
        }
        if(columns != null && columns.length < count) {
            count = columns.length;
        }
        // A non-null array of length 0 gives count 0 and returns null with nothing added.
        if(count == 0) {
            return null;
        }
        int nnz = 0;
        int beg[] = new int[count];
        int[] ind;
        double[] val;
        // Without columns every variable starts at offset 0 with no entries.
        if(columns == null) {
            for(int i=0; i<count; i++) {
                beg[i] = 0;
            }
            ind = null;
            val = null;
        }
        else {
            // The first pass only validates and sums sizes, so a constraint without a row throws
            // before any array is built or any native call is made.
            for(int j=0; j<count; j++) {
                int size = columns[j].size();
                nnz += size;
                for(int k=0; k<size; k++) {
                    if(columns[j].getConstr(k).getrowno() < 0)
                        throw new GRBException("Constraint isn't in the model", GRB.ERROR_NOT_IN_MODEL);
                }
            }

            // The arrays are sized for every term, but nnz is recounted because tiny coefficients
            // are skipped. Example: columns with coefficients [1, 0] and [5] give arrays of length
            // 3, beg = [0, 1] and nnz = 2.
            ind = new int[nnz];
            val = new double[nnz];
            nnz = 0;
            for(int i=0; i<count; i++) {
                beg[i] = nnz;
                int size = columns[i].size();
                for(int j=0; j<size; j++) {
                    int rowno = columns[i].getConstr(j).getrowno();
                    double coeff = columns[i].getCoeff(j);
                    if(Math.abs(coeff) > 1e-13) {
                        val[nnz] = coeff;
                        ind[nnz] = rowno;
                        nnz++;
                    }
                }

            }

        }
        // As in the single-variable case, upper bounds precede the objective and lower bounds in
        // the native argument order.
        int status = GurobiJni.addvars(model, count, nnz, beg, ind, val, ub, obj, lb, types, names);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        // Each new handle is pending (-1) and appended in batch order, so update() numbers them in
        // that order.
        GRBVar[] vars = new GRBVar[count];
        for(int i=0; i<count; i++) {
            vars[i] = new GRBVar(model, -1);
            this.vars.addElement(vars[i]);
        }
        return vars;
    }
    /**
     * Moves everything to the left side: a copy of expr minus rhs is compared with 0, so neither
     * argument is changed.
     */
    public GRBConstr addConstr(GRBLinExpr expr, char sense, GRBLinExpr rhs, String name) throws GRBException {
        GRBLinExpr lhs = new GRBLinExpr(expr);
        lhs.multAdd(-1, rhs); // lhs = lhs - rhs 
        return addConstr(lhs, sense, -GRB.INFINITY, 0, name);
    }

    /**
     * expr minus the variable rhs is compared with 0; expr is copied first, not modified.
     */
    public GRBConstr addConstr(GRBLinExpr expr, char sense, GRBVar rhs, String name) throws GRBException {
        GRBLinExpr lhs = new GRBLinExpr(expr);
        lhs.addTerm(-1, rhs);
        return addConstr(lhs, sense, -GRB.INFINITY, 0, name);
    }

    /**
     * Builds lhs - rhs as a two-term expression. If lhs and rhs are the same variable, the private
     * adder merges the terms into coefficient 0.
     */
    public GRBConstr addConstr(GRBVar lhs, char sense, GRBVar rhs, String name) throws GRBException {
        GRBLinExpr expr = new GRBLinExpr();
        expr.addTerm(1, lhs);
        expr.addTerm(-1, rhs);
        return addConstr(expr, sense, -GRB.INFINITY, 0, name);
    }

    /**
     * A single-variable left side compared with a constant right side.
     */
    public GRBConstr addConstr(GRBVar lhs, char sense, double rhs, String name) throws GRBException {
        GRBLinExpr expr = new GRBLinExpr();
        expr.addTerm(1, lhs);
        return addConstr(expr, sense, -GRB.INFINITY, rhs, name);
    }

    /**
     * Plain linear constraint; -GRB.INFINITY as the lower value means no lower side is sent.
     */
    public GRBConstr addConstr(GRBLinExpr expr, char sense, double rhs, String name) throws GRBException {
        return addConstr(expr, sense, -GRB.INFINITY, rhs, name);
    }

    /**
     * Shared single-row adder. It checks that every variable has a column, copies and merges the
     * terms by column, moves the expression constant to the right side, and sends one row. A
     * finite lower value is sent as a lower side shifted by the same constant; otherwise no lower
     * array is passed.
     */
    private GRBConstr addConstr(GRBLinExpr expr, char sense, double lower, double upper, String name) throws GRBException {
        int nnz = 0;
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        // flag records pending variables (-1). Removed ones (<= -2) throw at once and pending ones
        // throw after the scan, both with not-in-model.
        boolean flag = false;
        int size = expr.size();
        int beg[] = new int[1];
        int ind[] = new int[size];
        double val[] = new double[size];
        char senses[] = new char[1];
        double rhss[] = new double[1];
        double lowers[] = new double[1];
        String names[] = new String[1];
        // Scanning every term before copying means an invalid variable anywhere in expr aborts the
        // call before anything is sent.
        for(int j=0; j<size; j++) {
            int colno = expr.getVar(j).getcolno();
            if(colno <= -2) {
                throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
            }
            if(colno < 0) {
                flag = true;
            }
        }

        if(flag) {
            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
        }
        nnz = 0;
        // All columns are non-negative after the checks above, so this loop copies each term into
        // ind and val.
        for(int k=0; k<expr.size(); k++) {
            int l = expr.getVar(k).getcolno();
            if(l < 0) {
                throw new GRBException("Internal Error20003");
            }
            ind[nnz] = l;
            val[nnz] = expr.getCoeff(k);
            nnz++;
        }
        // The merge only combines neighbouring entries, so it relies on GRB.sort grouping equal
        // columns. Example: sorted ind [1, 3, 3] with val [2, 1, 4] merge to ind [1, 3] and val
        // [2, 5], so nnz becomes 2.
        if(nnz > 1) {
            GRB.sort(ind, val, nnz);
            int i = 0;
            for(int i1 = 1; i1 < nnz; i1++) {
                if(ind[i1] == ind[i]) {
                    val[i] += val[i1];
                }
                else {
                    i++;
                    ind[i] = ind[i1];
                    val[i] = val[i1];
                }
            }

            nnz = i + 1;
        }
        beg[0] = 0;
        senses[0] = sense;
        // The constant moves to the right side: for x - y + 2 <= 0, the stored right side is 0 - 2
        // = -2.
        rhss[0] = upper - expr.getConstant();
        lowers[0] = lower;
        // A finite lower side gets the same shift, so lower 1 with constant 2 becomes -1. With no
        // lower bound the array is null.
        if(lower > -GRB.INFINITY) {
            lowers[0] -= expr.getConstant();
        }
        else {
            lowers = null;
        }
        names[0] = name;
        int status = GurobiJni.addconstrs(model, 1, nnz, beg, ind, val, senses, lowers, rhss, names);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        // The new handle is pending and gets its row number from the next update().
        GRBConstr constr = new GRBConstr(model, -1);
        constrs.addElement(constr);
        return constr;
    }
    /**
     * Adds a range row with both bounds. Bounds beyond ±1e25 are clamped, and the row is sent
     * through the private adder with sense '<' and the clamped lower bound. A pending handle is
     * also appended to vars without a native addvars call, so update() keeps and numbers it like
     * any other pending variable.
     */
    public GRBConstr addRange(GRBLinExpr expr, double lower, double upper, String name) throws GRBException {
        GRBVar var = new GRBVar(model, -1);
        vars.addElement(var);
        double lo = lower;
        double hi = upper;
        // Example: a lower bound of -1e30 becomes -1e25, while an upper bound of 5 is kept.
        if(lo < -RANGEBD)
            lo = -RANGEBD;
        if(hi > RANGEBD)
            hi = RANGEBD;
        return addConstr(expr, '<', lo, hi, name);
    }

    /**
     * Adds count rows with no entries, sense '<' and right side 0; count <= 0 returns null.
     */
    public GRBConstr[] addConstrs(int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            double rhs[] = new double[count];
            for(int i=0; i<count; i++) {
                rhs[i] = 0;
            }
            return addConstrs(null, null, rhs, null);
        }
    }
    /**
     * Public form with no lower sides; the private overload does the work.
     */
    public GRBConstr[] addConstrs(GRBLinExpr[] exprs, char[] senses, double[] rhs, String[] names) throws GRBException {
        return addConstrs(exprs, senses, null, rhs, names);
    }
    /**
     * Batch row adder. The batch size is the shortest non-null length among expr, senses, rhs,
     * lower and names. Senses default to '<' and rhs to 0. Each row's terms are merged by column
     * and its constant moved to the right side, and the rows are packed in compressed row form,
     * with beg giving each row's start. lower, when given, adds a lower side per row.
     */
    private GRBConstr[] addConstrs(GRBLinExpr[] expr, char senses[], double lower[], double rhs[], String names[]) throws GRBException {
        // Rejects a call where expr, senses, rhs and names are all null, whatever lower holds;
        // lower also requires rhs. So at least one sizing array is non-null, and count drops below
        // Integer.MAX_VALUE.
        if(expr == null && senses == null && rhs == null && names == null) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(lower != null && rhs == null) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        int count = Integer.MAX_VALUE;
        if(expr != null && expr.length < count) {
            count = expr.length;
        }
        if(senses != null && senses.length < count) {
            count = senses.length;
        }
        if(rhs != null && rhs.length < count) {
            count = rhs.length;
        }
        if(lower != null && lower.length < count) {
            count = lower.length;
        }
        if(names != null && names.length < count) {
            count = names.length;
        }
        boolean flag = false;
        int maxSize = 0;
        int nnz = 0;
        int beg[] = new int[count];
        int[] ind = null;
        double[] val = null;
        double[] rhsOut = null;
        String[] names1 = null;
        char senses1[];
        // A given senses array is passed on as it is, including any entries beyond count.
        if(senses != null) {
            senses1 = senses;
        }
        else {
            senses1 = new char[count];
            for(int i=0; i<count; i++) {
                senses1[i] = '<';
            }
        }
        double rhs1[];
        // When rhs is given, rhs1 is a copy, so the constant subtraction further down leaves the
        // caller's rhs as it was.
        if(rhs != null) {
            rhs1 = rhs.clone();
        }
        else {
            rhs1 = new double[count];
            for(int j=0; j<count; j++) {
                rhs1[j] = 0;
            }
        }
        // names is passed through unchanged, not trimmed to count.
        if(names != null) {
            names1 = names;
        }
        if(expr != null) {
            // First pass: it totals the term count and finds the longest row, which sizes the
            // per-row scratch arrays. It also runs the same removed-or-pending checks as the
            // single-row adder.
            for(int k=0; k<count; k++) {
                int size = expr[k].size();
                if(size > maxSize) {
                    maxSize = size;
                }
                nnz += size;
                for(int l=0; l<size; l++) {
                    int colno = expr[k].getVar(l).getcolno();
                    if(colno <= -2) {
                        throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                    }
                    if(colno < 0) {
                        flag = true;
                    }
                }
            }


            ind = new int[nnz];
            val = new double[nnz];
            int ind1[] = new int[maxSize];
            double val1[] = new double[maxSize];
            // Pending variables are reported only after sizing, but still before any row is packed
            // or sent.
            if(flag) {
                throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
            }
            nnz = 0;
            for(int i=0; i<count; i++) {
                // Each row's constant is moved to its right side here, on the copy made above.
                rhs1[i] -= expr[i].getConstant();
                beg[i] = nnz;
                // The scratch arrays ind1 and val1 collect one row at a time and are reused;
                // maxSize makes them large enough for any row.
                int i1 = 0;
                for(int j=0; j<expr[i].size(); j++) {
                    int colno = expr[i].getVar(j).getcolno();
                    if(colno < 0) {
                        throw new GRBException("Internal Error20003");
                    }
                    ind1[i1] = colno;
                    val1[i1] = expr[i].getCoeff(j);
                    i1++;
                }

                // An empty row adds no entries, so its beg equals the next row's beg. Otherwise
                // the sorted row is merged into ind and val starting at nnz. Example: terms at
                // columns [2, 2, 5] with values [1, 3, 4] write (2, 4) and (5, 4) and advance nnz
                // by 2.
                if(i1 != 0) {
                    GRB.sort(ind1, val1, i1);
                    ind[nnz] = ind1[0];
                    val[nnz] = val1[0];
                    for(int k=1; k<i1; k++) {
                        if(ind1[k] == ind[nnz]) {
                            val[nnz] += val1[k];
                        }
                        else {
                            nnz++;
                            ind[nnz] = ind1[k];
                            val[nnz] = val1[k];
                        }
                    }

                    nnz++;
                }
            }

        }
        // Each lower side is shifted by the same amount as its right side: lower[i] + rhs1[i] -
        // rhs[i] equals lower[i] minus the row constant. Example: lower 1, rhs 5 and constant 2
        // give rhs1 = 3 and a lower side of -1.
        if(lower != null) {
            rhsOut = new double[count];
            for(int i=0; i<count; i++) {
                rhsOut[i] = (lower[i] + rhs1[i]) - rhs[i];
            }
        }
        // Without expr, ind and val are null and nnz is 0, so every row is sent empty.
        int status = GurobiJni.addconstrs(model, count, nnz, beg, ind, val, senses1, rhsOut, rhs1, names1);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        // New handles are pending (-1) and appended in row order.
        GRBConstr constrs[] = new GRBConstr[count];
        for(int i=0; i<count; i++) {
            constrs[i] = new GRBConstr(model, -1);
            this.constrs.addElement(constrs[i]);
        }

        return constrs;
    }
    /**
     * Adds rows from the slice start to start+count-1. Bounds are checked against the full arrays
     * before the all-null and count checks. When start is 0 and some given array has exactly count
     * elements, the whole arrays go straight to the four-argument form; otherwise each given array
     * is copied into a count-long slice.
     */
    public GRBConstr[] addConstrs(GRBLinExpr[] expr, char senses[], double rhs[], String names[], int start, int count) throws GRBException {
        int end = start + count;
        if(start < 0 || expr != null && expr.length < end || names != null && names.length < end || senses != null && senses.length < end || rhs != null && rhs.length < end) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(expr == null && senses == null && rhs == null && names == null) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        // The shortcut holds because every given array has length at least end = count and one has
        // exactly count, so the minimum length taken later is count.
        if(start == 0 && (expr != null && expr.length == count || names != null && names.length == count || senses != null && senses.length == count || rhs != null && rhs.length == count)) {
            return addConstrs(expr, senses, rhs, names);
        }
        else {
            String names1[] = null;
            GRBLinExpr expr1[] = null;
            char senses1[] = null;
            double rhs1[] = null;
            if(names != null) {
                names1 = new String[count];
            }
            if(expr != null) {
                expr1 = new GRBLinExpr[count];
            }
            if(senses != null) {
                senses1 = new char[count];
            }
            if(rhs != null) {
                rhs1 = new double[count];
            }
            int k = 0;
            for(int i=start; i<end; i++) {
                if(expr != null) {
                    expr1[k] = expr[i];
                }
                if(senses != null) {
                    senses1[k] = senses[i];
                }
                if(rhs != null) {
                    rhs1[k] = rhs[i];
                }
                if(names != null) {
                    names1[k] = names[i];
                }
                k++;
            }

            // Passes null for lower, so these rows have only a right side.
            return addConstrs(expr1, senses1, null, rhs1, names1);
        }
    }
    /**
     * Adds count range rows, where count is the shortest non-null length among expr, lower, upper
     * and names. lower and upper are read directly, so both must be given. Their values are
     * clamped to ±1e25 and sent as lower sides and right sides with sense '<'. One pending
     * variable handle per row is appended to vars without a native addvars call.
     */
    public GRBConstr[] addRanges(GRBLinExpr[] expr, double[] lower, double[] upper, String[] names) throws GRBException {
        int count = Integer.MAX_VALUE;
        if(expr != null && expr.length < count) {
            count = expr.length;
        }
        if(lower != null && lower.length < count) {
            count = lower.length;
        }
        if(upper != null && upper.length < count) {
            count = upper.length;
        }
        if(names != null && names.length < count) {
            count = names.length;
        }
        // The handles are appended in row order, before the rows are sent.
        for(int i=0; i<count; i++) {
            vars.addElement(new GRBVar(model, -1));
        }

        double[] lowers = new double[count];
        double[] uppers = new double[count];
        // lower and upper are indexed up to count-1, so each must be at least count long.
        for(int i=0; i<count; i++) {
            if(lower[i] < -RANGEBD)
                lowers[i] = -RANGEBD;
            else
                lowers[i] = lower[i];
            if(upper[i] > RANGEBD)
                uppers[i] = RANGEBD;
            else
                uppers[i] = upper[i];
        }
        // Passing null senses makes every row '<'. lowers become the lower sides after the row
        // constants are subtracted.
        return addConstrs(expr, null, lowers, uppers, names);
    }

    /**
     * Marks a variable for deletion by recoding its column c as -3 - c; update() decodes it and
     * deletes column c. Example: column 5 becomes -8, and -3 - (-8) gives back 5. A pending
     * variable (-1) throws, and an already marked one keeps its code, so removing twice leaves the
     * same code.
     */
    public void remove(GRBVar var) throws GRBException {
        int colno = var.getcolno();
        if(colno >= 0) {
            colno = -3 - colno;
        }
        else {
            if(colno == -1) {
                throw new GRBException("Not in the model for removing", GRB.ERROR_NOT_IN_MODEL);
            }
        }
        var.setcolno(colno);
    }

    /**
     * Same coding for constraints: row r becomes -3 - r, pending rows throw, and marked rows stay
     * as they are until update().
     */
    public void remove(GRBConstr constr) throws GRBException {
        int rowno = constr.getrowno();
        if(rowno >= 0) {
            rowno = -3 - rowno;
        }
        else {
            if(rowno == -1) {
                throw new GRBException("Not in the model for removing", GRB.ERROR_NOT_IN_MODEL);
            }
        }
        constr.setrowno(rowno);
    }
    /**
     * Changes a single matrix entry; both handles must be non-null and have indices from update().
     */
    public void chgCoeff(GRBConstr constr, GRBVar var, double val) throws GRBException {
        if(model == 0)
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        if(constr == null || constr.getrowno() < 0 || var == null || var.getcolno() < 0)
            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
        int[] rows = new int[1];
        int[] cols = new int[1];
        double[] vals = new double[1];
        rows[0] = constr.getrowno();
        cols[0] = var.getcolno();
        vals[0] = val;
        int status = GurobiJni.chgcoeffs(model, 1, rows, cols, vals);
        if(status != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), status);
        else
            return;
    }
    /**
     * Changes several entries, using the shortest of the three array lengths. Any null array, or a
     * length of 0, returns without a native call.
     */
    public void chgCoeffs(GRBConstr[] constrs, GRBVar[] vars, double[] vals) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            if(vars == null || constrs == null || vals == null)
                return;
            int length = vars.length;
            if(length > constrs.length)
                length = constrs.length;
            if(length > vals.length)
                length = vals.length;
            if(length <= 0) {
                return;
            }
            else {
                int[] rows = new int[length];
                int[] cols = new int[length];
                int k = 0;
                // Each pair is validated before anything is sent, so one pending or removed handle
                // stops the whole batch.
                for(int i=0; i<length; i++) {
                    int rowno = constrs[i].getrowno();
                    int colno = vars[i].getcolno();
                    if(rowno < 0 || colno < 0)
                        throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                    rows[k] = rowno;
                    cols[k] = colno;
                    k++;
                }

                // rows and cols hold exactly length entries while vals is passed whole; length is
                // the count given to the native call.
                int status = GurobiJni.chgcoeffs(model, length, rows, cols, vals);
                if(status != 0)
                    throw new GRBException(GurobiJni.geterrormsg(env), status);
                else
                    return;
            }
        }
    }
    /**
     * Reads one matrix entry by row and column; both handles must have indices from update().
     */
    public double getCoeff(GRBConstr constr, GRBVar var) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int rowno = constr.getrowno();
            int colno = var.getcolno();
            if(rowno < 0 || colno < 0) {
                throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
            }
            else {
                double[] value = new double[1];
                int status = GurobiJni.getcoeff(model, rowno, colno, value);
                if(status != 0) {
                    throw new GRBException(GurobiJni.geterrormsg(env), status);
                }
                else {
                    return value[0];
                }
            }
        }
    }

    /**
     * Builds the column of a variable in two native calls. The first, with null arrays, only fills
     * count with the number of nonzeros. The second fills row indices and values into arrays of
     * that size. Rows are mapped to constraint handles by list position, so the constrs list must
     * have been aligned by update().
     */
    public GRBColumn getCol(GRBVar var) throws GRBException {
        int colno = var.getcolno();
        if(colno < 0) {
            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
        }
        int[] count = new int[1]; // number of non-zeros in column
        count[0] = 0;
        int getvarsStatus = GurobiJni.getvars(model, count, null, null, null, colno, 1);
        if(getvarsStatus != 0)
            throw new GRBException(GurobiJni.geterrormsg(env), getvarsStatus);
        int[] pair = new int[2];         // needed but not used
        int[] rowInd = new int[count[0]]; // row indicies of non-zeros
        double[] value = new double[count[0]];
        int getvars1Status = GurobiJni.getvars(model, count, pair, rowInd, value, colno, 1);
        if(getvars1Status != 0) 
            throw new GRBException(GurobiJni.geterrormsg(env), getvars1Status);
        GRBColumn column = new GRBColumn();
        int r;
        // Each nonzero becomes a term on the constraint at that row's list position.
        for(int i=0; i<count[0]; i++) {
            r = rowInd[i];
            column.addTerm(value[i], constrs.elementAt(r));
        }
        return column;
    }
    /**
     * Row counterpart of getCol(): a sizing call, a filling call, then column indices mapped to
     * variable handles by list position.
     */
    public GRBLinExpr getRow(GRBConstr constr) throws GRBException {
        int rowno = constr.getrowno();
        if(rowno < 0) {
            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
        }
        else {
            int[] count = new int[1]; // number of non-zeros in row
            count[0] = 0;
            int getconstrsStatus = GurobiJni.getconstrs(model, count, null, null, null, rowno, 1);
            if(getconstrsStatus != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getconstrsStatus);
            int[] pair = new int[2];     // needed but not used
            int[] colInd = new int[count[0]]; // column indicies of non-zeros
            double[] value = new double[count[0]];
            int getconstrs1Status = GurobiJni.getconstrs(model, count, pair, colInd, value, rowno, 1);
            if(getconstrs1Status != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getconstrs1Status);
            GRBLinExpr expr = new GRBLinExpr();
            int c;
            for(int i=0; i<count[0]; i++) {
                c = colInd[i];
                expr.addTerm(value[i], vars.elementAt(c));
            }
            return expr;
        }
    }

    /**
     * Adds one SOS over the given variables with the given weights and type. It needs non-null
     * weights and at least two variables; otherwise it returns null and adds nothing. weights may
     * be longer than vars but not shorter, and every variable must have a column from update().
     */
    public GRBSOS addSOS(GRBVar[] vars, double[] weights, int sostype) throws GRBException {
        int length = 0;
        if(weights != null && vars != null && vars.length >= 2) {
            length = vars.length;
            if(weights.length < vars.length)
                throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
            // beg has two slots, but only beg[0] = 0 is set, marking the start of the single set.
            int[] beg = new int[2];
            int[] type = new int[1];
            int[] ind = new int[length];
            int k = 0;
            for(int j=0; j<length; j++) {
                int colno = vars[j].getcolno();
                if(colno < 0)
                    throw new GRBException("Variable not in the model", GRB.ERROR_NOT_IN_MODEL);
                ind[k++] = colno;
            }
            beg[0] = 0;
            type[0] = sostype;
            // One set with length members, given as column indices in the order of vars.
            int status = GurobiJni.addsos(model, 1, length, type, beg, ind, weights);
            if(status != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            // The handle stays pending (-1) until update() numbers it.
            GRBSOS grbsos = new GRBSOS(model, -1);
            sos.addElement(grbsos);
            return grbsos;
        }
        else {
            return null;
        }
    }

    /**
     * Reads one SOS and returns its member count; a pending or removed set returns 0. With vars
     * null it only reports the member count. Otherwise it fills type, weights and vars, and vars
     * and weights must each hold at least that many elements.
     */
    public int getSOS(GRBSOS grbsos, GRBVar[] vars, double[] weights, int[] type) throws GRBException {
        int index = grbsos.getindex();
        if(index < 0) {
            return 0;
        }
        else {
            int[] count = new int[1];  // number of variables in sos
            count[0] = 0;
            // Sizing call: count receives the member count, and the array arguments are null.
            int getsosStatus = GurobiJni.getsos(model, count, null, null, null, null, index, 1);
            if(getsosStatus != 0) 
                throw new GRBException(GurobiJni.geterrormsg(env), getsosStatus);
            if(vars == null)
                return count[0];
            if(vars.length < count[0] || weights.length < count[0])
                throw new GRBException("Array too short", GRB.ERROR_INVALID_ARGUMENT);
            int[] pair = new int[2];       // needed but not used
            int[] ind = new int[count[0]]; // indices of SOS variables, starting from 0
            // Filling call: type and weights are written directly into the caller's arrays.
            int getsos1Status = GurobiJni.getsos(model, count, type, pair, ind, weights, index, 1);
            if(getsos1Status != 0) 
                throw new GRBException(GurobiJni.geterrormsg(env), getsos1Status);
            // member marks each column in the set. The array has cols slots, so every member
            // column must be below cols.
            int[] member = new int[cols]; // Set if column is in the sos
            for(int i=0; i<cols; i++) {
                member[i] = 0;
            }
            for(int i=0; i<count[0]; i++) {
                member[ind[i]] = 1;
            }
            int k = 0;
            // Variables are gathered by walking this.vars, so they come out in list order, which
            // after update() is increasing column order, not necessarily the order getsos
            // returned.
            for(int i=0; i<this.vars.size(); i++) {
                GRBVar var = this.vars.elementAt(i);
                int colno = var.getcolno();
                if(colno >= 0 && member[colno] == 1) {
                    vars[k++] = var;
                }
            }
            // If some member column has no live handle in the list, fewer than count handles are
            // found and an internal error is thrown.
            if(k != count[0])
                throw new GRBException("Internal Error20003");
            return count[0];
        }
    }

    /**
     * SOS counterpart of remove(GRBVar): index s becomes -3 - s, pending sets throw, and marked
     * sets keep their code.
     */
    public void remove(GRBSOS grbsos) throws GRBException {
        int index = grbsos.getindex();
        if(index >= 0) {
            index = -3 - index;
        }
        else {
            if(index == -1) {
                throw new GRBException("Not in the model for removing", GRB.ERROR_NOT_IN_MODEL);
            }
        }
        grbsos.setindex(index);
    }
    /**
     * Returns a new GRBEnv built from the native model handle on each call.
     */
    public GRBEnv getEnv() throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            return new GRBEnv(model);
        }
    }
    /**
     * Reads a model-wide integer attribute named by attr.toString(), using start 0 and length -1
     * as the constructors do.
     */
    public int get(GRB.IntAttr attr) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            int[] value = new int[1];
            int status = GurobiJni.getintattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
            else {
                return value[0];
            }
        }
    }
    /**
     * Double counterpart of the scalar integer read.
     */
    public double get(GRB.DoubleAttr attr) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            double[] value = new double[1];
            int status = GurobiJni.getdblattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
            else {
                return value[0];
            }
        }
    }
    /**
     * String counterpart of the scalar integer read; the value comes back through a one-element
     * array.
     */
    public String get(GRB.StringAttr attr) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            String[] value = new String[1];
            int status = GurobiJni.getstrattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
            else {
                return value[0];
            }
        }
    }
    /**
     * Writes a model-wide integer attribute, passing the value in a one-element array.
     */
    public void set(GRB.IntAttr attr, int newValue) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            int[] value = new int[1];
            value[0] = newValue;
            int status = GurobiJni.setintattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
        }
    }
    /**
     * Double counterpart of the scalar write.
     */
    public void set(GRB.DoubleAttr attr, double newValue) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            double[] value = new double[1];
            value[0] = newValue;
            int status = GurobiJni.setdblattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
        }
    }
    /**
     * String counterpart of the scalar write.
     */
    public void set(GRB.StringAttr attr, String newValue) throws GRBException {
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else {
            int[] len = new int[1];
            String[] value = new String[1];
            value[0] = newValue;
            int status = GurobiJni.setstrattrlist(model, attr.toString(), 0, -1, len, value);
            if(status != 0) {
                throw new GRBException(GurobiJni.geterrormsg(env), status);
            }
        }
    }
    /**
     * Reads an integer attribute for each variable, in array order. An empty array gives null, and
     * every handle must have a column from update(). Type code 0 selects integers in getattr.
     */
    public int[] get(GRB.IntAttr attr, GRBVar[] vars) throws GRBException {
        int length = vars.length;
        if(length <= 0) {
            return null;
        }
        else {
            int[] values = new int[length];
            getattr(attr.toString(), vars, values, 1, 0, 0);
            return values;
        }
    }
    /**
     * Char attribute per variable, type code 1; an empty array gives null.
     */
    public char[] get(GRB.CharAttr attr, GRBVar[] vars) throws GRBException {
        int length = vars.length;
        if(length <= 0) {
            return null;
        }
        else {
            char[] values = new char[length];
            getattr(attr.toString(), vars, values, 1, 0, 1);
            return values;
        }
    }
    /**
     * Double attribute per variable, type code 2; an empty array gives null.
     */
    public double[] get(GRB.DoubleAttr attr, GRBVar[] vars) throws GRBException {
        int length = vars.length;
        if(length <= 0) {
            return null;
        }
        else {
            double[] values = new double[length];
            getattr(attr.toString(), vars, values, 1, 0, 2);
            return values;
        }
    }

    /**
     * String attribute per variable, type code 3; an empty array gives null.
     */
    public String[] get(GRB.StringAttr attr, GRBVar[] vars) throws GRBException {
        int length = vars.length;
        if(length <= 0) {
            return null;
        }
        else {
            String[] values = new String[length];
            getattr(attr.toString(), vars, values, 1, 0, 3);
            return values;
        }
    }

    /**
     * Reads the slice start to start+count-1. count <= 0 returns null before subArray is called,
     * and a slice outside the array throws invalid-argument.
     */
    public int[] get(GRB.IntAttr attr, GRBVar[] vars, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBVar[] vars1 = subArray(vars, start, count);
            int[] values = new int[count];
            getattr(attr.toString(), vars1, values, 1, 0, 0);
            return values;
        }
    }

    /**
     * Char form of the slice read, with the same range rules.
     */
    public char[] get(GRB.CharAttr attr, GRBVar[] vars, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBVar[] vars1 = subArray(vars, start, count);
            char[] values = new char[count];
            getattr(attr.toString(), vars1, values, 1, 0, 1);
            return values;
        }
    }
    
    /**
     * Double form of the slice read.
     */
    public double[] get(GRB.DoubleAttr attr, GRBVar[] vars, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBVar[] vars1 = subArray(vars, start, count);
            double[] values = new double[count];
            getattr(attr.toString(), vars1, values, 1, 0, 2);
            return values;
        }
    }

    /**
     * String form of the slice read.
     */
    public String[] get(GRB.StringAttr attr, GRBVar[] vars, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBVar[] vars1 = subArray(vars, start, count);
            String[] values = new String[count];
            getattr(attr.toString(), vars1, values, 1, 0, 3);
            return values;
        }
    }
    /**
     * Two-dimensional read. checkdim2 returns 1 for null or empty input, which gives null here,
     * and 2 for ragged rows, which throws. It returns 0 for a rectangle, whose values come back in
     * a rectangle of the same shape.
     */
    public int[][] get(GRB.IntAttr attr, GRBVar[][] vars) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1)
            return null;
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                int[][] values = new int[vars.length][vars[0].length];
                getattr(attr.toString(), vars, values, 2, 0, 0);
                return values;
            }
        }
    }
    /**
     * Char form of the two-dimensional read, with the same shape rules.
     */
    public char[][] get(GRB.CharAttr attr, GRBVar[][] vars) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                char[][] values = new char[vars.length][vars[0].length];
                getattr(attr.toString(), vars, values, 2, 0, 1);
                return values;
            }
        }
    }
    /**
     * Double form of the two-dimensional read.
     */
    public double[][] get(GRB.DoubleAttr attr, GRBVar[][] vars) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                double[][] values = new double[vars.length][vars[0].length];
                getattr(attr.toString(), vars, values, 2, 0, 2);
                return values;
            }
        }
    }
    /**
     * String form of the two-dimensional read.
     */
    public String[][] get(GRB.StringAttr attr, GRBVar[][] vars) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                String[][] values = new String[vars.length][vars[0].length];
                getattr(attr.toString(), vars, values, 2, 0, 3);
                return values;
            }
        }
    }

    /**
     * Three-dimensional read. checkdim3 returns 1 both for empty input and for any ragged level,
     * so both give null here. A full box is read and returned in a box of the same shape.
     */
    public int[][][] get(GRB.IntAttr attr, GRBVar[][][] vars) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                int[][][] values = new int[vars.length][vars[0].length][vars[0][0].length];
                getattr(attr.toString(), vars, values, 3, 0, 0);
                return values;
            }
        }
    }
    /**
     * Char form of the three-dimensional read, with the same shape rules.
     */
    public char[][][] get(GRB.CharAttr attr, GRBVar[][][] vars) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                char[][][] values = new char[vars.length][vars[0].length][vars[0][0].length];
                getattr(attr.toString(), vars, values, 3, 0, 1);
                return values;
            }
        }
    }
    /**
     * Double form of the three-dimensional read.
     */
    public double[][][] get(GRB.DoubleAttr attr, GRBVar[][][] vars) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                double[][][] values = new double[vars.length][vars[0].length][vars[0][0].length];
                getattr(attr.toString(), vars, values, 3, 0, 2);
                return values;
            }
        }
    }
    /**
     * String form of the three-dimensional read.
     */
    public String[][][] get(GRB.StringAttr attr, GRBVar[][][] vars) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                String[][][] values = new String[vars.length][vars[0].length][vars[0][0].length];
                getattr(attr.toString(), vars, values, 3, 0, 3);
                return values;
            }
        }
    }

    /**
     * Reads an integer attribute for each constraint. It works like the variable form but passes
     * isConstr 1, so the indices are rows.
     */
    public int[] get(GRB.IntAttr attr, GRBConstr[] constrs) throws GRBException {
        int length = constrs.length;
        if(length <= 0) {
            return null;
        }
        else {
            int[] values = new int[length];
            getattr(attr.toString(), constrs, values, 1, 1, 0);
            return values;
        }

    }

    /**
     * Char attribute per constraint; an empty array gives null.
     */
    public char[] get(GRB.CharAttr attr, GRBConstr[] constrs) throws GRBException {
        int length = constrs.length;
        if(length <= 0) {
            return null;
        }
        else {
            char[] values = new char[length];
            getattr(attr.toString(), constrs, values, 1, 1, 1);
            return values;
        }
    }
    /**
     * Double attribute per constraint; an empty array gives null.
     */
    public double[] get(GRB.DoubleAttr attr, GRBConstr[] constrs) throws GRBException {
        int length = constrs.length;
        if(length <= 0) {
            return null;
        }
        else {
            double[] values = new double[length];
            getattr(attr.toString(), constrs, values, 1, 1, 2);
            return values;
        }
    }

    /**
     * String attribute per constraint; an empty array gives null.
     */
    public String[] get(GRB.StringAttr attr, GRBConstr[] constrs) throws GRBException {
        int length = constrs.length;
        if(length <= 0) {
            return null;
        }
        else {
            String[] values = new String[length];
            getattr(attr.toString(), constrs, values, 1, 1, 3);
            return values;
        }
    }

    /**
     * Slice read over constraints; count <= 0 gives null, and out-of-range slices throw in
     * subArray.
     */
    public int[] get(GRB.IntAttr attr, GRBConstr[] constrs, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBConstr[] constrs1 = subArray(constrs, start, count);
            int[] values = new int[count];
            getattr(attr.toString(), constrs1, values, 1, 1, 0);
            return values;
        }
    }

    public char[] get(GRB.CharAttr attr, GRBConstr[] constrs, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBConstr[] constrs1 = subArray(constrs, start, count);
            char[] values = new char[count];
            getattr(attr.toString(), constrs1, values, 1, 1, 1);
            return values;
        }
    }
    public double[] get(GRB.DoubleAttr attr, GRBConstr[] constrs, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBConstr[] constrs1 = subArray(constrs, start, count);
            double[] values = new double[count];
            getattr(attr.toString(), constrs1, values, 1, 1, 2);
            return values;
        }
    }

    public String[] get(GRB.StringAttr attr, GRBConstr[] constrs, int start, int count) throws GRBException {
        if(count <= 0) {
            return null;
        }
        else {
            GRBConstr[] constrs1 = subArray(constrs, start, count);
            String[] values = new String[count];
            getattr(attr.toString(), constrs1, values, 1, 1, 3);
            return values;
        }
    }
    /**
     * Two-dimensional constraint read, with the same checkdim2 codes as the variable form.
     */
    public int[][] get(GRB.IntAttr attr, GRBConstr[][] constrs) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                int[][] values = new int[constrs.length][constrs[0].length];
                getattr(attr.toString(), constrs, values, 2, 1, 0);
                return values;
            }
        }
    }
    public char[][] get(GRB.CharAttr attr, GRBConstr[][] constrs) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                char[][] values = new char[constrs.length][constrs[0].length];
                getattr(attr.toString(), constrs, values, 2, 1, 1);
                return values;
            }
        }
    }
    public double[][] get(GRB.DoubleAttr attr, GRBConstr[][] constrs) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                double[][] values = new double[constrs.length][constrs[0].length];
                getattr(attr.toString(), constrs, values, 2, 1, 2);
                return values;
            }
        }
    }
    public String[][] get(GRB.StringAttr attr, GRBConstr[][] constrs) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                String[][] values = new String[constrs.length][constrs[0].length];
                getattr(attr.toString(), constrs, values, 2, 1, 3);
                return values;
            }
        }
    }
    /**
     * Three-dimensional constraint read; empty or ragged input gives null.
     */
    public int[][][] get(GRB.IntAttr attr, GRBConstr[][][] constrs) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                int[][][] values = new int[constrs.length][constrs[0].length][constrs[0][0].length];
                getattr(attr.toString(), constrs, values, 3, 1, 0);
                return values;
            }
        }
    }
    public char[][][] get(GRB.CharAttr attr, GRBConstr[][][] constrs) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                char[][][] values = new char[constrs.length][constrs[0].length][constrs[0][0].length];
                getattr(attr.toString(), constrs, values, 3, 1, 1);
                return values;
            }
        }
    }
    public double[][][] get(GRB.DoubleAttr attr, GRBConstr[][][] constrs) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                double[][][] values = new double[constrs.length][constrs[0].length][constrs[0][0].length];
                getattr(attr.toString(), constrs, values, 3, 1, 2);
                return values;
            }
        }
    }
    public String[][][] get(GRB.StringAttr attr, GRBConstr[][][] constrs) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1) {
            return null;
        }
        else {
            if(dim == 2)
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            else {
                String[][][] values = new String[constrs.length][constrs[0].length][constrs[0][0].length];
                getattr(attr.toString(), constrs, values, 3, 1, 3);
                return values;
            }
        }
    }
    /**
     * Writes one integer per variable, matched by array position. values may be longer than vars
     * but not shorter, and null arrays throw.
     */
    public void set(GRB.IntAttr attr, GRBVar[] vars, int[] values) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), vars, values, 1, 0, 0);
            return;
        }
    }
    /**
     * Char form of the per-variable write, with the same length rule.
     */
    public void set(GRB.CharAttr attr, GRBVar[] vars, char[] values) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), vars, values, 1, 0, 1);
            return;
        }
    }

    /**
     * Double form of the per-variable write.
     */
    public void set(GRB.DoubleAttr attr, GRBVar[] vars, double[] values) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), vars, values, 1, 0, 2);
            return;
        }
    }

    /**
     * String form of the per-variable write.
     */
    public void set(GRB.StringAttr attr, GRBVar[] vars, String[] values) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), vars, values, 1, 0, 3);
            return;
        }
    }

    /**
     * Writes the slice start to start+count-1 of both arrays. The length check is on the full
     * arrays; subArray then bounds-checks each slice on its own.
     */
    public void set(GRB.IntAttr attr, GRBVar[] vars, int[] values, int start, int count) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(vars, start, count), subArray(values, start, count), 1, 0, 0);
            return;
        }
    }

    /**
     * Char form of the slice write.
     */
    public void set(GRB.CharAttr attr, GRBVar[] vars, char[] values, int start, int count) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(vars, start, count), subArray(values, start, count), 1, 0, 1);
            return;
        }
    }

    /**
     * Double form of the slice write.
     */
    public void set(GRB.DoubleAttr attr, GRBVar[] vars, double[] values, int start, int count) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(vars, start, count), subArray(values, start, count), 1, 0, 2);
            return;
        }
    }

    /**
     * String form of the slice write.
     */
    public void set(GRB.StringAttr attr, GRBVar[] vars, String[] values, int start, int count) throws GRBException {
        if(vars == null || values == null || vars.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(vars, start, count), subArray(values, start, count), 1, 0, 3);
            return;
        }
    }

    /**
     * Two-dimensional write. Null or empty vars returns without writing, and ragged vars throw.
     * values must be a rectangle with the same outer length and row length, or the call throws.
     */
    public void set(GRB.IntAttr attr, GRBVar[][] vars, int[][] values) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim2(values);
            // samedim2 compares only the outer length and the first row's length; checkdim2 has
            // already made both arrays rectangular.
            if(!samedim2(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 2, 0, 0);
                return;
            }
        }
    }
    /**
     * Char form of the two-dimensional write, with the same shape rules.
     */
    public void set(GRB.CharAttr attr, GRBVar[][] vars, char[][] values) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim2(values);
            if(!samedim2(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 2, 0, 1);
                return;
            }
        }
    }
    /**
     * Double form of the two-dimensional write.
     */
    public void set(GRB.DoubleAttr attr, GRBVar[][] vars, double[][] values) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim2(values);
            if(!samedim2(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 2, 0, 2);
                return;
            }
        }
    }
    /**
     * String form of the two-dimensional write.
     */
    public void set(GRB.StringAttr attr, GRBVar[][] vars, String[][] values) throws GRBException {
        int dim = checkdim2(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim2(values);
            if(!samedim2(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 2, 0, 3);
                return;
            }
        }
    }
    /**
     * Three-dimensional write. An empty or ragged vars array returns without writing, and values
     * must be a full box of the same shape.
     */
    public void set(GRB.IntAttr attr, GRBVar[][][] vars, int[][][] values) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim3(values);
            if(!samedim3(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 3, 0, 0);
                return;
            }
        }
    }
    /**
     * Char form of the three-dimensional write.
     */
    public void set(GRB.CharAttr attr, GRBVar[][][] vars, char[][][] values) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim3(values);
            if(!samedim3(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 3, 0, 1);
                return;
            }
        }
    }
    /**
     * Double form of the three-dimensional write.
     */
    public void set(GRB.DoubleAttr attr, GRBVar[][][] vars, double[][][] values) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim3(values);
            if(!samedim3(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 3, 0, 2);
                return;
            }
        }
    }
    /**
     * String form of the three-dimensional write.
     */
    public void set(GRB.StringAttr attr, GRBVar[][][] vars, String[][][] values) throws GRBException {
        int dim = checkdim3(vars);
        if(dim == 1)
            return;
        if(dim == 2) {
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            int dim1 = checkdim3(values);
            if(!samedim3(vars, values))
                dim1 = 1;
            if(dim1 != 0) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), vars, values, 3, 0, 3);
                return;
            }
        }
    }
    /**
     * Writes one integer per constraint, with the same rules as the variable form but with row
     * indices.
     */
    public void set(GRB.IntAttr attr, GRBConstr[] constrs, int[] values) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), constrs, values, 1, 1, 0);
            return;
        }
    }
    /**
     * Char form of the per-constraint write.
     */
    public void set(GRB.CharAttr attr, GRBConstr[] constrs, char[] values) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), constrs, values, 1, 1, 1);
            return;
        }
    }
    /**
     * Double form of the per-constraint write.
     */
    public void set(GRB.DoubleAttr attr, GRBConstr[] constrs, double[] values) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), constrs, values, 1, 1, 2);
            return;
        }
    }
    /**
     * String form of the per-constraint write.
     */
    public void set(GRB.StringAttr attr, GRBConstr[] constrs, String[] values) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), constrs, values, 1, 1, 3);
            return;
        }
    }

    /**
     * Slice write for constraints, checked first on the full arrays and then per slice.
     */
    public void set(GRB.IntAttr attr, GRBConstr[] constrs, int[] values, int start, int count) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(constrs, start, count), subArray(values, start, count), 1, 1, 0);
            return;
        }
    }

    public void set(GRB.CharAttr attr, GRBConstr[] constrs, char[] values, int start, int count) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(constrs, start, count), subArray(values, start, count), 1, 1, 1);
            return;
        }
    }

    public void set(GRB.DoubleAttr attr, GRBConstr[] constrs, double[] values, int start, int count) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(constrs, start, count), subArray(values, start, count), 1, 1, 2);
            return;
        }
    }

    public void set(GRB.StringAttr attr, GRBConstr[] constrs, String[] values, int start, int count) throws GRBException {
        if(constrs == null || values == null || constrs.length > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        else {
            setattr(attr.toString(), subArray(constrs, start, count), subArray(values, start, count), 1, 1, 3);
            return;
        }
    }

    /**
     * Two-dimensional constraint write; the shape checks of the variable form are combined in one
     * condition.
     */
    public void set(GRB.IntAttr attr, GRBConstr[][] constrs, int[][] values) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim2(values) != 0 || !samedim2(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 2, 1, 0);
                return;
            }
        }
    }

    public void set(GRB.CharAttr attr, GRBConstr[][] constrs, char[][] values) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim2(values) != 0 || !samedim2(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 2, 1, 1);
                return;
            }
        }
    }

    public void set(GRB.DoubleAttr attr, GRBConstr[][] constrs, double[][] values) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim2(values) != 0 || !samedim2(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 2, 1, 2);
                return;
            }
        }
    }

    public void set(GRB.StringAttr attr, GRBConstr[][] constrs, String[][] values) throws GRBException {
        int dim = checkdim2(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim2(values) != 0 || !samedim2(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 2, 1, 3);
                return;
            }
        }
    }

    /**
     * Three-dimensional constraint write. Empty or ragged constraints return without writing, and
     * values must match their shape.
     */
    public void set(GRB.IntAttr attr, GRBConstr[][][] constrs, int[][][] values) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim3(values) != 0 || !samedim3(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 3, 1, 0);
                return;
            }
        }
    }

    public void set(GRB.CharAttr attr, GRBConstr[][][] constrs, char[][][] values) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim3(values) != 0 || !samedim3(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 3, 1, 1);
                return;
            }
        }
    }

    public void set(GRB.DoubleAttr attr, GRBConstr[][][] constrs, double[][][] values) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim3(values) != 0 || !samedim3(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 3, 1, 2);
                return;
            }
        }
    }

    public void set(GRB.StringAttr attr, GRBConstr[][][] constrs, String[][][] values) throws GRBException {
        int dim = checkdim3(constrs);
        if(dim == 1)
            return;
        if(dim == 2)
            throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
        else {
            if(checkdim3(values) != 0 || !samedim3(constrs, values)) {
                throw new GRBException("Wrong array dimensions", GRB.ERROR_INVALID_ARGUMENT);
            }
            else {
                setattr(attr.toString(), constrs, values, 3, 1, 3);
                return;
            }
        }
    }

    // Called from native code during optimization
    private void fromjni() throws GRBException {
        // The callback receives the native handle, the column count from the last update(), and
        // the cbdata and where fields as they stand.
        cb.setandcall(model, cols, cbdata, where);
    }

    /**
     * Native solve; its second argument is 1 when a callback is installed and 0 otherwise.
     */
    private native int jnioptimize(long model, int where);

    /**
     * Stores the callback for later optimize() calls; null turns callbacks off.
     */
    public void setCallback(GRBCallback cb) {
        this.cb = cb;
    }

    /**
     * Shared array attribute read. The attribute is checked with GRB.checkattrsize, using 1 for
     * variables and 2 for constraints. The handles are flattened row-major into an index list, and
     * one native list read fills a flat buffer. The buffer is then scattered into values in the
     * same order. type selects int (0), char (1), double (2) or String (any other value).
     */
    private void getattr(String attrName, Object vars, Object values, int dims, int isConstr, int type) throws GRBException {
        int[] ind;
        int length;
        if(isConstr == 0) {
            int status = GRB.checkattrsize(model, attrName, 1);
            if(status != 0) 
                throw new GRBException("Not right attribute", status);
            ind = setvarsind(vars, dims);
        }
        else {
            int status = GRB.checkattrsize(model, attrName, 2);
            if(status != 0) 
                throw new GRBException("Not right attribute", status);
            ind = setconstrsind(vars, dims);
        }
        // An empty index list returns before the model check, leaving values as allocated.
        length = ind.length;
        if(ind.length == 0) {
            return; 
        }
        else if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        else if(type == 0) {
            int[] values1 = new int[length];
            // Passes start -1 together with the index list of length entries, unlike the scalar
            // reads, which use start 0 and length -1.
            int getintattrlistStatus = GurobiJni.getintattrlist(model, attrName, -1, length, ind, values1);
            if(getintattrlistStatus != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getintattrlistStatus);
            // The flat buffer is scattered back in the row-major order the indices were built in,
            // so element k lands where its handle was.
            setints(values, dims, values1);
        }
        else if(type == 1) {
            char[] values1 = new char[length];
            int getcharattrlistStatus = GurobiJni.getcharattrlist(model, attrName, -1, length, ind, values1);
            if(getcharattrlistStatus != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getcharattrlistStatus);
            setchars(values, dims, values1);
        }
        else if(type == 2) {
            double[] values1 = new double[length];
            int getdblattrlistStatus = GurobiJni.getdblattrlist(model, attrName, -1, length, ind, values1);
            if(getdblattrlistStatus != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getdblattrlistStatus);
            setdbls(values, dims, values1);
        }
        else {
            String[] values1 = new String[length];
            int getstrattrlistStatus = GurobiJni.getstrattrlist(model, attrName, -1, length, ind, values1);
            if(getstrattrlistStatus != 0)
                throw new GRBException(GurobiJni.geterrormsg(env), getstrattrlistStatus);
            setstrs(values, dims, values1);
        }
    }

    /**
     * Write counterpart of getattr. It uses the same attribute check and index list, then gathers
     * the values row-major into a flat buffer and writes them with one native list call.
     */
    private void setattr(String attrName, Object vars, Object values, int dims, int isConstr, int type) throws GRBException {
        int[] ind;
        int length;
        if(isConstr == 0) {
            int status = GRB.checkattrsize(model, attrName, 1);
            if(status != 0) 
                throw new GRBException("Not right attribute", status);
            ind = setvarsind(vars, dims);
        }
        else {
            int status = GRB.checkattrsize(model, attrName, 2);
            if(status != 0) 
                throw new GRBException("Not right attribute", status);
            ind = setconstrsind(vars, dims);
        }
        length = ind.length;
        if(ind.length == 0) {
            return;
        }
        if(model == 0) {
            throw new GRBException("Model not loaded", GRB.ERROR_INTERNAL);
        }
        int status = 0;
        if(type == 0) {
            int[] values1 = new int[length];
            // Gathering in the same order as setvarsind keeps each value paired with its handle's
            // index.
            getints(values, dims, values1);
            status = GurobiJni.setintattrlist(model, attrName, -1, length, ind, values1);
        }
        else if(type == 1) {
            char[] values1 = new char[length];
            getchars(values, dims, values1);
            status = GurobiJni.setcharattrlist(model, attrName, -1, length, ind, values1);
        }
        else if(type == 2) {
            double[] values1 = new double[length];
            getdbls(values, dims, values1);
            status = GurobiJni.setdblattrlist(model, attrName, -1, length, ind, values1);
        }
        else {
            String[] values1 = new String[length];
            getstrs(values, dims, values1);
            status = GurobiJni.setstrattrlist(model, attrName, -1, length, ind, values1);
        }
        // One status check covers whichever typed write was made.
        if(status != 0) 
            throw new GRBException(GurobiJni.geterrormsg(env), status);
    }
    /**
     * Flattens one to three dimensions of variable handles into column indices, row-major. The
     * result is sized from the first row lengths, so the shape must be rectangular, which callers
     * check for 2D and 3D input. Any pending or removed handle throws not-in-model, and dims
     * outside 1 to 3 throws invalid-argument.
     */
    private int[] setvarsind(Object vars, int dims) throws GRBException {
        if(dims < 1 || dims > 3) 
            throw new GRBException("Incorrect dimensions", GRB.ERROR_INVALID_ARGUMENT);
        int[] ind = null;
        int k = 0;
        switch(dims) {
            case 1:
                GRBVar[] vars1 = (GRBVar[])vars;
                ind = new int[vars1.length];
                for(int i=0; i<vars1.length; i++) {
                    int colno = vars1[i].getcolno();
                    if(colno < 0)
                        throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                    ind[k++] = colno;
                }
                break;
            case 2:
            {
                GRBVar[][] vars2 = (GRBVar[][])vars;
                // Example: a 2 x 3 array gives 6 indices, with row 0's three columns first.
                ind = new int[vars2.length * vars2[0].length];
                for(int i=0; i<vars2.length; i++) {
                    for(int j=0; j<vars2[i].length; j++) {
                        int colno = vars2[i][j].getcolno();
                        if(colno < 0)
                            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                        ind[k++] = colno;
                    }
                }
            }
        	break;
            case 3:
            {
                GRBVar[][][] vars3 = (GRBVar[][][])vars;
                ind = new int[vars3.length * vars3[0].length * vars3[0][0].length];
                for(int i=0; i<vars3.length; i++) {
                    for(int j=0; j<vars3[i].length; j++) {
                        for(int l=0; l<vars3[i][j].length; l++) {
                            int colno = vars3[i][j][l].getcolno();
                            if(colno < 0)
                                throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                            ind[k++] = colno;
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
        return ind;
    }

    /**
     * Constraint version of setvarsind, producing row indices with the same order and checks.
     */
    private int[] setconstrsind(Object constrs, int dims) throws GRBException {
        if(dims < 1 || dims > 3) 
            throw new GRBException("Incorrect dimensions", GRB.ERROR_INVALID_ARGUMENT);
        int[] ind = null;
        int k = 0;
        switch(dims) {
            case 1:
                GRBConstr[] constrs1 = (GRBConstr[])constrs;
                ind = new int[constrs1.length];
                for(int i=0; i<constrs1.length; i++) {
                    int rowno = constrs1[i].getrowno();
                    if(rowno < 0)
                        throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                    ind[k++] = rowno;
                }
                break;
            case 2:
            {
                GRBConstr[][] constrs2 = (GRBConstr[][])constrs;
                ind = new int[constrs2.length * constrs2[0].length];
                for(int i=0; i<constrs2.length; i++) {
                    for(int j=0; j<constrs2[i].length; j++) {
                        int rowno = constrs2[i][j].getrowno();
                        if(rowno < 0)
                            throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                        ind[k++] = rowno;
                    }
                }
            }
        	break;
            case 3:
            {
                GRBConstr[][][] constrs3 = (GRBConstr[][][])constrs;
                ind = new int[constrs3.length * constrs3[0].length * constrs3[0][0].length];
                for(int i=0; i<constrs3.length; i++) {
                    for(int j=0; j<constrs3[i].length; j++) {
                        for(int l=0; l<constrs3[i][j].length; l++) {
                            int rowno = constrs3[i][j][l].getrowno();
                            if(rowno < 0)
                                throw new GRBException("Not in the model", GRB.ERROR_NOT_IN_MODEL);
                            ind[k++] = rowno;
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
        return ind;
    }

    /**
     * Scatters src into values of one to three dimensions, row-major; src must hold at least as
     * many entries as values.
     */
    private void setints(Object values, int dims, int[] src) {
        int k = 0;
        switch(dims) {
            case 1:
                int[] values1 = (int[])values;
                for(int i=0; i<values1.length; i++) {
                    values1[i] = src[k++];
                }
                break;
            case 2:
            {
                int[][] values2 = (int[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        values2[i][j] = src[k++];
                    }
                }
            }
        	break;
            case 3:
            {
                int[][][] values3 = (int[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            values3[i][j][l] = src[k++];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Gathers values of one to three dimensions into dst, row-major; it is the inverse of setints.
     */
    private void getints(Object values, int dims, int[] dst) {
        int k = 0;
        switch(dims) {
            case 1:
                int[] values1 = (int[])values;
                for(int i=0; i<values1.length; i++) {
                    dst[k++] = values1[i];
                }
                break;
            case 2:
            {
                int[][] values2 = (int[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        dst[k++] = values2[i][j];
                    }
                }
            }
        	break;
            case 3:
            {
                int[][][] values3 = (int[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            dst[k++] = values3[i][j][l];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Char version of setints, with the same row-major order.
     */
    private void setchars(Object values, int dims, char[] src) {
        int k = 0;
        switch(dims) {
            case 1:
                char[] values1 = (char[])values;
                for(int i=0; i<values1.length; i++) {
                    values1[i] = src[k++];
                }
                break;
            case 2:
            {
                char[][] values2 = (char[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        values2[i][j] = src[k++];
                    }
                }
            }
        	break;
            case 3:
            {
                char[][][] values3 = (char[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            values3[i][j][l] = src[k++];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Char version of getints, with the same row-major order.
     */
    private void getchars(Object values, int dims, char[] dst) {
        int k = 0;
        switch(dims) {
            case 1:
                char[] values1 = (char[])values;
                for(int i=0; i<values1.length; i++) {
                    dst[k++] = values1[i];
                }
                break;
            case 2:
            {
                char[][] values2 = (char[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        dst[k++] = values2[i][j];
                    }
                }
            }
        	break;
            case 3:
            {
                char[][][] values3 = (char[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            dst[k++] = values3[i][j][l];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Double version of setints.
     */
    private void setdbls(Object values, int dims, double[] src) {
        int k = 0;
        switch(dims) {
            case 1:
                double[] values1 = (double[])values;
                for(int i=0; i<values1.length; i++) {
                    values1[i] = src[k++];
                }
                break;
            case 2:
            {
                double[][] values2 = (double[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        values2[i][j] = src[k++];
                    }
                }
            }
        	break;
            case 3:
            {
                double[][][] values3 = (double[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            values3[i][j][l] = src[k++];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Double version of getints.
     */
    private void getdbls(Object values, int dims, double[] dst) {
        int k = 0;
        switch(dims) {
            case 1:
                double[] values1 = (double[])values;
                for(int i=0; i<values1.length; i++) {
                    dst[k++] = values1[i];
                }
                break;
            case 2:
            {
                double[][] values2 = (double[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        dst[k++] = values2[i][j];
                    }
                }
            }
        	break;
            case 3:
            {
                double[][][] values3 = (double[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            dst[k++] = values3[i][j][l];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * String version of setints.
     */
    private void setstrs(Object values, int dims, String[] src) {
        int k = 0;
        switch(dims) {
            case 1:
                String[] values1 = (String[])values;
                for(int i=0; i<values1.length; i++) {
                    values1[i] = src[k++];
                }
                break;
            case 2:
            {
                String[][] values2 = (String[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        values2[i][j] = src[k++];
                    }
                }
            }
        	break;
            case 3:
            {
                String[][][] values3 = (String[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            values3[i][j][l] = src[k++];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * String version of getints.
     */
    private void getstrs(Object values, int dims, String[] dst) {
        int k = 0;
        switch(dims) {
            case 1:
                String[] values1 = (String[])values;
                for(int i=0; i<values1.length; i++) {
                    dst[k++] = values1[i];
                }
                break;
            case 2:
            {
                String[][] values2 = (String[][])values;
                for(int i=0; i<values2.length; i++) {
                    for(int j=0; j<values2[i].length; j++) {
                        dst[k++] = values2[i][j];
                    }
                }
            }
        	break;
            case 3:
            {
                String[][][] values3 = (String[][][])values;
                for(int i=0; i<values3.length; i++) {
                    for(int j=0; j<values3[i].length; j++) {
                        for(int l=0; l<values3[i][j].length; l++) {
                            dst[k++] = values3[i][j][l];
                        }
                    }
                }
            }
        	break;
            default:
            break;
        }
    }

    /**
     * Shape check for 2D handle arrays. It returns 1 for null, no rows or an empty first row, 2
     * when any row's length differs from the first, and 0 for a rectangle. Example: rows of
     * lengths 3, 3, 2 give 2.
     */
    private int checkdim2(Object vars[][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0) {
            return 1;
        }
        int i = vars[0].length;
        for(int j=1; j<vars.length; j++) {
            if(vars[j].length != i)
                return 2;
        }
        return 0;
    }
    /**
     * Shape check for 3D handle arrays. It returns 1 for null or an empty first level, and also 1
     * when any second- or third-level length differs from the first; it returns 0 for a full box.
     */
    private int checkdim3(Object vars[][][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0 || vars[0][0].length == 0) {
            return 1;
        }
        int k = vars[0].length;
        int l = vars[0][0].length;
        for(int i=0; i<vars.length; i++) {
            if(vars[i].length != k)
                return 1;
            for(int j=0; j<k; j++) {
                if(vars[i][j].length != l)
                    return 1;
            }

        }

        return 0;
    }

    /**
     * Same 2D shape check, for int values.
     */
    private int checkdim2(int vars[][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0) {
            return 1;
        }
        int i = vars[0].length;
        for(int j=1; j<vars.length; j++) {
            if(vars[j].length != i)
                return 2;
        }
        return 0;
    }
    /**
     * Same 3D shape check, for int values.
     */
    private int checkdim3(int vars[][][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0 || vars[0][0].length == 0) {
            return 1;
        }
        int k = vars[0].length;
        int l = vars[0][0].length;
        for(int i=0; i<vars.length; i++) {
            if(vars[i].length != k)
                return 1;
            for(int j=0; j<k; j++) {
                if(vars[i][j].length != l)
                    return 1;
            }

        }

        return 0;
    }

    /**
     * Same 2D shape check, for char values.
     */
    private int checkdim2(char vars[][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0) {
            return 1;
        }
        int i = vars[0].length;
        for(int j=1; j<vars.length; j++) {
            if(vars[j].length != i)
                return 2;
        }
        return 0;
    }
    /**
     * Same 3D shape check, for char values.
     */
    private int checkdim3(char vars[][][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0 || vars[0][0].length == 0) {
            return 1;
        }
        int k = vars[0].length;
        int l = vars[0][0].length;
        for(int i=0; i<vars.length; i++) {
            if(vars[i].length != k)
                return 1;
            for(int j=0; j<k; j++) {
                if(vars[i][j].length != l)
                    return 1;
            }

        }

        return 0;
    }

    /**
     * Same 2D shape check, for double values.
     */
    private int checkdim2(double vars[][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0) {
            return 1;
        }
        int i = vars[0].length;
        for(int j=1; j<vars.length; j++) {
            if(vars[j].length != i)
                return 2;
        }
        return 0;
    }
    /**
     * Same 3D shape check, for double values.
     */
    private int checkdim3(double vars[][][]) {
        if(vars == null || vars.length == 0 || vars[0].length == 0 || vars[0][0].length == 0) {
            return 1;
        }
        int k = vars[0].length;
        int l = vars[0][0].length;
        for(int i=0; i<vars.length; i++) {
            if(vars[i].length != k)
                return 1;
            for(int j=0; j<k; j++) {
                if(vars[i][j].length != l)
                    return 1;
            }

        }

        return 0;
    }

    /**
     * Compares only the outer length and the first row's length; callers run checkdim2 first, so
     * equal first rows mean equal shapes.
     */
    private boolean samedim2(Object vars[][], Object attrs[][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length)
            return true;
        else
            return false;
    }

    /**
     * Three-dimensional version, comparing the first entry at each level; checkdim3 has already
     * made both arrays full boxes.
     */
    private boolean samedim3(Object vars[][][], Object attrs[][][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length && vars[0][0].length == attrs[0][0].length)
            return true;
        else
            return false;
    }

    /**
     * Same comparison between a handle array and an int array.
     */
    private boolean samedim2(Object vars[][], int attrs[][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length)
            return true;
        else
            return false;
    }

    private boolean samedim3(Object vars[][][], int attrs[][][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length && vars[0][0].length == attrs[0][0].length)
            return true;
        else
            return false;
    }

    private boolean samedim2(Object vars[][], char attrs[][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length)
            return true;
        else
            return false;
    }

    private boolean samedim3(Object vars[][][], char attrs[][][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length && vars[0][0].length == attrs[0][0].length)
            return true;
        else
            return false;
    }

    private boolean samedim2(Object vars[][], double attrs[][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length)
            return true;
        else
            return false;
    }

    private boolean samedim3(Object vars[][][], double attrs[][][]) {
        if(vars.length == attrs.length && vars[0].length == attrs[0].length && vars[0][0].length == attrs[0][0].length)
            return true;
        else
            return false;
    }

    /**
     * Copies count handles beginning at start. start must be non-negative and start+count within
     * the array, or invalid-argument is thrown. A count <= 0 that passes the bounds check gives
     * null.
     */
    private GRBVar[] subArray(GRBVar vars[], int start, int count) throws GRBException {
        if(start < 0 || start + count > vars.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            GRBVar[] vars1 = new GRBVar[count];
            for(int i=0; i<count; i++)
                vars1[i] = vars[i + start];
            return vars1;
        }
    }

    /**
     * Constraint version of the slice copy, with the same bounds and null rules.
     */
    private GRBConstr[] subArray(GRBConstr constrs[], int start, int count) throws GRBException {
        if(start < 0 || start + count > constrs.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            GRBConstr[] constrs1 = new GRBConstr[count];
            for(int i=0; i<count; i++) {
                constrs1[i] = constrs[i + start];
            }
            return constrs1;
        }
    }

    /**
     * String version of the slice copy.
     */
    private String[] subArray(String values[], int start, int count) throws GRBException {
        if(start < 0 || start + count > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            String[] values1 = new String[count];
            for(int i=0; i<count; i++) {
                values1[i] = values[i + start];
            }
            return values1;
        }
    }

    /**
     * Int version of the slice copy.
     */
    private int[] subArray(int values[], int start, int count) throws GRBException {
        if(start < 0 || start + count > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            int[] values1 = new int[count];
            for(int i=0; i<count; i++) {
                values1[i] = values[i + start];
            }
            return values1;
        }
    }

    /**
     * Char version of the slice copy.
     */
    private char[] subArray(char values[], int start, int count) throws GRBException {
        if(start < 0 || start + count > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            char[] values1 = new char[count];
            for(int i=0; i<count; i++) {
                values1[i] = values[i + start];
            }
            return values1;
        }
    }

    /**
     * Double version of the slice copy.
     */
    private double[] subArray(double values[], int start, int count) throws GRBException {
        if(start < 0 || start + count > values.length) {
            throw new GRBException("Invalid arguments", GRB.ERROR_INVALID_ARGUMENT);
        }
        if(count <= 0) {
            return null;
        }
        else {
            double[] values1 = new double[count];
            for(int i=0; i<count; i++) {
                values1[i] = values[i + start];
            }
            return values1;
        }
    }
}
