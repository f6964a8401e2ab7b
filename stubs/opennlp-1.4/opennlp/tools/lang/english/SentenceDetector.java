package opennlp.tools.lang.english;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import opennlp.tools.sentdetect.SentenceDetectorME;
import opennlp.tools.sentdetect.SentenceModel;

/**
 * STAND-IN for OpenNLP 1.4's English sentence detector, which no registry serves: OpenNLP 1.5.3's
 * SentenceDetectorME on the gzip-compressed 1.5 model at the given path.
 */
public class SentenceDetector extends SentenceDetectorME {

	public SentenceDetector(String name) throws IOException {
		super(new SentenceModel(new GZIPInputStream(new FileInputStream(name))));
	}
}
