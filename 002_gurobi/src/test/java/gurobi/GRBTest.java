/*
 * Checks that GRB.sort orders a prefix of parallel index and value arrays. Also checks that
 * constraint and SOS handles created with no model refuse attribute reads and writes with error
 * 20001.
 */
package gurobi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class GRBTest {

  @Test
  void sortOrdersTheFirstEntriesByIndexKeepingEachValueWithItsIndex() {
    int[] ind = {9, 3, 7, 1, 8, 0, 5, 2, 6, 4, 11, -1};
    double[] val = {90, 30, 70, 10, 80, 0, 50, 20, 60, 40, 110, -10};
    // Only the first 11 entries are sorted, each value moving with its index. The 12th pair (-1,
    // -10) stays last although its index is the smallest.
    GRB.sort(ind, val, 11);
    assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, -1}, ind);
    assertArrayEquals(new double[] {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 110, -10}, val);
  }

  @Test
  void unattachedHandlesAreRefused() {
    GRBConstr constr = new GRBConstr();
    // A GRBConstr made with its no-argument constructor belongs to no model. get, set and
    // GRBSOS.get all fail with the same code.
    assertEquals(20001, assertThrows(GRBException.class,
        () -> constr.get(GRB.DoubleAttr.RHS)).getErrorCode());
    assertEquals(20001, assertThrows(GRBException.class,
        () -> constr.set(GRB.StringAttr.ConstrName, "c")).getErrorCode());
    assertEquals(20001, assertThrows(GRBException.class,
        () -> new GRBSOS().get(GRB.IntAttr.NumSOS)).getErrorCode());
  }
}
