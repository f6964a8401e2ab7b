package opennlp.tools.lang.german;

import java.io.IOException;

import opennlp.tools.postag.POSDictionary;

/**
 * STAND-IN for OpenNLP 1.4's German PoS tagger, which no registry serves: the same OpenNLP 1.5.3
 * tagger as the Spanish stand-in, on the gzip-compressed 1.5 model at the given path. A null
 * dictionary means no tag dictionary.
 */
public class PosTagger extends opennlp.tools.lang.spanish.PosTagger {

	public PosTagger(String name, POSDictionary dictionary) throws IOException {
		super(name, dictionary);
	}
}
