package opennlp.tools.lang.spanish;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import opennlp.tools.postag.POSDictionary;
import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTaggerME;

/**
 * STAND-IN for OpenNLP 1.4's Spanish PoS tagger, which no registry serves: OpenNLP 1.5.3's
 * POSTaggerME on the gzip-compressed 1.5 model at the given path. A tag dictionary limits each
 * word it lists to its tags there; null means no tag dictionary.
 */
public class PosTagger extends POSTaggerME {

	public PosTagger(String name) throws IOException {
		this(name, null);
	}

	public PosTagger(String name, POSDictionary dictionary) throws IOException {
		super(withDictionary(new POSModel(new GZIPInputStream(new FileInputStream(name))), dictionary));
	}

	private static POSModel withDictionary(POSModel model, POSDictionary dictionary) {
		return new POSModel(model.getLanguage(), model.getPosModel(), dictionary,
				model.getNgramDictionary());
	}
}
