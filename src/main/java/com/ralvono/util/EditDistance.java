/*
 * Does fuzzy string matching of spoken text against candidate phrases. norm folds case, umlauts
 * and spelling variants so that similar-sounding words compare equal, and Levenshtein scores a
 * pair, where 0 means equal after folding. FindBest scans a collection with Levenshtein and
 * records its outcome in the shared static fields good, best, best_rank and nextbest_rank, which
 * callers read after the call. Those fields always reflect the most recent FindBest call, and
 * results are cached per query.
 */
package com.ralvono.util;

import com.ralvono.dialog.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

public class EditDistance {

	/**
	 * Holds the lowest score of the last FindBest call; 999 means no candidate came within the
	 * threshold.
	 */
	public static double best_rank=999;
	public static double nextbest_rank=999;
	/**
	 * Holds the candidates within the threshold: each candidate that improves the best score goes
	 * to the front, and every other one is appended.
	 */
	public static Vector<String> good = new Vector<String>();
	public static String best;
	private static HashMap<String,Vector<String>> goodHash=new HashMap<String,Vector<String>>();
	private static HashMap<String,Double> bestRankHash=new HashMap<String,Double>();
	private static HashMap<String,String> bestHash=new HashMap<String,String>();


	private static double Minimum(double d, double e, double f) {
		double min = d;
		if (e < min) min = e;
		if (f < min) min = f;
		return min;
	}

	public static double Levenshtein(String s, String t, boolean fast) {

		s = norm(s);
		t = norm(t);
		if (s.equals(t))
			return 0;

		if (!Preferences.eagerLeven) {
			// This counts the characters of the longer string that fail to line up, divided by the
			// shorter length. For example "cat" and "cap" have one miss, giving 1/3, about 0.33.
			double d = proximity(s, t)* 1. / Math.min(s.length(), t.length());
			// substring matches that also share words are ranked close
			if ((s.contains(t) || t.contains(s)) && (Handler.matchWords(s, t) || Handler.matchWords(t, s)))
				d = Math.min(d, .3 + d / 100);
			return d;
		}
		else {
			double d1 = 0, d2 = 0;
			double ss = 3, tt = 3;
			String[] S = s.split(" ");
			String[] T = t.split(" ");
			// When one text has more than three times as many words as the other, the score is
			// capped at 1.9 if they share words, and otherwise 20 is returned, which is above the
			// default threshold of 2.
			if (S.length > T.length * 3 || T.length > S.length * 3) {
				if(Handler.matchWords(s, t)||Handler.matchWords(t, s))
				return Math.min(1.9, proximity(s, t)* 1. / Math.min(s.length(), t.length()));
				return 20;
			}

			{
				for (String s0 : S) {
					double m = 999;
					for (String t0 : T) {
						// Each word-to-word distance is normalized by the shorter word and given a
						// 0.2 penalty, and m keeps the best match over all words of the other
						// text.
						double x = Levenshtein2(s0, t0)* 1. / Math.min(s0.length(), t0.length());
						if (x + .2 < m)
							m = x + .2;
					}
					// A word that matches well (m < 1) multiplies the score down, while a poor
					// match only adds m/100. Comparing "cat" with "cat" word-wise gives m = 0.2,
					// so ss = 3 * 0.2 = 0.6.
					if (m < 1)
						ss *= m;
					else
						ss += m / 100;
					d1 += m;
				}
			}

			{
				for (String t0 : T) {
					double m = 999;
					for (String s0 : S) {
						double x = Levenshtein2(s0, t0)* 1. / Math.min(s0.length(), t0.length());
						if (x + .2 < m)
							m = x + .2;
					}
					if (m < 1)
						tt *= m;
					else
						tt += m / 100;
					d2 += m;
				}
			}
			// The result is the smaller of the two directional scores, so whichever side matches
			// better decides it.
			return Math.min(ss, tt);
		}
	}

	public static String FindBest(String s, double threshold, String... normed) {
		Vector<String> v = new Vector<String>();
		for (String n : normed)
			v.add(n);
		return FindBest(v, s, threshold);
	}

	public static String FindBest(Collection<String> normed, String s) {
		return FindBest(normed, s, 2);
	}

	public static String FindBest(Collection<String> normed, String s, double threshold) {
		// Results are cached per query text, collection hash and threshold. A hit restores good,
		// best and best_rank, and entries are never evicted.
		String key =s+normed.hashCode()+threshold;
		if(bestHash.containsKey(key)){
			good=goodHash.get(key);
			nextbest_rank=best_rank;
			best_rank=bestRankHash.get(key);
			best=bestHash.get(key);
			return best;
		}
		if (normed == null || s == null)
			return null;
		double LD;
		good = new Vector<String>();
		best_rank = 999;
		nextbest_rank = 999;
		best = null;
		for (String t : normed) {
			if (t == null)
				continue;

			LD = Levenshtein(s, t, true);
			// Candidates scoring above the threshold are skipped entirely and never reach good.
			if (LD > threshold)
				continue;
			// Take scores 0.5 then 0.3 as a trace: the first sets best=0.5 and nextbest=999, and
			// the second sets nextbest=0.5 and best=0.3.
			if (LD < nextbest_rank) {
				nextbest_rank = LD;
			}
			if (LD < best_rank) {
				nextbest_rank = best_rank;
				best_rank = LD;
				best = t;
				good.insertElementAt(t, 0);
			} else {
				good.add(t);
			}
			// An exact match ends the scan, so candidates after it are not added to good.
			if (LD == 0) {
				break;// perfect match
			}
		}
		if (best_rank > threshold) {
			best = null;
		}
		
		bestHash.put(key, best);
		bestRankHash.put(key, best_rank);
		goodHash.put(key, good);
		
		return best;

	}

	/**
	 * Swaps the inputs so that s is the shorter one. Each character of s counts as a hit when it
	 * equals t's character at the same index or at a neighbouring index, and the result is t's
	 * length minus the hits. Any t shorter than 3 characters returns 1.
	 */
	private static double proximity(String s, String t) {
		if (s.length() > t.length()) {
			String u = s;
			s = t;
			t = u;
		}
		int l = s.length();
		int L = t.length();
		if (L < 3)
			return 1;
		int c = 0;
		char z, y, x;
		for (int i = 0; i < l; i++) {
			x = s.charAt(i);
			y = t.charAt(i);
			z = y;
			char a = y;
			if (i > 0 && i -1<L)
				z = t.charAt(i - 1);
			if (i + 1 < L)
				a = t.charAt(i + 1);
			if (x == y || x == z || x == a)
				c++;
		}
		return L-c;
	}
	/**
	 * This is the standard dynamic-programming edit distance in which insertion, deletion and
	 * substitution each cost 1; "cat" and "cut" give 1.
	 */
	public static int Levenshtein2(String s, String t) {
		int[][] d; // matrix
		int n; // length of s
		int m; // length of t
		int i; // iterates through s
		int j; // iterates through t
		char s_i; // ith character of s
		char t_j; // jth character of t
		int cost; // cost
		n = s.length();
		m = t.length();
		if (n == 0) {
			return m;
		}
		if (m == 0) {
			return n;
		}
		d = new int[n + 1][m + 1];
		for (i = 0; i <= n; i++) {
			d[i][0] = i;
		}
		for (j = 0; j <= m; j++) {
			d[0][j] = j;
		}
		for (i = 1; i <= n; i++) {
			s_i = s.charAt(i - 1);
			for (j = 1; j <= m; j++) {
				t_j = t.charAt(j - 1);
				if (s_i == t_j) {
					cost = 0;
				} else {
					cost = 1;
				}
				d[i][j] = (int) Minimum(d[i - 1][j] + 1, d[i][j - 1] + 1,
						d[i - 1][j - 1] + cost);

			}
		}
		return d[n][m];
	}

	public static String norm(String s) {
		// The replacements apply in order, so "ck" becomes "c" before "k" does, and "sch" is
		// handled before "sh". For example "Kwik" becomes "cik" and then "cic", and "Schuh"
		// becomes "suh".
		return s.toLowerCase().replace("_", " ").replace("ü", "u")
				.replace("ö", "o").replace("ä", "a").replace("ah", "a")
				.replace("qu", "c").replace("kw", "c").replace("ck", "c")
				.replace("k", "c").replace("x", "c").replace("y", "i")
				.replace("j", "i")
				.replace("ph", "f").replace("sch", "s").replace("sh", "s")
				.replace("ow", "o").replace("ff", "f").replace("pp", "p")
				.replace("tt", "t").replace("ss", "s").replace("ß", "s")
				.replace("ai", "ei")
				.replace("th", "s")
				.replace("pf", "f").replace("eaux", "o").replace("eau", "o").replace("au", "o");
	}

}
