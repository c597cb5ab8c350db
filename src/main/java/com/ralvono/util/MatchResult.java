package com.ralvono.util;

import java.util.Vector;

/**
 * The outcome of one EditDistance.FindBest search, kept together so it does not depend on the
 * static fields that the next search overwrites. Lower ranks are closer matches.
 */
public class MatchResult {
	public String best;
	public double best_rank = 999;
	public double second_best_rank = 999;
	/**
	 * Every candidate within the search threshold, the best first.
	 */
	public Vector<String> goods = new Vector<String>();

	/**
	 * A clear winner: very close, or close with a wide gap to the runner-up.
	 */
	public boolean isGoodMatch() {
		if (best == null) return false;
		double gap = second_best_rank - best_rank;
		return best_rank < 0.3 || (best_rank < 0.5 && gap > 0.5) || (best_rank < 1 && gap > 0.8);
	}

	/**
	 * True when there is at least one candidate to offer.
	 */
	public boolean hasMatch() {
		return goods != null && goods.size() > 0;
	}
}
