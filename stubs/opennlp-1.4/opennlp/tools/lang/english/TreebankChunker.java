package opennlp.tools.lang.english;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import opennlp.tools.chunker.ChunkerME;
import opennlp.tools.chunker.ChunkerModel;

/**
 * STAND-IN for OpenNLP 1.4's English chunker, which no registry serves: OpenNLP 1.5.3's
 * ChunkerME on the gzip-compressed 1.5 model at the given path.
 */
public class TreebankChunker extends ChunkerME {

	public TreebankChunker(String name) throws IOException {
		super(new ChunkerModel(new GZIPInputStream(new FileInputStream(name))));
	}
}
