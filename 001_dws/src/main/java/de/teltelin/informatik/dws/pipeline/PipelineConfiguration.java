/*
 * Supplies fixed relative paths to the per-language model files and input directories used by the
 * English, Spanish and German pipelines, through one shared, lazily created instance. Callers
 * reach it through getInstance, since the private constructor blocks direct creation. Only English
 * has a part-of-speech dictionary and a chunker model; Spanish and German have only sentence,
 * token and tagging models.
 */
package de.teltelin.informatik.dws.pipeline;

public class PipelineConfiguration {
	
	private static PipelineConfiguration instance;
	
	private PipelineConfiguration() { }
	
	/**
	 * Synchronized so that concurrent first calls cannot each create an instance; every later call
	 * returns the same object.
	 */
	public static synchronized PipelineConfiguration getInstance() {
		if (instance == null)
			instance = new PipelineConfiguration();
		return instance;
	}
	
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ENGLISH PIPELINE <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	public String getEnglishSentenceDetectorModel() { return "opennlp-models/en/EnglishSD.bin.gz"; }
	/**
	 * Every path is relative, so it resolves against the working directory of the process.
	 */
	public String getEnglishTokernizerModel() { return "opennlp-models/en/EnglishTok.bin.gz"; }
	public String getEnglishPoSTaggerModel() { return "opennlp-models/en/tag.bin.gz"; }
	public String getEnglishPoSTaggerDictionary() { return "opennlp-models/en/tagdict"; }
	public String getEnglishChunkerModel() { return "opennlp-models/en/EnglishChunk.bin.gz"; }
	/**
	 * A directory, not a file; PipelineRunner scans it for .txt files.
	 */
	public String getEnglishInputData() { return "resources/europarl/en"; }
	
	
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SPANISH PIPELINE <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	public String getSpanishSentenceDetectorModel() { return "opennlp-models/es/SpanishSent.bin.gz"; }
	public String getSpanishTokernizerModel() { return "opennlp-models/es/SpanishTok.bin.gz"; }
	public String getSpanishPoSTaggerModel() { return "opennlp-models/es/SpanishPOS.bin.gz"; }
	public String getSpanishInputData() { return "resources/europarl/es"; }
	
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> GERMAN PIPELINE <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	public String getGermanSentenceDetectorModel() { return "opennlp-models/de/sentenceModel.bin.gz"; }
	public String getGermanTokernizerModel() { return "opennlp-models/de/tokenModel.bin.gz"; }
	public String getGermanPoSTaggerModel() { return "opennlp-models/de/posModel.bin.gz"; }
	public String getGermanInputData() { return "resources/europarl/de"; }
}
