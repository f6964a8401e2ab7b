/*
 * Wraps an English sentence detector, loaded once from the PipelineConfiguration model setting,
 * behind a lazily created singleton. Callers get the shared instance from getInstance and pass
 * text to splitSentences, which returns the detector's sentences as strings. main runs the
 * splitter on a fixed paragraph and prints each sentence with its index.
 */
package de.teltelin.informatik.dws.pipeline.en;

import de.teltelin.informatik.dws.pipeline.PipelineConfiguration;

import java.io.IOException;

import opennlp.tools.lang.english.SentenceDetector;
import opennlp.tools.sentdetect.SentenceDetectorME;

public class EnglishSentenceSplitter {

	private static EnglishSentenceSplitter instance;
	/**
	 * Set once in the constructor and shared by every caller of the single instance.
	 */
	private final SentenceDetectorME sentenceDetector;

	/**
	 * An IOException while loading the model is rethrown unchecked. getInstance then throws,
	 * instance stays null, and a later call tries loading again.
	 */
	private EnglishSentenceSplitter() {
		try {
			sentenceDetector = new SentenceDetector(
					PipelineConfiguration.getInstance().getEnglishSentenceDetectorModel());
		} catch (IOException ioe) {
			throw new RuntimeException("Cannot init: " + ioe);
		}
	}

	/**
	 * Synchronized, so concurrent first calls cannot build two instances and load the model twice.
	 */
	public static synchronized EnglishSentenceSplitter getInstance() {
		if (instance == null) {
			instance = new EnglishSentenceSplitter();
		}
		return instance;
	}

	public String[] splitSentences(String text) {
		return this.sentenceDetector.sentDetect(text);
	}

	public static void main(String[] args) {
		// The sample contains abbreviations with inner periods such as "F.C." and "J.", so the
		// output shows how the detector handles them.
		String text = "Albert Einstein was a big fan of F.C. Milan and was born in Ulm, in the Kingdom of Württemberg in the German Empire on 14 March 1879. His father was Hermann Einstein, a salesman and engineer. His mother was Pauline Einstein (née Koch). In 1880, the family moved to Munich, where his father and his uncle founded Elektrotechnische Fabrik J. Einstein & Cie, a company that manufactured electrical equipment based on direct current. The Einsteins were non-observant Jews. Albert attended a Catholic elementary school from the age of five for three years. At the age of eight, he was transferred to the Luitpold Gymnasium (now known as the Albert Einstein Gymnasium) where he received advanced primary and secondary school education until he left Germany seven years later. Although it has beenthought that Einstein had early speech difficulties, this is disputed by the Albert Einstein Archives, and he excelled at the first school that he attended. He was right handed; there appears to be no evidence for the widespread popular belief that he was left handed.";
		EnglishSentenceSplitter splitter = EnglishSentenceSplitter.getInstance();
		System.out.println("[INFO] Splitting text \"" + text + "\"");
		String[] sentences = splitter.splitSentences(text);
		System.out.println("[INFO] Sentences follow:");
		for (int i = 0; i < sentences.length; i++) {
			// Sentences are numbered from 0 in the order the detector returns them.
			System.out.println("\t" + i + ". " + sentences[i]);
		}

	}

}
