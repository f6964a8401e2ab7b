/*
 * Converts a German plain-text file into a file of tagged sentences. processText loads a sentence
 * detector, tokenizer and part-of-speech tagger from the settings of the PipelineConfiguration
 * singleton, joins the input lines into one markup-free string, and splits it into sentences. It
 * then tags each sentence's tokens and writes the sentences that succeeded in input order. No
 * chunker runs here.
 */
package de.teltelin.informatik.dws.pipeline.de;

import de.teltelin.informatik.dws.ling.Sentence;
import de.teltelin.informatik.dws.ling.TaggedToken;
import de.teltelin.informatik.dws.pipeline.Pipeline;
import de.teltelin.informatik.dws.pipeline.PipelineConfiguration;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import opennlp.tools.lang.german.PosTagger;
import opennlp.tools.lang.german.SentenceDetector;
import opennlp.tools.lang.german.Tokenizer;

public class GermanPipeline implements Pipeline {

	/* (non-Javadoc) @see Pipeline#processText(String, String) */
	@Override
	public void processText(String input, String output) throws IOException {
		System.out.println("[INFO] Loading the sentence detector ... ");
		// Every call builds its own detector, tokenizer and tagger, and nothing is cached between
		// calls.
		SentenceDetector detector = new SentenceDetector(
				PipelineConfiguration.getInstance().getGermanSentenceDetectorModel());
		System.out.println("[INFO] Done!");

		// Tokenizing
		System.out.println("[INFO] Loading the tokenizer ... ");
		Tokenizer tokenizer = new Tokenizer(PipelineConfiguration.getInstance().getGermanTokernizerModel());
		System.out.println("[INFO] Done!");

		// PoS tagging
		System.out.println("[INFO] Loading the PoS tagger ... ");
		PosTagger tagger = new PosTagger(PipelineConfiguration.getInstance().getGermanPoSTaggerModel(), null);
		System.out.println("[INFO] Done!");

		// reading all lines in and putting them into a string buffer
		StringBuilder buffer = new StringBuilder();
		FileReader fReader = new FileReader(input);
		BufferedReader bReader = new BufferedReader(fReader);

		while (bReader.ready()) {
			String line = bReader.readLine();
			line = line.trim();
			// removing markup tags
			line = line.replaceAll("\\<.*?>", "");

			// Trimming runs before tag removal. So "  <br/> " becomes "<br/>" and then "", and
			// that line is skipped, while "<p>Guten Tag</p>" keeps only "Guten Tag".
			if (line.isEmpty()) {
				continue;
			}

			// Lines are joined with one space. A sentence wrapped as "Das ist" and "gut."
			// therefore reaches the detector as "Das ist gut.", with the final trailing space
			// removed below.
			buffer.append(line).append(" ");
		}
		bReader.close();

		// clipping the last whitespace
		if (buffer.length() > 0) {
			buffer.deleteCharAt(buffer.length() - 1);
		}

		String inputFileContent = buffer.toString();
		// Counts only sentences that passed tokenizing and tagging, because the increment sits
		// after every step that can throw.
		int counter = 0;

		// getting the sentences from the sentence splitter
		List<Sentence> processedSentences = new ArrayList<>();
		String[] sentences = detector.sentDetect(inputFileContent);
		for (String sentence : sentences) {
			// Any exception from tokenizing, tagging or the length check lands in the catch below,
			// so one bad sentence is dropped and the loop goes on.
			try {
				String[] tokens = tokenizer.tokenize(sentence);
				String[] posTags = tagger.tag(tokens);

				if (posTags.length != tokens.length) {
					// length mismatch: skip this sentence
					throw new RuntimeException("[FATAL] Could not process: " + sentence);
				}

				Sentence processedSentence = new Sentence();
				for (int i = 0; i < tokens.length; i++) {
					// The third field, which the English pipeline fills with chunk tags, is "O"
					// for every token here.
					processedSentence.add(new TaggedToken(tokens[i], posTags[i], "O"));
				}

				processedSentences.add(processedSentence);
				System.out.println(
						"[INFO] Processed " + counter + " sentences out of " + sentences.length
								+ " so far ...");
				counter++;
			} catch (Exception e) {
				// skipping sentences that cannot be processed
				System.err.println("[WARNING] Could not process: " + sentence + " skipping ...");
			}
		}
		System.out.println("[INFO] Processed ALL sentences, yeah! :-)");
		System.out.println("[INFO] Writing sentences ... ");
		// writing all processed sentences into a file
		FileWriter writer = new FileWriter(output);
		// Nothing is written until all sentences are done. FileWriter replaces an existing file,
		// and each sentence is written as its toString() followed by a newline.
		for (Sentence sentence : processedSentences) {
			writer.write(sentence.toString());
			writer.write("\n");
		}
		writer.flush();
		writer.close();
		System.out.println("[INFO] Done!");
	}

}
