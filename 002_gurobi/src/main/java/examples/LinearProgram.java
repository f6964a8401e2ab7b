package examples;

import gurobi.GRB;
import gurobi.GRBEnv;
import gurobi.GRBException;
import gurobi.GRBLinExpr;
import gurobi.GRBModel;
import gurobi.GRBVar;

/**
 * A user's first model: maximize x + 2 y subject to x + y <= 4 and 0 <= x, y <= 3, then print the
 * solution. Any failure, such as a missing licence, prints its error code and message.
 */
public class LinearProgram {

  public static void main(String[] args) {
    try {
      // Without a licence this constructor throws, so nothing below runs and the catch prints the
      // code.
      GRBEnv env = new GRBEnv("linear_program.log");
      GRBModel model = new GRBModel(env);

      // Arguments are objective coefficient, lower bound, upper bound, type and name. The optimum
      // is y = 3, x = 1 and objective 7.
      GRBVar x = model.addVar(1.0, 0.0, 3.0, GRB.CONTINUOUS, "x");
      GRBVar y = model.addVar(2.0, 0.0, 3.0, GRB.CONTINUOUS, "y");
      // New variables get their column numbers here, before they appear in a constraint.
      model.update();

      GRBLinExpr sum = new GRBLinExpr();
      sum.addTerm(1.0, x);
      sum.addTerm(1.0, y);
      model.addConstr(sum, GRB.LESS_EQUAL, 4.0, "limit");

      GRBLinExpr objective = new GRBLinExpr();
      objective.addTerm(1.0, x);
      objective.addTerm(2.0, y);
      model.setObjective(objective, GRB.MAXIMIZE);

      model.optimize();

      System.out.println("x = " + x.get(GRB.DoubleAttr.X));
      System.out.println("y = " + y.get(GRB.DoubleAttr.X));
      System.out.println("objective = " + model.get(GRB.DoubleAttr.ObjVal));

      // The model is disposed before the environment it was created in.
      model.dispose();
      env.dispose();
    } catch (GRBException e) {
      System.out.println("Error code: " + e.getErrorCode() + ". " + e.getMessage());
    }
  }
}
