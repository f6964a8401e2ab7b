/*
 * Processes the text at one input path into an output path.
 */
package de.teltelin.informatik.dws.pipeline;

import java.io.IOException;

public interface Pipeline {
	void processText(String inputPath, String outputPath) throws IOException;
}
