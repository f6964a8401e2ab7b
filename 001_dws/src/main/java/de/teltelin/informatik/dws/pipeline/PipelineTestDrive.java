/*
 * Processes English, then German, then Spanish; any exception is printed and stops the remaining
 * languages.
 */
package de.teltelin.informatik.dws.pipeline;

public class PipelineTestDrive {

	private static final int[] LANGUAGES_OF_INTEREST = {
		PipelineRunner.ENGLISH, 
		PipelineRunner.GERMAN, 
		PipelineRunner.SPANISH
	};
	
	public static void main(String[] args) {
		try {
			for(int language : LANGUAGES_OF_INTEREST)
				PipelineRunner.processLanguage(language);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
