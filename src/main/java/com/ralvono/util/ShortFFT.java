package com.ralvono.util;

/**
 * Fast Fourier transform of 16-bit samples.
 */
public class ShortFFT {

	/**
	 * The magnitude spectrum of the samples: the buffer is zero-padded to the next power of two n
	 * and the result holds one magnitude a bin, n entries (bin k stands for k * sampleRate / n;
	 * the upper half mirrors the lower). Magnitudes are scaled by 1/sqrt(n), so a bin of noise
	 * stays in the range of the samples however long the buffer is.
	 */
	public static int[] fft(short[] samples) {
		int n = 1;
		while (n < samples.length)
			n <<= 1;
		double[] re = new double[n];
		double[] im = new double[n];
		// bit-reversed order, so the butterflies below work in place
		int bits = Integer.numberOfTrailingZeros(n);
		for (int i = 0; i < samples.length; i++) {
			int j = bits == 0 ? 0 : Integer.reverse(i) >>> (32 - bits);
			re[j] = samples[i];
		}
		for (int size = 2; size <= n; size <<= 1) {
			double angle = -2 * Math.PI / size;
			for (int start = 0; start < n; start += size) {
				for (int k = 0; k < size / 2; k++) {
					double wr = Math.cos(angle * k), wi = Math.sin(angle * k);
					int a = start + k, b = a + size / 2;
					double tr = re[b] * wr - im[b] * wi;
					double ti = re[b] * wi + im[b] * wr;
					re[b] = re[a] - tr;
					im[b] = im[a] - ti;
					re[a] += tr;
					im[a] += ti;
				}
			}
		}
		int[] magnitudes = new int[n];
		double scale = Math.sqrt(n);
		for (int i = 0; i < n; i++)
			magnitudes[i] = (int) (Math.hypot(re[i], im[i]) / scale);
		return magnitudes;
	}
}
