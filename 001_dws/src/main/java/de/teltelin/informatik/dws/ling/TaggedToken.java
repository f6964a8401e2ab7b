package de.teltelin.informatik.dws.ling;

/**
 * Wrapper of the tuple <word , postag , chunktag>
 *
 */
public class TaggedToken {
	
	/**
	 * The word is fixed once the token is built, but the POS and chunk tags can be set later by
	 * later stages.
	 */
	private final String word;
	private String pos;
	private String chunk;
	
	/**
	 * @param word
	 */
	public TaggedToken(String word) {
		// The tags start as empty strings rather than null, so toString never prints "null" for an
		// untagged token.
		this(word, "", "");
	}
	
	/**
	 * @param word
	 * @param pos
	 * @param chunk
	 */
	public TaggedToken(String word, String pos, String chunk) {
		this.word = word;
		this.pos = pos;
		this.chunk = chunk;
	}

	/**
	 * @return the word
	 */
	public String getWord() {
		return word;
	}

	/**
	 * @return the pos
	 */
	public String getPos() {
		return pos;
	}

	/**
	 * @return the chunk
	 */
	public String getChunk() {
		return chunk;
	}

	/**
	 * @param pos the pos to set
	 */
	public void setPos(String pos) {
		this.pos = pos;
	}

	/**
	 * @param chunk the chunk to set
	 */
	public void setChunk(String chunk) {
		this.chunk = chunk;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output is tab-separated as word, POS tag, chunk tag, with no trailing newline;
		// Sentence adds the newline.
		StringBuilder buffer = new StringBuilder();
		buffer.append(this.word).append("\t").append(this.pos).append("\t").append(this.chunk);
		return buffer.toString();
	}
}
