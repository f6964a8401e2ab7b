/*
 * Checks that no environment can be created without a licence, neither a local one nor one on a
 * compute server. Also checks that the LinearProgram example prints that refusal instead of
 * throwing.
 */
package gurobi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import examples.LinearProgram;

class GRBEnvTest {

  @Test
  void everyEnvironmentIsRefusedWithoutALicence() {
    GRBException local = assertThrows(GRBException.class, () -> new GRBEnv("test.log"));
    assertEquals(GRB.ERROR_NO_LICENSE, local.getErrorCode());
    assertEquals("License not found", local.getMessage());

    GRBException server = assertThrows(GRBException.class,
        () -> new GRBEnv("test.log", "localhost", "0", "secret"));
    // The server form fails with 10009 too.
    assertEquals(10009, server.getErrorCode());
  }

  @Test
  void exampleEndsAtTheLicenceRefusal() {
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      LinearProgram.main(new String[0]);
    } finally {
      // Standard output is restored even if main throws, so later tests still print normally.
      System.setOut(stdout);
    }
    // The example prints getErrorCode() of the local refusal. The test therefore relies on
    // GRB.ERROR_NO_LICENSE being 10009.
    assertTrue(out.toString().contains("Error code: 10009. License not found"), out.toString());
  }
}
