package opennlp.tools.lang.english;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import opennlp.tools.tokenize.TokenizerME;
import opennlp.tools.tokenize.TokenizerModel;

/**
 * STAND-IN for OpenNLP 1.4's English tokenizer, which no registry serves: OpenNLP 1.5.3's
 * TokenizerME on the gzip-compressed 1.5 model at the given path.
 */
public class Tokenizer extends TokenizerME {

	public Tokenizer(String name) throws IOException {
		super(new TokenizerModel(new GZIPInputStream(new FileInputStream(name))));
	}
}
