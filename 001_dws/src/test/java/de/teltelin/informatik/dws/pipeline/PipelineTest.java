/*
 * Tests the language pipelines end to end on small inputs. Each test writes text to a temporary
 * file, runs a Pipeline's processText on it, reads the ".processed" output back and checks the
 * word, PoS and chunk columns of each sentence. The expected results show that markup lines in
 * angle brackets give no tokens, that only English gets chunk tags, and that German and Spanish
 * write "O" in the chunk column. Further tests cover the driver's run over the Europarl files, the
 * English splitter on abbreviations and the error for an unknown language.
 */
package de.teltelin.informatik.dws.pipeline;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.teltelin.informatik.dws.pipeline.de.GermanPipeline;
import de.teltelin.informatik.dws.pipeline.en.EnglishPipeline;
import de.teltelin.informatik.dws.pipeline.en.EnglishSentenceSplitter;
import de.teltelin.informatik.dws.pipeline.es.SpanishPipeline;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs with 001_dws as the working directory, where the models and the Europarl input are.
 */
class PipelineTest {

	/**
	 * JUnit gives each test a fresh directory. process always writes "in.txt" there, so a second
	 * call in the same test overwrites the first input and its output.
	 */
	@TempDir
	Path dir;

	/** Runs the pipeline on the text and reads the output back as sentences of token rows. */
	private List<List<String[]>> process(Pipeline pipeline, String text) throws IOException {
		Path input = Files.writeString(dir.resolve("in.txt"), text, UTF_8);
		// The output name is the input name plus ".processed", the same pattern the Europarl test
		// reads after the driver has run.
		Path output = dir.resolve("in.txt.processed");
		pipeline.processText(input.toString(), output.toString());
		return read(output);
	}

	/** Every line is word, PoS and chunk separated by tabs; a blank line follows each sentence. */
	private static List<List<String[]>> read(Path output) throws IOException {
		String text = Files.readString(output, UTF_8);
		List<List<String[]>> sentences = new ArrayList<>();
		// Markup-only input gives an empty file, which means zero sentences. It returns here
		// because the trailing blank line check below would fail on an empty file.
		if (text.isEmpty()) {
			return sentences;
		}
		// Each sentence, the last included, ends in a blank line, so the text ends in "\n\n".
		// split then drops the empty piece after the final separator.
		assertTrue(text.endsWith("\n\n"), text);
		for (String block : text.split("\n\n")) {
			List<String[]> tokens = new ArrayList<>();
			for (String line : block.split("\n")) {
				// Limit -1 keeps trailing empty fields. A row "word\tNN\t" therefore gives three
				// fields with an empty chunk and fails the check below, instead of showing up as
				// two fields.
				String[] fields = line.split("\t", -1);
				assertEquals(3, fields.length, line);
				assertTrue(!fields[0].isEmpty() && !fields[1].isEmpty() && !fields[2].isEmpty(), line);
				tokens.add(fields);
			}
			sentences.add(tokens);
		}
		return sentences;
	}

	/**
	 * Collects one field of every token in sentence order: 0 is the word, 1 the PoS tag and 2 the
	 * chunk tag.
	 */
	private static List<String> column(List<String[]> sentence, int field) {
		List<String> values = new ArrayList<>();
		for (String[] token : sentence) {
			values.add(token[field]);
		}
		return values;
	}

	@Test
	void testDriveProcessesTheEuroparlInputOfEveryLanguage() throws IOException {
		String[] languages = {"en", "de", "es"};
		for (String language : languages) {
			// Old outputs are removed first, so the reads below can only pass on files written by
			// this run of the driver.
			Files.deleteIfExists(Path.of("resources/europarl", language, "ep-09-03-10.txt.processed"));
		}
		PipelineTestDrive.main(new String[0]);
		for (String language : languages) {
			List<List<String[]>> sentences =
					read(Path.of("resources/europarl", language, "ep-09-03-10.txt.processed"));
			assertTrue(sentences.size() >= 5, language);
			// The first sentence must contain a B-NP chunk for English. For German and Spanish it
			// must not, since their chunk columns hold only "O".
			assertEquals(language.equals("en"), column(sentences.get(0), 2).contains("B-NP"), language);
		}
	}

	@Test
	void englishTextIsSplitTokenizedTaggedAndChunked() throws IOException {
		List<List<String[]>> sentences = process(new EnglishPipeline(),
				"<CHAPTER ID=1>\nVoting time\n<SPEAKER ID=1 NAME=\"President\">\n"
				+ "The vote on the report of Mr. Weber will take place tomorrow.\nWhy has the Council not acted?\n");
		// The three markup lines give no tokens. "Voting time" has no closing stop, so it joins
		// the next line into one sentence, which leaves two sentences in all.
		assertEquals(2, sentences.size());
		List<String[]> first = sentences.get(0);
		// "Mr." stays one token and does not end the sentence before "Weber".
		assertEquals(List.of("Voting", "time", "The", "vote", "on", "the", "report", "of", "Mr.", "Weber", "will",
				"take", "place", "tomorrow", "."), column(first, 0));
		// The tag dictionary allows "Voting" only NN or VBG, where the model alone says NNP.
		assertArrayEquals(new String[] {"Voting", "NN", "B-NP"}, first.get(0));
		// Index 5 is the second "the", which opens the noun phrase "the report". Index 10 is
		// "will", which opens the verb chunk.
		assertArrayEquals(new String[] {"the", "DT", "B-NP"}, first.get(5));
		assertArrayEquals(new String[] {"will", "MD", "B-VP"}, first.get(10));
		// Token 6 of "Why has the Council not acted?" is the question mark. It gets the tag "."
		// and chunk "O", outside any chunk.
		assertArrayEquals(new String[] {"?", ".", "O"}, sentences.get(1).get(6));
	}

	@Test
	void germanTextIsSplitTokenizedAndTaggedWithoutChunks() throws IOException {
		List<List<String[]>> sentences = process(new GermanPipeline(),
				"<CHAPTER ID=1>\n<SPEAKER ID=1 NAME=\"Präsident\">\n"
				+ "Herr Dr. Weber hat das Wort zur Geschäftsordnung.\n"
				+ "Die Kommission hat am 12. Januar einen neuen Vorschlag vorgelegt.\n");
		assertEquals(2, sentences.size());
		// "Dr." stays one token inside the first sentence, and the umlaut words come back intact
		// through UTF-8.
		assertEquals(List.of("Herr", "Dr.", "Weber", "hat", "das", "Wort", "zur", "Geschäftsordnung", "."),
				column(sentences.get(0), 0));
		assertEquals(List.of("NN", "NN", "NE", "VAFIN", "ART", "NN", "APPRART", "NN", "$."),
				column(sentences.get(0), 1));
		// In "Die Kommission hat am 12. Januar" the ordinal "12." is token 4 and is kept whole; it
		// does not end a sentence.
		assertArrayEquals(new String[] {"12.", "ADJA", "O"}, sentences.get(1).get(4));
		// The German pipeline fills the chunk column with "O" on every token.
		assertTrue(column(sentences.get(1), 2).stream().allMatch("O"::equals));
	}

	@Test
	void spanishTextIsSplitTokenizedAndTaggedWithoutChunks() throws IOException {
		List<List<String[]>> sentences = process(new SpanishPipeline(),
				"<CHAPTER ID=1>\n<SPEAKER ID=1 NAME=\"Presidente\">\n"
				+ "Tiene la palabra el Sr. Weber.\n¿Por qué no ha actuado el Consejo?\n");
		assertEquals(2, sentences.size());
		assertEquals(List.of("Tiene", "la", "palabra", "el", "Sr.", "Weber", "."), column(sentences.get(0), 0));
		// In "¿Por qué no ha actuado el Consejo?" the inverted question mark is its own token 0,
		// and "qué" is token 2.
		assertArrayEquals(new String[] {"¿", "Fia", "O"}, sentences.get(1).get(0));
		assertArrayEquals(new String[] {"qué", "PT", "O"}, sentences.get(1).get(2));
		assertTrue(column(sentences.get(0), 2).stream().allMatch("O"::equals));
	}

	@Test
	void splitterKeepsAbbreviationsAndInitialsInTheirSentence() {
		// "F.C." and "J." must not end a sentence, so the only split is after "Milan.". The second
		// sentence comes back without its leading space.
		String[] sentences = EnglishSentenceSplitter.getInstance().splitSentences(
				"Albert Einstein was a big fan of F.C. Milan. His uncle founded J. Einstein & Cie in Munich.");
		assertArrayEquals(new String[] {"Albert Einstein was a big fan of F.C. Milan.",
				"His uncle founded J. Einstein & Cie in Munich."}, sentences);
	}

	@Test
	void unknownLanguageAndMarkupOnlyLinesGiveNothing() throws IOException {
		// Language codes that processLanguage does not know raise a RuntimeException naming the
		// code; 99 is one of them.
		RuntimeException unknown = assertThrows(RuntimeException.class, () -> PipelineRunner.processLanguage(99));
		assertEquals("unknown language: 99", unknown.getMessage());

		// Two markup lines and a whitespace-only line give empty output, which read turns into
		// zero sentences.
		assertEquals(0, process(new GermanPipeline(), "<CHAPTER ID=1>\n  \n<SPEAKER ID=1 NAME=\"Weber\">\n").size());
		List<List<String[]>> sentences = process(new SpanishPipeline(),
				"<CHAPTER ID=1>\n<P>\nEl acta queda aprobada.\n<SPEAKER ID=1 NAME=\"Weber\">\n");
		assertEquals(1, sentences.size());
		assertEquals(List.of("El", "acta", "queda", "aprobada", "."), column(sentences.get(0), 0));
	}
}
