package gurobi;

/** Constants used for Gurobi. */
public class GRB {
    /**
     * Package-private and constant false, so code guarded by it can be dropped at compile time.
     */
    static final boolean debug = false; 

    /**
     * Status codes.
     */
    public static final int LOADED =1;          /* Model loaded */
    public static final int OPTIMAL =2;         /* Model was solved to optimality (subject to tolerance) */
    public static final int INFEASIBLE =3;      /* Model was proven to be infeasible */
    public static final int INF_OR_UNBD =4;     /* Problem proven to be infeasible or unbounded */
    public static final int UNBOUNDED =5;       /* Model was proven to be unbounded */
    public static final int CUTOFF =6;          /* Optimal objective for model was proven to be worse than the
                                                   value specified in the Cutoff parameter. No solution
                                                   information is available. */
    public static final int ITERATION_LIMIT =7; /* Optimization terminated because the total number of
                                                   simplex iterations performed exceeded the value specified
                                                   in the IterationLimit parameter */
    public static final int NODE_LIMIT =8;      /* Optimization terminated because the total number of
                                                   branch-and-cut nodes explored exceeded the value
                                                   specified in the NodeLimit parameter */
    public static final int TIME_LIMIT =9;      /* Optimization terminated because the time expended exceeded
                                                   the value specified in the TimeLimit parameter */
    public static final int SOLUTION_LIMIT =10; /* Optimization terminated because the number of solutions
                                                   found reached the value specified in the SolutionLimit
                                                   parameter */
    public static final int INTERRUPTED =11;    /* Optimization was terminated by the user */
    public static final int NUMERIC =12;        /* Optimization was terminated due to unrecoverable numerical
                                                   difficulties */
    public static final int SUBOPTIMAL =13;     /* Unable to satisfy optimality tolerances; a sub-optimal
                                                   solution is available */

    /**
     * Basis status codes.
     */
    public static final int BASIC =0;          /* Variable is in the basis */
    /**
     * Basis codes are zero or negative, so a basis status never collides with a positive status
     * code.
     */
    public static final int NONBASIC_LOWER =-1;/* Variable is at its lower bound */
    public static final int NONBASIC_UPPER =-2;/* Variable is at its upper bound */
    public static final int SUPERBASIC =-3;    /* Variable is super-basic */

    /**
     * Constraint sense codes.
     */
    public static final char LESS_EQUAL ='<';    /* Less-than-or-equal constraint */
    public static final char GREATER_EQUAL ='>'; /* Greater-than-or-equal constraint */
    public static final char EQUAL ='=';         /* Equality constraint */

    /**
     * Capture variable types.
     */
    public static final char CONTINUOUS ='C'; /* Continuous variable */
    public static final char BINARY ='B';     /* Binary variable */
    public static final char INTEGER ='I';    /* Integer variable */
    public static final char SEMICONT ='S';   /* Semi-continuous variable */
    public static final char SEMIINT ='N';    /* Semi-integer variable */

    /**
     * Capture model objective sense.
     */
    public static final int MINIMIZE =1;
    /**
     * The sign doubles as the objective sense: MINIMIZE is 1 and MAXIMIZE is -1.
     */
    public static final int MAXIMIZE =-1;

    /**
     * Define SOS types.
     */
    public static final int SOS_TYPE1 =1;
    public static final int SOS_TYPE2 =2;

    /**
     * Define infinity value.
     */
    public static final double INFINITY =1e100;

    /**
     * Define undefined value.
     */
    public static final double UNDEFINED =1e101;

    /**
     * Callback contexts.
     */
    public static final int CB_POLLING =0;               /* Periodic polling callback */
    public static final int CB_PRESOLVE =1;              /* Currently performing presolve */
    public static final int CB_SIMPLEX =2;               /* Currently in simplex */
    public static final int CB_MIP =3;                   /* Currently in MIP */
    public static final int CB_MIPSOL =4;                /* Found a new MIP incumbent */
    public static final int CB_MIPNODE =5;               /* Currently exploring a MIP node */
    public static final int CB_MESSAGE =6;               /* Printing a log message */
    public static final int CB_BARRIER =7;               /* Currently in barrier */

    /**
     * Presolve callback codes.
     */

    /**
     * Number of columns removed by presolve. */
    public static final int CB_PRE_COLDEL =1000;

    /**
     * Number of rows removed by presolve. */
    public static final int CB_PRE_ROWDEL =1001;

    /**
     * Number of constraint senses changed by presolve. */
    public static final int CB_PRE_SENCHG =1002;

    /**
     * Number of variable bounds changed by presolve. */
    public static final int CB_PRE_BNDCHG =1003;

    /**
     * Number of coefficients changed by presolve. */
    public static final int CB_PRE_COECHG =1004;

    /**
     * Simplex callback codes.
     */

    /**
     * Cumulative simplex iteration count. */
    public static final int CB_SPX_ITRCNT =2000;

    /**
     * Current simplex objective. */
    public static final int CB_SPX_OBJVAL =2001;

    /**
     * Current primal infeasibility sum. */
    public static final int CB_SPX_PRIMINF =2002;

    /**
     * Current dual infeasibility sum. */
    public static final int CB_SPX_DUALINF =2003;

    /**
     * Is problem current perturbed? */
    public static final int CB_SPX_ISPERT =2004;

    /**
     * MIP callback codes.
     */

    /**
     * Best known objective. */
    public static final int CB_MIP_OBJBST =3000;

    /**
     * Best known objective bound. */
    public static final int CB_MIP_OBJBND =3001;

    /**
     * Current explored node count. */
    public static final int CB_MIP_NODCNT =3002;

    /**
     * Current count of feasible solutions found. */
    public static final int CB_MIP_SOLCNT =3003;

    /**
     * Current count of cutting planes applied. */
    public static final int CB_MIP_CUTCNT =3004;

    /**
     * Current unexplored node count. */
    public static final int CB_MIP_NODLFT =3005;

    /**
     * Cumulative simplex iteration count. */
    public static final int CB_MIP_ITRCNT =3006;

    /**
     * MIP solution callback codes.
     */

    /**
     * Array of values for a new MIP solution. */
    public static final int CB_MIPSOL_SOL =4001;

    /**
     * Objective for new MIP solution. */
    public static final int CB_MIPSOL_OBJ =4002;

    /**
     * Best known objective. */
    public static final int CB_MIPSOL_OBJBST =4003;

    /**
     * Best known objective bound. */
    public static final int CB_MIPSOL_OBJBND =4004;

    /**
     * Explored node count. */
    public static final int CB_MIPSOL_NODCNT =4005;

    /**
     * Feasible solution count. */
    public static final int CB_MIPSOL_SOLCNT =4006;

    /**
     * MIP relaxation status callback codes.
     */

    /**
     * Optimization status for current relaxation. */
    public static final int CB_MIPNODE_STATUS =5001;

    /**
     * Array of values for the current node relaxation solution. */
    public static final int CB_MIPNODE_REL =5002;

    /**
     * Best known objective. */
    public static final int CB_MIPNODE_OBJBST =5003;

    /**
     * Best known objective bound. */
    public static final int CB_MIPNODE_OBJBND =5004;

    /**
     * Cumulative explored node count. */
    public static final int CB_MIPNODE_NODCNT =5005;

    /**
     * Cumulative feasible solution count. */
    public static final int CB_MIPNODE_SOLCNT =5006;

    /**
     * Message callback codes.
     */

    /**
     * Message string. */
    public static final int CB_MSG_STRING =6001;

    /**
     * Total run time. */
    public static final int CB_RUNTIME =6002;

    /**
     * Barrier callback codes.
     */

    /**
     * Current barrier iteration count. */
    public static final int CB_BARRIER_ITRCNT =7001;

    /**
     * Primal objective for current barrier iterate. */
    public static final int CB_BARRIER_PRIMOBJ =7002;

    /**
     * Dual objective for current barrier iterate. */
    public static final int CB_BARRIER_DUALOBJ =7003;

    /**
     * Primal infeasibility for current barrier iterate. */
    public static final int CB_BARRIER_PRIMINF =7004;

    /**
     * Dual infeasibility for current barrier iterate. */
    public static final int CB_BARRIER_DUALINF =7005;

    /**
     * Complementarity violation for current barrier iterate. */
    public static final int CB_BARRIER_COMPL =7006;

    /**
     * Error codes.
     */

    /**
     * Out of memory. */
    public static final int ERROR_OUT_OF_MEMORY =10001;

    /**
     * Null argument to Gurobi function. */
    public static final int ERROR_NULL_ARGUMENT =10002;

    /**
     * Invalid argument to Gurobi function. */
    public static final int ERROR_INVALID_ARGUMENT =10003;

    /**
     * Unknown attribute. */
    public static final int ERROR_UNKNOWN_ATTRIBUTE =10004;

    /**
     * Requested data not available. */
    public static final int ERROR_DATA_NOT_AVAILABLE =10005;

    /**
     * Index out of range. */
    public static final int ERROR_INDEX_OUT_OF_RANGE =10006;

    /**
     * The parameter name supplied is unknown. */
    public static final int ERROR_UNKNOWN_PARAMETER =10007;

    /**
     * Value out of range. */
    public static final int ERROR_VALUE_OUT_OF_RANGE =10008;

    /**
     * License problem. */
    public static final int ERROR_NO_LICENSE =10009;

    /**
     * Model was too large. */
    public static final int ERROR_SIZE_LIMIT_EXCEEDED =10010;

    /**
     * Error in a callback. */
    public static final int ERROR_CALLBACK =10011;

    /**
     * Problem occurred reading file. */
    public static final int ERROR_FILE_READ =10012;

    /**
     * Problem occurred writing file. */
    public static final int ERROR_FILE_WRITE =10013;

    /**
     * Numeric problem. */
    public static final int ERROR_NUMERIC =10014;

    /**
     * IIS method called with invalid status. */
    public static final int ERROR_IIS_NOT_INFEASIBLE =10015;

    /**
     * Method not valid for models with integer variables. */
    public static final int ERROR_NOT_FOR_MIP =10016;

    /**
     * Operation not permitted while optimization in progress. */
    public static final int ERROR_OPTIMIZATION_IN_PROGRESS =10017;

    /**
     * Duplicates found. */
    public static final int ERROR_DUPLICATES =10018;

    /**
     * Unable to access node file. */
    public static final int ERROR_NODEFILE =10019;

    /**
     * Variable doesn't belong to this model. */
    public static final int ERROR_NOT_IN_MODEL =20001;

    /**
     * Unable to create model. */
    public static final int ERROR_FAILED_TO_CREATE_MODEL =20002;

    /**
     * Internal Gurobi error. */
    public static final int ERROR_INTERNAL =20003;

    /* Cut levels. */
    public static final int CUTS_AUTO =-1;              /* Automatic cuts level selection */
    public static final int CUTS_OFF =0;                /* No cuts */
    public static final int CUTS_CONSERVATIVE =1;       /* Conservative cut generation */
    public static final int CUTS_AGGRESSIVE =2;         /* Aggressive cut generation */
    public static final int CUTS_VERYAGGRESSIVE =3;     /* Very aggressive cut generation */

    /* Method constants. */
    public static final int METHOD_AUTO =-1;                       /* Automatic algorithm selection */
    public static final int METHOD_PRIMAL =0;                      /* Primal simplex */
    public static final int METHOD_DUAL =1;                        /* Dual simplex */
    public static final int METHOD_BARRIER =2;                     /* Barrier */
    public static final int METHOD_CONCURRENT =3;                  /* Concurrent */
    public static final int METHOD_DETERMINISTIC_CONCURRENT =4;

    /* Barrier ordering constants. */
    public static final int BARORDER_AUTOMATIC =0;
    public static final int BARORDER_AMD =1;
    public static final int BARORDER_NESTEDDISSECTION =2;
	
    /**
     * Parameters.
     */

    /* Double parameters. */
    public enum DoubleParam {
        Cutoff,                /* Objective cutoff */
        IterationLimit,        /* Iteration limit */
        NodeLimit,             /* Node limit */
        TimeLimit,             /* Time limit (seconds) */
        FeasibilityTol,        /* Primal feasibility tolerance */
        IntFeasTol,            /* Integer feasibility tolerance */
        MarkowitzTol,          /* Threshold pivoting tolerance */
        MIPGap,                /* Relative MIP optimality gap */
        MIPGapAbs,             /* Absolute MIP optimality gap */
        OptimalityTol,         /* Dual feasibility tolerance */
        PerturbValue,          /* Magnitude of simplex perturbation */
        Heuristics,            /* Fraction of runtime spent in heuristics */
        ObjScale,              /* Objective scaling factor */
        NodefileStart,         /* Tree memory threshold for node storage (GB) */
        BarConvTol,            /* Barrier convergence tolerance */
        PSDTol,                /* Positive semi-definite tolerance */
        ImproveStartGap,       /* MIP gap threshold for solution improvement heuristics */
        ImproveStartTime       /* Run time threshold for solution improvement heuristics */
    }

    /* Integer parameters. */
    public enum IntParam {
        SolutionLimit,         /* Solution limit */
        Method,                /* Method used for solving non-MIP models */
        LPMethod,              /* Method used for solving LP models */
        ScaleFlag,             /* Model scaling */
        SimplexPricing,        /* Simplex strategy */
        Quad,                  /* Quad-precision computations */
        NormAdjust,            /* Pivot norm adjustment factor */
        Sifting,               /* Sifting subproblem algorithm */
        SiftMethod,            /* Sifting subproblem method */
        SubMIPNodes,           /* Sub-MIP solution limit */
        VarBranch,             /* Variable branching strategy */
        Cuts,                  /* Global cut aggressiveness setting */
        CliqueCuts,            /* Clique cut generation */
        CoverCuts,             /* Cover cut generation */
        FlowCoverCuts,         /* Flow cover cut generation */
        FlowPathCuts,          /* Flow path cut generation */
        GUBCoverCuts,          /* GUB cover cut generation */
        ImpliedCuts,           /* Implied cut generation */
        MIPSepCuts,            /* MIP separation cut generation */
        MIRCuts,               /* MIR cut generation */
        ModKCuts,              /* Mod-K cut generation */
        ZeroHalfCuts,          /* Zero-half cut generation */
        NetworkCuts,           /* Network cut generation */
        SubMIPCuts,            /* Sub-MIP cut generation */
        CutAggPasses,          /* Cut aggregation passes */
        CutPasses,             /* Root cut passes */
        GomoryPasses,          /* Gomory cut passes */
        NodeMethod,            /* Method for solving MIP relaxations */
        Presolve,              /* Presolve level */
        Aggregate,             /* Aggregation level */
        IISMethod,             /* Algorithm used to compute IIS */
        DisplayInterval,       /* Logging interval */
        OutputFlag,            /* Control console/file logging */
        PreCrush,              /* Controls whether presolve reductions affect the user's model */
        PreDepRow,             /* Controls whether presolve will eliminate dependent rows */
        PreMIQPMethod,         /* Controls the presolve reduction passed to the MIQP solver */
        PrePasses,             /* Presolve passes (limit) */
        Threads,               /* Maximum number of threads */
        BarIterLimit,          /* Barrier iteration limit */
        Crossover,             /* Barrier crossover strategy */
        CrossoverBasis,        /* Crossover basis construction strategy */
        BarCorrectors,         /* Barrier central correction limit */
        BarOrder,              /* Barrier matrix ordering algorithm */
        PumpPasses,            /* Feasibility pump passes */
        RINS,                  /* RINS heuristic frequency */
        Symmetry,              /* Symmetry detection level */
        MIPFocus,              /* Broad strategy for MIP solution process */
        AggFill,               /* Fill-in allowed in dense aggregator rows */
        PreDual,               /* Use dual information in presolve reductions */
        SolutionNumber,        /* Zero-indexed index of sub-MIP solution to query */
        MinRelNodes,           /* Minimum number of nodes processed by relaxation heuristic */
        ZeroObjNodes,          /* Heuristic strategy for continuing tree exploration when optimal solution found */
        BranchDir,             /* Which child to explore first? */
        InfUnbdInfo            /* Compute additional data for infeasible or unbounded models? */
    }

    /* String parameters. */
    public enum StringParam {
        LogFile,             /* Log file name */
        NodefileDir,         /* Directory for temporary files storing branch-and-cut tree */
        ResultFile,          /* Filename for writing results when optimization terminates */
        /**
         * Placeholder entry that appears to name no real parameter.
         */
        Dummy                /* Placeholder */
    }

    /**
     * Attributes
     */

    /* Integer attributes. */
    public enum IntAttr {
        NumConstrs,
        NumVars,
        NumSOS,
        NumNZs,
        NumQNZs,
        NumIntVars,
        NumBinVars,
        ModelSense,
        IsMIP,
        IsQP,
        Status,
        SolCount,
        BarIterCount,
        VBasis,
        CBasis,
        BranchPriority,
        BoundVioIndex,
        BoundSVioIndex,
        ConstrVioIndex,
        ConstrSVioIndex,
        ConstrResidualIndex,
        ConstrSResidualIndex,
        DualVioIndex,
        DualSVioIndex,
        DualResidualIndex,
        DualSResidualIndex,
        ComplVioIndex,
        IntVioIndex,
        IISMinimal,
        IISLB,
        IISUB,
        IISConstr,
        IISSOS
    }

    /* Char attributes. */
    public enum CharAttr {
        VType,
        Sense
    }

    /* Double attributes. */
    public enum DoubleAttr {
        Runtime,
        ObjCon,
        LB,
        UB,
        Obj,
        Start,
        RHS,
        MaxCoeff,
        MinCoeff,
        MaxBound,
        MinBound,
        MaxObjCoeff,
        MinObjCoeff,
        MaxRHS,
        MinRHS,
        ObjVal,
        ObjBound,
        IterCount,
        NodeCount,
        X,
        RC,
        Pi,
        Slack,
        BoundVio,
        BoundSVio,
        BoundVioSum,
        BoundSVioSum,
        ConstrVio,
        ConstrSVio,
        ConstrVioSum,
        ConstrSVioSum,
        ConstrResidual,
        ConstrSResidual,
        ConstrResidualSum,
        ConstrSResidualSum,
        DualVio,
        DualSVio,
        DualVioSum,
        DualSVioSum,
        DualResidual,
        DualSResidual,
        DualResidualSum,
        DualSResidualSum,
        ComplVio,
        ComplVioSum,
        IntVio,
        IntVioSum,
        Kappa,
        SAObjLow,
        SAObjUp,
        SALBLow,
        SALBUp,
        SARHSLow,
        SAUBLow,
        SAUBUp,
        SARHSUp,
        Xn,
        FarkasProof,
        FarkasDual,
        UnbdRay
    }

    /* String attributes. */
    public enum StringAttr {
        ModelName,
        VarName,
        ConstrName
    }

    /**
     * Duplicates the top-level status constants; the two sets must keep identical values.
     */
    public class Status {
        public static final int LOADED = 1;             /* Model loaded */
        public static final int OPTIMAL = 2;            /* Model was solved to optimality (subject to tolerance) */
        public static final int INFEASIBLE = 3;         /* Model was proven to be infeasible */
        public static final int INF_OR_UNBD = 4;        /* Problem proven to be infeasible or unbounded */
        public static final int UNBOUNDED = 5;          /* Model was proven to be unbounded */
        public static final int CUTOFF = 6;             /* Optimal objective for model was proven to be worse than the value specified in the Cutoff parameter. No solution information is available. */
        public static final int ITERATION_LIMIT = 7;    /* Optimization terminated because the total number of simplex iterations performed exceeded the value specified in the IterationLimit parameter */
        public static final int NODE_LIMIT = 8;         /* Optimization terminated because the total number of branch-and-cut nodes explored exceeded the value specified in the NodeLimit parameter */
        public static final int TIME_LIMIT = 9;         /* Optimization terminated because the time expended exceeded the value specified in the TimeLimit parameter */
        public static final int SOLUTION_LIMIT = 10;    /* Optimization terminated because the number of solutions found reached the value specified in the SolutionLimit parameter */
        public static final int INTERRUPTED = 11;       /* Optimization was terminated by the user */
        public static final int NUMERIC = 12;           /* Optimization was terminated due to unrecoverable numerical difficulties */
        public static final int SUBOPTIMAL = 13;        /* Unable to satisfy optimality tolerances; a sub-optimal solution is available */
    }

    /**
     * Mirrors the CB_ constants at the top level; values must stay in step with them.
     */
    public class Callback {
        /* Callback contexts  */
        public static final int POLLING = 0;          // Periodic polling callback
        public static final int PRESOLVE = 1;         // Currently performing presolve
        public static final int SIMPLEX = 2;          // Currently in simplex
        public static final int MIP = 3;              // Currently in MIP
        public static final int MIPSOL = 4;           // Found a new MIP incumbent
        public static final int MIPNODE = 5;          // Currently exploring a MIP node
        public static final int MESSAGE = 6;          // Printing a log message
        public static final int BARRIER = 7;          // Currently in barrier

        /* Presolve callback codes. */
        public static final int PRE_COLDEL = 1000;           // Number of columns removed by presolve.
        public static final int PRE_ROWDEL = 1001;           // Number of rows removed by presolve.
        public static final int PRE_SENCHG = 1002;           // Number of constraint senses changed by presolve.
        public static final int PRE_BNDCHG = 1003;           // Number of variable bounds changed by presolve.
        public static final int PRE_COECHG = 1004;           // Number of coefficients changed by presolve.

        /* Simplex callback codes. */
        public static final int SPX_ITRCNT = 2000;           // Cumulative simplex iteration count.
        public static final int SPX_OBJVAL = 2001;           // Current simplex objective.
        public static final int SPX_PRIMINF = 2002;          // Current primal infeasibility sum.
        public static final int SPX_DUALINF = 2003;          // Current dual infeasibility sum.
        public static final int SPX_ISPERT = 2004;           // Is problem current perturbed?

        /* MIP callback codes. */
        public static final int MIP_OBJBST = 3000;           // Best known objective.
        public static final int MIP_OBJBND = 3001;           // Best known objective bound.
        public static final int MIP_NODCNT = 3002;           // Current explored node count.
        public static final int MIP_SOLCNT = 3003;           // Current count of feasible solutions found.
        public static final int MIP_CUTCNT = 3004;           // Current count of cutting planes applied.
        public static final int MIP_NODLFT = 3005;           // Current unexplored node count.
        public static final int MIP_ITRCNT = 3006;           // Cumulative simplex iteration count.

        /* MIP solution callback codes. */
        public static final int MIPSOL_SOL = 4001;           // Array of values for a new MIP solution.
        public static final int MIPSOL_OBJ = 4002;           // Objective for new MIP solution.
        public static final int MIPSOL_OBJBST = 4003;        // Best known objective.
        public static final int MIPSOL_OBJBND = 4004;        // Best known objective bound.
        public static final int MIPSOL_NODCNT = 4005;        // Explored node count.
        public static final int MIPSOL_SOLCNT = 4006;        // Feasible solution count.

        /* MIP relaxation status callback codes. */
        public static final int MIPNODE_STATUS = 5001;       // Optimization status for current relaxation.
        public static final int MIPNODE_REL = 5002;          // Array of values for the current node relaxation solution.
        public static final int MIPNODE_OBJBST = 5003;       // Best known objective.
        public static final int MIPNODE_OBJBND = 5004;       // Best known objective bound.
        public static final int MIPNODE_NODCNT = 5005;       // Cumulative explored node count.
        public static final int MIPNODE_SOLCNT = 5006;       // Cumulative feasible solution count.

        /* Message callback codes. */
        public static final int MSG_STRING = 6001;           // Message string.
        public static final int RUNTIME = 6002;              // Total run time.

        /* Barrier callback codes. */
        public static final int BARRIER_ITRCNT = 7001;       // Current barrier iteration count.
        public static final int BARRIER_PRIMOBJ = 7002;      // Primal objective for current barrier iterate.
        public static final int BARRIER_DUALOBJ = 7003;      // Dual objective for current barrier iterate.
        public static final int BARRIER_PRIMINF = 7004;      // Primal infeasibility for current barrier iterate.
        public static final int BARRIER_DUALINF = 7005;      // Dual infeasibility for current barrier iterate.
        public static final int BARRIER_COMPL = 7006;        // Complementarity violation for current barrier iterate.
    }

    /**
     * Error codes.
     * <p>
     * If a Gurobi call does not succeed, the error code it returns can
     * typically be mapped to one of the constants below.
     */
    public class Error {
        public static final int OUT_OF_MEMORY = 10001;
        public static final int NULL_ARGUMENT = 10002;
        public static final int INVALID_ARGUMENT = 10003;
        public static final int UNKNOWN_ATTRIBUTE = 10004;
        public static final int DATA_NOT_AVAILABLE = 10005;
        public static final int INDEX_OUT_OF_RANGE = 10006;
        public static final int UNKNOWN_PARAMETER = 10007;
        public static final int VALUE_OUT_OF_RANGE = 10008;
        public static final int NO_LICENSE = 10009;
        public static final int SIZE_LIMIT_EXCEEDED = 10010;
        public static final int CALLBACK = 10011;
        public static final int FILE_READ = 10012;
        public static final int FILE_WRITE = 10013;
        public static final int NUMERIC = 10014;
        public static final int IIS_NOT_INFEASIBLE = 10015;
        public static final int NOT_FOR_MIP = 10016;
        public static final int OPTIMIZATION_IN_PROGRESS = 10017;
        public static final int DUPLICATES = 10018;
        public static final int NODEFILE = 10019;
        public static final int NOT_IN_MODEL = 20001;
        public static final int FAILED_TO_CREATE_MODEL = 20002;
        public static final int INTERNAL = 20003;
    }

    /* Utility routines */

    // Checks that the attribute holds the expected number of entries; returns an error code (0 on success)
    static int checkattrsize(long model, String name, int size) {
        // The size is read from slot 1 of the three-entry info array filled by getattrinfo; the
        // other two slots are not consulted here.
        int [] info = new int[3];
        int rc = GurobiJni.getattrinfo(model, name, info);
        // A nonzero code from getattrinfo is passed back unchanged, so callers see the native
        // error rather than INVALID_ARGUMENT when the attribute lookup itself fails.
        if (rc == 0) {
            // Any mismatch, larger or smaller, is reported as INVALID_ARGUMENT; 0 is returned only
            // when the lookup succeeds and the sizes agree exactly.
            if (size != info[1]) {
                rc = GRB.Error.INVALID_ARGUMENT;
            }
        }
        return rc;
    }


    /* Shell sort of index/value pairs by index, for sparse matrix construction */

    static void sort (int[] ind, double[] val, int len) {
        // Only the first len entries of ind and val are touched; both arrays must hold at least
        // len elements.
        int i = 0, j, ii;
        double x;
        int    y;

        // The gap starts at len/2 and shrinks by a factor of 2.2, but a gap of 2 is forced to 1 so
        // the final pass is always a plain insertion sort. For len 20 the gaps are 10, 4, 1. With
        // len below 2 the loop body never runs.
        for (ii=len/2; ii>0; ii=(ii==2 ? 1 : (int) (ii/2.2))) {
            // Each pass is a gapped insertion sort; after the final gap-1 pass the first len
            // entries are in ascending index order.
            for (i=ii; i<len; i++) {
                j = i;
                y = ind[i];
                x = val[i];
                // The strict comparison leaves entries with equal indices unmoved relative to each
                // other within a pass, but shell sort as a whole is not stable, so the order of
                // duplicate indices afterwards is unspecified.
                while (j >= ii && ind[j-ii]>y) {
                    // Index and value move together, so every value stays paired with its own
                    // index.
                    ind[j] = ind[j-ii];
                    val[j] = val[j-ii];
                    j -= ii;
                }
                // The held pair is written into the hole left by the shifted entries.
                ind[j] = y;
                val[j] = x;
            }
        }
    }
}
