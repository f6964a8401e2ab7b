/*
 * Keeps a sentence's tagged tokens in order; toString prints one token per line, with the token's
 * fields separated by tabs.
 */
package de.teltelin.informatik.dws.ling;

import java.util.ArrayList;

public class Sentence extends ArrayList<TaggedToken> {
	
	private static final long serialVersionUID = -6034500985691657415L;

	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		for (TaggedToken token : this)
			buffer.append(token).append("\n");
		return buffer.toString();
	}
}
