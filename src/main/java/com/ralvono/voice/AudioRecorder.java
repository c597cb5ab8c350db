/*
 * Records microphone audio to the file at playbackFile and plays it back, all through static
 * state. startRecording stops any earlier recording, waits two seconds and starts a thread running
 * record2, which sets up a MediaRecorder writing MPEG-4 with AMR-NB audio. stopRecording stops
 * that recorder, interrupts the thread and clears isRecording, which also ends the loop in record,
 * a second recorder that writes raw PCM plus a WAV file. playback plays the file with MediaPlayer
 * and resumes listening when it ends; playback2 feeds the file's 16-bit samples to an AudioTrack,
 * optionally reversed.
 */
package com.ralvono.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.ralvono.util.FileUtils;
import com.ralvono.util.WavFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioRecorder {

    /**
     * Shared by record2, record and both playback methods. record also writes a sibling file with
     * ".pcm" appended.
     */
    public static String playbackFile = "/sdcard/recording.mp4";
    public static boolean isRecording = false;
    public static Runnable recordTask = new Runnable() {
        @Override
        public void run() {
            try {
                record2();
            } catch (Exception e) {
                Debugger.error(e);
            }
        }
    };
    public static Thread recordThread;
    /**
     * Set false when record2 starts or deleteFile runs, and true by stopRecording.
     */
    public static boolean recordDone = false;
    /**
     * The MediaRecorder from record2. record uses its own local AudioRecord, which stopRecording
     * does not touch.
     */
    static MediaRecorder recorder = null;

    public static void startRecording() throws InterruptedException {
        // A call while recording does nothing; otherwise any leftover recorder and thread are
        // stopped first.
        if (isRecording) return;
        stopRecording();
        Listener.cancel();
        recordThread = new Thread(null, recordTask, "recordTask");
        // The calling thread is blocked for two seconds before the recording thread starts.
        Thread.sleep(2000);
        recordThread.start();
    }

    public static void playback(boolean reverse) throws Exception {
        stopRecording();
        Notify.popup("playback");
        MediaPlayer mPlayer2;
        try {
            mPlayer2 = new MediaPlayer();
            mPlayer2.setDataSource(playbackFile);
            mPlayer2.prepare();
            // Listening resumes when playback ends. Setup errors are logged and nothing plays.
            mPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    Listener.dolisten();
                }
            });
            mPlayer2.start();
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    public static void playback2(boolean reverse) {
        try {
            stopRecording();
            Notify.popup("playback");

            int musicLength;
            short[] music;
            File file = new File(playbackFile);

            // Two bytes per 16-bit sample: a 22050-byte file gives 11025 samples, one second at
            // 11025 Hz mono.
            musicLength = (int) (file.length() / 2);
            music = new short[musicLength];
            InputStream is = new FileInputStream(file);

            BufferedInputStream bis = new BufferedInputStream(is);
            DataInputStream dis = new DataInputStream(bis);

            int i = 0;
            while (dis.available() > 0) {
                // readShort reads big-endian pairs. In reverse mode the first sample read goes to
                // the last index.
                if (reverse)
                    music[musicLength - 1 - i] = dis.readShort();
                else
                    music[i] = dis.readShort();
                i++;
            }

            dis.close();

            AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    11025, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, musicLength,
                    AudioTrack.MODE_STREAM);

            // In stream mode playback starts first, and write then feeds it the whole array.
            audioTrack.play();
            audioTrack.write(music, 0, musicLength);

        } catch (Exception e) {
            Log.w("VoiceActions", "no playback");
        }
    }

    /**
     * The MediaRecorder is stopped only while isRecording is set. Both flags are reset even when
     * stop throws, and clearing isRecording also ends the loop in record.
     */
    public static void stopRecording() {
        try {
            if (isRecording && recorder != null) {
                recorder.stop();
                recorder.release();
            }

            if (recordThread != null)
                recordThread.interrupt();
        } catch (Exception e) {
            Debugger.error(e);
        }
        recordDone = true;
        isRecording = false;
    }

    /**
     * Runs until isRecording is cleared, writing each buffer as big-endian shorts to the .pcm file
     * and through WavFile to playbackFile.
     */
    public static void record() {
        try {
            Notify.popup("recording ...");

            isRecording = true;

            int bufferSize = 0;
            short[] audioData;
            int bufferReadResult;

            final int RECORDER_BPP = 16;
            final int RECORDER_SAMPLERATE = 11025;
            final int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_DEFAULT;
            final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

            int sampleRateInHz = RECORDER_SAMPLERATE;
            int channelConfiguration = RECORDER_CHANNELS;
            int audioEncoding = RECORDER_AUDIO_ENCODING;

            File filetemp = new File(playbackFile + ".pcm");
            if (filetemp.exists())
                filetemp.delete();
            filetemp.createNewFile();
            OutputStream os = new FileOutputStream(filetemp);
            BufferedOutputStream bos = new BufferedOutputStream(os);
            DataOutputStream dos = new DataOutputStream(bos);

            // The smallest buffer AudioRecord accepts for these settings also serves as the read
            // block size.
            bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz,
                    channelConfiguration, audioEncoding);

            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    sampleRateInHz, channelConfiguration, audioEncoding,
                    bufferSize);

            WavFile wavFile = new WavFile(playbackFile);

            final int TARGET_SAMPLE_RATE = 11025;
            wavFile.bps = RECORDER_BPP;
            wavFile.sampleRate = TARGET_SAMPLE_RATE;
            wavFile.channels = 1;
            // The header is written with a provisional count of 10000 buffers. After each read the
            // count becomes bufferSize times the buffers read, e.g. three reads of a 1024-sample
            // buffer give 3072.
            wavFile.totalSamples = bufferSize * 10000;
            wavFile.writeHeader();

            int i = 0;
            audioData = new short[bufferSize];
            recorder.startRecording();

            while (isRecording) {
                bufferReadResult = recorder.read(audioData, 0, audioData.length);
                for (int j = 0; j < bufferReadResult; j++) {
                    dos.writeShort(audioData[j]);
                }

                wavFile.writePCM(audioData);

                i++;
                wavFile.totalSamples = bufferSize * i;
            }

            recorder.stop();
            dos.close();

        } catch (Exception e) {
            Debugger.error(e);
            Log.e("AudioRecord", "PCM/WAV Recording Failed");
        }
    }

    /**
     * Encodes through MediaRecorder and returns right after start; recording continues until
     * stopRecording.
     */
    public static void record2() throws IOException {
        isRecording = true;
        recordDone = false;
        Notify.popup("recording ...");
        File file = new File(playbackFile);
        File directory = file.getParentFile();
        // Missing parent directories are created; if that fails, an IOException is thrown before
        // any recorder exists.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Path to file could not be created.");
        }
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(playbackFile);
            recorder.prepare();
            recorder.start();   // Recording is now started
        } catch (Exception e) {
            Debugger.error(e);
            Log.e("AudioRecord", "3GP Recording Failed");
        }
    }

    /**
     * Clears recordDone and removes the recorded file.
     */
    public static void deleteFile() {
        recordDone = false;
        FileUtils.Delete(playbackFile);
    }

}
