/*
 * Runs one language's pipeline over every .txt file in that language's configured input directory,
 * writing each result next to its input with .processed appended to the name. The language code
 * selects both the input directory and the Pipeline class, and a code other than the three
 * constants is rejected before any file is read. A new pipeline object is built for each file, and
 * the files are processed one after another, so an IOException from one file stops the rest.
 */
package de.teltelin.informatik.dws.pipeline;

import de.teltelin.informatik.dws.pipeline.de.GermanPipeline;
import de.teltelin.informatik.dws.pipeline.en.EnglishPipeline;
import de.teltelin.informatik.dws.pipeline.es.SpanishPipeline;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

public class PipelineRunner {
	
	public static final int ENGLISH = 1;
	public static final int GERMAN = 2;
	public static final int SPANISH = 3;
	
	public static void processLanguage(int language) throws IOException {
		// get configuration
		String inputDirectory = null;
		switch(language) {
			case ENGLISH:
				System.out.println("[INFO] Processing data for language: ENGLISH");
				inputDirectory = PipelineConfiguration.getInstance().getEnglishInputData();
				break;
			case GERMAN:
				System.out.println("[INFO] Processing data for language: GERMAN");
				inputDirectory = PipelineConfiguration.getInstance().getGermanInputData();
				break;
			case SPANISH:
				System.out.println("[INFO] Processing data for language: SPANISH");
				inputDirectory = PipelineConfiguration.getInstance().getSpanishInputData();
				break;
			default: throw new RuntimeException("unknown language: " + language);
		};
		
		File inputDir = new File(inputDirectory);
		// listFiles returns null when the directory is missing or cannot be read.
		File[] inputFiles = inputDir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Case-sensitive suffix match, so a file ending in .TXT is skipped.
				return name.endsWith(".txt");
			}
		});
		if (inputFiles == null) {
			throw new IOException("cannot read input directory: " + inputDir.getAbsolutePath());
		}
		
		for (File inputFile : inputFiles) {
			Pipeline pipeline = null;
			switch (language) {
				case ENGLISH: pipeline = new EnglishPipeline(); break;
				case GERMAN: pipeline = new GermanPipeline();break;
				case SPANISH: pipeline = new SpanishPipeline();break;
				default: throw new RuntimeException("unknown language: " + language);
			}
			System.out.println("[INFO] Processing file " + inputFile + " ... ");
			// For example, the input a.txt produces the output a.txt.processed in the same
			// directory, given as an absolute path.
			String outputFile = inputFile.getAbsolutePath() + ".processed";
			pipeline.processText(inputFile.getAbsolutePath(), outputFile);
			System.out.println("[INFO] Done!");
		}
	}
}
