/*
 * Converts an English plain-text file into tagged and chunked sentences. processText loads a
 * sentence detector, tokenizer, part-of-speech tagger with a tag dictionary, and chunker from the
 * PipelineConfiguration singleton. It reads the input into one string and splits it into
 * sentences. For each sentence, the tokens, tags and chunk labels are computed in that order,
 * because the chunker needs both tokens and tags. Sentences that fail are reported on standard
 * error and left out of the output.
 */
package de.teltelin.informatik.dws.pipeline.en;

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

import opennlp.tools.lang.english.SentenceDetector;
import opennlp.tools.lang.english.Tokenizer;
import opennlp.tools.lang.english.TreebankChunker;
import opennlp.tools.lang.spanish.PosTagger;
import opennlp.tools.postag.POSDictionary;
import opennlp.tools.sentdetect.SentenceDetectorME;

public class EnglishPipeline implements Pipeline {

	/* (non-Javadoc) @see Pipeline#processText(String, String) */
	@Override
	public void processText(String input, String output) throws IOException {
		// detecting human readable sentences
		System.out.println("[INFO] Loading the sentence detector ... ");
		// The detector is held as SentenceDetectorME, the type whose sentDetect is called below.
		SentenceDetectorME sentenceDetector = new SentenceDetector(
				PipelineConfiguration.getInstance().getEnglishSentenceDetectorModel());
		System.out.println("[INFO] Done!");

		// Tokenizing
		System.out.println("[INFO] Loading the tokenizer ... ");
		Tokenizer tokenizer = new Tokenizer(PipelineConfiguration.getInstance().getEnglishTokernizerModel());
		System.out.println("[INFO] Done!");

		// PoS tagging
		System.out.println("[INFO] Loading the PoS tagger ... ");
		// The tagger gets both the model and a POSDictionary built from a separate dictionary
		// setting.
		PosTagger tagger = new PosTagger(PipelineConfiguration.getInstance().getEnglishPoSTaggerModel(),
				new POSDictionary(PipelineConfiguration.getInstance().getEnglishPoSTaggerDictionary()));
		System.out.println("[INFO] Done!");

		// NP chunking
		System.out.println("[INFO] Loading the chunker ... ");
		TreebankChunker chunker = new TreebankChunker(PipelineConfiguration.getInstance().getEnglishChunkerModel());
		System.out.println("[INFO] Done!");

		// reading all lines in and putting them into a string buffer
		StringBuilder buffer = new StringBuilder();
		FileReader fReader = new FileReader(input);
		BufferedReader bReader = new BufferedReader(fReader);

		while (bReader.ready()) {
			String line = bReader.readLine();
			// Each line is trimmed and then has every '<'-to-nearest-'>' span removed on that
			// line. A line like "<p>Hello</p>" becomes "Hello", and lines left empty are skipped.
			line = line.trim();
			// removing markup tags
			line = line.replaceAll("\\<.*?>", "");

			if (line.isEmpty()) {
				continue;
			}

			// Joining with a single space lets a sentence wrapped as "It was" and "fine." reach
			// the detector as "It was fine.". The trailing space is cut below.
			buffer.append(line).append(" ");
		}
		bReader.close();

		// clipping the last whitespace
		if (buffer.length() > 0) {
			buffer.deleteCharAt(buffer.length() - 1);
		}

		String inputFileContent = buffer.toString();
		// Incremented only after a sentence is fully added, so it counts successful sentences, not
		// attempts.
		int counter = 0;

		// getting the sentences from the sentence splitter
		List<Sentence> processedSentences = new ArrayList<>();
		String[] sentences = sentenceDetector.sentDetect(inputFileContent);
		for (String sentence : sentences) {
			try {
				String[] tokens = tokenizer.tokenize(sentence);
				String[] posTags = tagger.tag(tokens);
				// Chunking takes the tags as input, so it must come after tagging.
				String[] chunks = chunker.chunk(tokens, posTags);

				// All three arrays must line up token by token. For example, 5 tokens with 5 tags
				// but 4 chunks fails this check, throws into the catch, and the sentence is
				// skipped.
				if (posTags.length != tokens.length || chunks.length != tokens.length) {
					// length mismatch: skip this sentence
					throw new RuntimeException("[FATAL] Could not process: " + sentence);
				}

				Sentence processedSentence = new Sentence();
				for (int i = 0; i < tokens.length; i++) {
					// Token i is paired with tag i and chunk label i. This relies on the equal
					// lengths checked above.
					processedSentence.add(new TaggedToken(tokens[i], posTags[i], chunks[i]));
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
		// Output is written only after the whole input is processed, one sentence per line via
		// toString(). FileWriter overwrites any existing file.
		for (Sentence sentence : processedSentences) {
			writer.write(sentence.toString());
			writer.write("\n");
		}
		writer.flush();
		writer.close();
		System.out.println("[INFO] Done!");
	}

}
