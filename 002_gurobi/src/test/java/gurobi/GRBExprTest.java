/*
 * Exercises GRBLinExpr, GRBQuadExpr and GRBColumn purely in memory, with handles that belong to no
 * model. It covers adding single terms, sub-ranges and null coefficients, copying, multAdd,
 * removal by handle and by index, and the errors for bad indices and short arrays. The counts show
 * that terms with the same handle are kept apart, not merged.
 */
package gurobi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class GRBExprTest {

  /**
   * Model 0 and column -1 make GRBVar.get throw ERROR_NOT_IN_MODEL. The expressions here only hold
   * these handles.
   */
  private final GRBVar x = new GRBVar(0, -1);
  private final GRBVar y = new GRBVar(0, -1);
  private final GRBVar z = new GRBVar(0, -1);

  private static void assertOutOfRange(Executable call) {
    assertEquals(GRB.ERROR_INDEX_OUT_OF_RANGE,
        assertThrows(GRBException.class, call).getErrorCode());
  }

  @Test
  void linearTermsAreAddedScaledReadAndRemoved() throws GRBException {
    GRBLinExpr expr = new GRBLinExpr();
    expr.addConstant(3);
    expr.addTerm(2, x);
    // Start 1 and length 2 take only 4·y and 5·x. With null coefficients each term gets 1, giving
    // 1·z. The terms are 2x, 4y, 5x, 1z, so x appears twice and the size is 4.
    expr.addTerms(new double[] {9, 4, 5, 9}, new GRBVar[] {z, y, x, z}, 1, 2);
    expr.addTerms(null, new GRBVar[] {z});
    assertEquals(4, expr.size());
    assertSame(y, expr.getVar(1));
    assertEquals(5, expr.getCoeff(2));
    assertEquals(1, expr.getCoeff(3));

    GRBLinExpr copy = new GRBLinExpr(expr);
    // The copy of 4 terms with constant 3, plus 2 times expr, gives 8 terms and constant 3 + 6 =
    // 9. Term 5 is 2·4y = 8. multAdd with 0 adds no terms.
    copy.multAdd(2, expr);
    copy.multAdd(0, expr);
    assertEquals(8, copy.size());
    assertEquals(9, copy.getConstant());
    assertEquals(8, copy.getCoeff(5));

    // Removing x drops all four x terms, 8 down to 4, and a second call finds none. Index 7 is
    // past the size of 4 and changes nothing. expr is unaffected by changes to its copy.
    assertTrue(copy.remove(x));
    assertEquals(4, copy.size());
    assertFalse(copy.remove(x));
    copy.remove(7);
    assertEquals(4, copy.size());
    assertEquals(4, expr.size());

    assertOutOfRange(() -> expr.getVar(4));
    assertOutOfRange(() -> expr.getCoeff(-1));
    // A coefficient array shorter than the requested length of 2 is refused with
    // ERROR_INVALID_ARGUMENT.
    assertEquals(GRB.ERROR_INVALID_ARGUMENT, assertThrows(GRBException.class,
        () -> expr.addTerms(new double[] {1}, new GRBVar[] {x, y}, 0, 2)).getErrorCode());

    // Adding expr to itself doubles it: 8 terms, and the constant 3 becomes 6.
    expr.add(expr);
    assertEquals(8, expr.size());
    assertEquals(6, expr.getConstant());
  }

  @Test
  void quadraticTermsKeepTheirPairsApartFromTheLinearPart() throws GRBException {
    GRBQuadExpr expr = new GRBQuadExpr();
    // The one-variable term goes to the linear part. The three pairs are x·y with 2 and, from null
    // coefficients, y·z and z·z with 1 each, so size counts pairs only.
    expr.addTerm(1, x);
    expr.addTerm(2, x, y);
    expr.addTerms(null, new GRBVar[] {y, z}, new GRBVar[] {z, z});
    assertEquals(3, expr.size());
    assertSame(x, expr.getVar1(0));
    assertSame(z, expr.getVar2(1));
    assertEquals(1, expr.getCoeff(2));

    GRBQuadExpr twice = new GRBQuadExpr(expr);
    // Doubling gives 6 pairs and 2 linear x terms.
    twice.multAdd(1, expr);
    assertEquals(6, twice.size());
    assertEquals(2, twice.getLinExpr().size());

    // Removing y drops both x·y and y·z pairs, leaving the two z·z pairs. The linear part has no y
    // and keeps its 2 terms, and expr still has 3 pairs.
    assertTrue(twice.remove(y));
    assertEquals(2, twice.size());
    assertEquals(2, twice.getLinExpr().size());
    assertEquals(3, expr.size());
    // multAdd of an expression with itself doubles both parts, giving 4 pairs and 4 linear terms.
    twice.multAdd(1, twice);
    assertEquals(4, twice.size());
    assertEquals(4, twice.getLinExpr().size());

    assertOutOfRange(() -> expr.getVar1(3));
    assertOutOfRange(() -> expr.getVar2(-1));
    assertOutOfRange(() -> expr.getCoeff(3));
    assertEquals(GRB.ERROR_INVALID_ARGUMENT, assertThrows(GRBException.class,
        () -> expr.addTerms(null, new GRBVar[] {x, y}, new GRBVar[] {x}, 0, 2)).getErrorCode());
  }

  @Test
  void columnEntriesAreAddedReadAndRemovedOneAtATime() throws GRBException {
    GRBConstr c1 = new GRBConstr();
    GRBConstr c2 = new GRBConstr();
    GRBColumn column = new GRBColumn();
    column.addTerm(4, c1);
    // The column holds 4·c1, then entries 1 and 2 (5·c2 and 6·c1), then 1·c2 from null
    // coefficients. That makes 4 entries, with c1 twice.
    column.addTerms(new double[] {7, 5, 6}, new GRBConstr[] {c1, c2, c1}, 1, 2);
    column.addTerms(null, new GRBConstr[] {c2});
    assertEquals(4, column.size());
    assertSame(c2, column.getConstr(1));
    assertEquals(6, column.getCoeff(2));
    assertEquals(1, column.getCoeff(3));

    GRBColumn copy = new GRBColumn(column);
    // Both c1 entries go, so 5·c2 becomes entry 0.
    assertTrue(copy.remove(c1));
    assertEquals(3, copy.size());
    assertEquals(5, copy.getCoeff(0));
    assertEquals(4, column.size());

    assertOutOfRange(() -> column.getConstr(4));
    assertOutOfRange(() -> column.getCoeff(-1));
    assertEquals(GRB.ERROR_INVALID_ARGUMENT, assertThrows(GRBException.class,
        () -> column.addTerms(null, null, 0, 1)).getErrorCode());
  }
}
