/*
 * Converts a Spanish plain-text file into a file of tagged sentences. processText loads a sentence
 * detector, tokenizer and part-of-speech tagger from the PipelineConfiguration singleton, joins
 * the input lines into one string with markup removed, and splits it into sentences. Each
 * sentence's tokens are tagged, and the successful sentences are written one per line in input
 * order.
 */
package de.teltelin.informatik.dws.pipeline.es;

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

import opennlp.tools.lang.spanish.PosTagger;
import opennlp.tools.lang.spanish.SentenceDetector;
import opennlp.tools.lang.spanish.Tokenizer;

public class SpanishPipeline implements Pipeline {

	/* (non-Javadoc) @see Pipeline#processText(String, String) */
	@Override
	public void processText(String input, String output) throws IOException {
		System.out.println("[INFO] Loading the sentence detector ... ");
		// The models are loaded fresh on every call, and nothing is reused across calls.
		SentenceDetector detector = new SentenceDetector(
				PipelineConfiguration.getInstance().getSpanishSentenceDetectorModel());
		System.out.println("[INFO] Done!");

		// Tokenizing
		System.out.println("[INFO] Loading the tokenizer ... ");
		Tokenizer tokenizer = new Tokenizer(PipelineConfiguration.getInstance().getSpanishTokernizerModel());
		System.out.println("[INFO] Done!");

		// PoS tagging
		System.out.println("[INFO] Loading the PoS tagger ... ");
		// The tagger is built from the model alone, with no tag dictionary.
		PosTagger tagger = new PosTagger(PipelineConfiguration.getInstance().getSpanishPoSTaggerModel());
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

			// Trimming happens before tag removal. So "  <br/> " ends up empty and is skipped,
			// while "<b>Hola</b>" keeps only "Hola".
			if (line.isEmpty()) {
				continue;
			}

			// The single space joins wrapped lines, so "Buenos" and "días." arrive as "Buenos
			// días.". The final trailing space is removed below.
			buffer.append(line).append(" ");
		}
		bReader.close();

		// clipping the last whitespace
		if (buffer.length() > 0) {
			buffer.deleteCharAt(buffer.length() - 1);
		}

		String inputFileContent = buffer.toString();
		// Counts only sentences that got through tokenizing and tagging, since the increment comes
		// after every step that can throw.
		int counter = 0;

		// getting the sentences from the sentence splitter
		List<Sentence> processedSentences = new ArrayList<Sentence>();
		String[] sentences = detector.sentDetect(inputFileContent);
		for (String sentence : sentences) {
			// Exceptions from the tokenizer, the tagger or the length check below are all caught.
			// The sentence is then skipped with a warning and the loop continues.
			try {
				String[] tokens = tokenizer.tokenize(sentence);
				String[] posTags = tagger.tag(tokens);

				if (posTags.length != tokens.length) {
					// length mismatch: skip this sentence
					throw new RuntimeException("[FATAL] Could not process: " + sentence);
				}

				Sentence processedSentence = new Sentence();
				for (int i = 0; i < tokens.length; i++) {
					// Every token gets "O" as its third field, because no chunker runs for
					// Spanish.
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
		// Writing starts only after all sentences are processed. FileWriter overwrites an existing
		// output file, and each sentence's toString() ends with a newline.
		for (Sentence sentence : processedSentences) {
			writer.write(sentence.toString());
			writer.write("\n");
		}
		writer.flush();
		writer.close();
		System.out.println("[INFO] Done!");
	}

}
